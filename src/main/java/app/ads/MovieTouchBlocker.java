/*
 * Touch listener that consumes every touch event by returning true, so the view it is set on
 * passes no touches on; the activity argument is not kept.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.welmero.infotech.janmashtami.activities.MovieActivity;

public class MovieTouchBlocker implements View.OnTouchListener
{
    public MovieTouchBlocker(final MovieActivity activity)
    {
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event)
    {
        return true;
    }
}
