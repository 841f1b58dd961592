/*
 * Context helpers for images and device checks: a shimmer placeholder drawable built from one
 * shared shimmer setup, drawable resources drawn into bitmaps, and an NFC query through the
 * package manager.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * Placeholder of loading images: a shimmering highlight running over a light grey.
 */
fun Context.getShimmerDrawable(): ShimmerDrawable =
    ShimmerDrawable().apply { setShimmer(getAlphaHighlightShimmer()) }

/**
 * A one-second left-to-right sweep that starts by itself; alpha 0.7 for the resting part and 0.5
 * for the moving highlight.
 */
fun getAlphaHighlightShimmer(): Shimmer =
    Shimmer.AlphaHighlightBuilder()
        .setDuration(1000)
        .setBaseAlpha(0.7f)
        .setHighlightAlpha(0.5f)
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build()

/**
 * Draws a vector (or any) drawable into a new mutable bitmap of its intrinsic size.
 */
fun generateBitmapFromVectorResource(context: Context, @DrawableRes resId: Int): Bitmap {
    // Throws if the id resolves to no drawable.
    val drawable = ContextCompat.getDrawable(context, resId)!!
    // A drawable with no intrinsic size reports -1, which becomes 1 here because createBitmap
    // rejects zero or negative sizes.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

fun deviceHasNFC(context: Context): Boolean =
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
