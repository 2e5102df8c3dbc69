package app.ads;

import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Full-screen callback; a() (dismissed) and b() (failed to show) continue the movie flow, the
 * other callbacks do nothing.
 */
public class MovieAdCallback extends c.f.b.b.a.k
{
    public final MovieAdLoadCallback listener;

    public MovieAdCallback(final MovieAdLoadCallback mListener)
    {
        this.listener = mListener;
    }

    @Override
    public void a()
    {
        // Goes through the load callback's activity, so it reaches the activity that requested the
        // ad.
        MovieActivity.proceedAfterAd(listener.activity);
    }

    @Override
    public void b(c.f.b.b.a.a_2 adError)
    {
        // An ad that fails to show continues the movie flow as a dismissed one does.
        MovieActivity.proceedAfterAd(listener.activity);
    }

    @Override
    public void c()
    {
    }

    @Override
    public void d()
    {
    }
}
