package photomovie.recorder;

import android.os.Handler;

import java.io.IOException;

import app.audio.recorder.AudioRecorder;
import app.audio.recorder.RecordFinishCallback;
import app.motion.PathAnimator;
import photomovie.surface.RenderSurface;

/**
 * When recording starts, sets up the encoder on the encode thread, attaches the surface to the
 * encoder's input and lets a recording worker render the movie; the finish callback completes the
 * file.
 */
public class RecordStartCallback {
    public final AudioRecorder recorder;
    public final RenderSurface surface;
    public final Handler handler;
    public final AudioRecorder.RecordListener listener;

    public RecordStartCallback(AudioRecorder recorder, RenderSurface surface, Handler handler, AudioRecorder.RecordListener listener) {
        this.recorder = recorder;
        this.surface = surface;
        this.handler = handler;
        this.listener = listener;
    }

    public void onRecordStart() {
        // Encoder setup, EGL attach and recording all run on the handler's thread, because the
        // surface's context is current only on the thread that attached it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                PathAnimator worker = new PathAnimator(null);
                RecordFinishCallback finish = new RecordFinishCallback(recorder, worker, handler, listener);
                try {
                    recorder.prepareEncoder();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An encoder failure is reported as a failed finish, and the surface is never
                    // attached.
                    finish.onRecordingFinished(false);
                    return;
                }
                // Reached only when prepareEncoder did not throw.
                surface.attach(recorder.inputSurface);
                worker.record(recorder, surface, listener, finish);
            }
        });
    }
}
