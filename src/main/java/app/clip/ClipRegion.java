package app.clip;

import android.graphics.Rect;

/**
 * A clip area within the pixel bounds of a drawable.
 */
public class ClipRegion {
    public final Rect bounds = new Rect();
    public boolean prepared;

    public void reset() {
        bounds.setEmpty();
        prepared = false;
    }
}
