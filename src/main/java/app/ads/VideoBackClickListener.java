/*
 * Click handler that sends a back press to the video screen, so it leaves just like the system
 * back key.
 */
package app.ads;

import android.view.View;

import com.welmero.infotech.janmashtami.activities.VideoPlayActivity;

public final class VideoBackClickListener
    implements View.OnClickListener
{
  public final VideoPlayActivity activity;

  public VideoBackClickListener(VideoPlayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    activity.onBackPressed();
  }
}
