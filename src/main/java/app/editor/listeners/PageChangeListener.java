/*
 * Watches the editor's view pager and shows the activity's toolSheet dialog fragment when page 1
 * is selected, unless that fragment is already added. Other pages and the scroll callbacks do
 * nothing.
 */
package app.editor.listeners;

import androidx.viewpager.widget.ViewPager;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final EditPhotoActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        boolean emojiPage = true;
        if (position != 1) {
            emojiPage = false;
        }
        // The isAdded check stops a second show of the same fragment; for example, swiping away
        // from page 1 and back while the sheet is open does not open it again.
        if (emojiPage && !this.activity.toolSheet.isAdded()) {
            this.activity.toolSheet.show(this.activity.getSupportFragmentManager(), this.activity.toolSheet.getTag());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }
}
