package app.editor.listeners;

import androidx.viewpager.widget.ViewPager;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final EditPhotoActivity activity;

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageSelected(int state) {
        boolean z = true;
        if (state != 1) {
            z = false;
        }
        if (z && !this.activity.toolSheet.isAdded()) {
            EditPhotoActivity editPhotoActivity = this.activity;
            editPhotoActivity.toolSheet.show(editPhotoActivity.getSupportFragmentManager(), this.activity.toolSheet.getTag());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }
}
