package com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers

import android.view.View
import android.view.ViewGroup
import androidx.test.espresso.Espresso
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion
import androidx.test.espresso.matcher.ViewMatchers
import com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers.NthMatchingViewMatcher
import org.hamcrest.Matcher

/**
 * This object is a collection of helper methods for obtaining and checking the number of view
 * matches.
 */
object CountMatchingViewsHelper {

    /**
     * This method asserts that the number of visible views currently in the view-hierarchy which
     * match some other view matcher satisfies the expected count matcher.
     */
    fun assertNumberOfMatchingViewsIs(totalCount: Matcher<Int>, viewMatcher: Matcher<View>) {

        // The assertion ignores which view it is handed beyond using it to reach the root, and
        // counts matches across the whole hierarchy.
        val viewAssertion = object : ViewAssertion {

            /**
             * The matching views of the whole view-hierarchy are counted only once, the first
             * time the assertion is checked against a view.
             */
            private var numberOfMatchingViewsInHierarchy: Int? = null

            override fun check(view: View?, noViewFoundException: NoMatchingViewException?) {

                // Espresso passes a null view when the anchor matcher found nothing. The check
                // then passes only if the count matcher accepts 0.
                if (view == null) {
                    if (!totalCount.matches(0)) {
                        throw AssertionError("No views found in hierarchy but expected $totalCount")
                    }
                } else {

                    /**
                     * Only count the number of matching views against the root view-hierarchy if
                     * not done before for this matcher.
                     */
                    if (numberOfMatchingViewsInHierarchy == null) {

                        // Throws ClassCastException if the root view is not a ViewGroup.
                        val rootViewGroup: ViewGroup = view.rootView as ViewGroup
                        // Only VISIBLE views are counted, and a matching view under an INVISIBLE
                        // or GONE ancestor is not counted. The root itself is never tested against
                        // the matcher.
                        val allMatchingViewsInHierarchy: ArrayList<View> = LayoutTraversalUiTestHelpers.findAllViewsWhichMatchViewMatcher(rootViewGroup, viewMatcher)

                        numberOfMatchingViewsInHierarchy = allMatchingViewsInHierarchy.size

                        // Runs only on the first check. Later checks on the same assertion find
                        // the count cached and do nothing.
                        if (!totalCount.matches(numberOfMatchingViewsInHierarchy)) {
                            throw AssertionError("$numberOfMatchingViewsInHierarchy views found in hierarchy but expected $totalCount")
                        }
                    }
                }
            }
        }

        /**
         * The assertion is run against the first view found, from which the root of the
         * view-hierarchy is reached.
         */
        Espresso.onView(NthMatchingViewMatcher.nthMatchingView(0, ViewMatchers.isAssignableFrom(View::class.java))).check(viewAssertion)
    }
}
