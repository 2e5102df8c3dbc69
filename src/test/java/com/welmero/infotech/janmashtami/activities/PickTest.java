/*
 * Drives SelectedPhotoActivity end to end under Robolectric with native graphics. Photos are
 * written as PNGs and inserted into MediaStore, and the picker the activity opens is built from
 * the activity's own request, ticked, and its result fed back. The test then checks the strip
 * order, the preview's pixel colour, a drag that reorders the strip, and the photo list handed to
 * MovieActivity. PickRulesTest shares the static paths list and the helpers, so addPhotos clears
 * paths and refills it on each call.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.infotech.janmashtami.MediaStoreProvider;
import com.welmero.infotech.janmashtami.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pick photos, see them in the preview and the strip, reorder them, go on to the movie. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickTest {
    /**
     * Paths of the photos addPhotos made, with photo1 at index 0; photo item titles are compared
     * against it.
     */
    static final List<String> paths = new ArrayList<>();

    /** Puts count PNG photos on the device and in MediaStore, photo i added at time i. */
    static void addPhotos(int count) throws IOException {
        MediaStoreProvider.install();
        paths.clear();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures");
        for (int i = 1; i <= count; i++) {
            File file = new File(dir, "photo" + i + ".png");
            // Photos differ in width (40 + i) and in colour, i * 0x102030 with full alpha; photo 4
            // is 0xFF4080C0, the colour the picker and preview checks look for.
            Bitmap bitmap = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | i * 0x102030);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // DATE_ADDED is the photo number, so the highest number is the newest and is listed
            // first in the picker.
            row.put(MediaStore.MediaColumns.DATE_ADDED, i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            paths.add(file.getPath());
        }
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Checks that the newest photo's thumbnail shows, ticks the given grid cells in the picker the
     * activity opened, then applies; returns the result.
     */
    static Intent pick(ShadowActivity.IntentForResult request, int... cells) throws InterruptedException {
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, request.intent).setup().get();
        idle(100);
        ImageView newest = ((MatisseActivity.MediaViewHolder) picker.grid.findViewHolderForAdapterPosition(0)).thumbnail;
        // Waits up to fifty rounds for Glide's bitmap: the real sleep lets its threads decode, and
        // the idle delivers the result on the main thread.
        for (int i = 0; i < 50 && !(newest.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100); // Glide decodes on its own threads, in real time
            idle(100);
        }
        // The newest thumbnail must have photo 4's colour, so pick only holds when exactly four
        // photos were added, as in this class's setUp.
        assertEquals(0xFF000000 | 4 * 0x102030, ((BitmapDrawable) newest.getDrawable()).getBitmap().getPixel(0, 0));
        for (int cell : cells) {
            picker.grid.getLayoutManager().findViewByPosition(cell).performClick();
        }
        picker.findViewById(R.id.matisse_apply).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    static List<String> titles(SelectedPhotoActivity activity) {
        List<String> titles = new ArrayList<>();
        // Titles hold the photo paths, so this list compares directly with paths.
        for (int i = 0; i < activity.photoItems.size(); i++) titles.add(activity.photoItems.get(i).title);
        return titles;
    }

    /** Long-presses the strip's item at from and drags it onto the item at to. */
    static void drag(RecyclerView strip, int from, int to) {
        View start = strip.getLayoutManager().findViewByPosition(from);
        View end = strip.getLayoutManager().findViewByPosition(to);
        // The touch runs along the start item's vertical centre, from its horizontal centre to the
        // target's.
        float y = start.getTop() + start.getHeight() / 2f;
        float x0 = start.getLeft() + start.getWidth() / 2f;
        float x1 = end.getLeft() + end.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Holding past the long-press timeout starts the drag before any move is sent.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        // Twenty moves, each followed by 20 ms of idling, carry the touch across in 400 ms of
        // clock.
        for (int step = 1; step <= 20; step++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 20, y, 0));
            idle(20);
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
        // A second of idling lets the drop settle before the list is read.
        idle(1000);
    }

    @Before
    public void setUp() throws IOException {
        // Frames then come at the frame interval as the clock advances, as on a device; otherwise
        // the drag's scroll-on-dragging runnable, which posts itself for every frame, never ends.
        ShadowChoreographer.setPaused(true);
        // Four photos, the count that pick's colour check expects.
        addPhotos(4);
    }

    @Test
    public void pickedPhotosFillTheStripAndPreviewAndGoToTheMovieInTheNewOrder() throws InterruptedException {
        SelectedPhotoActivity activity = Robolectric.buildActivity(SelectedPhotoActivity.class).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        // Created with no photos, the activity opens the picker at once, with request code 100.
        assertEquals(100, request.requestCode);

        // The picker lists the newest first: ticking the first three cells picks photos 4, 3, 2.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, pick(request, 0, 1, 2));
        idle(100);
        // Cells 0, 1 and 2 are photos 4, 3 and 2, at paths indices 3, 2 and 1.
        assertEquals(Arrays.asList(paths.get(3), paths.get(2), paths.get(1)), titles(activity));
        assertEquals(3, activity.photoRecycler.getChildCount());
        // Idles up to fifty times 100 ms until the preview holds a bitmap.
        for (int i = 0; i < 50 && !(activity.photoImageView.getDrawable() instanceof BitmapDrawable); i++) idle(100);
        Bitmap preview = ((BitmapDrawable) activity.photoImageView.getDrawable()).getBitmap();
        // The preview's centre pixel has photo 4's colour, so the first photo of the list is the
        // one shown.
        assertEquals(0xFF000000 | 4 * 0x102030, preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));

        drag(activity.photoRecycler, 0, 2);
        // Dragging the first item onto the third moves photo 4 to the end and shifts the others
        // left, so 4, 3, 2 becomes 3, 2, 4.
        assertEquals(Arrays.asList(paths.get(2), paths.get(1), paths.get(3)), titles(activity));

        activity.findViewById(R.id.imgDone).performClick();
        idle(1000);
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieActivity.class.getName(), movie.getComponent().getClassName());
        // Done with three photos starts MovieActivity, with its PHOTO extra in the reordered
        // order.
        assertEquals(Arrays.asList(paths.get(2), paths.get(1), paths.get(3)), movie.getStringArrayListExtra("PHOTO"));
    }
}
