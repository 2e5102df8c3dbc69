/*
 * Opens VideoPlayActivity on a VIDEO extra that holds a file Uri, checks that its VideoView was
 * given that Uri, then checks that the back button finishes the activity.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void playsTheGivenVideoAndBackLeaves() {
        Uri uri = Uri.parse("file:///sdcard/Movies/Janmashtami%20Video/v.mp4");
        Intent intent = new Intent().putExtra("VIDEO", uri);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        // The VideoView's Uri is compared in string form, with the encoded space included.
        assertEquals(uri.toString(), shadowOf(player.videoView).getVideoURIString());

        player.findViewById(R.id.btnBackFinal).performClick();
        assertTrue(player.isFinishing());
    }
}
