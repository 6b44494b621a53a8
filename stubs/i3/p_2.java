// Stand-in for the coroutine runtime's function of two arguments.
package i3;

public interface p_2 {
    Object invoke(Object first, Object second);
}
