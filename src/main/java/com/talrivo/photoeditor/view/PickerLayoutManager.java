/*
 * Makes a horizontal RecyclerView act as a picker wheel that shrinks and fades items by their
 * distance from the centre. Once scrolling stops, it applies the font of the centred item to the
 * text view being edited. Scaling reruns after every layout pass and horizontal scroll. The idle
 * handler finds the closest child, looks up its font name through the callback's fragment, and
 * loads that font from the activity's assets.
 */
package com.talrivo.photoeditor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.core.fragment.text.TextStyleFragment.FontPickerCallback;

import app.editor.core.callback.FontHost;

import com.talrivo.photoeditor.activity.EditPhotoActivity;

public class PickerLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;
    public PickerCallback callback;

    public boolean isAlphaEnabled = true;
    /**
     * An item at or beyond the cut-off distance ends at scale 1 - scaleFactor, here 0.6.
     */
    public float scaleFactor = .4F;
    /**
     * The cut-off distance is this fraction of half the width; beyond it the scale stops
     * shrinking.
     */
    public float maxDistanceRatio = .5F;

    // keeps the RecyclerView this manager is attached to
    @Override
    public void onAttachedToWindow(RecyclerView view) {
        this.recyclerView = view;
    }

    // when scrolling stops, applies the font of the item closest to the centre
    @Override
    public void onScrollStateChanged(int state) {

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = -1;
            // In the list's own coordinates, as the children's decorated edges are.
            int recyclerCenter = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
            // Starting min at the full width lets any child within that distance win; ties keep
            // the earlier child because the test is strict.
            int min = recyclerView.getWidth();

            for (int i = 0; i <= recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                // getChildAt returns null for an index past the last child, which the final pass
                // of this loop reaches.
                if (child == null) {
                    continue;
                }
                int q = ((getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)
                ) / 2)) - recyclerCenter;
                if (Math.abs(q) < min) {
                    min = Math.abs(q);
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                    position = holder != null ? holder.getLayoutPosition() : -1;
                }
            }
            // The callback must be a FontPickerCallback, or this cast throws.
            FontPickerCallback fontCallback = (FontPickerCallback) callback;
            if (fontCallback.fragment.host !=null){
                String fontName = fontCallback.fragment.fontFiles.get(position);
                setFontWithName(fontCallback.fragment.host,fontName);
            }
        }
    }

    public final void applyScaleEffect() {
        // Example with width 1000 and the defaults: midpoint 500 and d1 250. A child centred at
        // 625 gets d 125 and scale 1 - 0.4 * 0.5 = 0.8. A child at 900 is capped at d 250 and gets
        // 0.6.
        float midpoint     = getWidth() / 2.f;
        float d1           = maxDistanceRatio * midpoint;

        for (int i = 0; i < getChildCount(); i++) {
            View child         = getChildAt(i);
            final float childMidpoint =
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
            float d            = Math.min(d1, (float) Math.abs(midpoint - childMidpoint));
            float scale        = (-1 * scaleFactor) * d / d1 + 1.0f;

            child.setScaleX(scale);
            child.setScaleY(scale);

            if(isAlphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // horizontal scrolling only; children are rescaled after each scroll
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        if(getOrientation() == RecyclerView.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            applyScaleEffect();
            return scrolled;
        }
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling right after layout makes the first frame match the scrolled look.
        applyScaleEffect();
    }

    public interface PickerCallback {

    }

    /**
     * The host must be an EditPhotoActivity, and the font is read from the assets under font/.
     * styleMode picks the style: 1 is bold italic, 2 is bold, 3 is italic, and anything else is
     * normal.
     */
    private void setFontWithName(FontHost host,String name) {
        Typeface typeface = Typeface.createFromAsset(((EditPhotoActivity) host).getAssets(), "font/" + name);
        if (((EditPhotoActivity) host).styleMode == 1) {
            ((EditPhotoActivity) host).currentTextView.setTypeface(typeface, Typeface.BOLD_ITALIC);
        }else if (((EditPhotoActivity) host).styleMode == 2) {
            ((EditPhotoActivity) host).currentTextView.setTypeface(typeface, Typeface.BOLD);
        }else if (((EditPhotoActivity) host).styleMode == 3) {
            ((EditPhotoActivity) host).currentTextView.setTypeface(typeface, Typeface.ITALIC);
        }else {
            ((EditPhotoActivity) host).currentTextView.setTypeface(typeface,Typeface.NORMAL);
        }
    }

}
