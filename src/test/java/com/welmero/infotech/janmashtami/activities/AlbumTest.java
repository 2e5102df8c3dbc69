/*
 * Robolectric tests of AlbumActivity over the fake MediaStore, which is installed before each
 * test. One test inserts a video row and its file, then checks that the list shows the formatted
 * duration and that confirming a delete removes the file and the item. The other test starts with
 * no rows and checks the empty view and that the query cursor was closed.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.welmero.infotech.janmashtami.MediaStoreProvider;
import com.welmero.infotech.janmashtami.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void setUp() {
        // The provider is installed again for each test, since Robolectric builds a fresh
        // application for every test.
        MediaStoreProvider.install();
    }

    @Test
    public void savedVideoIsListedWithItsDurationAndDeletedAfterTheConfirm() throws Exception {
        // The folder is created first so that createNewFile does not throw for a missing parent.
        AlbumActivity.videoFolder.mkdirs();
        File video = new File(AlbumActivity.videoFolder, "movie.mp4");
        video.createNewFile();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Video.Media.DATA, video.getAbsolutePath());
        // 65000 ms is 65 s, which should show as "1:05": one minute and five seconds with the
        // seconds zero-padded.
        row.put(MediaStore.Video.Media.DURATION, 65000L);
        row.put(MediaStore.Video.Media.TITLE, "movie");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // Idling runs any loading posted to the main looper before the first child is read.
        shadowOf(Looper.getMainLooper()).idle();
        View item = album.videoList.getChildAt(0);
        assertEquals("1:05", ((TextView) item.findViewById(R.id.list_item_video_duration)).getText().toString());

        item.findViewById(R.id.delete).performClick();
        // The delete goes through only after the dialog's yes button. After it, the file, the
        // adapter item and the hidden empty view are all checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_yes).performClick();
        assertFalse(video.exists());
        assertEquals(0, album.adapter.getItemCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.list_empty).getVisibility());
    }

    @Test
    public void noVideoShowsTheEmptyView() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // lastQuery is the cursor the provider handed out most recently, so this shows the album's
        // reader closed it.
        assertTrue(MediaStoreProvider.lastQuery.isClosed());
        assertEquals(View.VISIBLE, album.findViewById(R.id.list_empty).getVisibility());
        assertEquals(View.GONE, album.videoList.getVisibility());
        // the same adapter again, as a refresh would set it
        album.videoList.setAdapter(album.adapter);
        assertEquals(View.VISIBLE, album.findViewById(R.id.list_empty).getVisibility());
    }
}
