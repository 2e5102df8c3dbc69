/*
 * Blurs an ARGB buffer in place with a sliding-window average along lines. Each task takes a
 * contiguous share of rows (pass 1) or columns (pass 2), so tasks of one pass touch disjoint
 * lines. A column task reads the buffer as the row pass left it.
 */
package bitmap.scaling;

import java.util.concurrent.Callable;

/**
 * Box blur over an ARGB pixel buffer in two passes: pass 1 blurs rows, pass 2 columns. Each pass
 * is split into one {@link ScaleTask} per core, each taking its share of rows or columns.
 */
public class ImageFilterImpl implements ImageFilter
{
    public static class ScaleTask implements Callable<Void>
    {
        public final int[] buffer;
        public final int width;
        public final int height;
        public final int radius;
        public final int total;
        public final int index;
        public final int pass;

        public ScaleTask(int[] buffer, int width, int height, int radius, int total, int index, int pass)
        {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
            this.radius = radius;
            this.total = total;
            this.index = index;
            this.pass = pass;
        }

        @Override
        public Void call()
        {
            if (pass == 1)
            {
                // With height 10 and total 3 the shares are rows 0-3, 3-6 and 6-10, so each row
                // falls in exactly one task.
                int from = height * index / total;
                int to = height * (index + 1) / total;
                for (int y = from; y < to; y++)
                {
                    blurLine(y * width, 1, width);
                }
            } else
            {
                int from = width * index / total;
                int to = width * (index + 1) / total;
                for (int x = from; x < to; x++)
                {
                    blurLine(x, width, height);
                }
            }
            return null;
        }

        /**
         * Averages each pixel of one line with its neighbours within radius (edges clamped).
         */
        public void blurLine(int start, int step, int length)
        {
            if (radius < 1 || length == 0)
            {
                return;
            }
            // The line is copied first because the loop below overwrites the buffer while later
            // sums still need the unblurred values.
            int[] line = new int[length];
            for (int i = 0; i < length; i++)
            {
                line[i] = buffer[start + i * step];
            }
            int window = radius * 2 + 1;
            int a = 0, r = 0, g = 0, b = 0;
            // Clamped indices repeat the edge pixels: with radius 1 the first sum is line[0],
            // line[0], line[1].
            for (int i = -radius; i <= radius; i++)
            {
                int p = line[Math.max(0, Math.min(length - 1, i))];
                // The unsigned shift keeps alpha positive for pixels whose top bit is set.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++)
            {
                buffer[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // After pixel i is written the window slides: the oldest pixel (clamped to 0)
                // leaves and the next one (clamped to the end) enters. For radius 1, i=1 then sees
                // line[0..2].
                int out = line[Math.max(0, i - radius)];
                int in = line[Math.min(length - 1, i + radius + 1)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
