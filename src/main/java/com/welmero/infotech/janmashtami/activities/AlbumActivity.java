/*
 * Lists the videos this app saved under its folder in the shared Movies directory, shows them in a
 * two-column grid, and handles leaving the screen. onCreate inflates the layout and requests a
 * Play review flow. It starts a native banner ad load and broadcasts a media-scan request for the
 * folder. It then queries MediaStore for matching videos, builds FileEntry objects, and hands them
 * to VideoAdapter. onBackPressed either returns to StartActivity or, until a stored preference
 * flag is true, shows a two-button rating dialog first.
 */
package com.welmero.infotech.janmashtami.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;

import app.ads.AlbumBackClickListener;
import app.ads.AlbumNativeAdListener;
import app.ads.HomeNavigateClickListener;
import app.ads.RateUsClickListener;
import app.adapters.VideoAdapter;
import app.model.FileEntry;
import app.prefs.PrefStore;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.view.EmptyRecyclerView;

import java.io.File;
import java.util.ArrayList;

public class AlbumActivity extends AppCompatActivity {
    /**
     * Resolves to a "Janmashtami Video" subfolder of the public Movies directory; the child path's
     * leading slash does not make it absolute. Being static, it is fixed when the class loads, and
     * both the scan broadcast and the MediaStore filter below use it.
     */
    public static File videoFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "/Janmashtami Video");
    public EmptyRecyclerView videoList;
    public VideoAdapter adapter;
    public ArrayList<FileEntry> videos;
    public RelativeLayout backLayout;

    public Task<ReviewInfo> reviewManager;
    public ReviewInfo reviewInfo;
    public ReviewManager adHelper;
    public AdView googleBannerView;
    public NativeAdLayout facebookBannerLayout;


    /**
     * Does not call super, so the back key never finishes this activity by default; each branch
     * decides where the user goes.
     */
    @Override
    public void onBackPressed() {
        // Once is_rateus_shown is true in PrefStore's preferences, back goes straight to
        // StartActivity and this activity is finished. The default false sends first-time users to
        // the rating dialog instead.
        if (PrefStore.getInstance(this).prefs.getBoolean("is_rateus_shown", false)) {
            startActivity(new Intent(getApplicationContext(), StartActivity.class));
            finish();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature must run before setContentView, or the dialog throws when the
            // feature is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rate);
            dialog.setCancelable(true);
            CardView not = dialog.findViewById(R.id.rel_not);
            CardView rateUs = dialog.findViewById(R.id.rel_update);
            TextView one_text = dialog.findViewById(R.id.btn_one);
            TextView sec_text = dialog.findViewById(R.id.btn_two);

            one_text.setText("Back");
            sec_text.setText("Rate Us");
            // Both listeners receive the dialog as well as the activity, so each can act on it
            // when its card is tapped.
            not.setOnClickListener(new HomeNavigateClickListener(this, dialog));
            rateUs.setOnClickListener(new RateUsClickListener(this, dialog));

            dialog.show();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);


        // The review flow is requested here, but this class attaches no listener to the returned
        // task.
        adHelper = ReviewManagerFactory.create(this);
        reviewManager = adHelper.requestReviewFlow();

        // Assigns the two banner container fields before the ad request below is issued.
        getIds();

        NativeBannerAd nativeBannerAdFacebook1 = new NativeBannerAd(this, getString(R.string.Fb_Second_NativeBanner));
        AlbumNativeAdListener albumNativeAdListener = new AlbumNativeAdListener(this, nativeBannerAdFacebook1);
        nativeBannerAdFacebook1.loadAd(nativeBannerAdFacebook1.buildLoadAdConfig().withAdListener(albumNativeAdListener).build());
        // Ask the media scanner to index the video folder
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(videoFolder));
        } else {
            intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + videoFolder));
        }
        sendBroadcast(intent);
        videoList = findViewById(R.id.rvVideoAlbum);
        backLayout = findViewById(R.id.imgBack);
        backLayout.setOnClickListener(new AlbumBackClickListener(this));

        findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/p/privacy-policy.html")));
            }
        });

        videos = new ArrayList<>();
        // Asks for videos whose DATA path contains the folder's absolute path anywhere, newest
        // DATE_TAKEN first. Because it is a substring LIKE, paths in nested folders under it also
        // match.
        Cursor query = this.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.VideoColumns.DURATION,
                        MediaStore.Video.Media.TITLE,
                        MediaStore.Video.Media.DATE_TAKEN,
                        MediaStore.Video.Media.DISPLAY_NAME,
                },
                MediaStore.Video.Media.DATA + " like '%" + videoFolder.getAbsolutePath() + "%'",
                null, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");

        // An empty result skips the loop and leaves videos empty, so the adapter starts with no
        // items.
        if (query.moveToFirst()) {

            final int durationColumn =
                    query.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);

            final int dataColumn =
                    query.getColumnIndex(MediaStore.Video.Media.DATA);
            final int titleColumn =
                    query.getColumnIndex(MediaStore.Video.Media.TITLE);
            final int dateTakenColumn =
                    query.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);

            do {
                FileEntry mediaFileInfo = new FileEntry();
                // The duration column is stored in size, the file path in path and the title in
                // mimeType; readers of FileEntry see these values under those field names.
                mediaFileInfo.size = query.getLong(durationColumn);
                mediaFileInfo.path = query.getString(dataColumn);
                mediaFileInfo.mimeType = query.getString(titleColumn);
                query.getLong(dateTakenColumn);
                // MediaStore can keep rows for files that were deleted, so only entries whose path
                // still exists on disk are added.
                if (new File(mediaFileInfo.path).exists()) {
                    videos.add(mediaFileInfo);
                }
            } while (query.moveToNext());
        }
        // Closed once all rows are copied out, since nothing below reads the cursor.
        query.close();

        // Two equal columns per row.
        videoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        videoList.setEmptyView(findViewById(R.id.list_empty));
        videoList.setItemAnimator(new DefaultItemAnimator());

        // Built after the list is fully filled.
        adapter = new VideoAdapter(this, videos);


        videoList.setAdapter(adapter);
    }

    /**
     * Caches the two ad container views; it relies on setContentView having already inflated the
     * layout.
     */
    private void getIds() {
        googleBannerView = findViewById(R.id.adView1);
        facebookBannerLayout = findViewById(R.id.banner_container1);

    }
}
