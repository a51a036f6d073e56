package com.elrovex.idt.goprobe.customAndroidClasses

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A VerticalScrollView that reports every touch event as consumed.
 */
class CustomScrollView(context: Context?, attrs: AttributeSet?) : VerticalScrollView(context, attrs) {
    /**
     * Returning true even when the parent declines keeps the rest of the gesture coming to this
     * view.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Let the parent ScrollView class access the touch event
        super.onTouchEvent(ev)

        // Indicate that we've consumed the touch event
        return true
    }
}
