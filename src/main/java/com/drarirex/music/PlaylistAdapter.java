/*
 * Binds each track's title and a progress bar to rows of a list. It keeps one progress fraction
 * per track in an array parallel to the playlist. updateProgress stores a fraction by the track's
 * index and asks for that row to be rebound. onBindViewHolder turns the stored fraction into the
 * bar's value and wires the row's click to the optional listener.
 */
package com.drarirex.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the playlist's titles, each with a progress bar that shows how far that track has played.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is held by reference, not copied.
     */
    private final List<r0.a_2> playlist;
    /**
     * Sized once from the list at construction. The playlist must not grow afterwards, or
     * positions past the old size have no slot here.
     */
    private final float[] progress;
    /**
     * While this is null, row taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public PlaylistAdapter(List<r0.a_2> playlist) {
        this.playlist = playlist;
        progress = new float[playlist.size()];
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows fraction (0 to 1) on the item of track; a track that is not listed changes nothing.
     */
    public void updateProgress(r0.a_2 track, float fraction) {
        // indexOf matches by equals. If the same track is listed twice, only the first entry's bar
        // moves.
        int position = playlist.indexOf(track);
        if (position >= 0) {
            progress[position] = fraction;
            notifyItemChanged(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(playlist.get(position).title);
        // Scales the fraction to the bar's range. For example, 0.3 with the default max of 100
        // gives 30.
        holder.progress.setProgress(Math.round(progress[position] * holder.progress.getMax()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return playlist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ProgressBar progress;

        /**
         * Both views are looked up once here, so binding does not search the layout again.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
