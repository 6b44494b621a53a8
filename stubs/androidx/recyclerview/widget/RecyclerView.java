// Stand-in for AndroidX's RecyclerView: a ScrollView over a vertical LinearLayout that holds one
// bound item view for each adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    private final LinearLayout items;
    private final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        addView(items);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter<?> adapter) {
        items.removeAllViews();
        adapter.attach(items);
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public static class ItemAnimator {
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<VH> holders = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Creates and binds a view for every position at once, whereas the real RecyclerView only
         * creates views for rows on screen.
         */
        void attach(ViewGroup parent) {
            holders.clear();
            for (int position = 0; position < getItemCount(); position++) {
                VH holder = onCreateViewHolder(parent, 0);
                holders.add(holder);
                parent.addView(holder.itemView);
                onBindViewHolder(holder, position);
            }
        }

        public final void notifyItemChanged(int position) {
            // Rebinds at once on the calling thread, whereas the real RecyclerView waits for its
            // next layout pass.
            onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
