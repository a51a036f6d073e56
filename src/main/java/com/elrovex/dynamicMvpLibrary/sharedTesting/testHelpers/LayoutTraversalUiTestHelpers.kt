package com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers

import android.view.View
import android.view.ViewGroup
import org.hamcrest.Matcher

/**
 * This object is a collection of methods for the automated UI-Tests to traverse the
 * view-hierarchy of a screen and find particular views and view properties.
 */
object LayoutTraversalUiTestHelpers {

    /**
     * This method goes into a particular ViewGroup layout and finds all the views which match a
     * particular view ID.
     * This method holds a collection of all the Views within the ViewGroup layout which match the
     * particular ID passed to the method.
     *
     * @param parentView the root ViewGroup view to search over
     * @param viewIdToFind the View ID to search for
     * @param arrayListOfAlreadyFoundViews a reference to a result list to add found views to
     */
    private fun findAllViewsWithIdRecursive(parentView: ViewGroup, viewIdToFind: Int, arrayListOfAlreadyFoundViews: ArrayList<View>) {

        // Depth-first, pre-order, so results come in layout order, a parent before its children.
        // Only descendants are tested, so parentView is never added even if its ID matches.
        val numberOfChildViews = parentView.childCount

        for (i in 0 until numberOfChildViews) {

            val currentView = parentView.getChildAt(i)

            if (currentView.id == viewIdToFind) {
                arrayListOfAlreadyFoundViews.add(currentView)
            }

            // Recurses into every ViewGroup whatever its visibility, so hidden views are returned
            // too, unlike the two visible-only searches below.
            if (currentView is ViewGroup) {
                findAllViewsWithIdRecursive(currentView, viewIdToFind, arrayListOfAlreadyFoundViews)
            }
        }
    }

    /**
     * This method goes into a particular ViewGroup layout and finds all the views which match a
     * particular view ID.
     * This method holds a collection of all the Views within the ViewGroup layout which match the
     * particular ID passed to the method.
     *
     * @param parentView the root ViewGroup view to search over
     * @param id the View ID to search for
     * @return the arraylist of view which have the same ID as provided
     */
    fun findAllViewsWithId(parentView: ViewGroup, id: Int): ArrayList<View> {

        /**
         * Create a new arraylist to store the Views
         */
        val allViewsWithId = ArrayList<View>()

        /**
         * Recursively search for all the views with a particular ID and add to the collection,
         * the findAllViewsWithIdRecursive method will update the allViewsWithId arraylist when
         * views with the ID are found.
         */
        findAllViewsWithIdRecursive(parentView, id, allViewsWithId)

        // Empty, never null, when nothing matches.
        return allViewsWithId
    }

    /**
     * This method goes into a particular ViewGroup layout and finds all the visible views
     * which are of a particular type.
     *
     * @param <T> the type of the View to search for
     * @param parentView the root ViewGroup view to search over
     * @param viewType the View type to search for, e.g. TextView
     * @param arrayListOfAlreadyFoundViews a reference to a result list to add found view to
     */
    private fun <T: View> findAllVisibleViewsWithTypeRecursive(parentView: ViewGroup, viewType: Class<T>, arrayListOfAlreadyFoundViews: ArrayList<T>) {

        val numberOfChildViews = parentView.childCount

        for (i in 0 until numberOfChildViews) {

            val currentView = parentView.getChildAt(i)

            // An INVISIBLE or GONE view is skipped together with its whole subtree, even if some
            // descendant is itself VISIBLE.
            if (currentView.visibility == View.VISIBLE) {

                // isInstance also accepts subclasses. For example, searching for TextView also
                // returns Buttons.
                if (viewType.isInstance(currentView)) {
                    // The cast holds because isInstance passed just above.
                    arrayListOfAlreadyFoundViews.add(currentView as T)
                }

                if (currentView is ViewGroup) {
                    findAllVisibleViewsWithTypeRecursive(currentView, viewType, arrayListOfAlreadyFoundViews)
                }
            }
        }
    }

    /**
     * This method goes into a particular ViewGroup layout and finds all the visible views
     * which are of a particular type.
     * This method holds a collection of all the Views within the ViewGroup layout which match the
     * particular view type passed to the method.
     *
     * @param <T> the type of the View to search for
     * @param parentView the root ViewGroup view to search over
     * @param type the View type to search for, e.g. TextView.class
     * @return the arraylist of views which are of the same type as provided
     **/
    fun <T: View> findAllVisibleViewsWithType(parentView: ViewGroup, type: Class<T>): ArrayList<T> {

        // A fresh list per call, so results of separate searches never mix.
        val allVisibleViewsWithMatchingType = ArrayList<T>()

        findAllVisibleViewsWithTypeRecursive(parentView, type, allVisibleViewsWithMatchingType)

        return allVisibleViewsWithMatchingType
    }

    /**
     * This method goes into a particular ViewGroup layout and finds all the visible views which
     * match a particular View Matcher.
     *
     * @param parentView the root ViewGroup view to search over
     * @param viewMatcher the Matcher to search for, e.g. withContentDescription(hasSubstring("xyz"))
     * @param arrayListOfAlreadyFoundViews a reference to a result list to add found view to
     */
    private fun findAllViewsWhichMatchViewMatcherRecursive(parentView: ViewGroup, viewMatcher: Matcher<View>, arrayListOfAlreadyFoundViews: ArrayList<View>) {

        val numberOfChildViews = parentView.childCount

        for (i in 0 until numberOfChildViews) {

            val currentView = parentView.getChildAt(i)

            // Same visibility rule as the type search: the matcher is applied only to views whose
            // own visibility and every ancestor's are VISIBLE.
            if (currentView.visibility == View.VISIBLE) {

                if (viewMatcher.matches(currentView)) {
                    arrayListOfAlreadyFoundViews.add(currentView)
                }

                if (currentView is ViewGroup) {
                    findAllViewsWhichMatchViewMatcherRecursive(currentView, viewMatcher, arrayListOfAlreadyFoundViews)
                }
            }
        }
    }

    /**
     * This method goes into a particular ViewGroup layout and finds all the visible views which
     * match a particular View Matcher.
     * This method holds a collection of all the Views within the ViewGroup layout which match the
     * particular view matcher passed to the method.
     *
     * @param parentView the root ViewGroup view to search over
     * @param viewMatcher the Matcher to search for, e.g. withContentDescription(hasSubstring("xyz"))
     * @return the arraylist of views which match the view matcher specified
     */
    fun findAllViewsWhichMatchViewMatcher(parentView: ViewGroup, viewMatcher: Matcher<View>): ArrayList<View> {

        val allViewsWhichMatchViewMatcher = ArrayList<View>()

        findAllViewsWhichMatchViewMatcherRecursive(parentView, viewMatcher, allViewsWhichMatchViewMatcher)

        return allViewsWhichMatchViewMatcher
    }
}
