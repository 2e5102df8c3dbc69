package app.ads;

import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Stores the loaded rewarded ad on the activity, or clears it on failure.
 */
public class MovieAdLoadCallback extends c.f.b.b.a.a0.b_2
{
    public final MovieActivity activity;

    public MovieAdLoadCallback(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void a(c.f.b.b.a.l loadAdError)
    {
        // Null lets later code skip showing a rewarded ad.
        activity.rewardedAd = null;
    }

    @Override
    public void b(Object ad)
    {
        final c.f.b.b.a.a0.a_2 loadedAd = (c.f.b.b.a.a0.a_2) ad;
        activity.rewardedAd = loadedAd;
        // Attaching the callback means closing the ad resumes the movie flow.
        loadedAd.b(new MovieAdCallback(this));
    }
}
