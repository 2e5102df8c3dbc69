/*
 * Bridges movie preparation to playback: it holds the activity and, when preparation ends, starts
 * the activity's movie maker; progress and error reports are ignored.
 */
package app.ads;

import photomovie.MovieMaker;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Once the movie is prepared, starts the activity's movie player on the UI thread.
 */
public class MovieStatusListener implements MovieMaker.PrepareListener
{
    public final MovieActivity activity;

    public MovieStatusListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onPrepared(MovieMaker source, int index, int length)
    {
        // Posted with runOnUiThread rather than run inline, so playback starts on the UI thread
        // whichever thread reports preparation.
        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.movieMaker.start();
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
