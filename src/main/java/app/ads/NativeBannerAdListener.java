/*
 * Switches the movie screen's banner slot between an Audience Network native banner and a Google
 * banner. On load it hides the Google banner view, shows the native container and fills a freshly
 * inflated nativebanner layout from the ad's metadata. On error, unless the native banner has
 * already loaded, it does the reverse and loads a default Google request into bannerAdView. The
 * two callbacks set the two views' visibility in opposite ways, so after either one exactly one
 * slot is showing.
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
import com.welmero.infotech.janmashtami.activities.MovieActivity;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAdListener implements NativeAdListener
{
    public final MovieActivity activity;
    public final NativeBannerAd bannerAd;

    public NativeBannerAdListener(final MovieActivity mActivity, final NativeBannerAd mBannerAd)
    {
        this.activity = mActivity;
        this.bannerAd = mBannerAd;
    }

    @Override
    public void onError(final Ad ad, final AdError error)
    {
        // Ad error callback

        if (this.bannerAd.isAdLoaded())
        {
            // An error after the native banner has loaded leaves it showing and skips the Google
            // fallback.
            return;
        }

        // The Google banner becomes visible and the native container is collapsed with GONE so it
        // takes no space.
        this.activity.bannerAdView.setVisibility(View.VISIBLE);
        this.activity.bannerContainer.setVisibility(View.GONE);

        // A default request with no extras set.
        final AdRequest adRequest = new AdRequest.Builder().build();
        activity.bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onAdLoaded(final Ad ad)
    {
        // Ad loaded callback

        activity.bannerAdView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);

        // Unregister last ad
        bannerAd.unregisterView();

        // Add the Audience Network ad to the layout
        final LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
        // Added without clearing the container first, so every load appends another banner layout.
        activity.bannerContainer.addView(adView);

        final RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view goes to index 0 of its slot after the slot is emptied.
        final AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd, activity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        final TextView titleText = adView.findViewById(R.id.native_ad_title);
        final TextView subtitleText = adView.findViewById(R.id.native_ad_social_context);
        final TextView sponsoredText = adView.findViewById(R.id.native_ad_sponsored_label);
        final MediaView adIconView = adView.findViewById(R.id.native_icon_view);
        final Button callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);

        callToActionButton.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        callToActionButton.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleText.setText(bannerAd.getAdvertiserName());
        subtitleText.setText(bannerAd.getAdSocialContext());
        sponsoredText.setText(bannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        final List<View> clickableViews = new ArrayList<>();
        // Title and button are the clickable views; the icon view is passed to
        // registerViewForInteraction on its own.
        clickableViews.add(titleText);
        clickableViews.add(callToActionButton);

        // Register the Title and CTA button to listen for clicks.
        bannerAd.registerViewForInteraction(adView, adIconView, clickableViews);
    }

    @Override
    public void onLoggingImpression(final Ad ad)
    {
        // Ad impression logged callback
    }

    @Override
    public void onMediaDownloaded(final Ad ad)
    {
        // Ad media downloaded callback
    }

    @Override
    public void onAdClicked(final Ad ad)
    {

    }
}
