package com.welmero.infotech.janmashtami.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.helper.AppOpenManager;

/**
 * Launch screen. It starts both ad SDKs, waits 2.5 seconds, then opens StartActivity once
 * storage-write permission is granted.
 */
public class SplashActivity extends AppCompatActivity {

    public AppOpenManager appOpenManager;
    public Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Closes this activity together with every activity below it in the task.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AudienceNetworkAds.initialize(this);
        // The initialisation callback is empty, so startup does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        appOpenManager = new AppOpenManager(this);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When permission is already granted, the start screen opens and the app-open ad
                // is shown before finishing; otherwise permission is asked for.
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                    appOpenManager.showAdIfAvailable();
                    finish();
                } else
                    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 212);
            }
        }, 2500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending splash step and the app-open ad observer end with this screen, so neither
        // acts after the user has left it.
        handler.removeCallbacksAndMessages(null);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 212 must match the request code passed when asking. A denial asks again while the
        // system can still show the dialog, so this screen stays until the permission is granted;
        // once it can't, the screen closes instead of asking without end.
        if (requestCode == 212) {
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(SplashActivity.this, StartActivity.class));
                appOpenManager.showAdIfAvailable();
                finish();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 212);
            else
                finish();
        }
    }
}
