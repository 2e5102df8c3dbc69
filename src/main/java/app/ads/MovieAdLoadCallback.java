package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Stores the loaded Google interstitial on the activity, or clears it on failure.
 */
public class MovieAdLoadCallback extends InterstitialAdLoadCallback
{
    public final MovieActivity activity;

    public MovieAdLoadCallback(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // Null lets later code skip showing a Google interstitial.
        activity.adMobInterstitial = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd)
    {
        activity.adMobInterstitial = loadedAd;
        // Attaching the callback means closing the ad resumes the movie flow.
        loadedAd.setFullScreenContentCallback(new MovieAdCallback(this));
    }
}
