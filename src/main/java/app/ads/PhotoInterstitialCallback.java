/*
 * Full screen callback for the AdMob interstitial on the photo selection screen. It only reacts
 * when the ad is closed, so the other events change nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

public class PhotoInterstitialCallback extends FullScreenContentCallback
{
  public final PhotoInterstitialLoadCallback owner;

  public PhotoInterstitialCallback(PhotoInterstitialLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent(){
    // Requesting a new interstitial as soon as one is dismissed keeps an ad ready for the next
    // show, since a shown AdMob interstitial cannot be shown again.
    SelectedPhotoActivity.loadAdMobInterstitial(owner.activity);
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError){

  }

  @Override
  public void onAdImpression(){

  }

  @Override
  public void onAdShowedFullScreenContent(){

  }
}
