/*
 * Ad listener for the movie screen's Google native ad loader; it keeps no state and ignores load
 * failures, so a failed load leaves the layout unchanged.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

public class MovieAdLoaderListener extends AdListener
{
    public MovieAdLoaderListener(final MovieActivity activity)
    {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
    }
}
