/*
 * Turns the slider on one tune page into the photo's contrast. The offset value is shown in the
 * label, kept on the owning EditPhotoActivity, and then applied by rebuilding the image's color
 * filter from all four stored adjustments at once.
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

public class ContrastTuneFragment extends Fragment {

    public SeekBar seekBar;
    public TextView progressText;
    /**
     * Assigned by TunePagerAdapter in its constructor and in instantiateItem. It is only ever used
     * by casting it back to the adapter.
     */
    public ContrastHost host;

    public interface ContrastHost {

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
                // With no host yet, only the label changes; a progress of 50 shows 0 and leaves
                // the image untouched.
                if (host != null) {
                    EditPhotoActivity owner = ((TunePagerAdapter) host).getOwner();
                    // Storing the value first lets the filter below combine it with the current
                    // brightness, saturation and hue, so moving one slider never resets the
                    // others.
                    owner.contrast = value;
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
