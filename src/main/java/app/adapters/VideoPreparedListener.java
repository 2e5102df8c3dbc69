/*
 * Starts a VideoView as soon as its media is prepared, and re-anchors the adapter's shared
 * MediaController to that view whenever the video size changes.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.widget.VideoView;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAdapter adapter;

    public final VideoView videoView;

    public VideoPreparedListener(VideoAdapter videoAdapter, VideoView videoView){ this.adapter = videoAdapter; this.videoView = videoView;}

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoView.start(); //start video
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // adapter.mediaController must be assigned before a size change arrives.
                adapter.mediaController.setAnchorView(videoView);
            }
        });
    }
}
