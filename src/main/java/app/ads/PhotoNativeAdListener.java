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
import com.welmero.infotech.janmashtami.activities.SelectedPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a native banner ad in the photo screen, and falls back to the Google banner when the
 * native ad cannot be loaded.
 */
public class PhotoNativeAdListener implements NativeAdListener
{
  public final SelectedPhotoActivity activity;

  public final NativeBannerAd nativeBannerAd;

  public PhotoNativeAdListener(SelectedPhotoActivity activity, NativeBannerAd nativeBannerAd) {
    this.activity = activity;
    this.nativeBannerAd = nativeBannerAd;
  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){
    // Only one of the two banner slots is visible at a time, so the Google banner is hidden once
    // the native ad has loaded.
    activity.adView.setVisibility(View.GONE);
    activity.bannerContainer.setVisibility(View.VISIBLE);

    // Drops any earlier view binding before this ad is bound to a newly inflated layout.
    nativeBannerAd.unregisterView();

    // attachToRoot is false, so the view is added by hand on the next line instead of being
    // attached twice.
    LinearLayout adView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
    activity.bannerContainer.addView(adView);

    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
    // The container is cleared first so a repeated load does not stack more than one options view.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

    MediaView nativeAdIcon =  adView.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE keeps the button's space in the layout, so the banner row does not shift when
    // there is no call to action.
    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

    // Only the title and the button respond to clicks; the social context and the sponsored label
    // do not.
    List<View> clickableViews = new ArrayList<View>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon,clickableViews);
  }

  @Override
  public void onError(Ad ad, AdError adError){
    // The fallback runs only when no native ad is loaded, so a late error cannot hide a banner
    // that is already showing.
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
