package app.ads;

import android.view.View;

import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

/*
  Click listener that opens the photo picker
 */
public final class SelectedPhotoClickListener implements View.OnClickListener
{
    /**
     * Opens the photo picker when the bound view is clicked.
     */
    public final SelectedPhotoActivity activity;

    public SelectedPhotoClickListener(final SelectedPhotoActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public final void onClick(final View view)
    {
        // Each click calls openPhotoPicker again; repeated clicks are not filtered here.
        this.activity.openPhotoPicker();
    }
}
