package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.motion.BaseDrawable;
import app.motion.PathProgressDrawable;
import app.view.transition.FadeEffect;
import app.view.transition.SlideEffect;
import photomovie.AnimationConfig;
import photomovie.source.MediaSource;
import photomovie.source.MediaSourceList;

/**
 * The app's small static helpers.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Formats whole seconds as mm:ss. */
    public static String formatTime(int seconds) {
        // Locale.US keeps ASCII digits on every device. Minutes are not capped at 59: 3725 gives
        // "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Reads the _data column of a content uri, or null when there is none. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // A null cursor is allowed here and yields null. The cursor is closed on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }

    /** Tells whether a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service this reports false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Deletes a file. */
    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** Fits a content size into a bounds size, keeping its aspect, centred; into out, or a new rect. */
    public static RectF fitCenter(RectF out, float boundsWidth, float boundsHeight, float contentWidth, float contentHeight) {
        RectF rect = out == null ? new RectF() : out;
        // Example: bounds 1000×500 and content 400×400 give scale min(2.5, 1.25) = 1.25, so the
        // rect is (250, 0, 750, 500). A zero content side divides to infinity, leaving the other
        // side to set the scale.
        float scale = Math.min(boundsWidth / contentWidth, boundsHeight / contentHeight);
        float width = contentWidth * scale;
        float height = contentHeight * scale;
        rect.set((boundsWidth - width) / 2f, (boundsHeight - height) / 2f, (boundsWidth + width) / 2f, (boundsHeight + height) / 2f);
        return rect;
    }

    /**
     * Builds the movie of the sources for a transition type (1 random, 2 thaw, 3 scale,
     * 4 translation, 5 window, 6 left-right, 7 up-down, 8 gradient), each photo shown for
     * durationMs.
     */
    public static AnimationConfig buildMovie(MediaSourceList sources, int type, int durationMs) {
        AnimationConfig movie = new AnimationConfig(sources);
        Random random = new Random();
        List<MediaSource> photos = sources.sources;
        for (int i = 0; i < photos.size(); i++) {
            // Random picks a kind from 2..8 for each photo, never 1. A type outside 1..8 matches
            // no branch and gives plain segments.
            int kind = type == 1 ? 2 + random.nextInt(7) : type;
            // Window segments take one of three paths in turn, by i % 3.
            BaseDrawable segment = kind == 5 ? (i % 3 == 0 ? new PathProgressDrawable(0f, 1f, 0f, -1f, 0f, 0f)
                    : i % 3 == 1 ? new PathProgressDrawable(-1f, 0f, 1f, 0f, 0f, 0f)
                    : new PathProgressDrawable(-1f, -1f, 1f, 1f, 0f, 0f)) : new BaseDrawable();
            if (kind == 2) {
                segment.effect = new FadeEffect();
            } else if (kind == 3) {
                segment.effect = new SlideEffect(1f, 1.3f);
            } else if (kind == 4) {
                segment.effect = new SlideEffect(1f, 1f);
            } else if (kind == 6) {
                // Even photos pan one way and odd ones the other.
                segment.panX = i % 2 == 0 ? 0.3f : -0.3f;
            } else if (kind == 7) {
                segment.panY = i % 2 == 0 ? 0.3f : -0.3f;
            } else if (kind == 8) {
                segment.fade = 0.3f;
            }
            segment.photos.add(photos.get(i));
            // Window and gradient segments also hold the previous photo, so only the first segment
            // has a single photo.
            if (i > 0 && (kind == 5 || kind == 8)) {
                segment.photos.add(photos.get(i - 1));
            }
            segment.duration = durationMs;
            movie.add(segment);
        }
        return movie;
    }

    /** Applies a colour to the editor's colour target (a text) and to its selected image, each when set. */
    public static void applyColor(TextView colorTarget, ImageView selectedImage, int color) {
        // Either target may be null. Each is applied on its own.
        if (colorTarget != null) {
            colorTarget.setTextColor(color);
        }
        if (selectedImage != null) {
            selectedImage.setColorFilter(color);
        }
    }
}
