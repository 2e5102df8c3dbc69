/*
 * Maps seek bar progress straight to the image alpha of the activity's selected image, and ignores
 * touch start and stop events.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditPhotoActivity activity;

    public AlphaSeekListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no selected image the change is dropped, and nothing is stored for later.
        if (this.activity.selectedImage != null) {
            // ImageView alpha runs from 0 to 255, so the seek bar's max decides how far the slider
            // reaches; progress 128 gives roughly half opacity.
            this.activity.selectedImage.setImageAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
