package app.movie.fragment;

import app.adapters.FilterAdapter;

/**
 * Filter click callback that keeps a reference to the fragment that created it.
 */
public class DiscardResultListener implements FilterAdapter.FilterClickListener{
    public final MovieFragment owner;

    public DiscardResultListener(MovieFragment movieFragment){
        this.owner = movieFragment;
    }
}
