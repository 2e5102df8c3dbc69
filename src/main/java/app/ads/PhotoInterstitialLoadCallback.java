/*
 * Receives the result of an AdMob interstitial request and stores it on the photo selection
 * screen.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

public class PhotoInterstitialLoadCallback extends InterstitialAdLoadCallback
{
  public final SelectedPhotoActivity activity;

  public PhotoInterstitialLoadCallback(SelectedPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError){

    // Nulling the field marks that no interstitial is ready, so callers must check it before
    // showing.
    activity.adMobInterstitial = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd){

    activity.adMobInterstitial = interstitialAd;
    // Attaching this callback chains the next load: dismissing the ad triggers a fresh request
    // through the same loader.
    activity.adMobInterstitial.setFullScreenContentCallback(new PhotoInterstitialCallback(this));
  }

}
