/*
 * Handles the editor's tool tabs. Selecting any tab records its position in currentTabTool.
 * Selecting or reselecting the tab at textTabPosition adds a new white text layer through
 * stickerLayerManager, or shows the maxtext toast once textCount has reached 6. Handling
 * reselection lets the user add more text without leaving the text tab.
 */
package app.editor.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final EditPhotoActivity activity;

    @Override
    @SuppressLint({"ResourceType"})
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting any other tab does nothing.
        if (tab.getPosition() != this.activity.textTabPosition) {
            return;
        }
        // textCount is only read here, never changed: from 0 to 5 a text layer is added, and at 6
        // or more only the toast appears.
        if (this.activity.textCount < 6) {
           // New text starts with the doubletap string in white.
           this.activity.stickerLayerManager.addText(this.activity.getString(R.string.doubletap), this.activity.getResources().getColor(android.R.color.white));
            return;
        }
        Toast.makeText(this.activity, R.string.maxtext, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint({"ResourceType"})
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored before the text check, so every tab selection updates it, the text tab included.
        this.activity.currentTabTool = tab.getPosition();
        Log.d("@@", "addOnTabSelectedListener current_tabTool " + this.activity.currentTabTool);
        if (tab.getPosition() == this.activity.textTabPosition) {
            // Same limit rule as on reselect: below 6 a layer is added, otherwise the toast is
            // shown.
            if (this.activity.textCount < 6) {
                this.activity.stickerLayerManager.addText(this.activity.getString(R.string.doubletap), this.activity.getResources().getColor(android.R.color.white));
            } else {
                Toast.makeText(this.activity, R.string.maxtext, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public TabSelectListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
