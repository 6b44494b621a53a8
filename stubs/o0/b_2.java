// Stand-in for the player library's second listener interface; nothing is called on it.
package o0;

public interface b_2 {
}
