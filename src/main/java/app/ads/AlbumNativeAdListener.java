/*
 * Fills the album screen's banner slot with a Facebook native banner ad and falls back to an AdMob
 * banner if it fails. On load, the AdMob view is hidden, the native layout is inflated into the
 * Facebook container, filled from the ad's fields and registered for clicks. On error, the swap is
 * reversed and an AdMob banner is requested. Each callback leaves exactly one of the two views
 * visible.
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
import com.welmero.infotech.janmashtami.activities.AlbumActivity;

import java.util.ArrayList;
import java.util.List;

public class AlbumNativeAdListener implements NativeAdListener
{
  public final AlbumActivity activity;

  public final NativeBannerAd nativeBannerAd;

  public AlbumNativeAdListener(AlbumActivity activity, NativeBannerAd nativeBannerAd) {
    this.activity = activity;
    this.nativeBannerAd = nativeBannerAd;
  }

  @Override
  public void onAdClicked(Ad ad){

  }

  @Override
  public void onAdLoaded(Ad ad){

    activity.googleBannerView.setVisibility(View.GONE);
    activity.facebookBannerLayout.setVisibility(View.VISIBLE);

    // Clearing any earlier registration first lets the same ad object be bound to the freshly
    // inflated layout below.
    nativeBannerAd.unregisterView();

    // Inflating against the container without attaching gives the layout the container's layout
    // params; it is then added explicitly.
    LinearLayout adView = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.facebookBannerLayout, false);
    activity.facebookBannerLayout.addView(adView);

    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.facebookBannerLayout);
    // Emptying the choices container first means it holds only this options view, at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);

    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

    MediaView nativeAdIcon =  adView.findViewById(R.id.native_icon_view);
    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
    // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no call to
    // action.
    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

    // Only the title and the button become click targets, and the icon is passed separately as the
    // media view.
    List<View> clickableViews = new ArrayList<View>();
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);
    nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon,clickableViews);
  }

  @Override
  public void onError(Ad ad, AdError adError){
    // Because of this check, an error that arrives after a successful load leaves the native
    // banner in place.
    if (!nativeBannerAd.isAdLoaded())
    {
      activity.googleBannerView.setVisibility(View.VISIBLE);
      activity.facebookBannerLayout.setVisibility(View.GONE);
      AdRequest adRequest = new AdRequest.Builder().build();
      activity.googleBannerView.loadAd(adRequest);
    }
  }

  @Override
  public void onLoggingImpression(Ad ad){

  }

  @Override
  public void onMediaDownloaded(Ad ad){

  }

}
