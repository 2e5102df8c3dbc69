package app.render;

import android.graphics.Color;

/**
 * How a line is drawn: colour (ARGB), width in pixels, and the thickness of a layer's edge.
 */
public class StrokeStyle {
    public int color = Color.WHITE;
    public float width = 1f;
    /**
     * Starts at 0, unlike width, which starts at one pixel.
     */
    public float thickness;
}
