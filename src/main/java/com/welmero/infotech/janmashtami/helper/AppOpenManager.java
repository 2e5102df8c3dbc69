/*
 * Keeps one app open ad at a time in appOpenAd and shows it when the whole app comes to the
 * foreground. The process ON_START event calls showAdIfAvailable, which shows the cached ad or,
 * when none is ready, starts a load; onAdLoaded stores the result for a later ON_START. Dismissal
 * or a failed show drops the ad and loads another, so the cycle repeats. currentActivity is both
 * the context for loading and the activity the ad is shown over.
 */
package com.welmero.infotech.janmashtami.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.metrics.ah;
import app.metrics.an;
import app.metrics.bq;
import app.metrics.cq;
import app.metrics.jn;
import app.metrics.mo;
import app.metrics.pn;
import app.metrics.rm;
import app.metrics.rn;
import app.metrics.sm;
import app.metrics.y10;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so it is shared by every AppOpenManager; it becomes true only once an ad has
     * actually appeared and false again on dismissal.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public MyApp myApp;

    /**
     * This constructor registers no activity lifecycle callbacks, so currentActivity stays the
     * given activity and myApp stays null.
     */
    public AppOpenManager(Activity activity) {
        this.currentActivity = activity;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                AppOpenManager.this.appOpenAd = appOpenAd;

            }
        };

        bq requestBuilder = new bq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cq request = new cq(requestBuilder);
        Activity activity = this.currentActivity;
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        // A null activity throws here before any request is made; currentActivity becomes null
        // after any activity is destroyed and is set again only when one starts or resumes.
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
        // Request the app open ad through the ads SDK's ad manager.
        y10 adapterCreator = new y10();
        rm requestParcelFactory = rm.a;
        try {
            sm adSize = sm.d();
            pn clientApi = rn.a.c;
            mo adManager = (mo) new jn(clientApi, activity, adSize,
                    "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator).d(activity, false);
            an orientation = new an(1);
            // When d returns null nothing is sent and the callback is never passed on, so
            // appOpenAd stays null until a later load.
            if (adManager != null) {
                adManager.l2(orientation);
                adManager.u0(new ah(callback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                adManager.S(requestParcelFactory.a(activity, request));
            }
        } catch (RemoteException e) {
            // The exception is handled here instead of propagating, so a failed remote call just
            // ends this load and the next showAdIfAvailable can retry.
            c.f.b.b.a.x.a_2.j3("#007 Could not call remote method.", e);
        }
    }

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && appOpenAd != null) {

            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Drop the used ad and load the next one.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that fails to show is dropped, so a new one can be loaded.
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;

                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad appears over whichever activity most recently started or resumed, and the
            // callback is set before show so its events are received.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // If an ad is already showing, loadAd returns at once because appOpenAd is still set;
            // if none is cached, this starts the load that a later ON_START will show.
            loadAd();
        }
    }

    /**
     * Driven by the process lifecycle, so it runs when the app as a whole comes to the foreground,
     * not on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }


    /**
     * Registers for activity callbacks so currentActivity follows the app's activities, and for
     * process events so onStart runs.
     */
    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        this.myApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
