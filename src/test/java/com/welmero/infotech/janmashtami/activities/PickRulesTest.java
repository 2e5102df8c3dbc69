/*
 * Robolectric tests of the rules SelectedPhotoActivity applies to picking, editing and ordering
 * photos, run on eleven photos from PickTest.addPhotos. Each test gets a fresh activity from
 * setUp, which keeps the picker request the activity starts on creation. picked answers that
 * request as the picker would and then lets the main looper run. The tests cover too few photos
 * for a movie, an edit result that swaps the whole list, a cancelled pick, and the picker's own
 * limit of ten.
 */
package com.welmero.infotech.janmashtami.activities;

import static com.welmero.infotech.janmashtami.activities.PickTest.addPhotos;
import static com.welmero.infotech.janmashtami.activities.PickTest.idle;
import static com.welmero.infotech.janmashtami.activities.PickTest.paths;
import static com.welmero.infotech.janmashtami.activities.PickTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talrivo.photoeditor.activity.EditPhotoActivity;
import com.welmero.infotech.janmashtami.R;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The rules that picking and ordering photos rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PickRulesTest {
    private SelectedPhotoActivity activity;
    /**
     * The picker request the activity starts when it is created. Results are delivered against its
     * intent, and aCancelledPickChangesNothing swaps it for the second request.
     */
    private ShadowActivity.IntentForResult picker;

    @Before
    public void setUp() throws IOException {
        // Eleven photos, one more than the picker's limit of ten, so
        // thePickerTicksAtMostItsMaximumOfTen can tick past that limit; paths then holds photo1 to
        // photo11 in order.
        addPhotos(11);
        activity = Robolectric.buildActivity(SelectedPhotoActivity.class).setup().get();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // Drains the plain activity start made at creation, so a later getNextStartedActivity sees
        // only starts that a test causes, as the null check after a refused Done needs.
        shadowOf(activity).getNextStartedActivity();
    }

    private void picked(String... picked) {
        Intent data = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList(picked)));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // Lets the main looper run the list and preview updates that the result posts.
        idle(100);
    }

    @Test
    public void fewerThanThreePhotosShowTheToastAndNoMovie() {
        picked(paths.get(0), paths.get(1));
        activity.findViewById(R.id.imgDone).performClick();
        assertEquals(activity.getString(R.string.more_than_3_photos), ShadowToast.getTextOfLatestToast());
        // With only two photos, Done is refused before any loading dialog opens.
        assertFalse(activity.loadingDialog.isShowing());
        idle(1000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEditResult115ReplacesTheListAndThePreview() {
        picked(paths.get(0), paths.get(1), paths.get(2));
        activity.photoRecycler.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(1, activity.selectedPosition);
        activity.findViewById(R.id.btnEditPhoto).performClick();
        idle(1000);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditPhotoActivity.class.getName(), edit.intent.getComponent().getClassName());
        // 113 is the edit request code; the edit answers with result code 115 rather than
        // RESULT_OK.
        assertEquals(113, edit.requestCode);
        assertEquals(paths.subList(0, 3), edit.intent.getStringArrayListExtra("PHOTO"));
        assertEquals(1, edit.intent.getIntExtra("POSITION", -1));
        assertFalse(activity.adProgressDialog.isShowing());

        Intent after = new Intent().putStringArrayListExtra("AFTER", new ArrayList<>(Arrays.asList(paths.get(5), paths.get(6))));
        // Result code 115 with an AFTER list of photos 6 and 7 replaces the list of three, and the
        // preview moves to the first photo of the new list.
        shadowOf(activity).receiveResult(edit.intent, 115, after);
        idle(100);
        assertEquals(Arrays.asList(paths.get(5), paths.get(6)), titles(activity));
        assertEquals(Uri.fromFile(new File(paths.get(5))), activity.photoUri);
        assertEquals(2, activity.photoRecycler.getChildCount());

        // An empty AFTER list, sent straight to onActivityResult, leaves the strip with no items.
        activity.onActivityResult(113, 115, new Intent().putStringArrayListExtra("AFTER", new ArrayList<>()));
        idle(100);
        assertEquals(0, activity.photoRecycler.getChildCount());
    }

    @Test
    public void aCancelledPickChangesNothing() {
        picked(paths.get(0), paths.get(1), paths.get(2));
        activity.findViewById(R.id.photo_add_float).performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, picker.requestCode);
        // A cancelled pick with null data is checked without idling, and the list and preview stay
        // as they were.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(paths.subList(0, 3), titles(activity));
        assertEquals(Uri.fromFile(new File(paths.get(0))), activity.photoUri);
    }

    @Test
    public void thePickerTicksAtMostItsMaximumOfTen() {
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get();
        idle(100);
        for (int cell = 0; cell < 11; cell++) {
            matisse.grid.getLayoutManager().findViewByPosition(cell).performClick();
        }
        assertEquals("You can only select up to 10 images", ShadowToast.getTextOfLatestToast());
        matisse.findViewById(R.id.matisse_apply).performClick();
        ArrayList<String> result = shadowOf(matisse).getResultIntent().getStringArrayListExtra("extra_result_selection_path");
        ArrayList<String> newestTen = new ArrayList<>();
        // DATE_ADDED is the photo number, so cells list newest first: cells 0 to 9 hold photos 11
        // down to 2, which are paths indices 10 to 1. The eleventh tick, on photo 1, is refused
        // with the toast.
        for (int i = 10; i > 0; i--) newestTen.add(paths.get(i));
        assertEquals(newestTen, result);

        // A second picker left with back reports RESULT_CANCELED.
        MatisseActivity cancelled = Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get();
        cancelled.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }
}
