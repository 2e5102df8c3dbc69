package app.ads;

import com.welmero.infotech.janmashtami.activities.FinalActivity;

/**
 * Completion listener for the final screen's review flow; does nothing.
 */
public final class FinalNoOpReviewListener implements c.f.b.d.a.i.a_2
{
    public static final FinalNoOpReviewListener instance = new FinalNoOpReviewListener();

    @Override
    public final void a(final c.f.b.d.a.i.r task)
    {
        // Reads the static field only; the value is not used.
        final int value = FinalActivity.defaultValue;
    }
}
