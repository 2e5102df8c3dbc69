/*
 * Drives the editor's ad slot, with an Audience Network native banner first and a Google banner
 * view as the fallback. On load, the Google banner is hidden, the native container is shown, and a
 * nativebanner layout is inflated into it. That layout is filled with the advertiser name, social
 * context, sponsored label and call-to-action, and its AdChoices view goes in a dedicated
 * container. On error, and only while the native banner has no loaded ad, the container is hidden
 * and the Google banner is shown and sent a fresh ad request.
 */
package app.editor.listeners;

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
import com.talrivo.photoeditor.activity.EditPhotoActivity;

import java.util.ArrayList;

public class NativeAdLoadListener implements NativeAdListener {
    public final EditPhotoActivity activity;

    public final NativeBannerAd bannerAd;

    @Override
    public void onAdClicked(Ad ad) {
    }


    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd nativeBannerAd = this.bannerAd;
        this.activity.bannerAdView.setVisibility(View.GONE);
        this.activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Clears any earlier view registration before the ad is bound to the newly inflated
        // layout.
        nativeBannerAd.unregisterView();
        // attachToRoot is false, so the container only supplies layout params, and the addView
        // call below does the attaching.
        LinearLayout nativeAdLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.nativeAdContainer, false);
        this.activity.nativeAdContainer.addView(nativeAdLayout);
        RelativeLayout adChoicesContainer = (RelativeLayout) nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeBannerAd, this.activity.nativeAdContainer);
        // Empties the AdChoices slot so exactly one options view sits there, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = (TextView) nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView adIconView = (MediaView) nativeAdLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button respond to clicks; the icon view is registered separately
        // as the ad's icon.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(nativeAdLayout, adIconView, clickableViews);
    }


    @Override
    public void onError(Ad ad, AdError error) {
        // An error that arrives after a successful load leaves the native layout in place instead
        // of switching to the Google banner.
        if (!this.bannerAd.isAdLoaded()) {
            this.activity.bannerAdView.setVisibility(View.VISIBLE);
            this.activity.nativeAdContainer.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.activity.bannerAdView.loadAd(adRequest);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    public NativeAdLoadListener(EditPhotoActivity editPhotoActivity, NativeBannerAd forNative) {
        this.activity = editPhotoActivity;
        this.bannerAd = forNative;
    }
}
