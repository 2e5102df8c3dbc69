/*
 * Audience Network interstitial listener whose only action is on an error. There it calls
 * EditPhotoActivity.afterInterstitial with the activity, so the step that normally follows the
 * interstitial still runs. Every other callback is empty.
 */
package app.editor.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class InterstitialListener implements InterstitialAdListener {
    public final EditPhotoActivity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        EditPhotoActivity.afterInterstitial(this.activity);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public InterstitialListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }
}
