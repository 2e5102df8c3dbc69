/*
 * Receives audio recorder progress while the movie is saved and hands each report to a
 * SavingProgressRunnable that updates the saving text. It keeps the activity, output file,
 * recorder and progress dialog together so runnables built from it can reach them.
 */
package app.ads;

import android.app.Dialog;

import app.audio.recorder.AudioRecorder;
import com.welmero.infotech.janmashtami.activities.MovieActivity;

import java.io.File;

public class VideoSaveHandler implements AudioRecorder.RecordListener
{
    public final MovieActivity activity;
    public final File outputFile;
    public final AudioRecorder audioRecorder;

    public final Dialog progressDialog;

    public VideoSaveHandler(final MovieActivity mActivity, final File mFile, final AudioRecorder mProcessor, final Dialog mDialog)
    {
        this.activity = mActivity;
        this.outputFile = mFile;
        this.audioRecorder = mProcessor;
        this.progressDialog = mDialog;
    }

    @Override
    public void onRecordProgress(int recorded, int total)
    {
        // Android views may only be changed on the UI thread, so the update is posted there;
        // recorded and total are passed unchanged.
        activity.runOnUiThread(new SavingProgressRunnable(this, recorded, total));
    }
}
