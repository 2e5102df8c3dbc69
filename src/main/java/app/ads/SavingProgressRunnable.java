/*
 * Posted to the UI thread to show save progress as a whole percentage in the movie activity's
 * saving text.
 */
package app.ads;

import com.welmero.infotech.janmashtami.R;

public class SavingProgressRunnable implements Runnable
{
    public final VideoSaveHandler parent;
    public final int progress;
    public final int total;

    public SavingProgressRunnable(final VideoSaveHandler mParent, final int mProgress, final int mTotal)
    {
        this.parent = mParent;
        this.progress = mProgress;
        this.total = mTotal;
    }

    @Override
    public void run()
    {
        // Example: progress 45 of total 60 gives 0.75 times 100, so 75 and the text ends in 75%; a
        // total of zero gives Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        parent.activity.savingText.setText(parent.activity.getString(R.string.str_saving_video) + " " + (int) ((progress / (float) total) * 100) + "%");
    }
}
