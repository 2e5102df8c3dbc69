/*
 * Prepare listener used after saving: each preparation report becomes an onVideoSaved call on the
 * activity, while progress and error reports are dropped, so an error never reaches onVideoSaved.
 */
package app.ads;

import photomovie.MovieMaker;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Once the movie is prepared, tells the activity through onVideoSaved.
 */
public class MovieUpdateListener implements MovieMaker.PrepareListener
{
    public final MovieActivity activity;

    public MovieUpdateListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onPrepared(MovieMaker source, int index, int length)
    {
        // Posted with runOnUiThread so onVideoSaved runs on the UI thread whichever thread reports
        // preparation.
        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.onVideoSaved();
            }
        });
    }

    @Override
    public void onProgress(MovieMaker encoder, float progress)
    {
    }

    @Override
    public void onError(MovieMaker encoder)
    {
    }
}
