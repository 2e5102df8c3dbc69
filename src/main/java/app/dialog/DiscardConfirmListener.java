/*
 * Confirms a discard: the dialog is closed and its activity finished. When that activity is a
 * MovieActivity, its movie player is also paused, released and stripped of its listeners and
 * renderer.
 */
package app.dialog;

import android.view.View;

import com.welmero.infotech.janmashtami.activities.MovieActivity;

public class DiscardConfirmListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public DiscardConfirmListener(DiscardDialog discardDialog) {
        this.dialog = discardDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss(); //dismiss the dialog
        dialog.activity.finish();//close the owning activity
        if(dialog.activity instanceof MovieActivity){
            MovieActivity activity = ((MovieActivity)dialog.activity);
            //clear the movie player's references
            if(activity.movieMaker != null) {
                activity.movieMaker.pause();
                activity.movieMaker.release();
                activity.movieMaker.prepareListener = null;
                activity.movieMaker.statusListener = null;
                // The renderer's movie is cleared before the renderer itself, since it cannot be
                // reached once renderer is null.
                activity.movieMaker.renderer.movie = null;
                activity.movieMaker.renderer = null;
            }
        }
    }
}
