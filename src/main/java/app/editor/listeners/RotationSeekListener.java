/*
 * Sets the rotation of the activity's selected view from the seek bar progress and ignores touch
 * start and stop events.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class RotationSeekListener implements SeekBar.OnSeekBarChangeListener{
    public final EditPhotoActivity activity;

    public RotationSeekListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no selected view the change is dropped.
        if (this.activity.selectedView != null) {
            // Progress is used directly as degrees, so 90 turns the view a quarter turn clockwise
            // around its pivot.
            this.activity.selectedView.setRotation((float) progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
