/*
 * Facebook interstitial listener for the photo selection screen whose only action is the fallback
 * on error.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

public class PhotoInterstitialListener implements InterstitialAdListener
{
  public final SelectedPhotoActivity activity;

  public PhotoInterstitialListener(SelectedPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){

  }

  @Override
  public void onError(Ad ad, AdError adError){
    // When the Facebook interstitial fails, an AdMob interstitial is loaded through the activity's
    // static loader, whose load callback then stores the result on the activity.
    SelectedPhotoActivity.loadAdMobInterstitial(activity);
  }

  @Override
  public void onInterstitialDismissed(Ad ad){

  }

  @Override
  public void onInterstitialDisplayed(Ad ad){

  }

  @Override
  public void onLoggingImpression(Ad ad){

  }
}
