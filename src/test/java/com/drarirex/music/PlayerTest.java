/*
 * Runs MainActivity under Robolectric with every media source reported as 10 seconds long and
 * ready at once. Rows are tapped and the main looper is advanced by whole seconds, so the player's
 * once-a-second updates move the row bars. The tests check the playlist order and the bars. They
 * also check the error toast for a missing file, the notification on pause and its removal on
 * destroy, the interstitial count, and the network check.
 */
package com.drarirex.music;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private ActivityController<MainActivity> controller;
    private ViewGroup items;

    @Before
    public void start() {
        // MediaInfo takes the duration in milliseconds and the preparation delay, so each track
        // lasts 10000 ms and prepares with no wait.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The recycler view's first child is the layout holding one row per track.
        items = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.recycler_view)).getChildAt(0);
    }

    private void play(int position, int seconds) {
        items.getChildAt(position).performClick();
        // Idling the main looper runs the posted per-second updates and moves the shadow player's
        // clock by that many seconds.
        ShadowLooper.idleMainLooper(seconds, SECONDS);
    }

    private int progress(int position) {
        return ((ProgressBar) items.getChildAt(position).findViewById(R.id.progress)).getProgress();
    }

    @Test
    public void listsTheTracksInOrder() {
        assertEquals(24, items.getChildCount());
        assertEquals("Bilel Tacchini - Choufou l’amour madar fiya", ((TextView) items.getChildAt(0).findViewById(R.id.title)).getText());
        assertEquals("Bilel Tacchini - Ana Lkawi", ((TextView) items.getChildAt(23).findViewById(R.id.title)).getText());
    }

    @Test
    public void theTappedTrackPlaysAndItsBarFollows() {
        play(2, 3);
        // Three of 10 seconds played gives 3000 / 10000 of a bar with a max of 100, so 30.
        assertEquals(30, progress(2));
        play(5, 5);
        assertEquals(50, progress(5));
        // Starting another track leaves the earlier row's bar where it stopped.
        assertEquals(30, progress(2));
    }

    @Test
    public void aTrackThatCannotOpenShowsItsError() {
        JcPlayerView player = controller.get().findViewById(R.id.jc_player);
        player.playAudio(r0.a_2.a("Missing", "missing.mp3"));
        // The error reported for a track that cannot open must name its file.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.mp3"));
    }

    @Test
    public void pauseNotifiesAndDestroyStopsPlayback() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        play(1, 2);
        controller.pause();
        assertEquals("Bilel Tacchini - Tri9 l’amour",
                shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        controller.stop().destroy();
        // Destroying the activity cancels that notification.
        assertEquals(0, shadowOf(notifications).size());
        ShadowLooper.idleMainLooper(3, SECONDS);
        // Two seconds played before destroy gives 20. The bar stays at 20 after three more
        // seconds, so playback stopped.
        assertEquals(20, progress(1));
    }

    @Test
    public void everyThirdPreparedTrackShowsTheInterstitial() {
        // The first ad may come on any of the first three plays; the loop stops as soon as one is
        // logged.
        for (int tries = 0; tries < 3 && ScreensTest.adsShown() == 0; tries++) {
            play(tries, 0);
        }
        assertEquals(1, ScreensTest.adsShown());
        play(3, 0);
        play(4, 0);
        // After an ad, the next two plays show none and the third shows one.
        assertEquals(1, ScreensTest.adsShown());
        play(5, 0);
        assertEquals(2, ScreensTest.adsShown());
    }

    @Test
    public void networkCountsOnlyWhenConnected() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(MainActivity.isNetworkAvailable(controller.get()));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(MainActivity.isNetworkAvailable(controller.get()));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Having no active network counts as unavailable, as a disconnected one does.
        assertFalse(MainActivity.isNetworkAvailable(controller.get()));
    }
}
