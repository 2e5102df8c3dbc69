/*
 * Receives the result of a Google interstitial load and stores it in the editor activity's
 * interstitialAd field, or clears that field to null on failure. A loaded ad gets an
 * InterstitialLoadCallback built around this object, and through it the dismissal handler reaches
 * the same activity.
 */
package app.editor.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final EditPhotoActivity activity;

    public AdLoadCallback(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        // The full-screen callback reads the activity through this host, which lets dismissal call
        // afterInterstitial.
        interstitialAd.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }
}
