/*
 * Re-anchors the video screen's media controller to the video view whenever the player reports a
 * new video size.
 */
package app.ads;

import android.media.MediaPlayer;

import com.welmero.infotech.janmashtami.activities.VideoPlayActivity;

public final class VideoSizeChangedListener
  implements MediaPlayer.OnVideoSizeChangedListener
{
  public final VideoPlayActivity activity;

  public VideoSizeChangedListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer player, int width, int height)
  {
    VideoPlayActivity videoActivity = activity;
    // Anchoring again after each size change keeps the controller placed relative to the view at
    // its current size.
    videoActivity.mediaController.setAnchorView(videoActivity.videoView);
  }
}
