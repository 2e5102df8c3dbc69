package photomovie.surface;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import photomovie.recorder.RecordStartCallback;
import photomovie.render.Renderer;

/**
 * An EGL window surface (a SurfaceTexture or an encoder's input Surface) that a renderer draws
 * into, with its own GL ES 2 context, used on the thread that attached it.
 */
public class RenderSurface {
    /**
     * The EGL_RECORDABLE_ANDROID attribute asks for a config whose surfaces a video encoder can
     * take as input.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public final Renderer renderer;
    public RecordStartCallback listener;
    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public RenderSurface(Renderer renderer) {
        this.renderer = renderer;
    }

    /** Starts recording into this surface: tells the listener. */
    public void start() {
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    /** Creates the EGL display, context and window surface for window and makes them current. */
    public void attach(Object window) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major version is written at index 0 and the minor at index 1.
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // One config is asked for, and configs[0] serves both the context and the surface so that
        // they match.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        // An ES 2 context sharing with no other, so textures made in other contexts are not
        // visible here.
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreateWindowSurface(display, configs[0], window, new int[]{EGL14.EGL_NONE}, 0);
        // Left current on the calling thread; draw and release must run on that thread.
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    /**
     * Draws the frame at elapsedMs and posts it; a presentation time below 0 is not set.
     */
    public void draw(int elapsedMs, int width, int height, long presentationNs) {
        // Made current again on every draw, in case another context was made current on this
        // thread in between.
        EGL14.eglMakeCurrent(display, surface, surface, context);
        renderer.render(elapsedMs, width, height);
        // The encoder times each frame by this value in nanoseconds; the preview passes a negative
        // value.
        if (presentationNs >= 0) {
            EGLExt.eglPresentationTimeANDROID(display, surface, presentationNs);
        }
        EGL14.eglSwapBuffers(display, surface);
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Surface and context are unbound before they are destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
        // The canvas is reset even when no EGL display was ever set up.
        renderer.canvas.reset();
        // The handles are reset, so a second release skips the EGL calls.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
