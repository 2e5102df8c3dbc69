/*
 * Edits one photo from a list of paths and returns the list with that entry replaced by the edited
 * file. onCreate decodes the photo and builds the sticker layer manager. It also builds four tool
 * pages that each take this activity as their host, and the style, highlight, shadow and tune
 * fields hold the current text's styling and the tune values. Saving hides the item controls,
 * draws the editor view, crops it to the photo and writes a JPEG. Ads load alongside: a native
 * banner in onCreate and an interstitial on each start.
 */
package com.talrivo.photoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.talrivo.photoeditor.photoeditor.PhotoEditorView;
import com.talrivo.photoeditor.view.RoundFrameLayout;
import com.talrivo.photoeditor.view.StrokeTextView;
import com.welmero.infotech.janmashtami.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.editor.core.callback.FontHost;
import app.editor.core.fragment.text.TextStyleFragment;
import app.editor.listeners.AdLoadCallback;
import app.editor.listeners.AlphaSeekListener;
import app.editor.listeners.ColorPickButtonListener;
import app.editor.listeners.InterstitialListener;
import app.editor.listeners.NativeAdLoadListener;
import app.editor.listeners.OpacityChangeListener;
import app.editor.listeners.PageChangeListener;
import app.editor.listeners.RotationSeekListener;
import app.editor.listeners.TabSelectListener;
import app.editor.main.adapter.ColorSwatchAdapter;
import app.editor.main.style.HighlightStyleListener;
import app.editor.main.style.OutlineStyleListener;
import app.editor.main.style.ShadowStyleListener;
import app.editor.main.style.TextStyleListener;
import app.photo.editor.core.StickerLayerManager;
import app.photo.editor.listener.PhotoEditorHost;
import app.sticker.emoji.BottomStickerDialog;
import app.sticker.list.StickerPagerFragment;
import app.tune.TuneTabFragment;
import app.ui.ShapeHelper;

/**
 * The photo editor: shows the photo at POSITION of the PHOTO paths with tool tabs for stickers,
 * emojis (and the selected item's colour, opacity and rotation), text and tune; save writes what
 * is shown to a new file and returns the paths under AFTER with result 115.
 */
public class EditPhotoActivity extends AppCompatActivity implements TextStyleListener, HighlightStyleListener,
        ShadowStyleListener, OutlineStyleListener, FontHost, PhotoEditorHost, StickerPagerFragment.PagerListener,
        TuneTabFragment.TuneHost {
    /** The font new texts start with. */
    public static Typeface typeface = Typeface.DEFAULT;

    /**
     * Kept whole so save can hand back the same list with only the entry at position replaced.
     */
    private ArrayList<String> photoPaths;
    private int position;
    public PhotoEditorView photoEditorView;
    public StickerLayerManager stickerLayerManager;
    public RelativeLayout toolLayout;
    public TabLayout tabLayout;
    private ViewPager viewPager;
    /** The emoji sheet, opened when the emoji tab's page is selected. */
    public BottomStickerDialog toolSheet;
    /**
     * Index of the Text page in the pager built in onCreate.
     */
    public int textTabPosition = 2;
    public int currentTabTool;
    /** Pictures and texts on the photo; at most 6 of each. */
    public int itemCount;
    public int textCount;

    // the selected item: its layout (rotation), its picture (opacity, colour) or its text (colour)
    public View selectedView;
    public ImageView selectedImage;
    public TextView colorTarget;

    // the current text and its styling
    public StrokeTextView currentTextView;
    public RoundFrameLayout textBackgroundView;
    /** 1 bold italic, 2 bold, 3 italic, 4 normal; kept when the font changes. */
    public int styleMode = 4;
    /**
     * Stored without regard to its own alpha; setHighlightColor uses highlightAlpha in its place.
     */
    public int highlightColor = Color.WHITE;
    /** Two hex digits of the highlight's alpha. */
    public String highlightAlpha = "ff";
    /**
     * Both are read by setShadowColor, whose offset serves for x and y alike.
     */
    public int shadowRadius;
    public int shadowOffset;
    public int shadowColor = Color.BLACK;

    // tune, each -50..50
    public int brightness;
    public int saturation;
    public int contrast;
    public int hue;

    // ads
    private InterstitialAd fbInterstitialAd;
    /**
     * Null until a load stores one, and showInterstitial skips it while null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public NativeAdLayout nativeAdContainer;

    /** Loads the Google interstitial, after the Facebook one failed or the Google one was closed. */
    public static void afterInterstitial(EditPhotoActivity activity) {
        // The outcome of the load goes to AdLoadCallback along with this activity.
        AdRequest request = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.google_Intertitial1), request, new AdLoadCallback(activity));
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Pages and sheets restored after a recreation were not built in onCreate, so they get
        // this activity as their host here.
        if (fragment instanceof BottomStickerDialog) ((BottomStickerDialog) fragment).editListener = this;
        if (fragment instanceof StickerPagerFragment) ((StickerPagerFragment) fragment).pagerListener = this;
        if (fragment instanceof TextStyleFragment) ((TextStyleFragment) fragment).host = this;
        if (fragment instanceof TuneTabFragment) ((TuneTabFragment) fragment).host = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);
        photoPaths = getIntent().getStringArrayListExtra("PHOTO");
        position = getIntent().getIntExtra("POSITION", 0);

        photoEditorView = (PhotoEditorView) findViewById(R.id.photoEditorView);
        photoEditorView.getSource().setImageBitmap(decodePhoto(photoPaths.get(position)));
        stickerLayerManager = new StickerLayerManager(this, photoEditorView);

        // Each page and the sheet get their host before the pager can create their views.
        toolSheet = new BottomStickerDialog();
        toolSheet.editListener = this;
        StickerPagerFragment stickerFragment = new StickerPagerFragment();
        stickerFragment.pagerListener = this;
        TextStyleFragment textFragment = new TextStyleFragment();
        textFragment.host = this;
        TuneTabFragment tuneFragment = new TuneTabFragment();
        tuneFragment.host = this;

        toolLayout = (RelativeLayout) findViewById(R.id.toolLayout);
        tabLayout = (TabLayout) findViewById(R.id.tabLayoutTools);
        viewPager = (ViewPager) findViewById(R.id.viewPagerTools);
        // Page order is Sticker, Emoji (ItemPage), Text, Tune, and textTabPosition relies on Text
        // being index 2. These instances are used only while the fragment manager holds none of
        // its own. Pages it restores instead get their hosts in onAttachFragment.
        viewPager.setAdapter(new ToolPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{stickerFragment, new ItemPage(), textFragment, tuneFragment},
                new String[]{"Sticker", "Emoji", "Text", "Tune"}));
        // A limit of 3 keeps all four pages built, though the adapter's behaviour resumes only the
        // current one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.imgSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs straight after, without waiting for the ad.
                showInterstitial();
                save();
            }
        });

        bannerAdView = (AdView) findViewById(R.id.adView);
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_banner_container);
        // Created here but loaded in onStart, so each return to the screen asks for a fresh ad.
        fbInterstitialAd = new InterstitialAd(this, getString(R.string.FB_Second_interstitialAd));
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_Second_NativeBanner));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this, nativeBannerAd)).build());
    }

    @Override
    public void onStart() {
        super.onStart();
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this)).build());
    }

    /** Decodes the photo at most 2048 pixels a side. */
    private static Bitmap decodePhoto(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Only the size was read so far; the sample size doubles until the larger side fits.
        // 5000×3000 goes 5000, 2500, then 1250 at 4, decoding as 1250×750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Shows the Facebook interstitial once loaded, otherwise the Google one if one is stored. */
    private void showInterstitial() {
        // The Facebook ad is used when both are ready.
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    /**
     * Writes the photo as shown (tune filter and items, without their controls) to a new file and
     * returns the paths, this one replaced, under AFTER with result 115.
     */
    private void save() {
        // Borders and buttons are hidden before drawing so they stay out of the saved image.
        stickerLayerManager.hideAllControls();
        Bitmap shown = Bitmap.createBitmap(photoEditorView.getWidth(), photoEditorView.getHeight(), Bitmap.Config.ARGB_8888);
        photoEditorView.draw(new Canvas(shown));
        // Crops to where the photo itself is drawn.
        ImageView source = photoEditorView.getSource();
        Drawable drawable = source.getDrawable();
        // The photo's own size, mapped through the ImageView's matrix, gives where it is drawn
        // inside that view. The offset adds the view's position and padding to move the rect into
        // the coordinates of the source's parent.
        RectF photoRect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        source.getImageMatrix().mapRect(photoRect);
        photoRect.offset(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
        Rect crop = new Rect();
        photoRect.round(crop);
        // Clamping to the bitmap keeps createBitmap inside its bounds when the photo is drawn
        // partly outside the view.
        crop.intersect(0, 0, shown.getWidth(), shown.getHeight());
        Bitmap photo = Bitmap.createBitmap(shown, crop.left, crop.top, crop.width(), crop.height());
        // The timestamp gives each save a new file in the app's own pictures folder.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "edit_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; JPEG keeps no alpha.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure only a toast shows; no result is set and the activity stays open.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A copy, so photoPaths itself keeps the original path.
        ArrayList<String> after = new ArrayList<>(photoPaths);
        after.set(position, file.getAbsolutePath());
        Intent result = new Intent();
        result.putStringArrayListExtra("AFTER", after);
        setResult(115, result);
        finish();
    }

    /** Sets the highlight colour of the current text, under the highlight's alpha. */
    public void setHighlightColor(int color) {
        highlightColor = color;
        ShapeHelper delegate = textBackgroundView.getDelegate();
        // Builds #AARRGGBB from the stored alpha and the colour's RGB. Alpha "80" with 0xFFFF0000
        // gives #80FF0000: the mask drops the colour's own alpha and %06X pads to six digits.
        delegate.normalColor = Color.parseColor("#" + highlightAlpha + String.format("%06X", color & 0xffffff));
        delegate.applyBackground();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        currentTextView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, color);
    }

    /** Style codes: 1 bold italic, 2 bold, 3 italic, 4 normal, 5 all caps on, 6 all caps off. */
    public void applyTextStyle(int code) {
        // The caps codes return before styleMode changes, so they never overwrite the kept style.
        if (code == 5 || code == 6) {
            currentTextView.setAllCaps(code == 5);
            return;
        }
        styleMode = code;
        // Codes other than 1 to 3 give normal, though styleMode still records them.
        int style = code == 1 ? Typeface.BOLD_ITALIC : code == 2 ? Typeface.BOLD : code == 3 ? Typeface.ITALIC : Typeface.NORMAL;
        // The new typeface derives from the current one, so the font family stays and only the
        // style changes.
        currentTextView.setTypeface(Typeface.create(currentTextView.getTypeface(), style));
    }

    /** Align codes: 1 left, 2 centre, 3 right. */
    public void setTextAlign(int code) {
        // Any code but 1 or 2 aligns right.
        currentTextView.setGravity(code == 1 ? Gravity.LEFT : code == 2 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
    }

    /** The tool pages under the tool tabs. */
    public static class ToolPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fixed instances: getItem hands back the same object for a position each time it is
         * asked.
         */
        public final Fragment[] pages;
        public final String[] titles;

        public ToolPagerAdapter(FragmentManager fm, Fragment[] pages, String[] titles) {
            // Only the shown page reaches resumed; the others stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /** The emoji tab's page: colour swatches, colour picker, opacity and rotation of the selected item. */
    public static class ItemPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.page_edit_item, container, false);
            // The cast means this page works only inside EditPhotoActivity.
            EditPhotoActivity activity = (EditPhotoActivity) requireActivity();
            RecyclerView swatches = (RecyclerView) view.findViewById(R.id.recycler_color_item);
            swatches.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            swatches.setAdapter(new ColorSwatchAdapter(activity, new OpacityChangeListener(activity)));
            view.findViewById(R.id.btn_picker_color_item).setOnClickListener(new ColorPickButtonListener(activity));
            SeekBar opacity = (SeekBar) view.findViewById(R.id.sb_item_opacity);
            // Opacity runs from 0 to 255 and starts at full.
            opacity.setMax(255);
            opacity.setProgress(255);
            opacity.setOnSeekBarChangeListener(new AlphaSeekListener(activity));
            SeekBar rotation = (SeekBar) view.findViewById(R.id.sb_item_rotation);
            // Rotation runs from 0 to 360 and starts at 0.
            rotation.setMax(360);
            rotation.setOnSeekBarChangeListener(new RotationSeekListener(activity));
            return view;
        }
    }
}
