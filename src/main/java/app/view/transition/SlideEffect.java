/*
 * Animates the first page in two phases of one progress value. Before split a RectAnimator moves
 * it within the bounds; after split it is drawn into the rectangle a RectTranslation computes from
 * the bounds, in one of four directions picked at random. setup chooses the animator from the
 * page's aspect ratio, and setBounds creates the translation once, then re-anchors both to new
 * bounds.
 */
package app.view.transition;

import android.graphics.Bitmap;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.drawing.DrawCanvas;
import app.motion.Page;
import app.motion.transition.RectAnimator;
import app.motion.transition.RectTranslation;
import app.motion.transition.ScaleRectAnimator;
import app.motion.transition.SlideRectAnimator;

public class SlideEffect extends TransitionEffect {
    
    public float split = .5f;

    public RectTranslation slide;
    public RectAnimator motion;
    
    public Page current;
    
    public float offsetX, offsetY;

    public SlideEffect(float offsetX, float offsetY) {
        super();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public int getKind() {
        return 1;
    }
    
    @Override
    public void setup() {
        current = (pages != null && pages.size() > 0) ? pages.get(0) : null;
        if (current != null) {
            Bitmap bitmap = current.image.bitmap;
            float ratio = bitmap.getWidth() / (float)bitmap.getHeight();
            // Wider than 1.2:1 uses the sliding animator: 1920x1080 gives 1.78 and slides, a
            // square page gives 1 and scales with the constructor's offsets.
            if (ratio > 1.2f) {
                motion = new SlideRectAnimator(current.rect, 
                                               current.targetRect, bounds);
            } else {
                motion = new ScaleRectAnimator(current.rect, 
                                               current.targetRect, bounds, offsetX, offsetY);
            }
            motion.interpolator = new AccelerateDecelerateInterpolator();
        }
    }
    
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        if (slide == null) {
            // choose a random direction
            int dir = (int) (Math.random() * 4);
            if (dir == 0) {
                slide = new RectTranslation(bounds, 1f, 0f);
            } else if (dir == 1) {
                slide = new RectTranslation(bounds, -1f, 0f);
            } else if (dir == 2) {
                slide = new RectTranslation(bounds, 0f, 1f);
            } else if (dir == 3) {
                slide = new RectTranslation(bounds, 0f, -1f);
            }
            
            slide.interpolator = new AccelerateDecelerateInterpolator();
        } else {
            // Later calls keep the direction and recompute the translation at its current fraction
            // for the new bounds.
            slide.startRect = bounds;
            slide.computeValue(slide.fraction);
        }
        if (motion != null) {
            motion.updateBounds(bounds);
        }
    }

    @Override
    public void draw(DrawCanvas canvas, float value) {
        if (motion == null || current == null || current.image == null) {
            return;
        }
        // setBounds must have run before value reaches split, because slide is only created there.
        if (value < split) {
            // The first phase, 0 to split, feeds motion its whole range, 0 to 1.
            motion.computeValue(value / split);
            canvas.drawImage(current.image, current.targetRect, bounds);
        } else {
            // The second phase maps split..1 onto 0..1: value .75 gives (.75 - .5) / .5 = .5.
            canvas.drawImage(current.image, current.targetRect, 
                             slide.computeValue((value - split) / (1 - split)));
        }
    }

    @Override
    public void release() {
        
    }
}
