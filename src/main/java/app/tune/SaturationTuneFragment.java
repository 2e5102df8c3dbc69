/*
 * Turns the slider on one tune page into the photo's saturation. Each move shows the offset value,
 * records it on the owning EditPhotoActivity, and reapplies a color filter built from the
 * brightness, saturation, contrast and hue held there.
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

public class SaturationTuneFragment extends Fragment {

    public SeekBar seekBar;
    public TextView progressText;
    /**
     * TunePagerAdapter writes this when it creates the page and again in instantiateItem for pages
     * restored by the fragment manager.
     */
    public SaturationHost host;

    public interface SaturationHost {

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
                int value = progress - 50;
                progressText.setText(String.valueOf(value));
                // Host must be set before the first move, since it is cast to TunePagerAdapter
                // directly. The activity returned is shared by all four tune pages.
                EditPhotoActivity owner = ((TunePagerAdapter) host).getOwner();
                owner.saturation = value;
                // Setting saturation first matters: the filter reads all four fields, so a
                // progress of 10 applies -40 saturation on top of whatever the other sliders set.
                owner.photoEditorView.getSource().setColorFilter(ColorFilters.adjust(owner.brightness, owner.saturation, owner.contrast, owner.hue));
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
