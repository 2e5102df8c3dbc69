package app.ads;

import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.activities.AlbumActivity;

/**
 * Handles the review request result and launches the review flow for the album screen.
 */
public final class ReviewFlowListener implements c.f.b.d.a.i.a_2
{
    public final AlbumActivity activity;

    public ReviewFlowListener(final AlbumActivity mActivity)
    {
        activity = mActivity;
    }

    @Override
    public final void a(final c.f.b.d.a.i.r request)
    {
        final AlbumActivity activity = this.activity;
        // On failure nothing happens and the stored info is left unchanged.
        if (request.g())
        {
            // Kept on the activity for later use as well as passed on.
            final ReviewInfo info = activity.reviewInfo = (ReviewInfo) request.f();
            activity.adHelper.a(activity, info).b(NoOpReviewListener.instance);
        }
    }
}
