package app.drawing;

import android.graphics.Bitmap;

/**
 * A bitmap to draw, with the GL texture it is uploaded to (0 until a canvas uploads it).
 */
public class Image {
    public Bitmap bitmap;
    /** Whether recycle() may free the bitmap; false for bitmaps shared with others. */
    public boolean ownsBitmap = true;
    public int texture;

    /**
     * The image does not own the bitmap reference, so recycle() can drop it.
     */
    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The reference is always dropped, but the bitmap is freed only when this image owns it.
     */
    public void recycle() {
        if (ownsBitmap && bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
