/*
 * Robolectric test with native graphics. It writes two solid-colour PNGs, opens the editor on the
 * second, adds a sticker and a text, and moves the brightness seek bar. It then saves and checks
 * the result intent: the first path comes back unchanged, and the second is replaced by a new,
 * brighter file.
 */
package com.talrivo.photoeditor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.tune.BrightnessTuneFragment;
import app.tune.TunePagerAdapter;

/** Edit photos: open two photos, add a sticker and a text, brighten, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActivityTest {

    /** A photo file of one colour, as the picker would hand it over. */
    static String photo(String name, int color) throws Exception {
        // A 120x80 PNG in the app cache dir; PNG is lossless, so every pixel keeps the exact
        // colour.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The editor started as SelectedPhotoActivity starts it, showing the photo at POSITION 1. */
    static EditPhotoActivity open(String... paths) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : paths) {
            list.add(path);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class);
        intent.putStringArrayListExtra("PHOTO", list);
        // The last index, so the editor opens on the last photo (index 1 with two paths).
        intent.putExtra("POSITION", list.size() - 1);
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        // Runs posted main-thread work so views and adapters are ready before the test uses them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void editsThePhotoAndReturnsThePathsInOrder() throws Exception {
        String first = photo("first.png", Color.BLUE);
        String second = photo("second.png", Color.GRAY);
        EditPhotoActivity activity = open(first, second);

        RecyclerView stickers = (RecyclerView) activity.findViewById(R.id.recyclerSticker);
        // Tapping the first sticker and then selecting the text tab should each add one item, as
        // the counts below check.
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.tabLayout.getTabAt(activity.textTabPosition).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.itemCount);
        assertEquals(1, activity.textCount);

        TunePagerAdapter tune = (TunePagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpagerTune)).getAdapter();
        ((BrightnessTuneFragment) tune.getItem(0)).seekBar.setProgress(90);
        assertEquals(40, activity.brightness);

        activity.findViewById(R.id.imgSave).performClick();
        // 115 and the "AFTER" list are what the caller reads back from the editor.
        assertEquals(115, shadowOf(activity).getResultCode());
        ArrayList<String> after = shadowOf(activity).getResultIntent().getStringArrayListExtra("AFTER");
        assertEquals(2, after.size());
        // The first photo was not edited, so its original path is returned as it was.
        assertEquals(first, after.get(0));
        File saved = new File(after.get(1));
        assertTrue(saved.isFile());
        // The saved file must differ from the source byte for byte, which shows it was re-encoded
        // with the edits.
        assertFalse(Arrays.equals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(new File(second).toPath())));
        // the corner shows the grey photo brightened by the tune filter
        assertTrue(Color.red(BitmapFactory.decodeFile(saved.getPath()).getPixel(1, 1)) > Color.red(Color.GRAY) + 60);
        // Saving also closes the editor.
        assertTrue(activity.isFinishing());
    }
}
