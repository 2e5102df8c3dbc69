/*
 * Fills an Audience Network native ad into the final screen once it loads. It shows the ad
 * containers, inflates fb_native_ad_unit into facebookNativeLayout, puts the AdChoices view in its
 * container, copies the ad's text into the unit and registers the unit for clicks. Clicks,
 * impressions and media downloads trigger no action.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.FinalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flow as MovieNativeAdListener, for the final screen, using facebookNativeLayout; on error
 * the Google slot (googleNativeLayout) is shown instead.
 */
public class FbNativeAdListener implements NativeAdListener
{
  /**
   * Screen whose adsLayout, facebookNativeLayout and googleNativeLayout this listener shows or
   * fills.
   */
  public final FinalActivity activity;

  /**
   * The ad this listener serves; every callback reads it rather than the Ad argument.
   */
  public final NativeAd nativeAd;

  public FbNativeAdListener(FinalActivity activity, NativeAd nativeAd) {
    this.activity = activity;
    this.nativeAd = nativeAd;
  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){
    activity.adsLayout.setVisibility(View.VISIBLE);

    // Drops any earlier view registration before registerViewForInteraction binds the new unit
    // below.
    nativeAd.unregisterView();

    activity.facebookNativeLayout.setVisibility(View.VISIBLE);
    LinearLayout adView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
    activity.facebookNativeLayout.addView(adView);

    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeLayout);
    // Cleared first so the AdOptionsView is the only child, at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

    nativeAdTitle.setText(nativeAd.getAdvertiserName());
    nativeAdBody.setText(nativeAd.getAdBodyText());
    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

    List<View> clickableViews = new ArrayList<View>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    // Only the title and call-to-action are listed as clickable; the media and icon views are
    // passed as the ad's media and icon holders.
    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
  }

  @Override
  public void onError(Ad ad, AdError adError){
    // Falls back to the Google slot only when no native ad is loaded.
    if (!nativeAd.isAdLoaded())
    {
      activity.googleNativeLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onLoggingImpression(Ad ad){

  }

  @Override
  public void onMediaDownloaded(Ad ad){

  }

}
