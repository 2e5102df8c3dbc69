/*
 * Slides a rect of the fitted content size, vertically centered in the bounds, from the bounds'
 * left edge to its right edge as progress runs from 0 to 1, writing into the caller's currentRect.
 */
package app.motion.transition;

import android.graphics.Rect;
import android.graphics.RectF;

import app.util.AppUtils;

public class SlideRectAnimator extends RectAnimator {
    public RectF targetRect;
    public RectF startRect;
    public float slideDistance;

    public SlideRectAnimator(Rect bounds, RectF startRect, RectF contentRect) {
        super(bounds, startRect, contentRect);
        this.targetRect = new RectF();
        this.startRect = new RectF();
        updateBounds(contentRect);
    }

    @Override
    public RectF computeValue(float progress) {
        fraction = interpolator.getInterpolation(progress);
        currentRect.set(startRect);
        currentRect.offset(slideDistance * fraction, 0f);
        return currentRect;
    }

    @Override
    public void updateBounds(RectF contentBounds) {
        targetRect.set(AppUtils.fitCenter(null, bounds.width(), bounds.height(), contentBounds.width(), contentBounds.height()));
        float centerY = bounds.centerY();
        float halfHeight = targetRect.height() / 2f;
        startRect.set(bounds.left, centerY - halfHeight, bounds.left + targetRect.width(), centerY + halfHeight);
        // Travel that ends the rect at the right edge; e.g. bounds 1000 wide and a 400-wide target
        // give 600, and a target as wide as the bounds gives no motion.
        slideDistance = bounds.width() - targetRect.width();
        // Places the rect at the stored, already interpolated fraction so a resize keeps the
        // animation's place.
        currentRect.set(startRect);
        currentRect.offset(slideDistance * fraction, 0f);
    }
}
