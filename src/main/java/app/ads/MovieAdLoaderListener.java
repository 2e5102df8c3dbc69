package app.ads;

import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Ad listener whose failure callback does nothing.
 */
public class MovieAdLoaderListener extends c.f.b.b.a.c_2
{
    public MovieAdLoaderListener(final MovieActivity activity)
    {

    }

    @Override
    public void c(c.f.b.b.a.l loadAdError)
    {
    }
}
