/*
 * AdMob ad listener for the start screen that keeps no state; load failures are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welmero.infotech.janmashtami.activities.StartActivity;

public class StartInterstitialLoadCallback extends AdListener
{

  public StartInterstitialLoadCallback(StartActivity activity) {

  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError){

  }
}
