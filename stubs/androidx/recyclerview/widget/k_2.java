// Stand-in for AndroidX's item animator: Q(boolean) keeps whether item changes are animated.
package androidx.recyclerview.widget;

public class k_2 {
    boolean supportsChangeAnimations = true;

    public void Q(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
