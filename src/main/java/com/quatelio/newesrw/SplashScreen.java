/*
 * Shows a tinted spinner while an interstitial ad loads, then opens MainActivity by one of two
 * routes. If the ad loads it is shown straight away, and dismissing it hides the spinner and opens
 * the main screen. If loading fails the spinner is hidden and a background thread waits three
 * seconds before opening it. Back is ignored throughout, so the user cannot leave during the wait.
 */
package com.quatelio.newesrw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {

    AdRequest adRequest;
    private InterstitialAd interstitial;
    ProgressBar progress;
    RelativeLayout rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        progress = findViewById(R.id.progress);
        rl = findViewById(R.id.layout);

        // SRC_IN keeps the spinner's shape and replaces its colour with the brand colour.
        progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.brand_red), PorterDuff.Mode.SRC_IN);

        adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        progress.setVisibility(ProgressBar.VISIBLE);
        // ProgressBar.VISIBLE is the inherited View constant, so it applies to the layout as well.
        rl.setVisibility(ProgressBar.VISIBLE);

        // Prepare an Interstitial Ad Listener

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad as soon as it arrives; displayInterstitial still checks isLoaded
                // before showing.
                displayInterstitial();
            }

            @Override
            public void onAdClosed() {
                progress.setVisibility(ProgressBar.GONE);
                rl.setVisibility(ProgressBar.GONE);
                // The main screen opens only once the ad is dismissed; finish drops the splash so
                // back from the main screen cannot return to it.
                startActivity(new Intent(SplashScreen.this,MainActivity.class));
                finish();
                super.onAdClosed();
            }


            public void onAdFailedToLoad(int errorCode) {
                progress.setVisibility(ProgressBar.GONE);
                rl.setVisibility(ProgressBar.GONE);

                // Without an ad, move on to the main screen after a short delay
                Thread timer = new Thread(){
                    @Override
                    public void run(){
                        try{
                            // Waits 3000 ms, i.e. three seconds; an interrupt lands in the empty
                            // catch and skips opening the main screen.
                            sleep(3000);
                            startActivity(new Intent(SplashScreen.this,MainActivity.class));
                            finish();
                        }catch (InterruptedException e){
                        }
                    }
                };
                timer.start();

                super.onAdFailedToLoad(errorCode);
            }

        });
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Not calling super leaves the back press with no effect.
     */
    public void onBackPressed() {
        // Back is disabled on the splash screen
    }
}
