/*
 * Shows a fixed about screen with a banner ad and the shared options menu. onCreate swaps the
 * action bar for a custom view, writes the title into it, renders the HTML text into a TextView
 * and requests a banner. The banner held in adView is then paused, resumed and destroyed in step
 * with the activity's own lifecycle. Each menu item either finishes this screen or opens another
 * activity, a store or web page, or a share chooser.
 */
package com.drarirex.music;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AboutApp extends AppCompatActivity {
    /**
     * The text carries HTML line breaks and an entity, so it is passed through Html.fromHtml; set
     * as plain text the tags would appear literally.
     */
    String aboutText = "<br /><br />هو تطبيق مجاني و متجدد يعمل من دون أنترنيت , يحتوي على مجموعة كبيرة من الأغاني الجديدة و المتجددة.<br /><br />المرجو تقييم التطبيق بخمسة نجوم ***** و شكرا<br /><br />Example Apps &copy; 2025 <br /><br />";

    TextView textView;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Setting only DISPLAY_SHOW_CUSTOM clears the other display flags and hides the default
        // title; home-as-up is switched back on below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        // The title view is found by resource name at run time; if the custom layout has no id
        // called action_bar_title, no view is found and setText throws NullPointerException.
        TextView titletv = (TextView) findViewById(getResources().getIdentifier("action_bar_title", "id", getPackageName()));
        titletv.setText(getString(R.string.about_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       textView = (TextView) findViewById(R.id.about_text);
       textView.setText(Html.fromHtml(aboutText));

           // The listener is empty, so nothing waits for initialisation and the banner request
           // below is issued straight away.
           MobileAds.initialize(this, new OnInitializationCompleteListener() {
               @Override
               public void onInitializationComplete(InitializationStatus initializationStatus) {
               }
           });
           adView = (AdView) findViewById(R.id.adView);
           AdRequest adRequest = new AdRequest.Builder()
                   .build();
           adView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // adView is assigned only in onCreate, so the check covers the case where it was never
        // set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity, returning to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
             return true;
        }else  if (item.getItemId() == R.id.rate) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            goToMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(goToMarket);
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

            // This branch does not return true, so after the chooser starts the call still ends in
            // super.onOptionsItemSelected.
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
}
