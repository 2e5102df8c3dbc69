package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Only a load or show failure moves on; other interstitial events do nothing.
 */
public class MovieInterstitialListener implements InterstitialAdListener
{
    public final MovieActivity activity;

    public MovieInterstitialListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onError(final Ad ad, final AdError adError)
    {
        // Without this the user would stay blocked waiting for an ad that never arrives.
        MovieActivity.proceedAfterAd(activity);
    }

    @Override
    public void onAdLoaded(final Ad ad)
    {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(final Ad ad)
    {
        // Interstitial ad clicked callback
    }

    @Override
    public void onLoggingImpression(final Ad ad)
    {
        // Interstitial ad impression logged callback
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad)
    {
        // Interstitial displayed callback
    }

    @Override
    public void onInterstitialDismissed(final Ad ad)
    {
        // Interstitial dismissed callback
    }
}
