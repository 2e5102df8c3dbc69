package com.slideshow.video.app.listeners;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.welmero.infotech.janmashtami.activities.StartActivity;

/**
 * Told when the Google native ad that replaces a failed Audience Network one has loaded; shows
 * the home screen's ad slot.
 */
public class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener
{
  public final StartActivity activity;

  public GoogleNativeAdListener(StartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd){
    // The activity's adsNativeLayout must exist by now. It is shown as soon as this ad has loaded.
    activity.adsNativeLayout.setVisibility(View.VISIBLE);
  }
}
