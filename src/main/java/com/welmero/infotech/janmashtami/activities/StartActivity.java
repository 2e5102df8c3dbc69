/*
 * Home screen with two buttons, a Facebook native ad that falls back to a Google native ad, and an
 * exit dialog on back. onCreate creates the Facebook interstitial and its listener, loads the
 * native ad into the screen's containers, and hands the button taps to separate listener classes;
 * onStart loads the interstitial each time the screen starts. Back builds a new exit dialog,
 * points the three ad container fields at the dialog's views and loads another native ad there.
 * loadNativeAd's callbacks read those fields only when they run, so they fill whichever containers
 * the fields hold at that moment.
 */
package com.welmero.infotech.janmashtami.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AppCompatActivity;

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
import app.ads.DismissDialogClickListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.slideshow.video.app.listeners.GoogleNativeAdListener;
import app.ads.StartNetworkClickListener;
import app.ads.OpenPhotoClickListener;
import app.ads.StartInterstitialLoadCallback;
import app.ads.StartExitClickListener;
import app.ads.StartInterstitialListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.welmero.infotech.janmashtami.R;

import java.util.ArrayList;

public class StartActivity extends AppCompatActivity {

    public static int counter = 0;
    public static final int DEFAULT_FLAG =
            android.view.View.SYSTEM_UI_FLAG_VISIBLE;
    public CoordinatorLayout coordinatorLayout;
    public FrameLayout googleNativeContainer;
    public NativeAdLayout facebookNativeContainer;
    public ProgressDialog adProgressDialog;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAdListener interstitialListener;
    public RelativeLayout adsNativeLayout;
    public CardView startButton;
    public CardView albumButton;

    /**
     * Each back press builds and shows a new exit dialog with its own native ad; back does not
     * close the screen itself, and the dialog's two buttons decide what happens next.
     */
    @Override
    public void onBackPressed() {

        Dialog exit_dialog = new Dialog(StartActivity.this);
        exit_dialog.setContentView(R.layout.exit_layout);
        // The animation style and transparent background apply to this dialog's window only, so
        // the shape of the layout shows instead of the default frame.
        exit_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exit_dialog.setCanceledOnTouchOutside(false);


        // From here the ad container fields point into the dialog, so the loadNativeAd call below
        // fills the dialog rather than the main screen.
        facebookNativeContainer = exit_dialog.findViewById(R.id.facebook_native_lay1);
        googleNativeContainer = exit_dialog.findViewById(R.id.google_native_lay1);
        adsNativeLayout = exit_dialog.findViewById(R.id.ads_native);

        loadNativeAd();

        CardView exitApp = exit_dialog.findViewById(R.id.exit_app);
        exitApp.setOnClickListener(new StartExitClickListener(StartActivity.this, exit_dialog));

        CardView dontExit = exit_dialog.findViewById(R.id.enjoyed);
        // The stay button only dismisses the dialog.
        dontExit.setOnClickListener(new DismissDialogClickListener(exit_dialog));

        exit_dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_Home_interstitialAd));
        interstitialListener = new StartInterstitialListener(StartActivity.this);

        facebookNativeContainer = findViewById(R.id.facebook_native_lay1);
        googleNativeContainer = findViewById(R.id.google_native_lay1);
        adsNativeLayout = findViewById(R.id.ads_native);

        // Called before the buttons are looked up; it needs only the three container fields set
        // just above.
        loadNativeAd();
        startButton = findViewById(R.id.rel_start);
        coordinatorLayout = findViewById(R.id.coordinator);
        albumButton = findViewById(R.id.rel_album);

        startButton.setOnClickListener(new OpenPhotoClickListener(StartActivity.this));
        albumButton.setOnClickListener(new StartNetworkClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }


    /**
     * Starts an asynchronous Facebook native ad load: on success the ad unit is inflated into
     * facebookNativeContainer, and on error a Google native ad is requested for
     * googleNativeContainer.
     */
    public void loadNativeAd() {
        final NativeAd fbNative_ad = new NativeAd(this, getString(R.string.Fb_Home_Native_Ad));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // fall back to a Google native ad when the Facebook one fails
                if (!fbNative_ad.isAdLoaded()) {
                    // The isAdLoaded check keeps an error from starting the fallback once the
                    // Facebook ad has loaded. The Google container becomes visible before the
                    // request is even sent.
                    googleNativeContainer.setVisibility(View.VISIBLE);
                    StartActivity context = StartActivity.this;
                    {
                        // The fallback builds an AdLoader by hand, registering
                        // GoogleNativeAdListener, StartInterstitialLoadCallback and default native
                        // ad options in turn; each step catches its own RemoteException, so a
                        // failure in one does not stop the next.
                        String adUnitId = getString(R.string.google_native1);
                        Preconditions.checkNotNull(context, "context cannot be null");
                        pn clientApi = rn.a.c;
                        y10 adapterCreator = new y10();
                        io adLoaderBuilder = (io) new mn(clientApi, context, adUnitId, adapterCreator).d(context, false);
                        GoogleNativeAdListener googleNativeAdListener = new GoogleNativeAdListener(context);
                        try {
                            adLoaderBuilder.k3(new b50(googleNativeAdListener));
                        } catch (RemoteException e) {
                            c.f.b.b.a.x.a_2.c3("Failed to add google native ad listener", e);
                        }

                        try {
                            adLoaderBuilder.h1(new km(new StartInterstitialLoadCallback(context)));
                        } catch (RemoteException e) {
                            c.f.b.b.a.x.a_2.c3("Failed to set AdListener.", e);
                        }
                        try {
                            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
                            adLoaderBuilder.w3(new xt(nativeAdOptions));
                        } catch (RemoteException e) {
                            c.f.b.b.a.x.a_2.c3("Failed to specify native ad options", e);
                        }
                        AdLoader adLoader;
                        try {
                            // If building fails, a loader is still made from new oq and pq
                            // objects, so adLoader is never null when the request below is made.
                            adLoader = new AdLoader(context, adLoaderBuilder.b(), rm.a);
                        } catch (RemoteException e) {
                            c.f.b.b.a.x.a_2.O2("Failed to build AdLoader.", e);
                            adLoader = new AdLoader(context, new oq(new pq()), rm.a);
                        }
                        bq requestBuilder = new bq();
                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        cq adRequest = new cq(requestBuilder);
                        try {
                            // A RemoteException here is caught, so no Google ad appears and the
                            // screen carries on without one.
                            adLoader.loader.h4(adLoader.requestFactory.a(adLoader.context, adRequest), 3);
                        } catch (RemoteException e) {
                            c.f.b.b.a.x.a_2.O2("Failed to load ads.", e);
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The outer ads layout and the Facebook container become visible only on success,
                // so nothing shows while the ad loads.
                adsNativeLayout.setVisibility(View.VISIBLE);
                // Clears any earlier registration of this ad before its views are registered again
                // at the end of this method.
                fbNative_ad.unregisterView();
                facebookNativeContainer.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(StartActivity.this);
                // Inflated with the container as parent for layout params but not attached, then
                // added explicitly on the next line.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, facebookNativeContainer, false);
                facebookNativeContainer.addView(adView);
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(StartActivity.this, fbNative_ad, facebookNativeContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);
                com.facebook.ads.MediaView ad_icon = adView.findViewById(R.id.native_ad_icon);
                TextView ad_title = adView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView ad_media = adView.findViewById(R.id.native_ad_media);
                TextView ad_subtitle = adView.findViewById(R.id.native_ad_social_context);
                TextView ad_body = adView.findViewById(R.id.native_ad_body);
                TextView search = adView.findViewById(R.id.native_ad_sponsored_label);
                Button ad_call_text = adView.findViewById(R.id.native_ad_call_to_action);
                ad_title.setText(fbNative_ad.getAdvertiserName());
                ad_body.setText(fbNative_ad.getAdBodyText());
                ad_subtitle.setText(fbNative_ad.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                ad_call_text.setVisibility(fbNative_ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                ad_call_text.setText(fbNative_ad.getAdCallToAction());
                search.setText(fbNative_ad.getSponsoredTranslation());

                // Only the title and the call-to-action button are passed as clickable views; the
                // media and icon views are passed to registerViewForInteraction separately.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(ad_title);
                clickableViews.add(ad_call_text);
                fbNative_ad.registerViewForInteraction(adView, ad_media, ad_icon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("FBAudienceNetwork", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("FBAudienceNetwork", "Native ad impression logged!");
            }
        };
        // The listener is passed in the load config, so these callbacks serve this one load.
        fbNative_ad.loadAd(fbNative_ad.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This only asks the runtime to collect garbage; it does not force a collection.
        System.gc();
    }
}
