/*
 * Handles the result of the final screen's review-info request. On success it stores the
 * ReviewInfo on the activity and launches the in-app review flow with it, and that flow's
 * completion goes to the shared FinalNoOpReviewListener.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.activities.FinalActivity;

public final class FinalReviewListener implements OnCompleteListener<ReviewInfo>
{
    public final FinalActivity activity;

    public FinalReviewListener(final FinalActivity mActivity)
    {
        activity = mActivity;
    }

    @Override
    public final void onComplete(final Task<ReviewInfo> request)
    {
        final FinalActivity activity = this.activity;
        // A failed request does nothing, so reviewInfo keeps its earlier value and no flow is
        // launched.
        if (request.isSuccessful())
        {
            final ReviewInfo info = activity.reviewInfo = request.getResult();
            activity.adHelper.launchReviewFlow(activity, info).addOnCompleteListener(FinalNoOpReviewListener.instance);
        }
    }
}
