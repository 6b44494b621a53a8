package c3;

import i3.p_2;

/**
 * Creates continuations. This runtime has no dispatcher, so b hands back the session itself.
 */
public abstract class c_2 {
  public static b3.d_2 a(final p_2 execution, final Object receiver, final b3.d_2 completion) {
    return new b3.d_2() {
      @Override
      public void resumeWith(Object result) {
        Object value = execution.invoke(receiver, completion);
        if (value != d_2.c()) {
          completion.resumeWith(value);
        }
      }
    };
  }

  public static b3.d_2 b(b3.d_2 session) {
    return session;
  }
}
