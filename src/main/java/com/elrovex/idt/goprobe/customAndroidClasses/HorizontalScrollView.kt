/*
 * Extends the platform HorizontalScrollView so that every constructor tints the left and right
 * overscroll glow with the app's OnyxOrange colour. It reads the platform's private glow fields by
 * reflection and sets each EdgeEffect's colour. Any failure, such as a missing field or a null
 * App.appInstance, is logged and the default glow stays.
 */
package com.elrovex.idt.goprobe.customAndroidClasses

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.EdgeEffect
import com.elrovex.idt.goprobe.App
import com.elrovex.idt.goprobe.R

open class HorizontalScrollView : android.widget.HorizontalScrollView {
    /**
     * Every constructor applies the tint, so views made in code or inflated from XML get the same
     * colour.
     */
    constructor(context: Context?) : super(context) {
        setEdgeColor()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setEdgeColor()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setEdgeColor()
    }

    // Tints the private edge glow effects via reflection
    private fun setEdgeColor() {
        try {
            val views = arrayOf<String>("mEdgeGlowLeft", "mEdgeGlowRight")

            for (i in views) {
                // Looked up on the platform class, because getDeclaredField does not search
                // superclasses and this class is open to subclassing.
                val view = android.widget.HorizontalScrollView::class.java.getDeclaredField(i)
                if (!view.isAccessible()) view.setAccessible(true)
                setEdgeEffectColor(
                    view[this] as EdgeEffect,
                    App.appInstance!!.resources.getColor(R.color.OnyxOrange)
                )
            }
        } catch (t: Throwable) {
            Log.e("HSV edge colour", t.toString())
        }
    }

    private fun setEdgeEffectColor(edgeEffect: EdgeEffect, color: Int) {
        try {
            // A failure here is logged separately, so the loop moves on to the other edge.
            edgeEffect.color = color
        } catch (t: Throwable) {
            Log.e("HSV edge colour", t.toString())
        }
    }
}
