package bitmap.scaling;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downscales a bitmap once, then runs two-pass tasks over its pixel buffer.
 */
public class ImageScaler
{
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Shared by every instance and sized to the core count, so concurrent blur calls queue
     * behind each other.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(cpuCount);

    public final Bitmap bitmap;
    public final ImageFilter filter;

    /**
     * Create a new object capable of applying image manipulation operations to the
     * provided bitmap.
     *
     * @param image the image to apply the operations to
     * @param size  the factor the image is scaled by first
     */
    public ImageScaler(Bitmap image, float size)
    {
        try {
            final Matrix matrix = new Matrix();
            matrix.setScale(size, size);
            // With filter=true the resample is bilinear; a size of 0.5 on 800x600 gives 400x300.
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // Keep the unscaled image when there is not enough memory
        }

        this.bitmap = image;
        this.filter = new ImageFilterImpl();
    }

    public Bitmap blur(int blurRadius)
    {
        final float radius = blurRadius;
        final int width = this.bitmap.getWidth();
        final int height = this.bitmap.getHeight();
        // Holds width*height ARGB ints, so a 1000x1000 bitmap needs about 4 MB here.
        final int[] buffer = new int[width * height];
        this.bitmap.getPixels(buffer, 0, width, 0, 0, width, height);

        final List phase1List = new ArrayList<>(cpuCount);
        final List phase2List = new ArrayList<>(cpuCount);
        final int total = cpuCount;

        // One task per core for each of the two passes over the shared pixel buffer
        for (int i = 0; i < total; i++)
        {
            // Each task gets its index i out of total, so the tasks split the same buffer among
            // themselves.
            phase1List.add(new ImageFilterImpl.ScaleTask(buffer, width, height, (int) radius, total, i, 1));
            phase2List.add(new ImageFilterImpl.ScaleTask(buffer, width, height, (int) radius, total, i, 2));
        }

        try
        {
            // The second pass starts only after the first has finished
            executor.invokeAll(phase1List);
            // invokeAll blocks until every task of the first pass is done, which keeps the passes
            // ordered.
            executor.invokeAll(phase2List);
        } catch (final InterruptedException e)
        {
            // An interrupt yields null, so callers must handle a null bitmap.
            return null;
        }

        // The result is always ARGB_8888, whatever config the source bitmap had.
        return Bitmap.createBitmap(buffer, width, height, Bitmap.Config.ARGB_8888);
    }
}
