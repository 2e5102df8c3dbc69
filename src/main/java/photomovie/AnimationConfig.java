package photomovie;

import java.util.ArrayList;
import java.util.List;

import app.drawing.DrawCanvas;
import app.motion.BaseDrawable;
import app.motion.PathAnimator;
import photomovie.render.BaseRenderer;
import photomovie.source.MediaSourceList;

/**
 * A movie: its sources, its segments one after another, and their total duration in ms.
 */
public class AnimationConfig {
    public final MediaSourceList sources;
    public int durationMs;
    public BaseRenderer renderer;
    public final List<BaseDrawable> segments = new ArrayList<>();
    public PathAnimator.Factory animatorFactory = PathAnimator::new;
    public BaseDrawable active;

    public AnimationConfig(MediaSourceList sources) {
        this.sources = sources;
    }

    /** Appends a segment; the movie grows by its duration. */
    public void add(BaseDrawable segment) {
        segment.scene = this;
        segments.add(segment);
        // Only add keeps durationMs equal to the sum of segment durations.
        durationMs += segment.duration;
    }

    /**
     * Draws the frame at elapsedMs over the whole canvas; reaching a new segment releases the
     * textures of the last one and activates the new one.
     */
    public void draw(DrawCanvas canvas, int elapsedMs) {
        int start = 0;
        for (BaseDrawable segment : segments) {
            // The last segment also takes any time past the end, so its final frame holds. An
            // empty list draws nothing.
            if (elapsedMs < start + segment.duration || segment == segments.get(segments.size() - 1)) {
                if (segment != active) {
                    if (active != null) {
                        active.onDeactivate();
                    }
                    // The previous segment's textures are released before the new segment is sized
                    // and activated.
                    canvas.releaseTextures();
                    active = segment;
                    segment.resize(0, 0, canvas.width, canvas.height);
                    segment.onActivate();
                } else if (segment.bounds.width() != canvas.width || segment.bounds.height() != canvas.height) {
                    segment.resize(0, 0, canvas.width, canvas.height);
                }
                // For example, with segments of 3000 and 2000 ms, elapsedMs 4000 draws the second
                // segment at 0.5.
                float progress = Math.max(0f, Math.min(1f, (elapsedMs - start) / (float) segment.duration));
                segment.draw(canvas, progress);
                return;
            }
            start += segment.duration;
        }
    }
}
