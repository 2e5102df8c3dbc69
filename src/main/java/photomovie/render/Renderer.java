package photomovie.render;

import java.util.ArrayList;
import java.util.List;

import app.drawing.DrawCanvas;
import photomovie.surface.RenderSurface;

/**
 * Draws movie frames with OpenGL ES into the surfaces of its render target.
 */
public class Renderer extends BaseRenderer {

    public static class Target {
        public final List<RenderSurface> surfaces = new ArrayList<>();
    }

    /** Colour matrices (column-major) of the filters: none, grey, sepia, invert, warm, cool. */
    public static final float[][] FILTERS = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1},
            {.299f, .299f, .299f, 0, .587f, .587f, .587f, 0, .114f, .114f, .114f, 0, 0, 0, 0, 1},
            {.393f, .349f, .272f, 0, .769f, .686f, .534f, 0, .189f, .168f, .131f, 0, 0, 0, 0, 1},
            {-1, 0, 0, 0, 0, -1, 0, 0, 0, 0, -1, 0, 1, 1, 1, 1},
            {1.1f, 0, 0, 0, 0, 1f, 0, 0, 0, 0, .85f, 0, 0, 0, 0, 1},
            {.85f, 0, 0, 0, 0, 1f, 0, 0, 0, 0, 1.15f, 0, 0, 0, 0, 1},
    };

    public final Target renderTarget = new Target();
    public final DrawCanvas canvas = new DrawCanvas();

    public Renderer() {
    }

    /**
     * A renderer for another surface (the recorder's) with the same filter; it has one surface,
     * attached when recording starts.
     */
    public Renderer(Renderer other) {
        // The filter is copied once; later changes on other are not followed.
        this.filter = other.filter;
        // The listener of this surface is set, and the surface attached, after construction.
        renderTarget.surfaces.add(new RenderSurface(this));
    }

    /** Draws the frame at elapsedMs into the current GL surface of width x height. */
    public void render(int elapsedMs, int width, int height) {
        canvas.setSize(width, height);
        // A filter outside 0..5 falls back to the identity matrix.
        canvas.setFilter(FILTERS[filter >= 0 && filter < FILTERS.length ? filter : 0]);
        // Cleared first, so with no movie the frame is blank.
        canvas.clear();
        if (movie != null) {
            movie.draw(canvas, elapsedMs);
        }
    }
}
