/*
 * Checks Home, MainActivity, MoreAds and AboutApp under Robolectric. Each test builds a screen,
 * clicks a view or menu item, and reads the activity intent it started. Interstitials are counted
 * from the log line written when an ad is shown. The tests cover the notification permission
 * request, consent, and the play card's ad-then-player flow, including the path where the ad fails
 * to show. They also cover the store and other-app cards with and without an app to handle them,
 * each menu entry, the about page and the banners' lifecycle.
 */
package com.drarirex.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Class<? extends Activity>> screens = Arrays.asList(Home.class, MainActivity.class, AboutApp.class);

    private static Intent next(Activity screen) {
        // Robolectric removes the intent it returns, so each call gives the next started activity,
        // or null if none is left.
        return shadowOf(screen).getNextStartedActivity();
    }

    static long adsShown() {
        // Counts lines logged so far under tag "TAG" with exactly this message. The count is
        // shared with PlayerTest.
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("The ad was shown.")).count();
    }

    @Test
    public void screensAskForNotificationsUnlessDeniedAndHomeGetsConsentOnceAndGoesHomeOnBack() {
        Home home = buildActivity(Home.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Building Home alone must leave consent obtained, with no user step in the test.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(home).getConsentStatus());
        home.onBackPressed();
        // Back on Home goes to the launcher's home screen instead of closing into an earlier
        // screen.
        assertTrue(next(home).hasCategory(Intent.CATEGORY_HOME));
        // Once a rationale should be shown, neither a new Home nor a new MainActivity asks for the
        // permission again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        for (Class<? extends Activity> screenClass : Arrays.asList(Home.class, MainActivity.class)) {
            assertNull(shadowOf(buildActivity(screenClass).setup().get()).getLastRequestedPermission());
        }
    }

    @Test
    public void playCardShowsTheInterstitialOnceThenOpensThePlayer() throws Exception {
        Home home = buildActivity(Home.class).setup().get();
        home.findViewById(R.id.play_card).performClick();
        // The stub's show() reports shown and dismissed at once, so one click logs the ad and then
        // starts the player.
        assertEquals(1, adsShown());
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        // A second click opens the player without another ad.
        home.findViewById(R.id.play_card).performClick();
        assertEquals(1, adsShown());
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        Home failing = buildActivity(Home.class).setup().get();
        // Reflection reaches the private interstitial of a fresh Home and the callback stored on
        // it. Calling the callback's c with no error must still open the player.
        Field ad = Home.class.getDeclaredField("interstitialAd");
        Field callback = T0.a_2.class.getDeclaredField("callback");
        ad.setAccessible(true);
        callback.setAccessible(true);
        ((I0.j_2) callback.get(ad.get(failing))).c(null);
        assertEquals(MainActivity.class.getName(), next(failing).getComponent().getClassName());
    }

    @Test
    public void storeCardsOpenTheStoreOrTheOtherAppAndToastWhenNothingCan() throws Exception {
        Home home = buildActivity(Home.class).setup().get();
        Activity moreAds = buildActivity(MoreAds.class).setup().get();
        home.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.drarirex.music", next(home).getDataString());
        for (Activity screen : Arrays.asList(home, moreAds)) {
            screen.findViewById(R.id.other_app).performClick();
            // With the other app not installed, both screens fall back to its store page.
            assertEquals("market://details?id=com.algerino.music", next(screen).getDataString());
        }
        // From here, starting an activity that nothing resolves throws ActivityNotFoundException,
        // as on a device without a store.
        shadowOf(app).checkActivities(true);
        for (View card : Arrays.<View>asList(home.findViewById(R.id.rate), home.findViewById(R.id.other_app), moreAds.findViewById(R.id.other_app))) {
            // Clearing toasts first makes sure each card's own toast is the one checked.
            ShadowToast.reset();
            card.performClick();
            assertEquals(app.getString(R.string.market_unavailable), ShadowToast.getTextOfLatestToast());
        }
        ComponentName other = new ComponentName("com.algerino.music", "com.algerino.music.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for the other package gives it a launch intent, so both
        // screens now open it directly.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(other);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(other, launcher);
        for (Activity screen : Arrays.asList(home, moreAds)) {
            screen.findViewById(R.id.other_app).performClick();
            assertEquals(other, next(screen).getComponent());
        }
        shadowOf(moreAds).clickMenuItem(android.R.id.home);
        assertTrue(moreAds.isFinishing());
    }

    @Test
    public void everyMenuOpensItsPage() {
        for (Class<? extends Activity> screenClass : screens) {
            Activity screen = buildActivity(screenClass).setup().get();
            shadowOf(screen).clickMenuItem(R.id.rate);
            assertEquals("market://details?id=com.drarirex.music", next(screen).getDataString());
            shadowOf(screen).clickMenuItem(R.id.more_apps);
            assertEquals(MoreAds.class.getName(), next(screen).getComponent().getClassName());
            shadowOf(screen).clickMenuItem(R.id.donate);
            // The donate entry opens this fixed web address.
            assertEquals("http://links.example/app-page", next(screen).getDataString());
            shadowOf(screen).clickMenuItem(R.id.about);
            assertEquals(AboutApp.class.getName(), next(screen).getComponent().getClassName());
            shadowOf(screen).clickMenuItem(R.id.share);
            // Share starts a chooser, and the chooser's EXTRA_INTENT holds the send intent
            // carrying the text.
            Intent sent = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app.getString(R.string.share_text), sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void aboutShowsItsTitleAndRenderedTextAndUpFinishesIt() {
        AboutApp about = buildActivity(AboutApp.class).setup().get();
        // The title view is found by name in the app's own resources, so it is part of the app's
        // action bar layout.
        TextView title = about.findViewById(about.getResources().getIdentifier("action_bar_title", "id", about.getPackageName()));
        assertEquals(app.getString(R.string.about_title), title.getText().toString());
        String text = ((TextView) about.findViewById(R.id.about_text)).getText().toString();
        assertTrue(text.contains("Example Apps © 2025"));
        // The about text is rendered from markup, so no raw line-break tags may remain.
        assertFalse(text.contains("<br"));
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void playerBackAndUpStartHome() {
        MainActivity player = buildActivity(MainActivity.class).setup().get();
        player.onBackPressed();
        assertEquals(Home.class.getName(), next(player).getComponent().getClassName());
        shadowOf(player).clickMenuItem(android.R.id.home);
        // Back and the up arrow on the player both start Home.
        assertEquals(Home.class.getName(), next(player).getComponent().getClassName());
    }

    @Test
    public void bannersFollowTheirScreens() {
        for (Class<? extends Activity> screenClass : screens) {
            ActivityController<? extends Activity> controller = buildActivity(screenClass).setup();
            AdView banner = controller.get().findViewById(R.id.adView);
            // Setup must have loaded a request into the banner. The stub AdView then records each
            // lifecycle call as its state.
            assertTrue(banner.request != null);
            controller.pause();
            assertEquals("paused", banner.state);
            controller.resume();
            assertEquals("resumed", banner.state);
            controller.pause().stop().destroy();
            assertEquals("destroyed", banner.state);
        }
    }
}
