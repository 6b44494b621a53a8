package c3;

/**
 * Holds the marker that a function returns to say its result will come later, through the
 * continuation.
 */
public abstract class d_2 extends c_2 {
  private static final Object SUSPENDED = new Object();

  public static Object c() {
    return SUSPENDED;
  }
}
