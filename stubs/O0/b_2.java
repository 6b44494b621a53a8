// Stand-in for the ad service's initialisation status: it holds nothing.
package O0;

public class b_2 {
}
