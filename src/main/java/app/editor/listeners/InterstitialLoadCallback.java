/*
 * Full-screen callback that AdLoadCallback attaches to a loaded Google interstitial. When the user
 * dismisses the ad, it runs EditPhotoActivity.afterInterstitial for the activity held by the host
 * callback. The show-failure, impression and shown callbacks do nothing.
 */
package app.editor.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class InterstitialLoadCallback extends FullScreenContentCallback {
    public final AdLoadCallback host;

    public InterstitialLoadCallback(AdLoadCallback fullScreenContentCallback) {
        this.host = fullScreenContentCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        EditPhotoActivity.afterInterstitial(this.host.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
