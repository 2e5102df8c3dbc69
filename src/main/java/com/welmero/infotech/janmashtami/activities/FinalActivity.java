/*
 * Shows the finished video passed in the "VIDEO" extra as a thumbnail and offers playing, sharing
 * and leaving. onCreate starts a Play review flow with FinalReviewListener, loads a native ad and
 * registers this activity as click listener for every button. All clicks route through onClick.
 * Both share paths first run MediaScannerConnection on the video's file path. They then, in the
 * scan callback, either open a system chooser or hand off to PackageShareListener for one
 * installed package.
 */
package com.welmero.infotech.janmashtami.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;

import app.ads.FbNativeAdListener;
import app.ads.FinalReviewListener;
import app.video.maker.core.ads.PackageShareListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.R;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView thumbnailView;
    public Task<ReviewInfo> reviewManager;
    public ReviewInfo reviewInfo;
    public ReviewManager adHelper;
    public RelativeLayout adsLayout;
    public FrameLayout googleNativeLayout;
    public NativeAdLayout facebookNativeLayout;
    public static final int defaultValue = 0;
    public Uri videoUri = null;


    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, which is how
     * absence is detected. Only when it is found is the file scanned and PackageShareListener
     * given the package name to finish the share. Otherwise a short toast is shown and nothing is
     * shared.
     */
    public void shareToPackage(final String path, String pkgName) {
        boolean isAppInstalled;
        try {
            getPackageManager().getPackageInfo(pkgName, PackageManager.GET_META_DATA);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        if (isAppInstalled) {
            MediaScannerConnection.scanFile(this,
                    new String[]{path}, null,
                    new PackageShareListener(this, pkgName));
        } else {
            Toast.makeText(this, getString(R.string.app_not_install), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        adHelper = ReviewManagerFactory.create(this);
        reviewManager = adHelper.requestReviewFlow();
        // The listener receives this activity, so it can act once the review request completes,
        // successfully or not.
        reviewManager.addOnCompleteListener(new FinalReviewListener(this));

        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);
        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsLayout = findViewById(R.id.ads_native);


        NativeAd nativeAdFacebook3 = new NativeAd(this, getString(R.string.Fb_Third_Native_Ad));
        FbNativeAdListener albumNativeAdListener = new FbNativeAdListener(this, nativeAdFacebook3);
        nativeAdFacebook3.loadAd(nativeAdFacebook3.buildLoadAdConfig().withAdListener(albumNativeAdListener).build());


        thumbnailView = findViewById(R.id.videoView_thumbnail);
        thumbnailView.setOnClickListener(this);
        findViewById(R.id.btnShareMore).setOnClickListener(this);
        findViewById(R.id.btnInstagram).setOnClickListener(this);
        findViewById(R.id.btnFacebook).setOnClickListener(this);
        findViewById(R.id.btnWhatsApp).setOnClickListener(this);
        findViewById(R.id.btn_new).setOnClickListener(this);
        findViewById(R.id.btnBackFinal).setOnClickListener(this);

        // If the extra is absent, videoUri is null and the next line throws. getPath gives a
        // usable filesystem path only when the extra is a file: URI, and every later use depends
        // on that path.
        videoUri = getIntent().getParcelableExtra("VIDEO");
        thumbnailView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoUri.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));


    }

    /**
     * Scanning first gives the file a MediaStore content URI, which the callback puts in
     * EXTRA_STREAM. The scanner reports a null URI if the scan fails, and the share then carries
     * no stream.
     */
    public void shareWithChooser(final String path) {

        MediaScannerConnection.scanFile(this,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {

                    @SuppressLint("WrongConstant")
                    public void onScanCompleted(String path, Uri uri) {

                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        // The text holds a store listing address built from this app's package
                        // name; the file path doubles as subject and title.
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, path);
                        shareIntent.putExtra(android.content.Intent.EXTRA_TITLE, path);
                        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_this)));
                    }
                });
    }

    /**
     * Starts StartActivity without calling super or finish, so this activity stays in the back
     * stack under it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartActivity.class));
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {


        // btn_new and btnBackFinal both route to onBackPressed. The three single-app buttons
        // differ only in the package name passed to shareToPackage.
        switch (v.getId()) {
            case R.id.videoView_thumbnail:
                // Forwards the same URI under the same "VIDEO" key that this activity received.
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("VIDEO", videoUri);
                startActivity(intent);
                break;

            case R.id.btnShareMore:
                getString(R.string.app_name);
                shareWithChooser(videoUri.getPath());
                break;
            case R.id.btnWhatsApp:
                getString(R.string.app_name);
                shareToPackage(videoUri.getPath(), "com.whatsapp");
                break;
            case R.id.btnFacebook:
                getString(R.string.app_name);
                shareToPackage(videoUri.getPath(), "com.facebook.katana");
                break;
            case R.id.btn_new:
                onBackPressed();
                break;
            case R.id.btnBackFinal:
                onBackPressed();
                break;
            case R.id.btnInstagram:
                getString(R.string.app_name);
                shareToPackage(videoUri.getPath(), "com.instagram.android");
                break;
        }
    }


    @Override
    public void onStart() {

        super.onStart();
    }


    /**
     * Requests a garbage collection after teardown; the runtime is free to ignore the hint.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        Runtime.getRuntime().gc();
    }


}
