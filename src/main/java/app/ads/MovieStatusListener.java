package app.ads;

import app.movie.engine.VideoEncoder;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * On a frame event, starts the activity's video player on the UI thread.
 */
public class MovieStatusListener implements VideoEncoder.EncoderListener
{
    public final MovieActivity activity;

    public MovieStatusListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onFrame(VideoEncoder source, int index, int length)
    {
        // Encoder callbacks may arrive off the UI thread, so the player is started through
        // runOnUiThread.
        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.videoPlayer.start();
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
