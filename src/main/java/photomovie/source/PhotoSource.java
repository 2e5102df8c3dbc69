/*
 * Decodes a photo file on first use with BitmapFactory, downsampled by sampleSize, and keeps the
 * result in bitmap.
 */
package photomovie.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A photo file, decoded at 1 / sampleSize of its size.
 */
public class PhotoSource extends MediaSource {
    public final Context context;
    public final String path;
    public final int sampleSize;

    public PhotoSource(Context context, String path, int sampleSize) {
        this.context = context;
        this.path = path;
        this.sampleSize = sampleSize;
    }

    @Override
    public synchronized Bitmap load() {
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(path, options);
        }
        return bitmap;
    }
}
