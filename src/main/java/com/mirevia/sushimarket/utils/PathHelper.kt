/*
 * Turns a uri into a local file path, and turns a media url into a full url through UrlHelper.
 */
package com.mirevia.sushimarket.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlin.jvm.JvmStatic

object PathHelper {

    /**
     * The file path of a file or media content uri; null when the provider gives none.
     */
    fun getPath(context: Context, uri: Uri): String? {
        // A file uri already holds the path, so the content resolver is not consulted.
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        return context.contentResolver
            .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                // Only the first row counts. A missing DATA column (index -1) or an empty cursor
                // gives null, and use closes the cursor either way.
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }
    }

    /**
     * A relative media url is joined to the images host, as other image urls are.
     */
    @JvmStatic
    fun getCorrectMediaUrl(url: String): String = UrlHelper.getFullUrl(url)
}
