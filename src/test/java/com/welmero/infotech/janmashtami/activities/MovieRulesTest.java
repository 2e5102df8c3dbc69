/*
 * Checks movie-building rules without the full screen where possible. AppUtils.buildMovie is
 * checked for every transition type with three loaded photos, and a slide's motion is checked
 * halfway through. MovieActivity from MovieTest.open is checked for ratio codes, time text, the
 * audio path taken from each kind of picked uri, and the saving percent. The NoRows providers are
 * registered under the system documents authorities so that their document uris are accepted.
 */
package com.welmero.infotech.janmashtami.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.welmero.infotech.janmashtami.MediaStoreProvider;
import com.welmero.infotech.janmashtami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.SavingProgressRunnable;
import app.ads.VideoSaveHandler;
import app.drawing.DrawCanvas;
import app.drawing.Image;
import app.motion.Page;
import app.util.AppUtils;
import app.view.transition.SlideEffect;
import photomovie.AnimationConfig;
import photomovie.render.Renderer;
import photomovie.source.MediaSource;
import photomovie.source.MediaSourceList;
import photomovie.source.PhotoSource;

/**
 * The rules of the movie screen: movie length per transition type, ratio codes, time format,
 * the audio uri cases and the saving percent.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieRulesTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTransitionTypeShowsEachPhotoForTheDuration() throws Exception {
        List<MediaSource> sources = new ArrayList<>();
        for (String path : MovieTest.photos()) {
            PhotoSource source = new PhotoSource(null, path, 2);
            source.load();
            sources.add(source);
        }
        for (int type = 1; type <= 8; type++) {
            AnimationConfig movie = AppUtils.buildMovie(new MediaSourceList(sources), type, 2000);
            // For every type, 3 photos at 2000 ms each make 6000 ms.
            assertEquals("type " + type, 6000, movie.durationMs);
            assertEquals(3, movie.segments.size());
            // each frame can be drawn (GL draws nothing here)
            Renderer renderer = new Renderer();
            renderer.setMovie(movie);
            // Frames are drawn every 250 ms from 0 to 5750 at 320x240.
            for (int t = 0; t < movie.durationMs; t += 250) {
                renderer.render(t, 320, 240);
            }
        }
        // Type 5 at 5000 ms per photo gives 3 * 5000 = 15000 ms.
        assertEquals(15000, AppUtils.buildMovie(new MediaSourceList(sources), 5, 5000).durationMs);
        // the slide's first half runs its in-bounds motion to the end
        SlideEffect slide = new SlideEffect(0f, 0f);
        slide.setPages(Collections.singletonList(new Page(new Image(sources.get(0).bitmap))));
        slide.setBounds(0, 0, 320, 240);
        slide.setup();
        slide.draw(new DrawCanvas(), .49f);
        // At 0.49, just before half, the in-bounds motion must already have reached its end, a
        // fraction of 1 within 0.01.
        assertEquals(1f, slide.motion.fraction, .01f);
    }

    @Test
    public void ratioCodesSetTheShapeAndTimesShowAsMinutesAndSeconds() throws Exception {
        MovieActivity movie = MovieTest.open();
        // Each row holds a ratio code followed by the width and height it must set. The code is
        // the ratio's digits written together, so 169 means 16:9.
        int[][] codes = {{11, 1, 1}, {34, 3, 4}, {43, 4, 3}, {169, 16, 9}, {916, 9, 16}};
        for (int[] code : codes) {
            movie.setMovieRatio(code[0]);
            // Every listed code must set layout mode 2.
            assertEquals(2, movie.ratioLayout.ratioHelper.layoutMode);
            assertEquals(code[1], movie.ratioLayout.ratioHelper.widthRatio, 0f);
            assertEquals(code[2], movie.ratioLayout.ratioHelper.heightRatio, 0f);
        }
        // Code 12 is not in the table, and the width stays at the 9 set by code 916 before it.
        movie.setMovieRatio(12);
        assertEquals(9, movie.ratioLayout.ratioHelper.widthRatio, 0f);

        assertEquals("00:00", AppUtils.formatTime(0));
        // 75 s is one minute and fifteen seconds, with both parts padded to two digits.
        assertEquals("01:15", AppUtils.formatTime(75));
        // onProgress takes milliseconds and rounds to whole seconds: 2499 gives 2 s and 2500 gives
        // 3 s.
        movie.onProgress(2499);
        assertEquals("00:02", movie.currentTimeText.getText().toString());
        movie.onProgress(2500);
        assertEquals("00:03", movie.currentTimeText.getText().toString());
    }

    @Test
    public void pickedAudioUrisBecomePaths() throws Exception {
        // The fake MediaStore lets an audio content uri and a media document id resolve to a _data
        // path.
        MediaStoreProvider.install();
        MovieActivity movie = MovieTest.open();
        String root = Environment.getExternalStorageDirectory().toString();

        assertEquals("/sdcard/Music/a.mp3", pick(movie, Uri.parse("file:///sdcard/Music/a.mp3")));

        ContentValues row = new ContentValues();
        row.put("_data", root + "/Music/b.mp3");
        // insert returns the audio table uri with the new row's id appended.
        Uri audio = movie.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        assertEquals(root + "/Music/b.mp3", pick(movie, audio));

        // The three authorities are registered so that these uris are recognised as document uris.
        documentsProvider(movie, "com.android.externalstorage.documents");
        documentsProvider(movie, "com.android.providers.media.documents");
        documentsProvider(movie, "com.android.providers.downloads.documents");
        // The "primary:" volume maps to the external storage root followed by the rest of the id.
        assertEquals(root + "/Music/c.mp3", pick(movie,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Music/c.mp3")));
        // a volume with no path plays from the picked uri itself
        assertNull(pick(movie, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678:Music/e.mp3")));
        // The number after "audio:" is looked up as a row of the audio table, so it resolves to
        // b.mp3's path.
        assertEquals(root + "/Music/b.mp3", pick(movie, DocumentsContract.buildDocumentUri(
                "com.android.providers.media.documents", "audio:" + audio.getLastPathSegment())));
        File raw = new File(root, "Download/d.mp3");
        raw.getParentFile().mkdirs();
        raw.createNewFile();
        // The id after "raw:" already holds a full path, which is returned as the music path.
        assertEquals(raw.getPath(), pick(movie, DocumentsContract.buildDocumentUri(
                "com.android.providers.downloads.documents", "raw:" + raw.getPath())));
    }

    @Test
    public void savingShowsTheTruncatedPercent() throws Exception {
        MovieActivity movie = MovieTest.open();
        // A detached TextView stands in for the saving label so its text can be read back.
        movie.savingText = new android.widget.TextView(movie);
        VideoSaveHandler handler = new VideoSaveHandler(movie, new File("v.mp4"), null, null);
        // 1 of 3 is 33.3 and shows as 33. 270 of 270 shows 100, and 0 of 0 shows 0 rather than
        // failing on a division by zero.
        new SavingProgressRunnable(handler, 1, 3).run();
        assertEquals(movie.getString(R.string.str_saving_video) + " 33%", movie.savingText.getText().toString());
        new SavingProgressRunnable(handler, 270, 270).run();
        assertEquals(movie.getString(R.string.str_saving_video) + " 100%", movie.savingText.getText().toString());
        new SavingProgressRunnable(handler, 0, 0).run();
        assertEquals(movie.getString(R.string.str_saving_video) + " 0%", movie.savingText.getText().toString());
    }

    /** The path MovieActivity takes for the music from a picked audio uri. */
    private static String pick(MovieActivity movie, Uri uri) {
        // 234 is the request code the activity handles for a picked audio file, and the path it
        // derives is read from videoPath.
        movie.onActivityResult(234, Activity.RESULT_OK, new Intent().setData(uri));
        return movie.videoPath;
    }

    /** A documents provider that finds nothing. */
    public static class NoRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null cursor means every lookup in these providers finds nothing.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Makes the device list a documents provider under the authority, as the system's are. */
    private static void documentsProvider(MovieActivity movie, String authority) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        info.packageName = authority;
        info.name = NoRows.class.getName();
        info.exported = true;
        ComponentName name = new ComponentName(info.packageName, info.name);
        // The provider is added before its intent filter, because the filter call fails for a
        // provider the package manager does not yet know.
        shadowOf(movie.getPackageManager()).addOrUpdateProvider(info);
        try {
            // The filter on DocumentsContract.PROVIDER_INTERFACE is what makes the authority count
            // as a documents provider.
            shadowOf(movie.getPackageManager()).addIntentFilterForProvider(name, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
