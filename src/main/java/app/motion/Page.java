package app.motion;

import android.graphics.Rect;
import android.graphics.RectF;

import app.drawing.DrawCanvas;
import app.drawing.Image;
import app.render.StrokeStyle;
import app.util.AppUtils;

/**
 * One photo of a segment: rect is the whole bitmap, targetRect the part of it shown (in bitmap
 * pixels), region where it is shown on screen.
 */
public class Page {
    public Image image;
    public final Rect rect = new Rect();
    public final RectF targetRect = new RectF();
    public final RectF region = new RectF();
    public final StrokeStyle style = new StrokeStyle();
    public float solidWidth;

    public Page() {
    }

    public Page(Image image) {
        this.image = image;
        // The image and its bitmap must be non-null here.
        rect.set(0, 0, image.bitmap.getWidth(), image.bitmap.getHeight());
    }

    /**
     * Picks the centred part of the bitmap with the shape of bounds, so the photo fills them.
     */
    public void fitTo(RectF bounds) {
        AppUtils.fitCenter(targetRect, rect.width(), rect.height(), bounds.width(), bounds.height());
        // This moves the fitted part from the bitmap origin to rect's origin. rect starts at 0,0,
        // so it only matters once rect is moved.
        targetRect.offset(rect.left, rect.top);
        region.set(bounds);
    }

    /** Tells whether the page has a bitmap to draw on this canvas. */
    public boolean prepare(DrawCanvas canvas) {
        // The canvas is not consulted. A recycled bitmap can no longer be drawn, so it counts as
        // absent.
        return image != null && image.bitmap != null && !image.bitmap.isRecycled();
    }
}
