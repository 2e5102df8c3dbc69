/*
 * Robolectric tests that drive EditPhotoActivity through its real views and fragments, then read
 * the activity's fields to check the outcome. Each test opens its own photo with the
 * EditPhotoActivityTest helpers, so no state is shared between tests. Tool fragments are reached
 * through find, which walks the whole fragment tree. The last test needs no activity and checks
 * ColorFilters.adjust directly.
 */
package com.talrivo.photoeditor.activity;

import static com.talrivo.photoeditor.activity.EditPhotoActivityTest.open;
import static com.talrivo.photoeditor.activity.EditPhotoActivityTest.photo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.os.Looper;
import android.view.Gravity;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.editor.textstyle.TextFormatFragment;
import app.editor.textstyle.TextHighlightFragment;
import app.filter.ColorFilters;
import app.ui.ShapeHelper;

import java.util.ArrayList;
import java.util.Arrays;

/** The editor's rules: 6 items, 6 texts, style and align codes, the tune matrix, the highlight's alpha. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorRulesTest {

    /**
     * Depth-first search that tests each fragment before its children and returns the first match
     * in getFragments order, or null. It recurses into child managers, so a tool fragment nested
     * inside a pager or another fragment is still found.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void atMostSixItemsAndSixTexts() throws Exception {
        EditPhotoActivity activity = open(photo("rules.png", Color.GRAY));
        RecyclerView stickers = (RecyclerView) activity.findViewById(R.id.recyclerSticker);
        // Seven clicks are one more than the limit, so the seventh must be refused. The holder at
        // position 0 must already be laid out when open returns.
        for (int i = 0; i < 7; i++) {
            stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        assertEquals(6, activity.itemCount);
        assertEquals(activity.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());

        TabLayout.Tab textTab = activity.tabLayout.getTabAt(activity.textTabPosition);
        // Each select is expected to add a text, so the seventh select reaches the limit and only
        // the toast changes.
        for (int i = 0; i < 7; i++) {
            textTab.select();
        }
        assertEquals(6, activity.textCount);
        assertEquals(activity.getString(R.string.maxtext), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void styleAndAlignCodes() throws Exception {
        EditPhotoActivity activity = open(photo("style.png", Color.GRAY));
        activity.tabLayout.getTabAt(activity.textTabPosition).select();
        TextFormatFragment format = find(activity.getSupportFragmentManager(), TextFormatFragment.class);

        format.boldButton.setChecked(true);
        assertEquals(2, activity.styleMode);
        assertTrue(activity.currentTextView.getTypeface().isBold());
        format.italicButton.setChecked(true);
        assertEquals(1, activity.styleMode);
        format.boldButton.setChecked(false);
        assertEquals(3, activity.styleMode);
        assertTrue(activity.currentTextView.getTypeface().isItalic());
        format.italicButton.setChecked(false);
        assertEquals(4, activity.styleMode);
        format.allCapsButton.setChecked(true);
        assertTrue(activity.currentTextView.isAllCaps());

        format.alignRightButton.performClick();
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so only the horizontal
        // alignment is compared.
        assertEquals(Gravity.RIGHT, activity.currentTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        format.alignLeftButton.performClick();
        assertEquals(Gravity.LEFT, activity.currentTextView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void highlightAlphaHexKeepsTheColour() throws Exception {
        EditPhotoActivity activity = open(photo("highlight.png", Color.GRAY));
        activity.tabLayout.getTabAt(activity.textTabPosition).select();
        TextHighlightFragment highlight = find(activity.getSupportFragmentManager(), TextHighlightFragment.class);
        // The colour is set with full alpha so the seek bar's change to the alpha byte can be seen
        // on its own.
        activity.setHighlightColor(0xFF123456);

        // Progress 10 gives "0A" and progress 200 gives "c8", so the expected strings differ in
        // letter case and pin exactly how alphaHex is formatted.
        highlight.transparencySeekBar.setProgress(10);
        assertEquals("0A", highlight.alphaHex);
        // 0x0A123456 is alpha 0x0A placed in front of the unchanged RGB 123456.
        assertEquals(0x0A123456, activity.textBackgroundView.getDelegate().normalColor);
        highlight.transparencySeekBar.setProgress(200);
        assertEquals("c8", highlight.alphaHex);
        assertEquals(0xC8123456, activity.textBackgroundView.getDelegate().normalColor);

        ShapeHelper shape = activity.textBackgroundView.getDelegate();
        shape.topLeftRadius = 1;
        shape.topRightRadius = 2;
        shape.bottomRightRadius = 3;
        shape.bottomLeftRadius = 4;
        shape.applyBackground();
        // The corner radii array holds x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each radius appears twice.
        assertArrayEquals(new float[]{1, 1, 2, 2, 3, 3, 4, 4}, shape.normalShape.getCornerRadii(), 0f);
    }

    @Test
    public void toolPagesRestoredAfterARecreationStillEditThePhoto() throws Exception {
        Intent intent = new Intent().putStringArrayListExtra("PHOTO", new ArrayList<>(Arrays.asList(photo("turn.png", Color.GRAY))));
        // recreate destroys the set-up activity and builds a new one from its saved state, and get
        // returns that new instance.
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().recreate().get();
        // Idling the main looper runs work posted during the recreation before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tune = (ViewPager) activity.findViewById(R.id.viewpagerTune);
        // Only pages that are currently attached are children of the ViewPager, so only those bars
        // are moved.
        for (int i = 0; i < tune.getChildCount(); i++) {
            ((SeekBar) tune.getChildAt(i).findViewById(R.id.seekbar_tune)).setProgress(10);
        }
        // Progress 10 must give -40 for all four values on the recreated activity, which shows the
        // restored pages write to it.
        assertArrayEquals(new int[]{-40, -40, -40, -40}, new int[]{activity.brightness, activity.contrast, activity.hue, activity.saturation});

        ((RecyclerView) activity.findViewById(R.id.recyclerSticker)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, activity.itemCount);
        activity.tabLayout.getTabAt(activity.textTabPosition).select();
        find(activity.getSupportFragmentManager(), TextFormatFragment.class).boldButton.setChecked(true);
        assertEquals(2, activity.styleMode);
    }

    @Test
    public void tuneMatrix() {
        // One matrix is reused, and each getColorMatrix call overwrites all of its entries.
        ColorMatrix matrix = new ColorMatrix();
        ColorFilters.adjust(0, 0, 0, 0).getColorMatrix(matrix);
        // All-zero inputs must give the identity matrix.
        assertArrayEquals(new ColorMatrix().getArray(), matrix.getArray(), 0f);

        ColorFilters.adjust(50, 0, 0, 0).getColorMatrix(matrix);
        // The array is 4x5 and row-major, so index 4 is the red row's constant offset and index 1
        // is the red row's green weight.
        assertEquals(127f, matrix.getArray()[4], 0.01f);
        ColorFilters.adjust(0, -50, 0, 0).getColorMatrix(matrix);
        assertEquals(0.715f, matrix.getArray()[1], 0.001f);
        ColorFilters.adjust(0, 0, 50, 0).getColorMatrix(matrix);
        // Index 0 is the red scale. With scale 2 and offset -128, mid grey stays put: 128 * 2 -
        // 128 = 128.
        assertEquals(2f, matrix.getArray()[0], 0.001f);
        assertEquals(-128f, matrix.getArray()[4], 0.01f);
    }
}
