package app.motion;

import android.os.Handler;
import android.os.Looper;

import app.audio.recorder.AudioRecorder;
import app.drawing.DrawCanvas;
import photomovie.surface.RenderSurface;

/**
 * Steps through a timeline frame by frame. For a {@link PathProgressDrawable} it draws what lies
 * under and inside the drawable's opening band; as the recording worker it renders every frame of
 * the recorder's movie into the encoder's surface, on the calling thread's looper.
 */
public class PathAnimator {

    public interface RecordingWorkerCallback {
        void onRecordingFinished(boolean success);
    }

    public interface Factory {
        PathAnimator create(PathProgressDrawable drawable);
    }

    public final PathProgressDrawable target;
    public boolean paused;
    /** The frame task still to run; cleared when the recording has finished. */
    public Runnable activeTask;

    public PathAnimator(PathProgressDrawable target) {
        this.target = target;
    }

    /**
     * Draws the photo before the drawable's own (or its own when it is the first) at the given
     * opacity, then the drawable's photo inside the band its last frame opened.
     */
    public void draw(DrawCanvas canvas, float progress) {
        if (target == null || paused) {
            return;
        }
        Page back = target.under != null ? target.under : target.layer;
        if (back != null) {
            // The back photo's opacity follows progress: 0 draws nothing and 1 draws it opaque.
            canvas.drawImageWithAlpha(back.image, 0, progress, back.targetRect, target.bounds);
        }
        // The band is drawn only after it has been prepared and opened. An empty band would clip
        // everything away.
        if (target.layer != null && target.clipParams.prepared && !target.clipParams.band.isEmpty()) {
            // save/restore confines the clip to this one draw.
            canvas.save();
            canvas.clipRect(target.clipParams.band);
            canvas.drawImage(target.layer.image, target.layer.targetRect, target.bounds);
            canvas.restore();
        }
    }

    public void release() {
        activeTask = null;
        if (target != null) {
            // Marking the clip unprepared stops draw() from using the band until it is prepared
            // again.
            target.clipParams.prepared = false;
        }
    }

    /**
     * Records the recorder's movie: one frame every 1000 / frameRate ms of it is drawn into the
     * surface and handed to the encoder, the listener hears each frame, the callback the end.
     */
    public void record(final AudioRecorder recorder, final RenderSurface surface,
                       final AudioRecorder.RecordListener listener, final RecordingWorkerCallback callback) {
        // record must run on a thread that has a looper; every frame is posted to it.
        final Handler handler = new Handler(Looper.myLooper());
        // The long product avoids int overflow. For example, 10000 ms at 30 fps gives 300 frames.
        // At least one frame is always rendered, even for a zero-length movie.
        final int frames = Math.max(1, (int) ((long) recorder.renderer.movie.durationMs * recorder.frameRate / 1000));
        activeTask = new Runnable() {
            int frame;

            @Override
            public void run() {
                // release() or a newer record replaces activeTask, so a frame already posted for
                // this one does nothing and the loop ends.
                if (activeTask != this) {
                    return;
                }
                // Frame 45 at 30 fps is drawn at 1500 ms with a timestamp of 1500000000 ns. The
                // millisecond value uses integer division.
                surface.draw(frame * 1000 / recorder.frameRate, recorder.width, recorder.height,
                        frame * 1000000000L / recorder.frameRate);
                recorder.drainEncoder(false);
                frame++;
                if (listener != null) {
                    listener.onRecordProgress(frame, frames);
                }
                if (frame < frames) {
                    // The next frame is posted instead of looped, so the looper handles other
                    // messages between frames.
                    handler.post(this);
                } else {
                    callback.onRecordingFinished(true);
                }
            }
        };
        handler.post(activeTask);
    }
}
