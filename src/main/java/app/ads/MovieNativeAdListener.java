/*
 * Drives the movie screen's Audience Network native ad and its Google fallback. On load it
 * inflates fb_native_ad_unit into the activity's native container, fills it from the ad's metadata
 * and registers the title and call-to-action for clicks. On error, unless the native ad already
 * loaded, it reveals the Google native layout and builds a Google native ad loader for the
 * google_native2 unit, attaching a MovieAdEventListener, a MovieAdLoaderListener and default
 * native options, then sends a request. Each configuring step that can throw RemoteException has
 * its own try block, so one failure is logged and the remaining steps still run.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.metrics.b50;
import app.metrics.bq;
import app.metrics.cq;
import app.metrics.io;
import app.metrics.km;
import app.metrics.mn;
import app.metrics.oq;
import app.metrics.pn;
import app.metrics.pq;
import app.metrics.rm;
import app.metrics.rn;
import app.metrics.xt;
import app.metrics.y10;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

import java.util.ArrayList;
import java.util.List;

public class MovieNativeAdListener implements NativeAdListener
{
    /**
     * Both fields are fixed at construction; nativeAd is checked on error and bound to the
     * inflated views on load.
     */
    public final MovieActivity activity;
    public final NativeAd nativeAd;

    public MovieNativeAdListener(final MovieActivity mActivity, final NativeAd mNativeAd)
    {
        this.activity = mActivity;
        this.nativeAd = mNativeAd;
    }

    @Override
    public void onError(final Ad ad, AdError error)
    {
        // Ad failed to load

        if (this.nativeAd.isAdLoaded())
        {
            // An error reported after the Audience Network ad has loaded leaves that ad in place
            // and requests no fallback.
            return;
        }

        // The Google layout is made visible before the request is built, so it shows even while
        // the fallback is still loading.
        this.activity.googleNativeLayout.setVisibility(View.VISIBLE);

        final String adUnitId = this.activity.getString(R.string.google_native2);
        // Stops with this message if the activity is null, before any builder work.
        Preconditions.checkNotNull(this.activity, "context cannot be null");
        final pn clientFactory = rn.a.c;
        final y10 videoOptions = new y10();
        // Each of the following steps configures this builder and may throw RemoteException.
        final io builder = (io) new mn(clientFactory, this.activity, adUnitId, videoOptions).d(this.activity, false);
        try
        {
            // Events go to a MovieAdEventListener bound to the same activity; a failure here is
            // logged and the build continues.
            builder.k3(new b50(new MovieAdEventListener(activity)));
        } catch (final RemoteException e)
        {
            c.f.b.b.a.x.a_2.c3("Failed to add google native ad listener", e);
        }

        try
        {
            // MovieAdLoaderListener ignores load failures, so a failed fallback leaves the layout
            // as set above.
            builder.h1(new km(new MovieAdLoaderListener(activity)));
        } catch (final RemoteException e)
        {
            c.f.b.b.a.x.a_2.c3("Failed to set AdListener.", e);
        }

        // Built with no customised settings.
        final NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        try
        {
            builder.w3(new xt(adOptions));
        } catch (final RemoteException e)
        {
            c.f.b.b.a.x.a_2.c3("Failed to specify native ad options", e);
        }

        AdLoader adLoader;

        try
        {
            // When building throws, a loader is made from other objects instead, so adLoader is
            // always assigned and the request below can still be sent.
            adLoader = new AdLoader(activity, builder.b(), rm.a);
        } catch (final RemoteException e)
        {
            c.f.b.b.a.x.a_2.O2("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new oq(new pq()), rm.a);
        }

        final bq request = new bq();
        request.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        final cq adRequest = new cq(request);

        try
        {
            // Sends the wrapped request through the loader; a RemoteException is logged and the
            // Google layout stays visible with no ad.
            adLoader.loader.h4(adLoader.requestFactory.a(adLoader.context, adRequest), 3);
        } catch (final RemoteException e)
        {
            c.f.b.b.a.x.a_2.O2("Failed to load ads.", e);
        }
    }

    /**
     * Each load inflates a fresh unit and adds it to the container without first clearing the
     * container.
     */
    @Override
    public void onAdLoaded(final Ad ad)
    {
        // Ad loaded callback
        activity.adsNativeLayout.setVisibility(View.VISIBLE);

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Audience Network ad to the layout
        activity.fbNativeContainer.setVisibility(View.VISIBLE);
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next line.
        final LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.fbNativeContainer, false);
        activity.fbNativeContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is built from the ad and the container, and placed at index 0 of its
        // slot after the slot is emptied.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.fbNativeContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        final List<View> clickableViews = new ArrayList<>();
        // Only title and button are clickable; media and icon views are passed to
        // registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(final Ad ad)
    {
        // Ad clicked callback
        Log.d(MovieActivity.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(final Ad ad)
    {
        // Ad impression logged callback
        Log.d(MovieActivity.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(final Ad ad)
    {
        // Native ad finished downloading all assets
        Log.e(MovieActivity.TAG, "Native ad finished downloading all assets.");
    }
}
