/*
 * Lets the user pick the movie's aspect ratio from five buttons, passes a numeric ratio code to
 * the host activity, and marks the choice by showing one of five border images. The host must set
 * listener, which is cast to MovieActivity; without it, a tap only shows a try-again toast. The
 * first border is shown when the view is created.
 */
package app.movie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

public class MovieRatioFragment extends Fragment implements View.OnClickListener {
    public ImageView border1, border2, border3, border4, border5;
    public RatioListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_ratio, container, false);
        view.findViewById(R.id.btn_square).setOnClickListener(this);
        view.findViewById(R.id.btn34).setOnClickListener(this);
        view.findViewById(R.id.btn43).setOnClickListener(this);
        view.findViewById(R.id.btn169).setOnClickListener(this);
        view.findViewById(R.id.btn916).setOnClickListener(this);
        border1 = view.findViewById(R.id.border_1);
        border2 = view.findViewById(R.id.border_2);
        border3 = view.findViewById(R.id.border_3);
        border4 = view.findViewById(R.id.border_4);
        border5 = view.findViewById(R.id.border_5);
        showBorder(0);
        return view;
    }

    /**
     * Shows the border at index id and hides the other four; an id outside 0 to 4 hides all of
     * them. The array order ties each index to its border image.
     */
    public final void showBorder(int id)
    {
        ImageView[] borderArray = new ImageView[] {border1, border2, border3, border4, border5};
        for(int i = 0; i < 5; i++)
        {
            if(i == id)
            {
                borderArray[i].setVisibility(View.VISIBLE);
            }
            else
            {
                borderArray[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        int id;
        // The border indexes do not follow the order in which onCreateView wires the buttons:
        // btn916 shows border 1 and btn34 shows border 3, for example.
        switch (v.getId()) {
            case R.id.btn_square:
                ((MovieActivity) listener).setMovieRatio(11);
                id = 0;
                break;
            case R.id.btn916:
                ((MovieActivity) listener).setMovieRatio(916);
                id = 1;
                break;
            case R.id.btn169:
                ((MovieActivity) listener).setMovieRatio(169);
                id = 2;
                break;
            case R.id.btn34:
                ((MovieActivity) listener).setMovieRatio(34);
                id = 3;
                break;
            case R.id.btn43:
                ((MovieActivity) listener).setMovieRatio(43);
                id = 4;
                break;
            // An unknown view id returns before showBorder, so the current border stays shown.
            default:
                return;
        }
        showBorder(id);
    }

    /**
     * Marker interface with no methods; the host is used through a cast.
     */
    public interface RatioListener {
    }
}
