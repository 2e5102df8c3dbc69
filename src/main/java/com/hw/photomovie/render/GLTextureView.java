/*
 * Runs a renderer on a private GL thread tied to the life of the surface texture. When the texture
 * appears, a HandlerThread starts and a RenderSurface is built and attached on it. requestRender
 * keeps one draw queued on that thread. When the texture goes away, the surface is released and
 * the thread stopped from within its own queue.
 */
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.TextureView;

import photomovie.render.GlRenderer;
import photomovie.surface.RenderSurface;

/**
 * A TextureView drawn by a {@link GlRenderer} on its own GL thread, which lives while the view's
 * surface texture is available.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public GlRenderer renderer;
    public HandlerThread glThread;
    public Handler glHandler;
    public RenderSurface surface;
    /**
     * Written on the UI thread and read by drawTask on the GL thread.
     */
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;

    public final Runnable drawTask = new Runnable() {
        @Override
        public void run() {
            if (surface != null) {
                surface.draw(renderer.elapsedMs, surfaceWidth, surfaceHeight, -1);
            }
        }
    };

    public GLTextureView(Context context) {
        this(context, null);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Draws the renderer's current frame on the GL thread (dropped while no surface exists). */
    public void requestRender() {
        Handler handler = glHandler;
        if (handler != null) {
            // Removing first keeps at most one draw pending, however often a draw is asked for.
            handler.removeCallbacks(drawTask);
            handler.post(drawTask);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture texture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        glThread = new HandlerThread("GLThread");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        // Posted before requestRender on the same looper, so the surface is attached before the
        // first draw runs.
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                surface = new RenderSurface(renderer);
                surface.attach(texture);
            }
        });
        requestRender();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        requestRender();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Captured before the fields are cleared, so the posted release can still quit this thread
        // once the draws queued ahead of it have run.
        final HandlerThread thread = glThread;
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                surface.release();
                surface = null;
                thread.quitSafely();
            }
        });
        // With the handler cleared, later requestRender calls do nothing until a new texture
        // arrives.
        glHandler = null;
        glThread = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
