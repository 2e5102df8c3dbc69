/*
 * Moves a copy of startRect by its own width and height times horizontalFactor and verticalFactor,
 * scaled by the interpolated progress; each call overwrites and returns the same currentRect.
 */
package app.motion.transition;

import android.graphics.RectF;

public class RectTranslation extends ProgressAnimator {
   public RectF startRect;
   public RectF currentRect;
   public float fraction;
   public float horizontalFactor;
   public float verticalFactor;

   public RectTranslation(RectF startRect, float horizontalFactor, float verticalFactor) {
      super();
      this.startRect = startRect;
      this.currentRect = new RectF();
      this.horizontalFactor = horizontalFactor;
      this.verticalFactor = verticalFactor;
   }

   @Override
   public RectF computeValue(float time) {
      this.fraction = interpolator.getInterpolation(time);
      currentRect.set(this.startRect);
      // E.g. a 100-wide rect with factor -1 and fraction 0.5 gives dx -50.
      float dx = this.startRect.width() * fraction * this.horizontalFactor;
      float dy = this.startRect.height() * this.fraction * this.verticalFactor;
      currentRect.offset(dx, dy);
      return currentRect;
   }
}
