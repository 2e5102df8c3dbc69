/*
 * Frame layout whose shape drawing is delegated to a ShapeHelper built from the same attributes.
 * When the helper's hasTextTint is set, it measures itself square. After each layout it either
 * sets a corner radius of half its height or reapplies the helper's background.
 */
package com.talrivo.photoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ShapeHelper;

public class RoundFrameLayout extends FrameLayout {
    public ShapeHelper delegate;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delegate = new ShapeHelper(this, context, attrs);
    }

    public ShapeHelper getDelegate() {
        return delegate;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.delegate.hasTextTint && this.getWidth() > 0 && this.getHeight() > 0) {
            // This applies only after a first layout has given a non-zero size; the larger side
            // wins, so 120 by 80 becomes exactly 120 by 120.
            int squareSpec = MeasureSpec.makeMeasureSpec(Math.max(this.getWidth(), this.getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(squareSpec, squareSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.delegate.hasRipple) {
            this.delegate.setCornerRadiusDp(this.getHeight() / 2);
        } else {
            this.delegate.applyBackground();
        }
    }
}
