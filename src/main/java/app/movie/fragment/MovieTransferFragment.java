/*
 * Shows the movie's transition styles as a horizontal list of eight tags and hands taps to
 * TransferAdapterListener. That listener sets the tapped tag's level as the MovieActivity's
 * transitionType and rebuilds the movie. The host must set listener before any tap, since the
 * listener is cast to MovieActivity.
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

import app.adapters.TransferAdapter;
import app.model.Tag;

public class MovieTransferFragment extends Fragment {
    public TransferListener listener;

    public RecyclerView transferList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_transfer, container, false);
        transferList = view.findViewById(R.id.recyclerTransfer);
        transferList.setHasFixedSize(true);
        transferList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each tag holds a thumbnail, a label and a level. List order is display order and differs
        // from the levels, so the second tag, for example, carries level 8.
        ArrayList<Tag> tags = new ArrayList<>();
        tags.add(new Tag(R.drawable.random_transfer1, getString(R.string.str_random), 1));
        tags.add(new Tag(R.drawable.gradient_transfer1, getString(R.string.str_gradient), 8));
        tags.add(new Tag(R.drawable.window_transfer1, getString(R.string.str_window), 5));
        tags.add(new Tag(R.drawable.tranlastion_transfer1, getString(R.string.str_tranlation), 4));
        tags.add(new Tag(R.drawable.leftright_transfer1, getString(R.string.str_leftright), 6));
        tags.add(new Tag(R.drawable.up_down_transfer1, getString(R.string.str_updown), 7));
        tags.add(new Tag(R.drawable.thaw_transfer1, getString(R.string.str_thaw), 2));
        tags.add(new Tag(R.drawable.scale_transfer1, getString(R.string.str_scale), 3));

        TransferAdapter adapter = new TransferAdapter(tags, getActivity(), new TransferAdapterListener(this));
        transferList.setAdapter(adapter);
        return view;
    }

    /**
     * Marker interface with no methods; the host is used through a cast.
     */
    public interface TransferListener {
    }
}
