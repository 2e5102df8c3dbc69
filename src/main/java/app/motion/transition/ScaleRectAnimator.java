/*
 * Scales a rectangle about the bounds' center between two sizes derived from startRatio and
 * endRatio. updateBounds gives the fitted content size to the side with the smaller ratio and
 * scales the other by smaller / larger ratio; computeValue interpolates width and height with
 * MathUtils.lerp and writes a centered rect into currentRect.
 */
package app.motion.transition;

import android.graphics.Rect;
import android.graphics.RectF;

import app.util.AppUtils;

import lib.common.util.math.MathUtils;

public class ScaleRectAnimator extends RectAnimator {
    public RectF targetRect;
    public float startRatio;
    public float endRatio;
    public float startWidth;
    public float startHeight;
    public float endWidth;
    public float endHeight;
    public float centerX;
    public float centerY;

    public ScaleRectAnimator(Rect bounds, RectF startRect, RectF contentRect, float startRatio, float endRatio) {
        super(bounds, startRect, contentRect);
        this.targetRect = new RectF();
        this.startRatio = startRatio;
        this.endRatio = endRatio;
        // Needs targetRect and both ratios, so it runs after they are set.
        updateBounds(contentRect);
    }

    @Override
    public RectF computeValue(float progress) {
        fraction = interpolator.getInterpolation(progress);
        float width = MathUtils.lerp(this.endWidth, this.startWidth, this.fraction, this.startWidth);
        float height = MathUtils.lerp(this.endHeight, this.startHeight, this.fraction, this.startHeight);
        currentRect.set(this.centerX - width / 2f, this.centerY - height / 2f, this.centerX + width / 2f, this.centerY + height / 2f);
        return currentRect;
    }

    @Override
    public void updateBounds(RectF contentBounds) {
        targetRect.set(AppUtils.fitCenter(null, bounds.width(), bounds.height(), contentBounds.width(), contentBounds.height()));
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        // E.g. startRatio 1, endRatio 0.5 and a fitted 200x100 give end 200x100 and start 100x50;
        // equal ratios give both sides the fitted size.
        if(startRatio >= endRatio) {
            endWidth = targetRect.width();
            endHeight = targetRect.height();
            float ratio = endRatio / startRatio;
            startHeight = endHeight * ratio;
            startWidth = endWidth * ratio;
        }
        else {
            startWidth = targetRect.width();
            startHeight = targetRect.height();
            float ratio = startRatio / endRatio;
            endHeight = startHeight * ratio;
            endWidth = startWidth * ratio;
        }

        computeValue(this.fraction);
    }
}
