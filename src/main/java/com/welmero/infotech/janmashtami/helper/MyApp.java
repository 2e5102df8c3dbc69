package com.welmero.infotech.janmashtami.helper;

import android.app.Application;

import app.prefs.ConfigListener;
import app.resource.AppResources;
import com.google.android.gms.ads.MobileAds;

/**
 * The application: gives AppResources its resources, starts the ads SDK and the app-open ad manager.
 */
public class MyApp extends Application {

    public static int counter = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the ads SDK and the app-open manager start.
        AppResources.SingletonHolder.instance.resources = getResources();
        MobileAds.initialize(this, ConfigListener.INSTANCE);
        // The manager is not kept here; only its constructor runs.
        new AppOpenManager(this);
    }
}
