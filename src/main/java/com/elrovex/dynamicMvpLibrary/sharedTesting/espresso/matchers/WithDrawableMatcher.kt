package com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * Matcher to check a Drawable matches the one with a given ID.
 *
 * @param drawableId    The id of the the drawable object we are comparing to
 */
object WithDrawableMatcher {
    fun withDrawable(drawableId: Int?): Matcher<View> = object : TypeSafeMatcher<View>() {
        override fun matchesSafely(target: View): Boolean {
            // Target view's drawable is only compared if target is an ImageView
            if (target !is ImageView) {
                return false
            }

            // A null id expects the ImageView to have no drawable at all.
            if (drawableId == null) {
                return target.drawable == null
            }

            // A resource that resolves to no drawable never matches.
            val expectedDrawable =
                    ResourcesCompat.getDrawable(target.context.resources, drawableId, null)
                            ?: return false

            // The comparison is by rendered pixels at intrinsic size, not by drawable instance.
            // sameAs also requires the same dimensions and config.
            return target.drawable?.getBitmap()?.sameAs(expectedDrawable.getBitmap()) ?: false

        }


        private fun Drawable.getBitmap(): Bitmap {
            // Intrinsic width and height must be positive, because createBitmap rejects zero or
            // negative sizes. Drawables without an intrinsic size report -1.
            val bitmap = Bitmap.createBitmap(intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The bounds are set to the full bitmap so that draw fills it at intrinsic size.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
            return bitmap
        }

        override fun describeTo(description: Description) = Unit
    }
}
