package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

/**
 * Told when the Google native ad that replaces a failed Audience Network one has loaded; shows
 * the ad slot of the saving dialog.
 */
public class MovieAdEventListener implements NativeAd.OnNativeAdLoadedListener
{
    public final MovieActivity activity;

    public MovieAdEventListener(final MovieActivity mActivity)
    {
        this.activity = mActivity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd)
    {
        activity.adsNativeLayout.setVisibility(View.VISIBLE);
    }
}
