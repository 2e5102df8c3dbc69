/*
 * Base for mapping progress to a value; the interpolator defaults to linear and subclasses may
 * replace it.
 */
package app.motion.transition;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class ProgressAnimator {
   public TimeInterpolator interpolator;

   public ProgressAnimator() {
      super();
      interpolator = new LinearInterpolator();
   }

   public abstract Object computeValue(float progress);
}
