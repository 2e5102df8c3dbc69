package app.movie.fragment;

import app.adapters.MusicAdapter;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Music click callback that keeps a reference to the fragment that created it.
 */
public class MusicAdapterListener implements MusicAdapter.MusicClickListener{
    public final MovieMusicFragment owner;

    public MusicAdapterListener(MovieMusicFragment movieMusicFragment){
        this.owner = movieMusicFragment;
    }

    /**
     * A bundled song was tapped: it is marked, chosen as the music, and the movie rebuilt.
     */
    @Override
    public void onMusicClick(int position){
        MovieActivity activity = (MovieActivity) owner.listener;
        owner.musicAdapter.selectedPosition = position;
        owner.musicAdapter.notifyDataSetChanged();
        activity.selectMusic(position);
        activity.prepareMovie(activity.clip.sources, activity.transitionType);
    }
}
