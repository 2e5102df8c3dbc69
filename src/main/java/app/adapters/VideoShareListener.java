/*
 * Shares one saved video through the system chooser. The file at the stored position is exposed as
 * a content URI from a FileProvider and sent along with a text line built from the app's package
 * name.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class VideoShareListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        File file = new File(adapter.videos.get(position).path);
        // The authority is the package name plus ".provider"; it must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_TEXT, ""+"https://play.google.com/store/apps/details?id="+adapter.activity.getPackageName());
        intent.putExtra(Intent.EXTRA_SUBJECT, adapter.videos.get(position).mimeType);
        intent.putExtra(Intent.EXTRA_TITLE, adapter.videos.get(position).mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        adapter.activity.startActivity(Intent.createChooser(intent, "Share Video")); //start sharing activity
    }

    public VideoShareListener(VideoAdapter videoAdapter, int position){this.adapter = videoAdapter; this.position = position;}
}
