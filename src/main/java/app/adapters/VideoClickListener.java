/*
 * Opens VideoPlayActivity with a file Uri of one video from the adapter's list, passed under the
 * "VIDEO" extra.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welmero.infotech.janmashtami.activities.VideoPlayActivity;

import java.io.File;

/**
 * Plays the video at the captured position in the player screen.
 */
public class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    /**
     * Fixed when the listener is made, so a click opens whatever adapter.videos holds at this
     * index at that moment.
     */
    public final int position;

    public VideoClickListener(VideoAdapter videoAdapter, int position){this.adapter = videoAdapter; this.position = position;}

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, VideoPlayActivity.class);
        intent.putExtra("VIDEO", Uri.fromFile(new File(adapter.videos.get(position).path)));
        adapter.activity.startActivity(intent);
    }
}
