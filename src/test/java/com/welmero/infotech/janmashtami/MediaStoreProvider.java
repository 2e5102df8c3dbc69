package com.welmero.infotech.janmashtami;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * The host's part that Robolectric lacks: a plain MediaStore over one table per media kind
 * (images, video, audio), and an image thumbnails table that stays empty. A test inserts rows as
 * the media scanner would; queries keep their selections and sort order, and a row's uri opens
 * its _data file.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * AUTOINCREMENT so a deleted row's id is never handed out again.
     */
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
            + " _display_name TEXT, mime_type TEXT, duration INTEGER, datetaken INTEGER, date_added INTEGER,"
            + " date_modified INTEGER, bucket_display_name TEXT, _size INTEGER, width INTEGER, height INTEGER)";
    private SQLiteDatabase db;
    /** The cursor of the latest query, so a test can see that its reader closed it. */
    public static Cursor lastQuery;

    /** Registers the provider under the media authority. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider starts empty.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
        }
        db.execSQL("CREATE TABLE thumbnails (_data TEXT, image_id INTEGER, kind INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.get(2).equals("thumbnails") ? "thumbnails" : path.get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Kept so a test can check the reader closed it.
        return lastQuery = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A failed insert returns id -1, which ends up in the uri.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    /** Opens the file of the row with the uri's id read-only, as a device's MediaStore does. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri's last segment is the row id.
        try (Cursor row = db.query(table(uri), new String[]{"_data"}, "_id=?",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            // An unknown id has no file to open.
            if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        // No mime types are given.
        return null;
    }
}
