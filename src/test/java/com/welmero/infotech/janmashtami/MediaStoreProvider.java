package com.welmero.infotech.janmashtami;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric lacks: a plain MediaStore over one table per media kind
 * (images, video, audio). A test inserts rows as the media scanner would; queries keep their
 * selections and sort order.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
            + " _display_name TEXT, mime_type TEXT, duration INTEGER, datetaken INTEGER, date_added INTEGER,"
            + " date_modified INTEGER, bucket_display_name TEXT, _size INTEGER, width INTEGER, height INTEGER)";
    private SQLiteDatabase db;

    /** Registers the provider under the media authority. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
        }
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
