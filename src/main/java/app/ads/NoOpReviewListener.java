/*
 * Shared completion listener for the album screen's review flow; onComplete reads
 * AlbumActivity.videoFolder and takes no other action, whatever the task's outcome.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.welmero.infotech.janmashtami.activities.AlbumActivity;

import java.io.File;

public final class NoOpReviewListener implements OnCompleteListener<Void>
{
    public static final NoOpReviewListener instance = new NoOpReviewListener();

    @Override
    public final void onComplete(final Task<Void> task)
    {
        final File folder = AlbumActivity.videoFolder;
    }
}
