/*
 * Turns the slider on one tune page into the photo's brightness. Each move updates the label,
 * stores the offset value on the owning EditPhotoActivity, and then rebuilds the image's color
 * filter from all four adjustments stored there.
 */
package app.tune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.filter.ColorFilters;

import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class BrightnessTuneFragment extends Fragment {

    public SeekBar seekBar;
    public TextView progressText;
    /**
     * TunePagerAdapter sets this when it builds the page and again when a restored page is handed
     * back. The interface has no methods, so it is cast to the adapter to reach the activity.
     */
    public BrightnessHost host;

    public interface BrightnessHost {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tune_seekbar, container, false);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar_tune);
        progressText = (TextView) view.findViewById(R.id.tvTuneProgress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar value is shown and applied relative to 50.
                progressText.setText(String.valueOf(progress - 50));
                // Without a host the label still updates, but the photo is left as it was; a
                // progress of 20 shows -30 either way.
                if (host != null) {
                    EditPhotoActivity owner = ((TunePagerAdapter) host).getOwner();
                    // The field is written before the filter is built so that ColorFilters.adjust
                    // sees the new brightness along with the saturation, contrast and hue left by
                    // the other pages.
                    owner.brightness = progress - 50;
                    owner.photoEditorView.getSource().setColorFilter(ColorFilters.adjust(owner.brightness, owner.saturation, owner.contrast, owner.hue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;
    }
}
