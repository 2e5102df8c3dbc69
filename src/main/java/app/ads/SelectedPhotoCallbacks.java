/*
 * Observer implementation that holds the selected-photo activity and declares no methods of its
 * own.
 */
package app.ads;

import app.contract.Observer;
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

public class SelectedPhotoCallbacks implements Observer
{
    public final SelectedPhotoActivity activity;

    public SelectedPhotoCallbacks(final SelectedPhotoActivity mActivity)
    {
        this.activity = mActivity;
    }
}
