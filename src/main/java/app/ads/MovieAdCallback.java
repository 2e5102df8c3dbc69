package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Full-screen callback; a dismissed ad and one that fails to show continue the movie flow, the
 * other callbacks do nothing.
 */
public class MovieAdCallback extends FullScreenContentCallback
{
    public final MovieAdLoadCallback listener;

    public MovieAdCallback(final MovieAdLoadCallback mListener)
    {
        this.listener = mListener;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        // Goes through the load callback's activity, so it reaches the activity that requested the
        // ad.
        MovieActivity.proceedAfterAd(listener.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // An ad that fails to show continues the movie flow as a dismissed one does.
        MovieActivity.proceedAfterAd(listener.activity);
    }

    @Override
    public void onAdImpression()
    {
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
    }
}
