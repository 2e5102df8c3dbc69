/*
 * Slides a rectangle by a multiple of its own size, in a direction set by the signs of scaleX and
 * scaleY. updateBounds sizes the rect so that it and its full travel fit the area returned by
 * fitCenter, anchors it at its starting edge and stores the displacement; computeValue offsets a
 * copy of that start by the interpolated fraction.
 */
package app.motion.transition;

import android.graphics.Rect;
import android.graphics.RectF;

import app.util.AppUtils;

public class ScaleOffsetAnimator extends RectAnimator {
    public RectF initialRect;
    public RectF scaledRect;
    public float dx;
    public float dy;
    public float scaleX;
    public float scaleY;

    public ScaleOffsetAnimator(Rect bounds, RectF startRect, RectF contentRect, float scaleX, float scaleY) {
        super(bounds, startRect, contentRect);
        this.initialRect = new RectF();
        this.scaledRect = new RectF();
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Runs last because it fills initialRect and scaledRect, which are allocated above.
        updateBounds(contentRect);
    }

    @Override
    public RectF computeValue(float progress) {
        fraction = interpolator.getInterpolation(progress);
        currentRect.set(initialRect);
        currentRect.offset(dx * fraction, dy * fraction);
        return currentRect;
    }

    @Override
    public void updateBounds(RectF contentBounds) {
        // Content grows by |scale| + 1 so the area holds the rect plus its travel; e.g. scaleX 0.5
        // and a fitted width of 300 give initWidth 200 and dx 100, ending at the right edge.
        scaledRect.set(AppUtils.fitCenter(null, bounds.width(), bounds.height(), contentBounds.width() * (Math.abs(scaleX) + 1f), contentBounds.height() * (Math.abs(scaleY) + 1f)));
        float initWidth = scaledRect.width() / (Math.abs(scaleX) + 1f);
        float initHeight = scaledRect.height() / (Math.abs(scaleY) + 1f);
        currentRect.set(0f, 0f, initWidth, initHeight);
        // A positive factor starts at the left or top edge, a negative one at the right or bottom
        // edge, and zero centers the rect with no motion.
        if(scaleX > 0f) {
            currentRect.offsetTo(scaledRect.left, currentRect.top);
        }
        else if(scaleX < 0f) {
            currentRect.offsetTo(scaledRect.right - currentRect.width(), currentRect.top);
        }
        else {
            currentRect.offsetTo(scaledRect.centerX() - initWidth / 2f, currentRect.top);
        }
        if(scaleY > 0f) {
            currentRect.offsetTo(currentRect.left, scaledRect.top);
        }
        else if(scaleY < 0f) {
            currentRect.offsetTo(currentRect.left, scaledRect.bottom - currentRect.height());
        }
        else {
            currentRect.offsetTo(currentRect.left, scaledRect.centerY() - initHeight / 2f);
        }

        initialRect.set(currentRect);
        dx = currentRect.width() * scaleX;
        dy = currentRect.height() * scaleY;
        computeValue(fraction);
    }
}
