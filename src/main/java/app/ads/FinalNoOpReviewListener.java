/*
 * Shared completion listener for the final screen's review flow; onComplete reads
 * FinalActivity.defaultValue and takes no other action, whatever the task's outcome.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.welmero.infotech.janmashtami.activities.FinalActivity;

public final class FinalNoOpReviewListener implements OnCompleteListener<Void>
{
    public static final FinalNoOpReviewListener instance = new FinalNoOpReviewListener();

    @Override
    public final void onComplete(final Task<Void> task)
    {
        final int value = FinalActivity.defaultValue;
    }
}
