// Stand-in for the player library's view: plays the app's asset tracks on android.media.MediaPlayer,
// shows the loaded track's title and reports to its listener.
package com.example.jean.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * playAudio releases any current player, then prepares and starts the track's asset synchronously;
 * on success it reports g, then t about once a second until the track completes (r), another track
 * starts, or kill() runs. A failure releases the player and reports d instead.
 */
public class JcPlayerView extends TextView {
    private static final String CHANNEL = "jcplayer";
    private static final int NOTIFICATION = 1;
    private ArrayList<r0.a_2> playlist;
    private q0.g_2 listener;
    private MediaPlayer mediaPlayer;
    private r0.a_2 track;
    private final Runnable timeUpdate = new Runnable() {
        @Override
        public void run() {
            listener.t(status());
            postDelayed(this, 1000);
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlaylist(ArrayList<r0.a_2> playlist, q0.g_2 listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public ArrayList<r0.a_2> getMyPlaylist() {
        return playlist;
    }

    public void playAudio(r0.a_2 track) {
        stop();
        this.track = track;
        setText(track.title);
        try (AssetFileDescriptor file = getContext().getAssets().openFd(track.path)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mediaPlayer.setOnCompletionListener(player -> {
                removeCallbacks(timeUpdate);
                listener.r();
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stop();
            listener.d(e);
            return;
        }
        listener.g(status());
        post(timeUpdate);
    }

    public void createNotification() {
        if (track == null) {
            return;
        }
        NotificationManager manager = getContext().getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Player", NotificationManager.IMPORTANCE_LOW));
        manager.notify(NOTIFICATION, new Notification.Builder(getContext(), CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(track.title).build());
    }

    public void kill() {
        stop();
        getContext().getSystemService(NotificationManager.class).cancel(NOTIFICATION);
    }

    private p0.a_2 status() {
        return new p0.a_2(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), track);
    }

    private void stop() {
        removeCallbacks(timeUpdate);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
