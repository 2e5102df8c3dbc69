/*
 * Fills the Filter tab with a horizontal list of six colour filters, each with the same icon, a
 * name from the string resources and a level from 0 to 5. The list goes to FilterAdapter together
 * with a FilterAdapterListener bound to this fragment.
 */
package app.movie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

import app.adapters.FilterAdapter;
import app.model.FilterSettings;

/**
 * The Filter tab: the colour filters in a horizontal list; the level of each is the renderer's
 * filter number.
 */
public class MovieFragment extends Fragment {
    public MovieCallbacks listener;

    public RecyclerView filterList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
        filterList = view.findViewById(R.id.recyclerFilter);
        // setHasFixedSize tells the RecyclerView its own size does not depend on the adapter's
        // contents, so item changes don't force a relayout of the list itself.
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<FilterSettings> filters = new ArrayList<>();
        // Levels run 0 to 5 in list order, so each filter's position equals its level; an entry
        // inserted in the middle needs the later levels renumbered to keep that match.
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_none), 0));
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_grey), 1));
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_sepia), 2));
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_invert), 3));
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_warm), 4));
        filters.add(new FilterSettings(R.drawable.ic_movie_filter, getString(R.string.movie_filter_cool), 5));
        // getActivity() is the adapter's context; it is available here because onCreateView runs
        // while the fragment is attached.
        filterList.setAdapter(new FilterAdapter(filters, getActivity(), new FilterAdapterListener(this)));
        return view;
    }

    public interface MovieCallbacks {
    }
}
