/*
 * Static pass-throughs: each method hands its arguments unchanged to a static method of c_2 or d_2
 * and returns that result, adding no logic of its own.
 */
package c3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class b_2 extends d_2 {
  public static Continuation<Object> a(Function2<Object, Object, Object> execution, Object context,
      Continuation<Object> session) {
    return c_2.a(execution, context, session);
  }

  public static Continuation<Object> b(Continuation<Object> session) {
    return c_2.b(session);
  }

  public static Object c() {
    return d_2.c();
  }
}
