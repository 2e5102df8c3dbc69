/*
 * Once the media scanner reports the file's content uri, shares the freshly scanned video to one
 * named app.
 */
package app.video.maker.core.ads;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.welmero.infotech.janmashtami.activities.FinalActivity;

/**
 * After the media scan, shares the scanned video to the given package.
 */
public final class PackageShareListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FinalActivity activity;
    public final String packageName;

    public PackageShareListener(FinalActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scan's uri goes as the stream, and a store link to this app's own package goes as
        // the text. setPackage limits the share to the one app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(shareIntent);
    }
}
