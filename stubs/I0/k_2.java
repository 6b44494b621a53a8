// Stand-in for the ad service's load error: c() is its message.
package I0;

public interface k_2 {
    String c();
}
