package app.clip;

import android.graphics.RectF;

/**
 * The band between two parallel lines y = slope * x + offset in normalized [-1, 1] coordinates
 * (for an upright band, x = offset), turned into the pixel rectangle that holds it.
 */
public class ClipParams extends ClipRegion {
    public float startSlope;
    public float startOffset;
    public float endSlope;
    public float endOffset;
    public boolean slanted;
    public final RectF band = new RectF();

    /**
     * Computes {@link #band}: the band's pixel box inside bounds, narrowed by inset plus the edge
     * thickness on each side, widened by solidWidth, and kept within the layer's region.
     */
    public void apply(float inset, float thickness, float solidWidth, RectF layerRegion, RectF bounds) {
        float w = bounds.width();
        float h = bounds.height();
        if (!slanted) {
            float startX = w * (startOffset + 1f) / 2f;
            float endX = w * (endOffset + 1f) / 2f;
            band.set(Math.min(startX, endX), 0f, Math.max(startX, endX), h);
            band.inset(inset + thickness - solidWidth, 0f);
        } else {
            // y at the left (x = -1) and right (x = 1) ends of both lines, mapped so +1 is the top
            float y1 = h * (1f - (-startSlope + startOffset)) / 2f;
            float y2 = h * (1f - (startSlope + startOffset)) / 2f;
            float y3 = h * (1f - (-endSlope + endOffset)) / 2f;
            float y4 = h * (1f - (endSlope + endOffset)) / 2f;
            band.set(0f, Math.min(Math.min(y1, y2), Math.min(y3, y4)), w, Math.max(Math.max(y1, y2), Math.max(y3, y4)));
            band.inset(0f, inset + thickness - solidWidth);
        }
        band.offset(bounds.left, bounds.top);
        if (!band.intersect(layerRegion)) {
            band.setEmpty();
        }
        prepared = true;
    }
}
