package com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers

import android.view.View
import android.view.ViewGroup
import com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers.LayoutTraversalUiTestHelpers
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * Hamcrest matcher which will return the nth times someView will match a viewMatcher
 * This can be useful in instances where for example, multiple objects appear in a list
 * all with the same text
 *
 * @param n The number of the viewMatcher's match which is to be returned
 * @param viewMatcher   The internal view matcher
 */
object NthMatchingViewMatcher {
    fun nthMatchingView(n: Int, viewMatcher: Matcher<View>): Matcher<View> =
    object : TypeSafeMatcher<View>() {
        // The search result is cached for the life of this matcher instance. Later checks reuse
        // the hierarchy as it was on the first call, so a changed layout needs a fresh
        // nthMatchingView call.
        private var nthViewThatMatches: View? = null
        private var hasHierarchyBeenSearched = false

        override fun describeTo(description: Description) {
            description.appendText("View of index $n that matches ")
            viewMatcher.describeTo(description)
        }

        // n is zero-based, so 0 is the first match. If n is past the last match, the cached view
        // is null and nothing matches.
        override fun matchesSafely(view: View): Boolean {
            // If we haven't as yet searched the view hierarchy, do this now
            if (!hasHierarchyBeenSearched) {
                // Locate all views which match the view matcher
                with(LayoutTraversalUiTestHelpers) {
                    findAllViewsWhichMatchViewMatcher(view.rootView as ViewGroup, viewMatcher)
                            .getOrNull(n).let {
                                // The cast throws if the root view is not a ViewGroup.
                                nthViewThatMatches = it
                            }
                }

                // Set the flag to indicate we've searched the hierarchy
                hasHierarchyBeenSearched = true
            }

            // Is the current view the nth view which matches the view matcher
            return view == nthViewThatMatches
        }
    }
}
