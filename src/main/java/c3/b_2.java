package c3;

import i3.p_2;

/**
 * Static entry points that pass their arguments straight to c_2 or d_2.
 */
public abstract class b_2 extends d_2 {
  public static b3.d_2 a(p_2 execution, Object context, b3.d_2 session) {
    return c_2.a(execution, context, session);
  }

  public static b3.d_2 b(b3.d_2 session) {
    return c_2.b(session);
  }

  public static Object c() {
    return d_2.c();
  }
}
