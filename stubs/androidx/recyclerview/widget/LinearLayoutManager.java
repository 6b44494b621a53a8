// Stand-in for AndroidX's LinearLayoutManager: only vertical lists exist here, so it keeps nothing.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
