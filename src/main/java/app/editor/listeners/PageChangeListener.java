package app.editor.listeners;

import androidx.viewpager.widget.ViewPager;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class PageChangeListener implements ViewPager.i {

    public final EditPhotoActivity activity;

    @Override
    public void p(int position) {
    }

    @Override
    public void t(int state) {
        boolean z = true;
        if (state != 1) {
            z = false;
        }
        if (z && !this.activity.toolSheet.K()) {
            EditPhotoActivity editPhotoActivity = this.activity;
            editPhotoActivity.toolSheet.q0(editPhotoActivity.H(), this.activity.toolSheet.A);
        }
    }

    @Override
    public void l(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }
}
