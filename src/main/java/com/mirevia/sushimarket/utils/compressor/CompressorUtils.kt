/*
 * Builds the image and video cache subdirectory paths under the app cache directory, and deletes
 * both directory trees when asked.
 */
package com.mirevia.sushimarket.utils.compressor

import android.content.Context
import java.io.File

object CompressorUtils {
    fun getImagesDirectoryPath(context: Context): String = context.cacheDir.path + File.separator + IMAGES_DIR
    fun getVideosDirectoryPath(context: Context): String = context.cacheDir.path + File.separator + VIDEOS_DIR

    fun clearCache(context: Context) {
        // Each path is recomputed through the same helpers, so this deletes exactly the
        // directories that callers were given.
        File(getImagesDirectoryPath(context)).deleteRecursively()
        File(getVideosDirectoryPath(context)).deleteRecursively()
    }

    private const val IMAGES_DIR = "images"
    private const val VIDEOS_DIR = "videos"
}
