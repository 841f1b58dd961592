/*
 * Classifies an OkHttp media type by its top-level type; null gives false.
 */
package com.mirevia.sushimarket.core.extensions

import okhttp3.MediaType

fun MediaType?.isPhoto(): Boolean = this?.type == "image"

fun MediaType?.isVideo(): Boolean = this?.type == "video"
