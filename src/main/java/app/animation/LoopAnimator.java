/*
 * Uses a ValueAnimator only as a clock: its elapsed play time, not its animated value, goes to the
 * Listener as progress until config.durationMs, when the animator is ended and onForwardEnd fires.
 * The caller sets reversing and pausedTime to have start and end events reported as reverse ones.
 * A cancel saves the play time for the next reversed start to resume from.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import photomovie.AnimationConfig;

public class LoopAnimator 
    implements AnimatorCallback, ValueAnimator.AnimatorUpdateListener, 
    Animator.AnimatorListener {

    public final ValueAnimator animator;

    public Listener listener;

    public long pausedTime;
    
    public boolean reversing;

    public AnimationConfig config;
    
    public LoopAnimator(AnimationConfig config) {
        this.config = config;
        animator = ValueAnimator.ofInt(0, 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
        // The endless duration keeps the animator from finishing on its own; config.durationMs is
        // the real limit.
        animator.setDuration(Long.MAX_VALUE);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (reversing) {
            return;
        }
        if (animation.isRunning()) {
            long t = animation.getCurrentPlayTime();
            if (t >= config.durationMs) {
                // Detaching first keeps end() from re-entering this method or calling
                // onAnimationEnd, so onForwardEnd is reported once.
                animator.removeUpdateListener(this);
                animator.removeListener(this);
                animator.end();
                if (listener != null) {
                    listener.onForwardEnd();
                }
                
                animator.addUpdateListener(this);
                animator.addListener(this);
            } else if (listener != null) {
                // With durationMs 3000 and t 1200, the listener receives 1200 elapsed
                // milliseconds.
                listener.onProgress((int)t);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        pausedTime = this.animator.getCurrentPlayTime();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            if (reversing) {
                listener.onReverseEnd();
            } else {
                listener.onForwardEnd();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (listener != null) {
            if (reversing) {
                listener.onReverseStart();
            } else {
                listener.onForwardStart();
            }
        }
        if (reversing) {
            animator.setCurrentPlayTime(pausedTime);
        }
        reversing = false;
        pausedTime = 0;
    }
}
