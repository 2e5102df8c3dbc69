/*
 * Facebook interstitial listener for the start screen. Its constructor ignores the activity, and
 * every callback has an empty body, so no ad event changes any state.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welmero.infotech.janmashtami.activities.StartActivity;

public class StartInterstitialListener implements InterstitialAdListener
{
  public StartInterstitialListener(StartActivity activity) {

  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){

  }

  @Override
  public void onError(Ad ad, AdError adError){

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
