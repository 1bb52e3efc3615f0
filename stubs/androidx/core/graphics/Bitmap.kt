// Stand-in for androidx.core.graphics's Bitmap.scale extension (core-ktx), as the app's Kotlin code
// calls it; written from its callers (ThumbnailBuilder), not from the library's source.
@file:JvmName("BitmapKt")

package androidx.core.graphics

import android.graphics.Bitmap

/** This bitmap scaled to [width] x [height] (filtered unless [filter] is false). */
fun Bitmap.scale(width: Int, height: Int, filter: Boolean = true): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, filter)
