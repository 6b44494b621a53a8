/*
 * Player screen: onCreate builds a fixed list of audio entries, gives it with this activity to the
 * JcPlayerView, and shows the player's list in a RecyclerView whose clicks play the chosen item.
 * Of the interface methods, g counts toward an interstitial and reloads one, t turns the values of
 * its argument into a progress fraction for the adapter, and d shows an error toast. The static
 * adCounter and the interstitialAd field together decide when an ad is shown. Lifecycle methods
 * pause, resume and destroy the banner and call createNotification and kill on the player.
 */
package com.drarirex.music;

import I0.j_2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import q0.g_2;

/**
 * this is passed to player.initPlaylist, so the player holds a reference to the activity; of the
 * overridden interface methods, i, q, r, s and u are empty.
 */
public class MainActivity extends AppCompatActivity implements g_2, o0.b_2 {

    private JcPlayerView player;
    private RecyclerView recyclerView;
    private PlaylistAdapter playlistAdapter;
    private static final String TAG = "MainActivity";
    /**
     * Static, so the count is shared by every instance and survives this activity being recreated
     * while the process lives.
     */
    private static int adCounter = 0;

    /**
     * Returns false when no ConnectivityManager is available or there is no active network, and
     * otherwise whether that network reports itself connected.
     */
    public static boolean isNetworkAvailable(final Context context)
    {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager == null) {
            return false;
        }
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private AdView adView;
    private T0.a_2 interstitialAd;

    // Shows the loaded interstitial on every third call
    private void maybeShowInterstitial() {
        // The counter only advances while an ad is loaded, since && skips the increment otherwise.
        // Starting from 0 with an ad loaded, calls one and two leave it at 1 and 2, and the third
        // reaches 3, resets it to 0 and passes this to the ad's e.
        if (interstitialAd != null && ++adCounter>=3) {
            adCounter = 0;
            interstitialAd.e(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts Home rather than finishing; this activity is not finished here.
        startActivity(new Intent(this, Home.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        player = (JcPlayerView) findViewById(R.id.jc_player);


        // Only API 33 and later; the request is skipped while the system advises showing a
        // rationale.
        if (Build.VERSION.SDK_INT > 32) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestNotificationPermission();
            }
        }

        // The returned value is not used.
        isNetworkAvailable(getApplicationContext());

        // Each entry is built by r0.a_2.a from a title and a file name ending in .mp3; title and
        // name are identical apart from the extension.
        ArrayList<r0.a_2> jcAudios = new ArrayList<>();
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Choufou l’amour madar fiya", "Bilel Tacchini - Choufou l’amour madar fiya.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Tri9 l’amour", "Bilel Tacchini - Tri9 l’amour.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Mechatni", "Bilel Tacchini - Mechatni.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini  - Nayad  f Lghbina", "Bilel Tacchini  - Nayad  f Lghbina.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - 3a9lyia Carrée", "Bilel Tacchini - 3a9lyia Carrée.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Zahri Win Wana Win", "Bilel Tacchini - Zahri Win Wana Win.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Nebghiha Fort", "Bilel Tacchini - Nebghiha Fort.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - soubhan_allah", "Bilel Tacchini - soubhan_allah.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Sahr Lyali", "Bilel Tacchini - Sahr Lyali.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Ghazali", "Bilel Tacchini - Ghazali.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Edamma", "Bilel Tacchini - Edamma.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Ragda Fe Rimal", "Bilel Tacchini - Ragda Fe Rimal.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - 3ayech Fel Ghorba", "Bilel Tacchini - 3ayech Fel Ghorba.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Ya Lomima D3ili Bel Khir", "Bilel Tacchini - Ya Lomima D3ili Bel Khir.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Ma Tkhabrohache Lomima", "Bilel Tacchini - Ma Tkhabrohache Lomima.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Hna Men Zero", "Bilel Tacchini - Hna Men Zero.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Makach Kifech", "Bilel Tacchini - Makach Kifech.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Loukan Nweli Lik", "Bilel Tacchini - Loukan Nweli Lik.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - walahi Ma drit", "Bilel Tacchini - walahi Ma drit.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - So7ba Lkhayba", "Bilel Tacchini - So7ba Lkhayba.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - non stop ou rana top", "Bilel Tacchini - non stop ou rana top.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Nad El Borkan", "Bilel Tacchini - Nad El Borkan.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - La3mar ksira", "Bilel Tacchini - La3mar ksira.mp3"));
        jcAudios.add(r0.a_2.a("Bilel Tacchini - Ana Lkawi", "Bilel Tacchini - Ana Lkawi.mp3"));



        // Must precede setupRecyclerView, which hands player.getMyPlaylist() to the adapter and
        // indexes it on clicks.
        player.initPlaylist(jcAudios,this);

        setupRecyclerView();




        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Both ad requests are issued without waiting for MobileAds initialisation, whose listener
        // is empty.
        loadInterstitial();
    }
     /**
      * Used as a case label in onRequestPermissionsResult, so it must stay a compile-time
      * constant: final with a constant initialiser.
      */
     final int requestCode = 112;
     protected void setupRecyclerView() {
        playlistAdapter = new PlaylistAdapter(player.getMyPlaylist());
        playlistAdapter.setOnItemClickListener(new PlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same player.getMyPlaylist() list the adapter was built
                // from, so row and entry line up as long as that list is unchanged.
                player.playAudio(player.getMyPlaylist().get(position));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // After the adapter is set, the item animator is cast to SimpleItemAnimator. Any other type
        // would throw ClassCastException there.
        recyclerView.setAdapter(playlistAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        requestCode);
            }
        }catch (Exception ex){}

    }


    /**
     * Shows the Throwable's message as a long toast.
     */
    @Override public void d(Throwable _error) {
        Toast.makeText(this, _error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void g(p0.a_2 playing) {
        // Each call may show the loaded ad and then always requests another, so the field is
        // replaced whenever a new load finishes, even if the previous ad was never shown.
        maybeShowInterstitial();
        loadInterstitial();
    }

    /**
     * Same load flow as in Home, but the callbacks here only clear the field and open no screen.
     */
    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        T0.a_2.b(this, getString(R.string.interstitial_ad_unit), adRequest,
                new T0.b_2() {
                    @Override
                    public void a(I0.k_2 adError) {
                        Log.i(TAG, adError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        onInterstitialLoaded((T0.a_2) ad);
                    }

                    public void onInterstitialLoaded(T0.a_2 ad) {
                        interstitialAd = ad;

                        Log.i(TAG, "onAdLoaded");

                        interstitialAd.c(new j_2() {
                            @Override
                            public void b() {
                                // Clearing on dismissal means maybeShowInterstitial skips counting
                                // until the next load, requested from g, succeeds.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void c(I0.a_2 adError) {
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void e() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    @Override
    public void i(p0.a_2 playing) {

    }

    @Override
    public void q(p0.a_2 playing) {

    }

    @Override
    public void r() {

    }

    @Override
    public void s(p0.a_2 playing) {

    }

    @Override
    public void t(p0.a_2 playing) {
        updateProgress(playing);
    }

    @Override
    public void u(p0.a_2 playing) {

    }
    /**
     * Logs b() as the duration and a() as the position, then posts the fraction and c() to the
     * adapter on the UI thread.
     */
    private void updateProgress(p0.a_2 progress) {
        Log.d(TAG, "Song duration = " + progress.b() + "\n song position = " + progress.a());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1 - (b - a) / b equals a / b; with b = 200 and a = 50 the difference is 150, 150
                // / 200 = 0.75, and the result is 0.25. The float cast on the difference keeps the
                // division in floating point.
                float currentProgress = 1 - (float) (progress.b()- progress.a()) / progress.b();
                playlistAdapter.updateProgress(progress.c(), currentProgress);
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy and the player is killed after it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        player.kill();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Unlike AboutApp, up starts a new Home instead of finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, Home.class));
                    return true;
        } else if (item.getItemId() == R.id.rate) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(goToMarket);
            return true;


        }else  if (item.getItemId() == R.id.more_apps) {
            startActivity(new Intent(this, MoreAds.class));
            return true;

        }else if (item.getItemId() == R.id.donate) {
            Uri DonateUri = Uri.parse("http://links.example/app-page");
            startActivity( new Intent(Intent.ACTION_VIEW, DonateUri));
            return true;


        }else if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutApp.class));
            return true;

        }

        else if (item.getItemId() == R.id.share) {
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));

            startActivity(Intent.createChooser(i, getString(R.string.share_title)));

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // createNotification() is also called in onStop, so it runs twice when stop follows pause.
        player.createNotification();
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        switch (permsRequestCode) {
            case requestCode:
                // An empty grantResults array gives false instead of an index error; the flag is
                // not read after the switch.
                boolean notificationsAccepted = grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        player.createNotification();
    }
}
