package photomovie.render;

import com.hw.photomovie.render.GLTextureView;

/**
 * Renders the preview on the GL thread of a {@link GLTextureView}.
 */
public class GlRenderer extends Renderer {
    public final GLTextureView view;
    public volatile int elapsedMs;

    public GlRenderer(GLTextureView view) {
        this.view = view;
        // The view calls onDrawFrame on this renderer.
        view.renderer = this;
    }

    @Override
    public void drawFrame(int elapsedMs) {
        // Only the latest time is kept. Several calls before the GL thread renders draw just the
        // last one.
        this.elapsedMs = elapsedMs;
        view.requestRender();
    }

    /** Called on the GL thread with the view's surface current. */
    public void onDrawFrame(int width, int height) {
        render(elapsedMs, width, height);
    }
}
