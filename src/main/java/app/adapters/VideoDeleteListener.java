/*
 * Handles a row's delete button by asking for confirmation in a dialog. On yes, the entry at the
 * stored position is removed from the adapter's list, its file is deleted through AppUtils and the
 * list is refreshed; no, or cancelling, just closes the dialog.
 */
package app.adapters;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.util.AppUtils;
import com.welmero.infotech.janmashtami.R;

import java.io.File;

public class VideoDeleteListener implements View.OnClickListener {
    public final VideoAdapter adapter;

    public final int position;
    public VideoDeleteListener(VideoAdapter videoAdapter, int position){this.adapter = videoAdapter; this.position = position;}

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_delete);// here we set layout of our dialog
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.findViewById(R.id.rel_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns the removed entry, so the list shrinks and its path is read in
                // one step, before the refresh.
                AppUtils.deleteFile(new File(adapter.videos.remove(position).path));
                adapter.notifyDataSetChanged(); //update adapter
                dialog.dismiss(); //dismiss the dialog
            }
        });
        dialog.findViewById(R.id.rel_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss(); //dismiss the dialog
            }
        });
        dialog.show();
    }
}
