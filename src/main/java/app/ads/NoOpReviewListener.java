package app.ads;

import com.welmero.infotech.janmashtami.activities.AlbumActivity;

import java.io.File;

/**
 * Completion listener for the album review flow; its result is ignored.
 */
public final class NoOpReviewListener implements c.f.b.d.a.i.a_2
{
    public static final NoOpReviewListener instance = new NoOpReviewListener();

    @Override
    public final void a(final c.f.b.d.a.i.r task)
    {
        // Reads the static field only; nothing is done with it.
        final File folder = AlbumActivity.videoFolder;
    }
}
