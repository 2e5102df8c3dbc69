/*
 * Opens FinalActivity with a video uri and checks two actions. Tapping the thumbnail starts
 * VideoPlayActivity with the same uri. Tapping the WhatsApp button shows the app-not-installed
 * toast, because no such app is installed under Robolectric.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalTest {

    @Test
    public void thumbnailPlaysTheSameVideoAndMissingAppsShowAToast() {
        // The space is percent-encoded, and the extra read back later is compared with Uri.equals.
        Uri uri = Uri.parse("file:///sdcard/Movies/Janmashtami%20Video/v.mp4");
        FinalActivity finalScreen = Robolectric.buildActivity(FinalActivity.class, new Intent().putExtra("VIDEO", uri)).setup().get();

        finalScreen.findViewById(R.id.videoView_thumbnail).performClick();
        Intent play = shadowOf(finalScreen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(uri, play.getParcelableExtra("VIDEO"));

        finalScreen.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals(finalScreen.getString(R.string.app_not_install), ShadowToast.getTextOfLatestToast());
    }
}
