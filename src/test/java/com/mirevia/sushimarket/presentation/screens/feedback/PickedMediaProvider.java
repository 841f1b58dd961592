/*
 * Resolves content uris of its authority back to local files: the uri's path is the file's
 * absolute path. getType reports a MIME type from the path's ending, and query returns the path in
 * the DATA column, which is how a reader of picked media finds the file. Tests build such uris
 * with uriFor and register the provider under AUTHORITY before the screen opens them.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Test stand-in for the host's media provider behind the system picker: a content uri
 * "content://picked-media/<absolute path>" names a file, answers its MIME type and its DATA column.
 */
public class PickedMediaProvider extends ContentProvider {

    public static final String AUTHORITY = "picked-media";

    public static Uri uriFor(java.io.File file) {
        // The absolute path becomes the uri path unchanged, so getPath in getType and query
        // returns it; for example, a file at /tmp/a/roll.jpg yields the path /tmp/a/roll.jpg.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Only the .mp4 ending is checked; any other path, even one with no extension, is reported
        // as image/jpeg.
        return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // One row, whatever the projection, selection or sort order: DATA holds the path, and no
        // other column exists.
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
        cursor.addRow(new Object[] {uri.getPath()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only type and query are served; writes are refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
