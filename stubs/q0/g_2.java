// Stand-in for the player library's listener: g prepared, t time changed, r completed, d error;
// i, q, s and u the other play states, which this stand-in never reports.
package q0;

public interface g_2 {
    void d(Throwable error);

    void g(p0.a_2 status);

    void i(p0.a_2 status);

    void q(p0.a_2 status);

    void r();

    void s(p0.a_2 status);

    void t(p0.a_2 status);

    void u(p0.a_2 status);
}
