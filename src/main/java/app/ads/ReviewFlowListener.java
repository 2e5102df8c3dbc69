/*
 * Handles the album screen's review-info request: on success it stores the ReviewInfo on the
 * activity and launches the review flow, whose completion goes to the shared NoOpReviewListener.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.welmero.infotech.janmashtami.activities.AlbumActivity;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo>
{
    public final AlbumActivity activity;

    public ReviewFlowListener(final AlbumActivity mActivity)
    {
        activity = mActivity;
    }

    @Override
    public final void onComplete(final Task<ReviewInfo> request)
    {
        final AlbumActivity activity = this.activity;
        // An unsuccessful request does nothing, so reviewInfo keeps its earlier value and no flow
        // starts.
        if (request.isSuccessful())
        {
            final ReviewInfo info = activity.reviewInfo = request.getResult();
            activity.adHelper.launchReviewFlow(activity, info).addOnCompleteListener(NoOpReviewListener.instance);
        }
    }
}
