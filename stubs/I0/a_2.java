// Stand-in for the ad service's error when an ad fails to show.
package I0;

public interface a_2 {
}
