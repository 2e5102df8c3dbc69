package app.ads;

import app.movie.engine.VideoEncoder;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * On a frame event, tells the activity the video has been saved.
 */
public class MovieUpdateListener implements VideoEncoder.EncoderListener
{
    public final MovieActivity activity;

    public MovieUpdateListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onFrame(VideoEncoder source, int index, int length)
    {
        // Posted to the UI thread because onVideoSaved may touch views.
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
    public void onProgress(VideoEncoder encoder, float progress)
    {
    }

    @Override
    public void onStart(VideoEncoder encoder)
    {
    }
}
