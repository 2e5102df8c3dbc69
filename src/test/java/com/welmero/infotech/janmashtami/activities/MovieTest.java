package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import photomovie.MovieMaker;

/**
 * Three photos make a movie that plays, 3 s a photo gives 9 s, and Save writes the video
 * under Movies/Janmashtami Video and opens the Final screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    /** Three small photo files, as the picker hands them over. */
    public static ArrayList<String> photos() throws Exception {
        // Robolectric starts each test on empty external storage, so DCIM has to be made first or
        // the write below fails.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            // Each photo gets one coloured pixel on a black field, so no two files match: photo 0
            // has 0xff0000 at (0,0), photo 1 has 0x00ff00 at (1,1), photo 2 has 0x0000ff at (2,2).
            image.setRGB(i, i, 0xff0000 >> (8 * i));
            File file = new File(dir, "photo" + i + ".png");
            ImageIO.write(image, "png", file);
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /** Opens the movie screen on the photos (the device's player knows every song). */
    public static MovieActivity open() throws Exception {
        // Every song reports 30000 ms with no preparation delay, longer than any movie here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // the movie's animator runs without end: frames come every 16 ms of the clock, as on a device
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Intent intent = new Intent().putStringArrayListExtra("PHOTO", photos());
        MovieActivity movie = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
        // Setup returns before the movie starts playing.
        waitFor(() -> movie.movieMaker.state == MovieMaker.STATE_PLAYING);
        return movie;
    }

    /** Lets the main looper and the background threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds: about 5 s of real time for the background threads, and 10 s of clock
        // for the main looper. It fails if the condition never holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Plays for ms of the clock, a frame (16 ms) at a time. */
    public static void play(int ms) {
        // The time is rounded up to whole frames: play(1600) is 100 frames of 16 ms, and play(20)
        // would be 2 frames, or 32 ms.
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void previewPlaysThreeSecondsAPhotoAndSaveOpensFinal() throws Exception {
        MovieActivity movie = open();
        // 2 s a photo to start with: 3 photos are 6 s, and playing advances the time shown
        assertEquals("00:06", movie.totalTimeText.getText().toString());
        play(1600);
        // After 1.6 s of play, the bar and the text are expected to read 2 s.
        assertEquals(2, movie.seekBar.getProgress());
        assertEquals("00:02", movie.currentTimeText.getText().toString());

        // the Duration tab: 3 s a photo
        movie.viewPager.setCurrentItem(3);
        // Lets the page attach before rd20 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        movie.findViewById(R.id.rd20).performClick();
        // Changing the duration builds the movie again, so the test waits for it to play once
        // more.
        waitFor(() -> movie.movieMaker.state == MovieMaker.STATE_PLAYING);
        // Three photos at 3000 ms each.
        assertEquals(9000, movie.clip.durationMs);
        assertEquals("00:09", movie.totalTimeText.getText().toString());

        movie.findViewById(R.id.btnFinish).performClick();
        // The video is saved off the main thread, so the Final screen starts only later.
        waitFor(() -> shadowOf(movie).peekNextStartedActivity() != null);
        Intent finalScreen = shadowOf(movie).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), finalScreen.getComponent().getClassName());
        Uri video = finalScreen.getParcelableExtra("VIDEO");
        File file = new File(video.getPath());
        assertTrue(file.exists());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Janmashtami Video"),
                file.getParentFile());
        TextView saving = movie.savingText;
        assertNotNull(saving);
        assertEquals(movie.getString(R.string.str_saving_video) + " 100%", saving.getText().toString());
    }
}
