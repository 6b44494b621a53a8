// Stand-in for the ad service's full-screen callback: e() shown, b() dismissed, c(error) failed to show.
package I0;

public interface j_2 {
    void b();

    void c(a_2 adError);

    void e();
}
