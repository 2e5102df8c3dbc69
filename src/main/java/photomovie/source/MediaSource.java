package photomovie.source;

import android.graphics.Bitmap;

/**
 * One picture of a movie; its bitmap is null until load() has run.
 */
public abstract class MediaSource {
    /**
     * Volatile, so a bitmap loaded on the prepare thread is seen by the rendering thread.
     */
    public volatile Bitmap bitmap;

    /** Loads the bitmap once (later calls return the loaded one); null when it cannot be read. */
    public abstract Bitmap load();
}
