/*
 * Runs when a path-animation recording worker reports that it is done, and turns that into
 * finalizing the audio file and updating the screen. The worker's active task is cleared first.
 * The recorder is then finished on the supplied handler's thread. If a listener exists, the result
 * goes to the main thread to show the success or error feedback. The worker's success flag does
 * not change this path; only whether finish threw decides it.
 */
package app.audio.recorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.ads.ShowFinalRunnable;
import app.ads.VideoSaveHandler;
import app.motion.PathAnimator;

import java.io.File;
import java.io.IOException;

public class RecordFinishCallback implements PathAnimator.RecordingWorkerCallback {
    public final AudioRecorder recorder;
    public final PathAnimator worker;
    public final Handler handler;
    /**
     * May be null, in which case the recorder is still finished but no UI step is posted.
     */
    public final AudioRecorder.RecordListener listener;

    @Override // app.motion.PathAnimator.RecordingWorkerCallback
    public void onRecordingFinished(final boolean success) {
        // Done on the calling thread before anything is posted, so the worker stops pointing at
        // this finished task straight away.
        this.worker.activeTask = null;
        // The handler's looper decides which thread runs finish, so file I/O stays off the
        // worker's thread.
        this.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                boolean written;
                try {
                    // Only IOException marks the save as failed; any other exception escapes this
                    // runnable before the listener is told.
                    RecordFinishCallback.this.recorder.finish(RecordFinishCallback.this.listener);
                    written = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    written = false;
                }
                if (RecordFinishCallback.this.listener != null) {
                    // Copies the result into a final local so the inner runnable can capture it.
                    final boolean saved = written;
                    // Dialogs, toasts and broadcasts are run on the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            // The listener is cast to VideoSaveHandler, so any other listener type
                            // fails with ClassCastException.
                            VideoSaveHandler videoSaveHandler = (VideoSaveHandler) RecordFinishCallback.this.listener;
                            File savedFile = videoSaveHandler.outputFile;
                            if (saved) {
                                // Asks the media scanner to index the new file so other apps can
                                // find it.
                                videoSaveHandler.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoSaveHandler.outputFile)));
                                videoSaveHandler.activity.successDialog.show();
                                // Created on the main thread here, so ShowFinalRunnable runs there
                                // 1000 ms after the success dialog appears.
                                new Handler().postDelayed(new ShowFinalRunnable(videoSaveHandler, savedFile), 1000L);
                            } else {
                                Toast.makeText(videoSaveHandler.activity.getApplicationContext(), "Record error!", Toast.LENGTH_LONG).show();
                            }
                            // Checked apart from the written flag, so a success dialog and an
                            // audio-failure toast can both appear.
                            Exception exc = videoSaveHandler.audioRecorder.error;
                            if (exc != null) {
                                Log.e("XXXXXXXX", String.valueOf(exc.getMessage()));
                                Toast.makeText(videoSaveHandler.activity.getApplicationContext(), "record audio failed:" + exc, Toast.LENGTH_LONG).show();
                            }
                            // Dismissed on both the success and failure paths.
                            videoSaveHandler.progressDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    public RecordFinishCallback(AudioRecorder audioRecorder, PathAnimator pathAnimator, Handler handler, AudioRecorder.RecordListener recordListener) {
        this.recorder = audioRecorder;
        this.worker = pathAnimator;
        this.handler = handler;
        this.listener = recordListener;
    }
}
