package com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers

import android.view.View
import android.view.ViewGroup
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * Matcher which extends Hamcrest's TypeSafeMatcher
 * This is used to check whethe a view is child at a particular
 * position in a parent
 */
object ChildAtPositionMatcher {
    fun childAtPosition(parentMatcher: Matcher<View>, position: Int): Matcher<View> =
    object : TypeSafeMatcher<View>() {
        override fun describeTo(description: Description) {
            description.appendText("Child at position $position in parent ")
            parentMatcher.describeTo(description)
        }

        // This gives no match when the parent is null or not a ViewGroup, or when the position is
        // out of range, because getChildAt then returns null.
        override fun matchesSafely(view: View): Boolean =
                view.parent.let { viewParent ->
                    viewParent is ViewGroup && parentMatcher.matches(viewParent)
                            && view == viewParent.getChildAt(position)
                }

    }
}
