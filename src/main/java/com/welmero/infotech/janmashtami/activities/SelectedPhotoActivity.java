/*
 * Lets the user pick up to ten images, preview one, reorder them in a horizontal strip, send them
 * to the photo editor, and hand off after a one-second delay once at least three are chosen, with
 * interstitial and native banner ads around these steps. onCreate wires the views, builds the
 * adapter over photoItems, wraps it for long-press drag and drop, and then opens the picker at
 * once. Picker results and editor results both come back through onActivityResult, which refills
 * photoItems and redraws the preview and list. photoItems is the shared list: the adapter shows
 * it, the Edit button copies it into an intent, and the Done button copies it into photoPaths.
 */
package com.welmero.infotech.janmashtami.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import app.ads.PickerResultRunnable;
import app.ads.SelectedPhotoCallbacks;
import app.ads.PhotoNativeAdListener;
import app.ads.OpenMovieRunnable;
import app.ads.PhotoInterstitialLoadCallback;
import app.ads.PhotoInterstitialListener;
import app.adapters.PhotoAdapter;
import app.model.Record;
import app.ads.SelectedPhotoClickListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welmero.infotech.janmashtami.R;
import com.talrivo.photoeditor.activity.EditPhotoActivity;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;

public class SelectedPhotoActivity extends AppCompatActivity {

    // ads
    public NativeAdLayout bannerContainer;
    public AdView adView;
    public Record selectedPhotoItem;
    /**
     * The item the large preview shows; each result handler sets it to the first element of
     * photoItems.
     */
    public Record currentPhoto;
    public RecyclerView photoRecycler;
    public ProgressDialog loadingDialog;
    public RelativeLayout backLayout;
    public ImageView photoImageView;
    public CardView photoAddButton, editPhotoButton;
    /**
     * Paths from the last editor result; null until one arrives, and null again if that result
     * carries no AFTER extra.
     */
    public ArrayList<String> afterPaths = null;
    public ArrayList<String> selectionPaths = new ArrayList<>();
    public ArrayList<Record> photoItems = new ArrayList<>();
    /**
     * Filled only by the Done button and cleared by an editor result; it is rebuilt from
     * photoItems on each tap so it matches the list at that moment.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public ProgressDialog adProgressDialog;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public Uri photoUri = null;

    /**
     * Requests an AdMob interstitial for the google_Intertitial1 unit, with
     * PhotoInterstitialLoadCallback built around the given activity; nothing in this method stores
     * the ad in adMobInterstitial. The getClass call throws a NullPointerException at once when
     * the argument is null.
     */
    public static void loadAdMobInterstitial(SelectedPhotoActivity selectedPhotoActivity) {
        selectedPhotoActivity.getClass();
        AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(selectedPhotoActivity, selectedPhotoActivity.getString(R.string.google_Intertitial1), request, new PhotoInterstitialLoadCallback(selectedPhotoActivity));
    }

    /**
     * Index sent to the editor as POSITION; it starts at 0, and the Edit button requires it to be
     * below the number of photos.
     */
    public int selectedPosition = 0;
    public RelativeLayout doneLayout;
    public RecyclerViewDragDropManager dragSelectHelper;
    public PhotoAdapter photoAdapter;

    /**
     * The Edit button's listener; PickerResultRunnable reaches the activity through outer.
     */
    public abstract class PickerListener implements View.OnClickListener {
        public final SelectedPhotoActivity outer = SelectedPhotoActivity.this;
    }

    /**
     * Configures the picker selection spec returned by getInstance and starts MatisseActivity with
     * request code 100, which onActivityResult matches. Several fields are set twice and the later
     * values win, so the picker ends with the five listed image types only, a counted selection of
     * at most 10, thumbnails at 0.85 scale, the Zhihu theme and no preview.
     */
    @SuppressLint("ResourceType")
    public final void openPhotoPicker() {
        WeakReference<Activity> activityRef = new WeakReference<Activity>(this);
        WeakReference<Fragment> fragmentRef = new WeakReference<Fragment>(null);
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);

        SelectionSpec selectionSpec = SelectionSpec.getInstance();
        selectionSpec.mimeTypeSet = null;
        selectionSpec.mediaTypeExclusive = true;
        selectionSpec.showSingleMediaType = false;
        selectionSpec.themeId = 2131820778;
        selectionSpec.orientation = 0;
        selectionSpec.countable = false;
        selectionSpec.maxSelectable = 1;
        selectionSpec.spanCount = 3;
        selectionSpec.thumbnailScale = 0.5f;
        selectionSpec.imageEngine = new GlideEngine();
        selectionSpec.hasInited = true;
        selectionSpec.originalMaxSize = Integer.MAX_VALUE;
        selectionSpec.showPreview = true;
        selectionSpec.mimeTypeSet = mimeTypes;
        selectionSpec.mediaTypeExclusive = false;
        selectionSpec.orientation = -1;
        selectionSpec.showSingleMediaType = true;
        selectionSpec.themeId = R.style.Zhihu;
        selectionSpec.countable = true;
        selectionSpec.maxSelectable = 10;
        selectionSpec.orientation = -1;
        selectionSpec.thumbnailScale = 0.85f;
        selectionSpec.imageEngine = new GlideEngine();
        selectionSpec.showPreview = false;

        // fragmentRef is built from null, so fragment is always null and the else branch runs:
        // this activity itself starts the picker.
        Activity activity = activityRef.get();
        if (activity == null) return;

        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            Object host = fragment.getHost();
            if (host == null) {
                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
            } else {
                fragment.startActivityForResult(intent, 100);
            }
        } else {
            activity.startActivityForResult(intent, 100);
        }
    }


    /**
     * Prefers the Facebook interstitial once it has finished loading, otherwise shows the AdMob
     * one if it has been set; when neither is ready, nothing is shown.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            if (adMobInterstitial != null) {
                adMobInterstitial.show(this);
            }
        }
    }

    /**
     * Handles two flows: the picker result (RESULT_OK with request 100) adds the picked paths, and
     * the editor result (request 113 with result 115) replaces every list with the returned paths.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // -1 is RESULT_OK, so a cancelled picker or missing data leaves the lists and the preview
        // as they were.
        if (resultCode == -1 && intent != null) {
            if (requestCode == 100) {
                selectionPaths.clear();
                // The list read from the extra replaces selectionPaths and is null when the extra
                // is absent; the check below covers that case.
                selectionPaths = intent.getStringArrayListExtra("extra_result_selection_path");
                if (selectionPaths != null && !selectionPaths.isEmpty()) {

                    photoAddButton.setVisibility(View.VISIBLE);
                    editPhotoButton.setVisibility(View.VISIBLE);

                    // New picks are appended after any existing items, each Record numbered by its
                    // index in this batch: picking a, b, c gives (0,a), (1,b), (2,c).
                    for (int i = 0; i < selectionPaths.size(); i++) {
                        photoItems.add(new Record(i, selectionPaths.get(i)));
                    }
                    // The preview shows the first item of the whole list, which is the first new
                    // pick only when the list was empty before.
                    currentPhoto = photoItems.get(0);

                    photoUri = Uri.fromFile(new File(currentPhoto.title));

                    // fitCenter fits the whole image inside the view, the placeholder shows while
                    // loading, the error drawable shows if the file can't be loaded, and
                    // thumbnail(0.1f) first shows a tenth-size version.
                    BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                    requestOptions.fitCenter().placeholder(R.drawable.ic_photo).error(R.drawable.ic_broken_image);
                    Glide.with(this)
                            .load(photoUri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(photoImageView);
                    // The adapter was given photoItems itself, so a full refresh is enough to show
                    // the appended items.
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
        // This branch does not check RESULT_OK or the picker code; only the pair 113 and 115
        // enters it, and the returned paths replace everything chosen before.
        if (requestCode == 113 && resultCode == 115) {
            afterPaths = intent.getStringArrayListExtra("AFTER");

            // All three lists are cleared first so the edited set is not appended to the old one;
            // photoPaths then stays empty until Done rebuilds it.
            selectionPaths.clear();
            photoPaths.clear();
            photoItems.clear();

            if (afterPaths != null) {
                selectionPaths.addAll(afterPaths);
                for (int i = 0; i < selectionPaths.size(); i++) {
                    photoItems.add(new Record(i, selectionPaths.get(i)));
                }
            }
            // With no paths returned the lists stay empty and there is no photo to preview.
            if (!photoItems.isEmpty()) {
                currentPhoto = photoItems.get(0);
                photoUri = Uri.fromFile(new File(currentPhoto.title));
                BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                requestOptions.fitCenter().placeholder(R.drawable.ic_photo).error(R.drawable.ic_broken_image);
                Glide.with(this)
                        .load(photoUri)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(photoImageView);
            }
            // Runs even when no paths came back, so the strip shows no stale items.
            photoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Goes through the dispatcher, so any registered back callbacks get the press before the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_photo);
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        // The interstitial is only created here; onStart loads it, passing interstitialListener.
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_Second_interstitialAd));

        interstitialListener = new PhotoInterstitialListener(SelectedPhotoActivity.this);

        TextView no = findViewById(R.id.tv_no);

        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        // The native banner starts loading right away; PhotoNativeAdListener receives both this
        // activity and the ad.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Second_NativeBanner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new PhotoNativeAdListener(SelectedPhotoActivity.this, nativeBannerAd)).build());

        backLayout = findViewById(R.id.back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        editPhotoButton = findViewById(R.id.btnEditPhoto);
        doneLayout = findViewById(R.id.imgDone);
        photoAddButton = findViewById(R.id.photo_add_float);
        photoImageView = findViewById(R.id.imageViewPhoto);

        photoAddButton.setOnClickListener(new SelectedPhotoClickListener(this));

        // The anonymous listener extends PickerListener so the runnable can reach the activity
        // through outer; inside onClick, this is the listener, not the activity.
        editPhotoButton.setOnClickListener(new PickerListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectedPhotoActivity.this, EditPhotoActivity.class);
                // Paths are copied in list order, so POSITION points at the item shown at that
                // index.
                ArrayList<String> pathsArray = new ArrayList<>();
                for (int i = 0; i < photoItems.size(); i++) {
                    pathsArray.add(photoItems.get(i).title);
                }
                intent.putStringArrayListExtra("PHOTO", pathsArray);
                intent.putExtra("POSITION", selectedPosition);
                // With no photos the size is 0 and position 0 fails this check, so a toast appears
                // instead; otherwise the ad dialog shows and PickerResultRunnable runs with the
                // editor intent after one second.
                if (selectedPosition < pathsArray.size()) {
                    adProgressDialog.show();
                    final Handler handler = new Handler();
                    handler.postDelayed(new PickerResultRunnable(this, intent), 1000);
                } else {
                    Toast.makeText(SelectedPhotoActivity.this, "No Photo Selected", Toast.LENGTH_SHORT).show();
                }
            }
        });

        doneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new loading dialog is made on each tap and kept in the field so onStop and the
                // short-list branch can dismiss it.
                loadingDialog = new ProgressDialog(SelectedPhotoActivity.this);
                loadingDialog.setMessage(getString(R.string.loading));
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();

                photoAdapter.notifyDataSetChanged();
                photoPaths.clear();

                // photoPaths takes the titles of photoItems in their order at the time of the tap.
                for (int j = 0; j < photoItems.size(); j++) {
                    photoPaths.add(photoItems.get(j).title);
                }
                photoAdapter.notifyDataSetChanged();

                // At least three photos are needed: with two, the loading dialog is dismissed and
                // a toast asks for more; with three or more, the ad dialog shows and
                // OpenMovieRunnable runs after one second while the loading dialog stays up.
                if (photoPaths.size() >= 3) {
                    adProgressDialog.show();
                    final Handler handler = new Handler();
                    handler.postDelayed(new OpenMovieRunnable(SelectedPhotoActivity.this), 1000);

                } else {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    Toast.makeText(SelectedPhotoActivity.this, getString(R.string.more_than_3_photos), Toast.LENGTH_SHORT).show();
                }
            }
        });

        photoRecycler = findViewById(R.id.recyclerPhoto);

        // A drag starts only on a long press, never from plain finger movement, so a swipe still
        // scrolls the strip.
        dragSelectHelper = new RecyclerViewDragDropManager();
        dragSelectHelper.setInitiateOnMove(false);
        dragSelectHelper.setInitiateOnLongPress(true);
        photoRecycler.setLayoutManager(new LinearLayoutManager(SelectedPhotoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter works on photoItems itself, which is why the result handlers only change
        // that list and then call notifyDataSetChanged.
        photoAdapter = new PhotoAdapter(photoItems, SelectedPhotoActivity.this, new SelectedPhotoCallbacks(this));
        photoAdapter.setHasStableIds(true);

        // On a fresh instance photoItems is still empty here, so the large preview starts visible.
        if (photoItems.size() == 0) {
            photoImageView.setVisibility(View.VISIBLE);
        } else {
            photoImageView.setVisibility(View.GONE);
        }

        // wrap the adapter for drag and drop; the RecyclerView receives the wrapper, not
        // photoAdapter itself (stable ids are required)
        photoRecycler.setAdapter(dragSelectHelper.createWrappedAdapter(photoAdapter));

        // attach the drag and drop helper to the list
        dragSelectHelper.attachRecyclerView(photoRecycler);
        // The picker opens as the last step, after photoAdapter and photoImageView exist, because
        // its result handler uses both.
        openPhotoPicker();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads a new Facebook interstitial each time the screen starts, using the ad and listener
        // created in onCreate.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This only asks the runtime to collect garbage; it does not force a collection.
        System.gc();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        // Dismissing here keeps the Done dialog from staying open while the screen is hidden, for
        // example after the next screen has started.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        super.onStop();
    }
}
