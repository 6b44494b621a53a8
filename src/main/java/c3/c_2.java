/*
 * Wraps a two-argument function as a continuation that runs nothing until resumeWith is called.
 * Then it calls the function with the receiver and the completion, and forwards the function's
 * value to the completion unless that value is the marker from d_2.c().
 */
package c3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Creates continuations. This runtime has no dispatcher, so b hands back the session itself.
 */
public abstract class c_2 {
  public static Continuation<Object> a(final Function2<Object, Object, Object> execution, final Object receiver,
      final Continuation<Object> completion) {
    return new Continuation<Object>() {
      @Override
      public CoroutineContext getContext() {
        return completion.getContext();
      }

      @Override
      public void resumeWith(Object result) {
        // The argument given to resumeWith is ignored. The function gets completion itself, so a
        // function that returns the marker can resume completion later on its own.
        Object value = execution.invoke(receiver, completion);
        if (value != d_2.c()) {
          completion.resumeWith(value);
        }
      }
    };
  }

  public static Continuation<Object> b(Continuation<Object> session) {
    return session;
  }
}
