/*
 * Base for animators that turn progress into a rectangle inside bounds, writing into the
 * caller-supplied currentRect; updateBounds rebuilds their geometry when the content size changes.
 */
package app.motion.transition;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectAnimator extends ProgressAnimator {
    public RectF currentRect;
    public Rect bounds;
    public float fraction;

    public RectAnimator(Rect bounds, RectF currentRect, RectF startRect) {
        super();
        this.bounds = bounds;
        this.currentRect = currentRect;
    }

    @Override
    public abstract RectF computeValue(float progress);

    public abstract void updateBounds(RectF rect);
}
