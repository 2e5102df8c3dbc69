/*
 * Drives a list's ad slot from the native banner ad SDK callbacks. A loaded native banner is
 * inflated into the adapter's native ad layout and bound to its views, while a load error falls
 * back to the Google Mobile Ads banner held by the same adapter. The two views are toggled so only
 * one of them is visible. Both callbacks read adapter.adView, adapter.nativeAdLayout and
 * adapter.activity, so those fields must be set before the ad starts loading.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

import java.util.ArrayList;

public class NativeAdBannerListener implements NativeAdListener {
    public final VideoAdapter adapter;
    /**
     * The native banner whose load this listener watches; onAdLoaded binds this instance, not the
     * Ad passed into the callback.
     */
    public final NativeBannerAd ad;

    public NativeAdBannerListener(VideoAdapter videoAdapter, NativeBannerAd n){ this.adapter = videoAdapter; this.ad = n;}

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error that arrives after the native ad has loaded is ignored, so a native banner
        // already on screen is not swapped for the fallback.
        if (this.ad.isAdLoaded())
            return;
        adapter.adView.setVisibility(View.VISIBLE);
        adapter.nativeAdLayout.setVisibility(View.GONE);


        // The fallback banner gets a fresh request with default settings each time an error is
        // handled.
        AdRequest adRequest = new AdRequest.Builder().build();
        adapter.adView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        this.adapter.adView.setVisibility(View.GONE);
        this.adapter.nativeAdLayout.setVisibility(View.VISIBLE);
        // Unregister last ad
        ad.unregisterView();
        // Setup the Native ad view
        LinearLayout adView = (LinearLayout) LayoutInflater.from(adapter.activity)
                .inflate(R.layout.nativebanner, adapter.nativeAdLayout, false);
        // The layout is inflated with attachToRoot false so the LinearLayout itself is returned,
        // which is why it has to be added here explicitly.
        adapter.nativeAdLayout.addView(adView);
        // Create native UI using the ad metadata.
        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adapter.activity, ad, adapter.nativeAdLayout);
        // The container is emptied first so the ad options icon sits alone at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks; the icon view is passed
        // separately as the ad's icon media.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
