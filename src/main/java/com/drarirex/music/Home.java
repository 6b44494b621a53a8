/*
 * Entry screen of the app: it asks for notification permission on newer Android, runs the consent
 * flow, shows a banner and preloads one interstitial. Three cards open the player screen, this
 * app's store page, or another app or that app's store page. The player screen is reached only
 * through showInterstitial, which either opens it at once or leaves that to the ad callbacks
 * registered in loadInterstitial, all of them using mainIntent. The interstitialAd field is
 * written by the load callbacks and cleared once the ad is dismissed or fails to show.
 */
package com.drarirex.music;

import I0.j_2;
import I0.k_2;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class Home extends AppCompatActivity {

    CardView shareCard , launchCard , mainCard;
    RelativeLayout rootLayout;
    Intent mainIntent;
    private ConsentForm consentForm;
    private ConsentInformation consentInfo;
    private AdView adView;
    /**
     * Null until a load succeeds, and set back to null on load failure, dismissal or show failure;
     * showInterstitial tests it to pick a path.
     */
    private T0.a_2 interstitialAd;


    /**
     * Back sends the user to the launcher instead of finishing, so this activity stays in its task
     * rather than being destroyed.
     */
    @Override
    public void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // SDK_INT above 32 means API 33 or later, where POST_NOTIFICATIONS must be granted at run
        // time.
        if (Build.VERSION.SDK_INT > 32) {
            // The request is skipped while a rationale is advised, which the system reports after
            // the user has denied once; before the first request the check returns false.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestNotificationPermission();
            }
        }

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously; the form is loaded only when the success callback finds
        // one available, and a failure is ignored, so the ad requests below never wait on consent.
        consentInfo.requestConsentInfoUpdate(this, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInfo.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        mainCard = (CardView) findViewById(R.id.play_card);
        shareCard = (CardView) findViewById(R.id.rate);
        launchCard = (CardView) findViewById(R.id.other_app);

        // One intent is built here and reused by the main card path and by both interstitial
        // callbacks.
        mainIntent  =new Intent(this, MainActivity.class);

        mainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();

            }
        });

        // Opens this app's store page
        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Home.this,R.string.market_unavailable,Toast.LENGTH_SHORT).show();

                }
            }
        });
        launchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which selects the store branch.
                Intent intentmars = getPackageManager().getLaunchIntentForPackage("com.algerino.music");
                try {
                    if (intentmars != null) {
                        // The app is installed, launch it
                        intentmars.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        // Otherwise open its store page
                        intentmars = new Intent(Intent.ACTION_VIEW);
                        intentmars.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentmars.setData(Uri.parse("market://details?id=" + "com.algerino.music"));
                    }
                    // With no activity able to handle the intent, startActivity throws
                    // ActivityNotFoundException, which is turned here into a short toast.
                    startActivity(intentmars);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Home.this, R.string.market_unavailable, Toast.LENGTH_SHORT).show();

                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // One interstitial is loaded per onCreate; once it is shown and cleared, later card taps
        // open MainActivity directly until another load completes.
        loadInterstitial();

    }
    /**
     * With an ad loaded, MainActivity is opened from the ad's dismissal or failure callback.
     * Without one, it opens at once.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            startActivity(mainIntent);
        }
    }
    public Home() {
    }
    /**
     * Tags the permission request; this activity does not override onRequestPermissionsResult, so
     * the outcome is not read here.
     */
    final int requestCode = 112;

    /**
     * The version check is repeated so direct calls on older versions do nothing, and any
     * exception from the request is swallowed.
     */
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
     * No value is returned; the outcome arrives through the T0.b_2 callbacks. The first, given a
     * k_2, logs its c() text and sets the field to null; the second receives the result as Object
     * and hands it to onInterstitialLoaded.
     */
    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        T0.a_2.b(this, getString(R.string.interstitial_ad_unit), adRequest,
                new T0.b_2() {
                    @Override
                    public void a(k_2 adError) {
                        Log.i("MainActivity ----- : ", adError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        // The cast assumes the value is a T0.a_2; anything else throws
                        // ClassCastException.
                        onInterstitialLoaded((T0.a_2) ad);
                    }

                    public void onInterstitialLoaded(T0.a_2 ad) {
                        interstitialAd = ad;

                        Log.i("MainActivity ----- : ", "onAdLoaded");

                        // Callbacks are attached as soon as the ad is stored, before
                        // showInterstitial can use it, so both the b and c paths below open
                        // MainActivity.
                        interstitialAd.c(new j_2() {
                            @Override
                            public void b() {
                                // A shown ad opens MainActivity only once it closes. The field is
                                // then cleared so a shown ad is never used a second time.
                                startActivity(mainIntent);
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void c(I0.a_2 adError) {
                                // Here the field is cleared before MainActivity starts; either
                                // order leaves it null once this callback returns.
                                interstitialAd = null;
                                startActivity(mainIntent);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same store link as the rate card, with the same toast when no app can open it.
        if (item.getItemId() == R.id.rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Home.this,R.string.market_unavailable,Toast.LENGTH_SHORT).show();

            }
            return true;

        } else  if (item.getItemId() == R.id.more_apps) {
            startActivity(new Intent(this, MoreAds.class));
            return true;


        }else if (item.getItemId() == R.id.donate) {
            Uri DonateUri = Uri.parse("http://links.example/app-page");
            startActivity( new Intent(Intent.ACTION_VIEW, DonateUri));
            return true;

        }else if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this, AboutApp.class));
            return true;


        } else if (item.getItemId() == R.id.share) {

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
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Loads the consent form asynchronously; a load failure is ignored and nothing retries it.
     */
    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        consentForm = form;
                        // The form is shown only while the consent status is REQUIRED. After its
                        // callback the form is loaded again, so this repeats while it stays so.
                        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(Home.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // The status read here is discarded; the REQUIRED check
                                    // happens in the next load's success callback.
                                    consentInfo.getConsentStatus();

                                    // Reload the form after it is dismissed
                                    loadConsentForm();
                                }
                            });
                        }
                    }
                }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }


}
