/*
 * Shows a menu of six tappable sections, each opening its own screen, with a banner ad and an
 * interstitial ad alongside. The interstitial is created and loaded in onCreate. It is offered
 * once on the first resume in the process and again on every menu tap, and it is reloaded each
 * time it is closed so another can be ready. Each tap starts the target screen, tries the
 * interstitial over it, then finishes this screen so it leaves the back stack. Back does not exit
 * directly; it opens a rating dialog whose buttons decide whether the app closes.
 */
package com.quatelio.newesrw;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {

    private InterstitialAd interstitial;
    AdRequest adRequest;
    AdView mAdView;
    /**
     * Static, so it outlives this activity being finished and recreated; only the first resume in
     * the whole process tries the interstitial, and later MainActivity instances skip it.
     */
    public static boolean firstResume = true;
    /**
     * Per-instance flag, cleared the first time the interstitial finishes loading.
     */
    public boolean firstLoad = true;

    RelativeLayout intro;
    RelativeLayout usage;
    RelativeLayout assoc;
    RelativeLayout popularity;
    RelativeLayout model;
    RelativeLayout manage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One request shared by the banner load and the first interstitial load below.
        adRequest = new AdRequest.Builder().build();

        //Banner ad initialisier
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on the interstitial.
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest); // load a new ad

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("loaded");
                if (firstLoad == true) { firstLoad = false; }
            }

            // A shown interstitial is used up, so loading again here keeps one ready for the next
            // showAd call.
            public void onAdClosed() {
                super.onAdClosed();
                loadAd();
            }
        });

        intro = findViewById(R.id.intro_rl);
        usage = findViewById(R.id.usage);
        assoc = findViewById(R.id.assoc);
        popularity = findViewById(R.id.popularity);
        model = findViewById(R.id.model);
        manage = findViewById(R.id.manage);

        intro.setOnClickListener(this);
        usage.setOnClickListener(this);
        assoc.setOnClickListener(this);
        popularity.setOnClickListener(this);
        model.setOnClickListener(this);
        manage.setOnClickListener(this);
    }

    // Show ad
    void showAd(){
        // Show interstitial ad if loaded
        if(interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    // Load new ad after showing previous
    void loadAd(){
        // Builds a fresh request rather than reusing adRequest; this runs from onAdClosed after
        // each dismissal.
        interstitial.loadAd(new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.interstial_ad_unit_id)).build());
    }

    // Show an ad the first time the activity is resumed
    @Override
    public void onResume() {
        super.onResume();
        // If the load started in onCreate has not finished by now, showAd does nothing, yet the
        // flag is still cleared, so this one chance is spent either way.
        if (firstResume) {
            showAd();
            firstResume = false;
        }
    }

    @Override
    public void onClick(View v) {

        // Every case keeps the same order: start the target, try the interstitial so it appears
        // over it, then finish this screen.
        switch (v.getId()) {

            case R.id.intro_rl:
                Intent intro = new Intent(getApplicationContext(), Introduction.class);
                startActivity(intro);
                showAd();
                finish();
                break;

            case R.id.usage:
                Intent usage = new Intent(getApplicationContext(), UsageActivity.class);
                startActivity(usage);
                showAd();
                finish();
                break;

            case R.id.assoc:
                Intent assoc = new Intent(getApplicationContext(), AssocActivity.class);
                startActivity(assoc);
                showAd();
                finish();
                break;

            case R.id.popularity:
                Intent pop = new Intent(getApplicationContext(), PopularityActivity.class);
                startActivity(pop);
                showAd();
                finish();
                break;

            case R.id.model:
                Intent model = new Intent(getApplicationContext(), ModelActivity.class);
                startActivity(model);
                showAd();
                finish();
                break;

            case R.id.manage:
                Intent manage = new Intent(getApplicationContext(), ManageActivity.class);
                startActivity(manage);
                showAd();
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed(){
            // Back never closes this screen itself; the app only exits through the "Not Now"
            // button.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Rate this App..");
            // Cancelable, so pressing back again or tapping outside just dismisses the dialog and
            // stays here.
            builder.setCancelable(true);
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the store listing for this app's own package name through a
                            // view intent; this screen stays in place beneath it.
                            startActivity(new Intent( Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    });

            builder.setNeutralButton("Never",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only dismisses; nothing is saved, so the same dialog appears on the
                            // next back press.
                            dialog.dismiss();
                        }
                    });

            builder.setNegativeButton("Not Now",
                    new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Finishes this activity and those below it in the task with the same
                            // affinity, closing the app; the call needs API 16, hence the
                            // annotation.
                            finishAffinity();
                        }
                    });

            AlertDialog exit = builder.create();
            exit.show();
    }
}
