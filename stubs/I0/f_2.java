// Stand-in for the ad service's ad request, built by new f_2.a_2().c().
package I0;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
