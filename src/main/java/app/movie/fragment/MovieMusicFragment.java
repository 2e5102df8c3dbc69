/*
 * Offers background music for the movie: a horizontal list of ten bundled songs whose taps go to
 * MusicAdapterListener, plus a button that opens the system picker for an audio file of the user's
 * own. The host activity must be set as listener, because both this fragment and
 * MusicAdapterListener cast it to MovieActivity. With no listener, the button only shows a
 * try-again toast.
 */
package app.movie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

import java.util.ArrayList;

import app.adapters.MusicAdapter;
import app.model.Item;

public class MovieMusicFragment extends Fragment {
    public MusicListener listener;

    public RecyclerView musicList;
    public CardView myMusicButton;
    /**
     * Kept as a field so that MusicAdapterListener and the picker button can both change its
     * selected position.
     */
    public MusicAdapter musicAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_music, container, false);
        myMusicButton = view.findViewById(R.id.btnMyMusic);
        musicList = view.findViewById(R.id.recyclerMusic);
        musicList.setHasFixedSize(true);
        musicList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // List order sets adapter positions 0 to 9, which MusicAdapterListener passes on to
        // selectMusic.
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item(R.drawable.song1, "song1"));
        items.add(new Item(R.drawable.song2, "song2"));
        items.add(new Item(R.drawable.song3, "song3"));
        items.add(new Item(R.drawable.song4, "song4"));
        items.add(new Item(R.drawable.song5, "song5"));
        items.add(new Item(R.drawable.song6, "song6"));
        items.add(new Item(R.drawable.song7, "song7"));
        items.add(new Item(R.drawable.song8, "song8"));
        items.add(new Item(R.drawable.song9, "song9"));
        items.add(new Item(R.drawable.song10, "song10"));


        musicAdapter = new MusicAdapter(items, getActivity(), new MusicAdapterListener(this));
        musicList.setAdapter(musicAdapter);

        myMusicButton.setOnClickListener(new View.OnClickListener() { //"My Music" button listener
            @Override
            public void onClick(View view) {
                if (listener == null){
                    Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    return;
                }
                //start an intent to select an audio file
                MovieActivity activity = (MovieActivity) listener;
                Intent intent = new Intent();
                intent.setType("audio/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Because the activity starts the picker, the result returns to the activity's
                // onActivityResult under request code 234, not to this fragment.
                activity.startActivityForResult(intent, 234);
                // -1 matches no row, so no bundled song stays marked once the user goes to pick
                // their own file.
                musicAdapter.selectedPosition = -1;
                musicAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    public interface MusicListener{

    }
}
