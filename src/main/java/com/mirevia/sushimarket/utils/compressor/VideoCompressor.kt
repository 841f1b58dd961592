/*
 * Copies a video into the videos cache directory on the IO dispatcher and returns the copy.
 */
package com.mirevia.sushimarket.utils.compressor

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts a video into the videos cache directory for upload. It is copied as it is, not re-encoded.
 */
object VideoCompressor {

    suspend fun awaitCompress(context: Context, videoFile: File): File = withContext(Dispatchers.IO) {
        val directory = File(CompressorUtils.getVideosDirectoryPath(context))
        directory.mkdirs()
        // overwrite replaces an earlier copy with the same name; copyTo throws if the target still
        // cannot be written.
        videoFile.copyTo(File(directory, videoFile.name), overwrite = true)
    }
}
