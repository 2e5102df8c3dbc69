package app.editor.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class TabSelectListener implements TabLayout.d_2 {

    public final EditPhotoActivity activity;

    @Override
    @SuppressLint({"ResourceType"})
    public void a(TabLayout.g_2 tab) {
        if (tab.d != this.activity.textTabPosition) {
            return;
        }
        if (this.activity.textCount < 6) {
           this.activity.textController.addText(this.activity.getString(R.string.doubletap), this.activity.getResources().getColor(android.R.color.white));
            return;
        }
        Toast.makeText(this.activity, R.string.maxtext, 0).show();
    }

    @SuppressLint({"ResourceType"})
    @Override
    public void c(TabLayout.g_2 tab) {
        this.activity.currentTabTool = tab.d;
        Log.d("@@", "addOnTabSelectedListener current_tabTool " + this.activity.currentTabTool);
        if (tab.d == this.activity.textTabPosition) {
            if (this.activity.textCount < 6) {
                this.activity.textController.addText(this.activity.getString(R.string.doubletap), this.activity.getResources().getColor(android.R.color.white));
            } else {
                Toast.makeText(this.activity, R.string.maxtext, 0).show();
            }
        }
    }

    public TabSelectListener(EditPhotoActivity editPhotoActivity) {
        this.activity = editPhotoActivity;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }
}
