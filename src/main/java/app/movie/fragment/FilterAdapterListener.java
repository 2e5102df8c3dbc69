package app.movie.fragment;

import app.adapters.FilterAdapter;
import app.model.FilterSettings;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Filter click callback that keeps a reference to the fragment that created it.
 */
public class FilterAdapterListener implements FilterAdapter.FilterClickListener{
    public final MovieFragment owner;

    public FilterAdapterListener(MovieFragment movieFragment){
        this.owner = movieFragment;
    }

    /**
     * A filter was tapped: the preview renderer takes it (the saved video copies it from there)
     * and redraws the frame shown.
     */
    @Override
    public void onFilterClick(FilterSettings filter){
        // The fragment's listener must be the MovieActivity, or this cast throws
        // ClassCastException.
        MovieActivity activity = (MovieActivity) owner.listener;
        activity.renderer.filter = filter.level;
        // The seek bar value is multiplied by 1000 for drawFrame, so a value of 12 asks for 12000.
        activity.renderer.drawFrame(activity.seekBar.getProgress() * 1000);
    }
}
