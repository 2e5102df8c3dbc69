package app.movie.fragment;

import app.adapters.MusicAdapter;

/**
 * Music click callback that keeps a reference to the fragment that created it.
 */
public class MusicAdapterListener implements MusicAdapter.MusicClickListener{
    public final MovieMusicFragment owner;

    public MusicAdapterListener(MovieMusicFragment movieMusicFragment){
        this.owner = movieMusicFragment;
    }
}
