/*
 * Extends ScrollView so that its only constructor tints the top and bottom overscroll glow with
 * OnyxOrange. It reaches ScrollView's private glow fields by reflection and logs any failure,
 * leaving the default glow in place.
 */
package com.elrovex.idt.goprobe.customAndroidClasses

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.EdgeEffect
import android.widget.ScrollView
import com.elrovex.idt.goprobe.App
import com.elrovex.idt.goprobe.R

open class VerticalScrollView : ScrollView {
    /**
     * Only the XML inflation constructor exists, so this view can't be created from a Context
     * alone.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setEdgeColor()
    }

    // Tints the private edge glow effects via reflection
    private fun setEdgeColor() {
        try {
            val views = arrayOf<String>("mEdgeGlowTop", "mEdgeGlowBottom")

            for (i in views) {
                // Looked up on ScrollView itself, because getDeclaredField ignores superclasses
                // and CustomScrollView extends this class.
                val view = ScrollView::class.java.getDeclaredField(i)
                if (!view.isAccessible()) view.setAccessible(true)
                setEdgeEffectColor(
                    view[this] as EdgeEffect,
                    App.appInstance!!.resources.getColor(R.color.OnyxOrange)
                )
            }
        } catch (t: Throwable) {
            Log.e("VSV edge colour", t.toString())
        }
    }

    private fun setEdgeEffectColor(edgeEffect: EdgeEffect, color: Int) {
        try {
            edgeEffect.color = color
        } catch (t: Throwable) {
            Log.e("VSV edge colour", t.toString())
        }
    }
}
