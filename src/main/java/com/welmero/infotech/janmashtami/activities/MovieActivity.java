/*
 * Runs the photo movie editor screen. It turns the image paths in the PHOTO extra into PhotoSource
 * items, builds an AnimationConfig with AppUtils.buildMovie and previews it on a GL texture
 * through a MovieMaker. Five tab fragments report changes through the listener interfaces this
 * class implements, and most changes end in prepareMovie. prepareMovie rebuilds clip from the
 * current sources, transitionType and slideDurationMs. The music track is chosen through audioUri
 * and videoPath. The finish button renders a separately built movie into an MP4 file through an
 * AudioRecorder, while native and interstitial ads load around these flows.
 */
package com.welmero.infotech.janmashtami.activities;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.adapters.TabPagerAdapter;
import app.util.AppUtils;
import app.dialog.DiscardDialog;
import app.ads.MovieAdLoadCallback;
import app.ads.MovieInterstitialListener;
import app.ads.MovieNativeAdListener;
import app.ads.MovieStatusListener;
import app.ads.MovieTouchBlocker;
import app.ads.MovieUpdateListener;
import app.ads.NativeBannerAdListener;
import app.ads.VideoSaveHandler;
import app.movie.fragment.MovieDurationFragment;
import app.movie.fragment.MovieFragment;
import app.movie.fragment.MovieMusicFragment;
import app.movie.fragment.MovieRatioFragment;
import app.movie.fragment.MovieTransferFragment;
import photomovie.AnimationConfig;
import photomovie.MovieMaker;
import app.animation.AnimatorCallback;
import app.audio.recorder.AudioRecorder;
import photomovie.recorder.RecordStartCallback;
import photomovie.render.BaseRenderer;
import photomovie.render.GlRenderer;
import photomovie.render.Renderer;
import photomovie.source.MediaSource;
import photomovie.source.MediaSourceList;
import photomovie.source.PhotoSource;
import photomovie.surface.RenderSurface;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.hw.photomovie.render.GLTextureView;
import com.welmero.infotech.janmashtami.R;
import com.welmero.infotech.janmashtami.view.PlayPauseView;
import com.welmero.infotech.janmashtami.view.radioview.RatioFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Fragments reach the activity through their listener fields, which onCreate sets to this.
 * MovieMaker reports playback progress through onProgress.
 */
public class MovieActivity extends AppCompatActivity implements View.OnClickListener, AnimatorCallback.Listener,
        MovieFragment.MovieCallbacks, MovieTransferFragment.TransferListener,
        MovieMusicFragment.MusicListener, MovieDurationFragment.DurationListener, MovieRatioFragment.RatioListener {

    /**
     * Created in onCreate. Its state field is compared with 2 before each rebuild, so a movie at
     * or past that state is paused and rewound before the new one is set.
     */
    public MovieMaker movieMaker;
    public static final String TAG = MovieActivity.class.getSimpleName();
    /**
     * Dismissed by prepareMovie, both before music is set and again in onPrepared.
     */
    public ProgressDialog loadingDialog;
    public RatioFrameLayout ratioLayout;
    public Renderer renderer;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AdView bannerAdView;
    public NativeAdLayout bannerContainer;
    public NativeAdLayout fbNativeContainer;
    public FrameLayout googleNativeLayout;
    public RelativeLayout adsNativeLayout;
    public PlayPauseView playpauseView;
    public TextView savingText;
    /**
     * Uri of the chosen music. selectMusic(0) sets it during onCreate, and onActivityResult
     * replaces it with the picked item. While it is non-null, prepareMovie and the save path both
     * use the music.
     */
    public Uri audioUri;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public InterstitialAd fbinterstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public ProgressDialog adProgressDialog;
    public Dialog successDialog;
    /**
     * The movie currently previewed. Its sources are reused by every rebuild, and its durationMs
     * drives the total time display.
     */
    public AnimationConfig clip;
    public TextView currentTimeText;
    public ViewGroup controlContainer;
    public GLTextureView glTexture;
    public SeekBar seekBar;
    public TextView totalTimeText;
    /**
     * Fades the playback controls to alpha 0 and sets them to GONE only when the fade ends. It
     * runs 3500 ms after onCreate and after each tap on the preview, through handler.
     */
    public Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            controlContainer.animate().alpha(0.0F).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    controlContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            }).start();
        }
    };
    /**
     * Audio file mixed into the saved video. onClick copies it from videoPath when audioUri is
     * set.
     */
    public String mixAudioPath = null;
    public RelativeLayout backLayout, finishLayout;
    /**
     * Display time of each photo in milliseconds, passed to every buildMovie call.
     * setMovieDuration changes it.
     */
    public int slideDurationMs = 2000;
    public Handler handler = new Handler();
    /**
     * Transition code handed to buildMovie. onCreate passes the literal 8 directly, which matches
     * this initial value.
     */
    public int transitionType = 8;

    /**
     * File path of the chosen music. It is either a copied song under musicDir (from selectMusic)
     * or the path resolved in onActivityResult. prepareMovie prefers it over audioUri when it is
     * non-null.
     */
    public String videoPath = null;
    /**
     * Public Music directory plus "/Janmashtami Music". It is assigned in onCreate before
     * selectMusic builds paths from it.
     */
    public String musicDir = null;

    /**
     * Requests an interstitial with a new AdRequest. The result goes to a MovieAdLoadCallback that
     * holds the given activity.
     */
    public static void proceedAfterAd(MovieActivity movieActivity) {
        AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(movieActivity,
                movieActivity.getString(R.string.google_Intertitial3),
                request,
                new MovieAdLoadCallback(movieActivity));
    }

    /**
     * Rebuilds and re-prepares the preview from list. Duration, ratio and music changes all call
     * it.
     */
    public void prepareMovie(MediaSourceList list, int transitionType) {
        // Stops and rewinds a movie that is already at state 2 or beyond, so the replacement
        // starts from time 0.
        if (movieMaker.state >= 2) {
            movieMaker.pause();
            movieMaker.seekTo(0);
        }
        clip = AppUtils.buildMovie(list, transitionType, slideDurationMs);
        movieMaker.setMovie(clip);
        Log.v("photomovie-", "onPreparing " + clip);
        // Replaces whatever prepare listener was set before, including the one from onCreate. Once
        // preparation finishes, onPrepared refreshes the total time, which also restarts playback.
        movieMaker.prepareListener = new MovieMaker.PrepareListener() {

            @Override
            public void onProgress(MovieMaker maker, float progress) {
            }

            @Override
            public void onPrepared(MovieMaker maker, int width, int height) {
                refreshTotalTime();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(MovieMaker maker) {
                Toast.makeText(MovieActivity.this, "Video not prepared", Toast.LENGTH_LONG).show();
            }
        };

        // Music is set and prepare() is called only inside this branch. With a null audioUri, the
        // new movie is set but not prepared here.
        if (audioUri != null) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            // A non-null videoPath wins. For example, after selectMusic(3) the copied file
            // musicDir/3.m4r is used rather than the resource uri.
            movieMaker.setMusic(this, videoPath != null ? Uri.parse(videoPath) : audioUri);
            movieMaker.prepare();
        }

    }

    /**
     * Stores the new per-slide time and rebuilds with the existing sources. For example, 3000 with
     * five photos gives slides of 3000 ms each. clip must already exist, which onCreate ensures.
     */
    public void setMovieDuration(int slideDuration) {
        this.slideDurationMs = slideDuration;
        prepareMovie(clip.sources, transitionType);
    }

    // ratio codes: 11 = 1:1, 34 = 3:4, 43 = 4:3, 169 = 16:9, 916 = 9:16
    public void setMovieRatio(int ratio) {
        // Every case uses layout mode 1 with a width:height pair. For example, code 169 gives 16:9
        // and 916 gives 9:16. Any other code returns before the rebuild, leaving the layout and
        // the movie unchanged.
        switch (ratio) {

            case 11:
                ratioLayout.setLayoutRatio(RatioFrameLayout.layoutModeOf(1), 1.0F, 1.0F);
                break;

            case 34:
                ratioLayout.setLayoutRatio(RatioFrameLayout.layoutModeOf(1), 3.0F, 4.0F);
                break;

            case 43:
                ratioLayout.setLayoutRatio(RatioFrameLayout.layoutModeOf(1), 4.0F, 3.0F);
                break;

            case 169:
                ratioLayout.setLayoutRatio(RatioFrameLayout.layoutModeOf(1), 16.0F, 9.0F);
                break;

            case 916:
                ratioLayout.setLayoutRatio(RatioFrameLayout.layoutModeOf(1), 9.0F, 16.0F);
                break;

            default:
                return;
        }
        // Re-prepares the movie after the layout changes, so the preview is rebuilt for the new
        // shape.
        prepareMovie(clip.sources, transitionType);

    }

    /**
     * Starts playback and shows the movie length in whole seconds. Integer division truncates, so
     * 7500 ms shows as 7 s. The seek bar max uses the same seconds scale as onProgress.
     */
    public void refreshTotalTime() {
        movieMaker.start();
        int totalSeconds = clip.durationMs / 1000;
        totalTimeText.setText(AppUtils.formatTime(totalSeconds));
        seekBar.setMax(totalSeconds);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only handles request code 234 with RESULT_OK (-1). Any other result is ignored apart
        // from the super call.
        if (i2 == -1 && i == 234) {
            audioUri = intent.getData();
            prepareMovie(clip.sources, transitionType);
            Uri uri = audioUri;
            String lastFragmentName = null;

            // Document uris from the system picker are only checked on API 19 and above.
            boolean documentUris = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
            Cursor cursor = null;
            Uri contentUri = null;
            String[] strArr;
            String[] split;
            // A plain content uri is resolved through its data column, and a file uri through its
            // path. Any other scheme leaves the name null.
            if (!(documentUris && DocumentsContract.isDocumentUri(this, uri))) {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    lastFragmentName = AppUtils.getDataColumn(this, uri, null, null);
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    lastFragmentName = uri.getPath();
                }
            } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split2[0])) {
                    lastFragmentName = Environment.getExternalStorageDirectory() + "/" + split2[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                strArr = new String[]{"_display_name"};
                String displayName;

                try {
                    cursor = getContentResolver().query(uri, strArr, null, null, null);
                    if (cursor == null || !cursor.moveToFirst()) {
                        displayName = null;
                    } else {
                        displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (displayName != null) {
                    lastFragmentName = Environment.getExternalStorageDirectory().toString() + "/Download/" + displayName;
                } else {
                    // Without a display name, a "raw:" id carries a direct path such as
                    // "raw:/storage/emulated/0/Download/a.mp3". That path is used if the file
                    // exists.
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if (documentId.startsWith("raw:")) {
                        documentId = documentId.replaceFirst("raw:", "");
                        if (new File(documentId).exists()) {
                            lastFragmentName = documentId;
                        } else {
                            // Otherwise the id is parsed as a number and appended to the public
                            // downloads uri. Long.valueOf throws NumberFormatException for a
                            // non-numeric id.
                            uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue());
                            lastFragmentName = AppUtils.getDataColumn(this, uri, null, null);
                        }
                    } else {
                        uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId).longValue());
                        lastFragmentName = AppUtils.getDataColumn(this, uri, null, null);
                    }
                }
            } else if (!"com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Documents from any other provider give no file path.
                lastFragmentName = null;
            } else {
                // Media document ids look like "audio:42". The prefix picks the MediaStore table
                // and the part after the colon becomes the _id argument, so "audio:42" queries the
                // audio table with _id=42.
                split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                lastFragmentName = AppUtils.getDataColumn(this, contentUri, "_id=?", new String[]{split[1]});
            }
            // videoPath receives the resolved file path, which may be null. prepareMovie passes it
            // to setMusic, or the picked uri itself when it is null.
            videoPath = lastFragmentName;
            prepareMovie(clip.sources, transitionType);
        }
    }

    @Override
    public void onClick(View view) {
        // Handles three views: the back button, the finish button and the preview texture.
        int id = view.getId();
        if (id == R.id.btnBack) {
            // The back button opens the same discard dialog as onBackPressed, with a transparent
            // window background.
            Dialog discardDialog = new DiscardDialog(this);
            discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            discardDialog.show();
        } else if (id == R.id.btnFinish) {
            final Dialog dialog;
            // Pauses the preview before saving starts.
            movieMaker.pause();
            dialog = new Dialog(this);
            dialog.setCancelable(true);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_saving);
            // The later setCancelable(false) overrides the earlier true, so the saving dialog
            // cannot be dismissed by the user.
            dialog.setCancelable(false);
            // These fields point into the saving dialog's layout. They are assigned before the
            // native ad load starts.
            savingText = dialog.findViewById(R.id.tv_saving);
            fbNativeContainer = dialog.findViewById(R.id.facebook_native_lay1);
            googleNativeLayout = dialog.findViewById(R.id.google_native_lay1);
            adsNativeLayout = dialog.findViewById(R.id.ads_native);

            loadFbNativeAd();
            dialog.show();

            savingText.setText(getString(R.string.str_saving_video) + "...");
            AudioRecorder recorder = new AudioRecorder(this);

            // Output goes to the public Movies folder under "Janmashtami Video". If the directory
            // still does not exist after mkdirs, the app cache directory is used.
            File parentFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "/" + "Janmashtami Video");
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!parentFile.exists()) {
                parentFile = getCacheDir();
            }
            // The file name uses the current time down to the second. Two saves within the same
            // second would produce the same name.
            File outFile = new File(parentFile, String.format("Video_maker_%s.mp4", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis())));
            Log.v("TAG-", "" + outFile);

            int w = glTexture.getWidth();
            int h = glTexture.getHeight();
            // The recording size equals the on-screen texture size. For example, 1080x1920 is
            // 2,073,600 pixels, which is over 1,500,000 and gets 8,000,000. 720x720 is 518,400
            // pixels and gets 4,000,000.
            int bite_rate = glTexture.getWidth() * glTexture.getHeight() > 1500000 ? 8000000 : 4000000;

            recorder.width = w;
            recorder.height = h;
            recorder.bitRate = bite_rate;
            recorder.frameRate = 30;
            recorder.iFrameInterval = 1;
            recorder.outputPath = outFile.getAbsolutePath();
            // Marks the output as configured; this flag is checked before encoding starts.
            recorder.outputConfigured = true;
            // The recorder renders its own newly built movie through a new Renderer made from the
            // preview renderer, rather than playing clip.
            AnimationConfig movie = AppUtils.buildMovie(clip.sources, transitionType, slideDurationMs);
            Renderer clone = new Renderer(this.renderer);
            clone.setMovie(movie);

            // When music is chosen, the mixed audio is the same file path the preview uses. If
            // that path is null or empty, the recorder gets no audio path.
            if (audioUri != null) {
                mixAudioPath = videoPath;
            }
            if (!TextUtils.isEmpty(mixAudioPath)) {
                // Mixing audio requires API 18. Older devices get a toast and a recording without
                // the audio path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    recorder.audioPath = mixAudioPath;
                } else {
                    Toast.makeText(getApplicationContext(), "Mix audio needs api18!", Toast.LENGTH_LONG).show();
                }
            }
            recorder.renderer = clone;
            VideoSaveHandler saveHandler = new VideoSaveHandler(this, outFile, recorder, dialog);
            if (!recorder.outputConfigured) {
                throw new RuntimeException("please configOutput first.");
            }
            // encoding runs on the recorder's thread and starts from the first render surface
            Handler encodeHandler = new Handler(recorder.encodeThread.getLooper());
            RenderSurface surface = recorder.renderer.renderTarget.surfaces.get(0);
            // The callback is attached before start(). It receives the recorder, the surface, the
            // encode-thread handler and the save handler.
            surface.listener = new RecordStartCallback(recorder, surface, encodeHandler, saveHandler);
            surface.start();
        } else if (id == R.id.gl_texture) {
            // A tap makes the controls fully visible and restarts the 3500 ms hide timer. Removing
            // pending callbacks first keeps at most one hide queued.
            handler.removeCallbacks(hideControlsTask);
            controlContainer.setAlpha(1.0F);
            controlContainer.setVisibility(View.VISIBLE);
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 3500);
        }
    }

    /**
     * Sets up ads and dialogs, then the views, then the tabs. It copies the songs and selects the
     * first one, then creates the renderer and MovieMaker, and finally builds and prepares the
     * first movie.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);

        bannerContainer = findViewById(R.id.banner_container1);
        bannerAdView = findViewById(R.id.adView1);
        // The native banner ad starts loading as soon as its container is found.
        loadthirdNativeAd();
        adProgressDialog = new ProgressDialog(this, R.style.MyDialog);
        adProgressDialog.setMessage("Show Ads...");
        // The interstitial is only created here. onStart loads it with interstitialAdListener.
        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.FB_Third_interstitialAd));
        interstitialAdListener = new MovieInterstitialListener(this);
        fbinterstitialAd = interstitialAd;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCanceledOnTouchOutside(false);
        successDialog = new AlertDialog.Builder(this).setMessage(R.string.movie_video_saved).create();
        ratioLayout = findViewById(R.id.videoContainer);
        glTexture = findViewById(R.id.gl_texture);
        playpauseView = findViewById(R.id.btn_play_pause);

        backLayout = findViewById(R.id.btnBack);
        backLayout.setOnClickListener(this);
        finishLayout = findViewById(R.id.btnFinish);
        finishLayout.setOnClickListener(this);
        glTexture.setOnClickListener(this);

        // Fragments are added in this order, so tab indices 0 to 4 below are filter, transfer,
        // music, duration and ratio.
        ViewPager viewPager = this.viewPager = findViewById(R.id.viewpagerMovie);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        MovieFragment movieFragment = new MovieFragment();
        String string = getString(R.string.str_filter);
        tabPagerAdapter.fragments.add(movieFragment);
        tabPagerAdapter.titles.add(string);
        movieFragment.listener = this;
        MovieTransferFragment movieTransferFragment = new MovieTransferFragment();
        String string2 = getString(R.string.str_transfer);
        tabPagerAdapter.fragments.add(movieTransferFragment);
        tabPagerAdapter.titles.add(string2);
        movieTransferFragment.listener = this;
        MovieMusicFragment movieMusicFragment = new MovieMusicFragment();
        String string3 = getString(R.string.str_music);
        tabPagerAdapter.fragments.add(movieMusicFragment);
        tabPagerAdapter.titles.add(string3);
        movieMusicFragment.listener = this;

        MovieDurationFragment movieTimeFragment = new MovieDurationFragment();
        String string4 = getString(R.string.str_duration);
        tabPagerAdapter.fragments.add(movieTimeFragment);
        tabPagerAdapter.titles.add(string4);
        movieTimeFragment.listener = this;

        MovieRatioFragment movieRatioFragment = new MovieRatioFragment();
        String ratio = getString(R.string.str_ratio);
        tabPagerAdapter.fragments.add(movieRatioFragment);
        tabPagerAdapter.titles.add(ratio);
        movieRatioFragment.listener = this;

        viewPager.setAdapter(tabPagerAdapter);
        tabLayout = findViewById(R.id.tablayoutMovie);
        tabLayout.setupWithViewPager(this.viewPager);

        // Each custom tab view is the inflated layout used as a TextView, with its icon drawn
        // above the text.
        View inflate = LayoutInflater.from(MovieActivity.this).inflate(R.layout.custom_tab1, null);
        ((TextView) inflate).setText(getString(R.string.str_filter));
        ((TextView) inflate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_movie_filter, 0, 0);
        TabLayout.Tab tab = tabLayout.getTabAt(0);

        tab.setCustomView(inflate);

        inflate = LayoutInflater.from(MovieActivity.this).inflate(R.layout.custom_tab1, null);
        ((TextView) inflate).setText(getString(R.string.str_transfer));
        ((TextView) inflate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_movie_transfer, 0, 0);
        tab = tabLayout.getTabAt(1);

        tab.setCustomView(inflate);

        inflate = LayoutInflater.from(MovieActivity.this).inflate(R.layout.custom_tab1, null);
        ((TextView) inflate).setText(getString(R.string.str_music));
        ((TextView) inflate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_movie_music, 0, 0);
        tab = tabLayout.getTabAt(2);

        tab.setCustomView(inflate);

        inflate = LayoutInflater.from(MovieActivity.this).inflate(R.layout.custom_tab1, null);
        ((TextView) inflate).setText(getString(R.string.str_duration));
        ((TextView) inflate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_duration_movie, 0, 0);
        tab = tabLayout.getTabAt(3);

        tab.setCustomView(inflate);

        inflate = LayoutInflater.from(MovieActivity.this).inflate(R.layout.custom_tab1, null);
        ((TextView) inflate).setText(getString(R.string.str_ratio));
        ((TextView) inflate).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_aspect_ratio, 0, 0);
        tab = tabLayout.getTabAt(4);

        tab.setCustomView(inflate);

        // On small screens the tabs scroll instead of sharing the fixed width.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_SMALL) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        playpauseView.setPlaying(true);
        this.controlContainer = findViewById(R.id.control_container);
        this.seekBar = findViewById(R.id.sb_control);
        this.currentTimeText = findViewById(R.id.tv_control_current_time);
        this.totalTimeText = findViewById(R.id.tv_control_total_time);
        // Seek bar touches go to a MovieTouchBlocker that holds this activity.
        this.seekBar.setOnTouchListener(new MovieTouchBlocker(this));
        // The controls start visible and are scheduled to hide after 3500 ms.
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, 3500);
        this.playpauseView.setPlayPauseListener(new PlayPauseView.PlayPauseListener() {
            @Override
            public void onPlay() {
                movieMaker.start();
            }

            @Override
            public void onPause() {
                movieMaker.pause();
            }
        });
        // The PHOTO string list extra is required; without extras or that list, the code below
        // throws.
        ArrayList<String> stringArrayList = getIntent().getExtras().getStringArrayList("PHOTO");
        int[] MUSIC = {
                R.raw.song1,
                R.raw.song2,
                R.raw.song3,
                R.raw.song4,
                R.raw.song5,
                R.raw.song6,
                R.raw.song7,
                R.raw.song8,
                R.raw.song9,
                R.raw.song10
        };
        // Copies raw songs 0 to 9 to musicDir as "0.m4r" through "9.m4r" on every launch,
        // overwriting existing copies. A failed copy is logged and the loop continues.
        for (int i = 0; i < 10; i++) {
            musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + "/Janmashtami Music";
            File file = new File(musicDir);
            if (file.mkdirs() || file.isDirectory()) {
                String fileName = i + ".m4r";
                try {
                    copyAssets(MUSIC[i], musicDir + File.separator + fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Must follow the copy loop, because selectMusic builds videoPath from musicDir.
        selectMusic(0);
        // The preview renderer draws into glTexture, and MovieMaker uses it for playback.
        renderer = new GlRenderer(glTexture);
        movieMaker = new MovieMaker(getApplicationContext());
        BaseRenderer baseRenderer = renderer;
        movieMaker.renderer = baseRenderer;
        if (baseRenderer != null) {
            AnimationConfig movie = movieMaker.movie;
            if (movie != null) {
                movie.renderer = baseRenderer;
                baseRenderer.setMovie(movie);
            }
        }
        // This activity receives playback progress through onProgress.
        movieMaker.statusListener = this;
        movieMaker.audioEnabled = true;
        movieMaker.prepareListener = new MovieStatusListener(this);
        ArrayList<MediaSource> arrayList = new ArrayList<>(stringArrayList.size());
        for (String str : stringArrayList) {
            // Each image path becomes one PhotoSource, in the order of the extra list.
            arrayList.add(new PhotoSource(this, str, 2));
        }
        MediaSourceList mediaSourceList = new MediaSourceList(arrayList);
        if (movieMaker == null) {
            clip = AppUtils.buildMovie(mediaSourceList, transitionType, slideDurationMs);
            movieMaker.setMovie(clip);
            movieMaker.prepare();
            return;
        }
        if (movieMaker.state >= 2) {
            movieMaker.pause();
            movieMaker.seekTo(0);
        }
        this.clip = AppUtils.buildMovie(mediaSourceList, 8, slideDurationMs);
        movieMaker.setMovie(this.clip);

        // audioUri was set by selectMusic(0), so the first preview uses videoPath, the copied
        // 0.m4r.
        if (audioUri != null) {
            movieMaker.setMusic(this, videoPath != null ? Uri.parse(videoPath) : audioUri);
        }
        // This listener replaces the MovieStatusListener set above before preparation begins.
        movieMaker.prepareListener = new MovieUpdateListener(this);
        movieMaker.prepare();
    }

    /**
     * Loads the interstitial on every start and resumes playback. This pairs with the pause in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        if (movieMaker != null) {
            movieMaker.start();
        }
    }

    /**
     * Ids 0 to 9 each set a raw resource uri and the matching copied file path under musicDir. Any
     * other id leaves both fields unchanged.
     */
    public final void selectMusic(int id) {

        switch (id) {
            case 0:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689479");
                videoPath = musicDir + File.separator + "0.m4r";
                break;
            case 1:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689475");
                videoPath = musicDir + File.separator + "1.m4r";
                break;
            case 2:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689473");
                videoPath = musicDir + File.separator + "2.m4r";
                break;
            case 3:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689481");
                videoPath = musicDir + File.separator + "3.m4r";
                break;
            case 4:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689480");
                videoPath = musicDir + File.separator + "4.m4r";
                break;
            case 5:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689472");
                videoPath = musicDir + File.separator + "5.m4r";
                break;
            case 6:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689482");
                videoPath = musicDir + File.separator + "6.m4r";
                break;
            case 7:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689483");
                videoPath = musicDir + File.separator + "7.m4r";
                break;
            case 8:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689476");
                videoPath = musicDir + File.separator + "8.m4r";
                break;
            case 9:
                audioUri = Uri.parse("android.resource://com.welmero.infotech.janmashtami/2131689484");
                videoPath = musicDir + File.separator + "9.m4r";
                break;
        }
    }

    /**
     * The movie is prepared (MovieUpdateListener): shows its length.
     */
    public void onVideoSaved() {
        refreshTotalTime();
    }

    /**
     * The AnimatorCallback.Listener callbacks in this class take no action.
     */
    @Override
    public void onForwardStart() {

    }

    @Override
    public void onForwardEnd() {

    }

    @Override
    public void onReverseStart() {

    }

    @Override
    public void onBackPressed() {
        // The back key never finishes the activity directly; it only shows the discard dialog.
        Dialog discardDialog = new DiscardDialog(this);
        discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        discardDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests a garbage collection after the activity is destroyed.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        // Pauses playback while the screen is hidden; onStart restarts it.
        super.onStop();
        if (movieMaker != null) {
            movieMaker.pause();
        }
    }

    @Override
    public void onProgress(int i) {
        // Converts milliseconds to rounded seconds for the seek bar and the time label. For
        // example, 2600 gives 3, whereas refreshTotalTime truncates 7500 to 7.
        int round = Math.round(((float) i) / 1000.0f);
        this.seekBar.setProgress(round);
        this.currentTimeText.setText(AppUtils.formatTime(round));
    }

    @Override
    public void onReverseEnd() {

    }

    /**
     * Loads the native ad shown in the saving dialog. The listener gets both this activity and the
     * ad object.
     */
    private void loadFbNativeAd() {
        NativeAd nativeAd = new NativeAd(this, getString(R.string.Fb_Second_Native_Ad));

        com.facebook.ads.NativeAdListener nativeAdListener = new MovieNativeAdListener(this, nativeAd);


        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Loads the native banner ad for the editor screen, called from onCreate.
     */
    private void loadthirdNativeAd() {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Third_NativeBanner));
        NativeBannerAdListener nativeBannerAdListener = new NativeBannerAdListener(this, nativeBannerAd);

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());

    }

    /**
     * Reads until read() returns 0 or less and overwrites any existing file. Both streams are
     * closed in the finally block, the input one even when the output file cannot be opened.
     */
    private void copyAssets(int rawResId, String outputPath) throws IOException {
        // Copies through a 1024-byte buffer.
        InputStream in = this.getResources().openRawResource(rawResId);
        OutputStream out = null;
        byte[] buffer = new byte[1024];
        int read;
        try {
            out = new FileOutputStream(outputPath);
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            if (out != null) {
                out.close();
            }
        }
    }


}
