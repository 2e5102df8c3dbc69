/*
 * Shows a radio group of duration choices and passes the chosen value to the host activity. The
 * host must set listener, which is cast to MovieActivity; until it is set, a pick only shows a
 * try-again toast.
 */
package app.movie.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

public class MovieDurationFragment extends Fragment {
    /**
     * Declared as the empty DurationListener marker but used only through a cast to MovieActivity.
     */
    public DurationListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_duration, container, false);
        RadioGroup rdgDuration = view.findViewById(R.id.rdgDuration);
        rdgDuration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(listener == null) {
                    Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    return;
                }
                int duration;
                // Each button maps to a fixed value passed to setMovieDuration, so rd20, for
                // example, gives 3000; any other id returns without changing the duration.
                switch (checkedId) {
                    case R.id.rd10:
                        duration = 1000;
                        break;
                    case R.id.rd15:
                        duration = 2000;
                        break;
                    case R.id.rd20:
                        duration = 3000;
                        break;
                    case R.id.rd25:
                        duration = 5000;
                        break;
                    case R.id.rd30:
                        duration = 10000;
                        break;
                    default:
                        return;
                }
                ((MovieActivity)listener).setMovieDuration(duration);
            }
        });
        return view;
    }
    /**
     * Marker interface with no methods; the host is reached by casting instead.
     */
    public interface DurationListener {

    }
}
