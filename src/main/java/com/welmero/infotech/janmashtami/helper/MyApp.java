package com.welmero.infotech.janmashtami.helper;

import android.app.Application;

import app.prefs.ConfigListener;
import app.resource.AppResources;

/**
 * The application: gives AppResources its resources, starts the ads SDK and the app-open ad manager.
 */
public class MyApp extends Application {

    public static int counter = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        AppResources.SingletonHolder.instance.resources = getResources();
        c.f.b.a.m0.b_2.n(this, ConfigListener.INSTANCE);
        new AppOpenManager(this);
    }
}
