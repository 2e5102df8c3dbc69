/*
 * Plays one video taken from the launching Intent in a VideoView with a themed media controller,
 * and loads a native banner ad next to it. All setup happens in onCreate: the ad request starts
 * first, then the back button and the video view are wired. The back button, the ad and the
 * prepared event are each handed to a listener object that receives this activity.
 */
package com.welmero.infotech.janmashtami.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.VideoBackClickListener;
import app.ads.VideoNativeAdListener;
import app.ads.VideoPreparedListener;
import app.model.ThemedMediaController;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.welmero.infotech.janmashtami.R;

public class VideoPlayActivity extends AppCompatActivity {

    public ThemedMediaController mediaController;
    public VideoView videoView;
    public Uri videoUri = null;
    public RelativeLayout backButton;

    public NativeAdLayout bannerContainer;
    public AdView adView;
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        // The placement ID comes from a string resource, and the listener is given both this
        // activity and the ad object it listens to.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(VideoPlayActivity.this,getString(R.string.Fb_Third_NativeBanner));
        NativeAdListener nativeAdListener = new VideoNativeAdListener(VideoPlayActivity.this, nativeBannerAd);
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();

        // Loading is asynchronous; results arrive through the listener, not as a return value.
        nativeBannerAd.loadAd(loadAdConfig);

        backButton = (RelativeLayout)findViewById(R.id.btnBackFinal);
        backButton.setOnClickListener(new VideoBackClickListener(this));

        videoView = findViewById(R.id.videoView);
        Intent intent = getIntent();
        // The caller must put the video Uri under the key "VIDEO"; if that extra is absent,
        // videoUri is null.
        videoUri = intent.getParcelableExtra("VIDEO");



        // A fresh instance starts with a null controller, so it is built here and anchored to the
        // video view before being attached to it.
        if (mediaController == null) {
            mediaController = new ThemedMediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
        }

        videoView.setVideoURI(videoUri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
