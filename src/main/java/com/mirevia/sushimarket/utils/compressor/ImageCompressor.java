/*
 * Makes a smaller, upright JPEG copy of a photo file in two stages: a cheap power-of-two
 * downsample while decoding, then an exact matrix scale combined with the EXIF rotation. The
 * setters return this, so limits and quality can be chained before compressToFile.
 * compressToFileAsFlowable defers the same work until subscription and sends any IOException to
 * onError.
 */
package com.mirevia.sushimarket.utils.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Flowable;

/**
 * Scales a photo down to fit the maximum size, turns it upright by its EXIF orientation and
 * writes it as a JPEG of the given quality into the images cache directory.
 */
public class ImageCompressor {

    private final Context context;
    /**
     * Defaults are 612 by 816 pixels and JPEG quality 80, used unless a setter changes them.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; a file that
        // cannot be decoded leaves no positive size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }

        // Decodes at the largest power of two that still leaves the picture above the target.
        options.inSampleSize = 1;
        // Both sides must stay at or above the limits after halving. Example: a 4000x3000 photo
        // against 612x816 decodes at 2000x1500 with sample 2; sample 4 would give 1000x750, which
        // is below 816, so the loop stops.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode: " + imageFile);
        }

        // This is the exact fit after sampling, and it never enlarges. For the 2000x1500 decode,
        // min(1, 0.306, 0.544) is 0.306, giving about 612x459. The limits apply to the stored
        // pixels, before rotation.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File directory = new File(CompressorUtils.INSTANCE.getImagesDirectoryPath(context));
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // The copy keeps the source file's name, so a later file with the same name overwrites it,
        // and the content is JPEG whatever the extension says.
        File compressed = new File(directory, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            result.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return compressed;
    }

    public Flowable<File> compressToFileAsFlowable(File imageFile) {
        return Flowable.fromCallable(() -> compressToFile(imageFile));
    }
}
