/*
 * Starts video playback once the player is prepared and only then attaches the size change handler
 * that anchors the playback controls.
 */
package app.ads;

import android.media.MediaPlayer;

import com.welmero.infotech.janmashtami.activities.VideoPlayActivity;

public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  public final VideoPlayActivity activity;

  public VideoPreparedListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onPrepared(MediaPlayer player)
  {
    VideoPlayActivity videoActivity = activity;
    videoActivity.videoView.start();
    // Registering here ties the listener to the prepared player, so size changes before
    // preparation are not handled.
    player.setOnVideoSizeChangedListener(new VideoSizeChangedListener(videoActivity));
  }
}
