/*
 * Shows one card for another app. Tapping the card opens that app when the package manager has a
 * launch intent for it, otherwise the app's store page. A toast appears if no activity can take
 * the intent. The up arrow closes the page.
 */
package com.drarirex.music;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "more apps" page: a card for the other app, launched when installed, else its store page.
 */
public class MoreAds extends AppCompatActivity {
    private static final String OTHER_APP = "com.algerino.music";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_ads);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.other_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is null when the package is not installed or has no launcher activity.
                Intent intent = getPackageManager().getLaunchIntentForPackage(OTHER_APP);
                if (intent == null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + OTHER_APP));
                }
                try {
                    // The new-task flag makes the target start in its own task rather than on top
                    // of this page.
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MoreAds.this, R.string.market_unavailable, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the up press, so the superclass never sees it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
