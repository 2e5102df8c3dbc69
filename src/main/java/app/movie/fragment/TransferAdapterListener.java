package app.movie.fragment;

import app.adapters.TransferAdapter;
import app.model.Tag;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Transition click callback that keeps a reference to the fragment that created it.
 */
public class TransferAdapterListener implements TransferAdapter.TransferClickListener{
    public final MovieTransferFragment owner;

    public TransferAdapterListener(MovieTransferFragment movieTransferFragment){
        this.owner = movieTransferFragment;
    }

    /**
     * A transition was tapped: its type (the tag's level) becomes the movie's, which is rebuilt.
     */
    @Override
    public void onTransferClick(Tag tag){
        MovieActivity activity = (MovieActivity) owner.listener;
        activity.transitionType = tag.level;
        activity.prepareMovie(activity.clip.sources, activity.transitionType);
    }
}
