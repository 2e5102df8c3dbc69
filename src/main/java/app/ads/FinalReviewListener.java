package app.ads;

import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.activities.FinalActivity;

/**
 * Handles the review request result and launches the review flow for the final screen.
 */
public final class FinalReviewListener implements c.f.b.d.a.i.a_2
{
    public final FinalActivity activity;

    public FinalReviewListener(final FinalActivity mActivity)
    {
        activity = mActivity;
    }

    @Override
    public final void a(final c.f.b.d.a.i.r request)
    {
        final FinalActivity activity = this.activity;
        if (request.g())
        {
            // Stored on the activity and passed straight to the launch call.
            final ReviewInfo info = activity.reviewInfo = (ReviewInfo) request.f();
            activity.adHelper.a(activity, info).b(FinalNoOpReviewListener.instance);
        }
    }
}
