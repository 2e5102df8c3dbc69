package app.motion;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.drawing.DrawCanvas;
import app.drawing.Image;
import app.motion.transition.RectAnimator;
import app.motion.transition.ScaleOffsetAnimator;
import app.view.transition.TransitionEffect;
import photomovie.AnimationConfig;
import photomovie.source.MediaSource;

/**
 * One segment of a movie: shows its photos for duration milliseconds. It draws through its
 * transition effect when it has one; otherwise it shows layer (the first photo), panned when
 * panX/panY are set, and faded in over under (the photo before) during the first fade part.
 */
public class BaseDrawable {
    public int duration;
    public AnimationConfig scene;
    public boolean visible = true;
    public final List<MediaSource> photos = new ArrayList<>();
    public final List<Page> pages = new ArrayList<>();
    public Page layer;
    public Page under;
    public TransitionEffect effect;
    public RectAnimator motion;
    public float panX;
    public float panY;
    public float fade;
    public final RectF bounds = new RectF();

    /**
     * Called when the movie reaches this segment, after resize: builds the pages from the loaded
     * photos.
     */
    public void onActivate() {
        // Pages are rebuilt on every activation, and those of an earlier activation are dropped.
        pages.clear();
        for (MediaSource photo : photos) {
            // Photos not loaded yet are skipped, so pages can be fewer than photos and their
            // indexes may not match.
            if (photo.bitmap != null) {
                Page page = new Page(new Image(photo.bitmap));
                // The bitmap belongs to the media source; recycling this image must not free it.
                page.image.ownsBitmap = false;
                // The fit uses the current bounds, which is why resize must run before activation.
                page.fitTo(bounds);
                pages.add(page);
            }
        }
        // layer is the first loaded page and under the second. With one page there is no under;
        // with none, only an effect draws anything.
        layer = pages.size() > 0 ? pages.get(0) : null;
        under = pages.size() > 1 ? pages.get(1) : null;
        if (layer != null && (panX != 0f || panY != 0f)) {
            motion = new ScaleOffsetAnimator(layer.rect, layer.targetRect, bounds, panX, panY);
        }
        if (effect != null) {
            effect.setPages(pages);
            // The bounds are truncated to whole pixels for the effect.
            effect.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            effect.setup();
        }
    }

    public void onDeactivate() {
        if (effect != null) {
            effect.release();
        }
    }

    public void draw(DrawCanvas canvas, float progress) {
        // An effect takes over all drawing; layer, under, motion and fade are not used then.
        if (effect != null) {
            effect.draw(canvas, progress);
            return;
        }
        if (layer == null) {
            return;
        }
        if (motion != null) {
            motion.computeValue(progress);
        }
        if (under != null) {
            // under is drawn fully opaque first, so the layer fades in over it.
            canvas.drawImage(under.image, under.targetRect, bounds);
        }
        // With fade 0.2, progress 0.1 gives alpha 0.5, and from 0.2 on the alpha is 1. A fade of 0
        // shows the layer opaque from the start.
        canvas.drawImageWithAlpha(layer.image, 0, fade > 0f ? Math.min(1f, progress / fade) : 1f, layer.targetRect, bounds);
    }

    public void resize(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
        // Existing pages are refitted so that their shown part keeps the new bounds' shape.
        for (Page page : pages) {
            page.fitTo(bounds);
        }
        if (effect != null) {
            effect.setBounds(left, top, right, bottom);
        }
        if (motion != null) {
            motion.updateBounds(bounds);
        }
    }
}
