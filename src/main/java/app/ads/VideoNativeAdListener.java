/*
 * Fills the video screen's banner container with a Facebook native banner ad and falls back to an
 * AdMob banner if it fails. On load, the AdMob view is hidden, the native layout is inflated into
 * the container, filled from the ad's text fields and registered for clicks. On error, the two
 * visibilities are swapped back and an AdMob banner request is made. Each callback leaves exactly
 * one of the two views showing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.VideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoNativeAdListener implements NativeAdListener
{
  public final VideoPlayActivity activity;

  public final NativeBannerAd nativeBannerAd;

  public VideoNativeAdListener(VideoPlayActivity activity, NativeBannerAd nativeBannerAd) {
    this.activity = activity;
    this.nativeBannerAd = nativeBannerAd;
  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){

    activity.adView.setVisibility(View.GONE);
    activity.bannerContainer.setVisibility(View.VISIBLE);

    // Unregistering first frees the ad from any earlier view so it can be bound to the new layout.
    nativeBannerAd.unregisterView();

    // Inflating without attaching applies the container's layout params; the view is then added
    // explicitly.
    LinearLayout adView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
    activity.bannerContainer.addView(adView);

    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
    // Clearing the choices container first leaves the new options view as its only child.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

    MediaView nativeAdIcon =  adView.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE keeps the button's layout space when the ad has no call to action, unlike GONE.
    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

    // The title and button are the only click targets, and the icon goes in as the separate media
    // view.
    List<View> clickableViews = new ArrayList<View>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon,clickableViews);
  }

  @Override
  public void onError(Ad ad, AdError adError){
    // An error after a successful load is ignored, so a shown native banner is not replaced by the
    // AdMob one.
    if (!nativeBannerAd.isAdLoaded())
    {
      activity.adView.setVisibility(View.VISIBLE);
      activity.bannerContainer.setVisibility(View.GONE);
      AdRequest adRequest = new AdRequest.Builder().build();
      activity.adView.loadAd(adRequest);
    }
  }

  @Override
  public void onLoggingImpression(Ad ad){

  }

  @Override
  public void onMediaDownloaded(Ad ad){

  }

}
