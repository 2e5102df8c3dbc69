/*
 * Turns a click on whatever view it is set on into the album activity's back handling, so the
 * button acts like the system back key.
 */
package app.ads;

import android.view.View;

import com.welmero.infotech.janmashtami.activities.AlbumActivity;

/*
  Click listener for back button
 */
public final class AlbumBackClickListener implements View.OnClickListener
{
    public final AlbumActivity activity;

    public AlbumBackClickListener(final AlbumActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public final void onClick(final View view)
    {
        this.activity.onBackPressed();
    }
}
