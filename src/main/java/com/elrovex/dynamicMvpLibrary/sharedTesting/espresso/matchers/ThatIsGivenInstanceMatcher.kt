package com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers

import android.view.View
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

/**
 * Matches true if the compared to object is the instance specified.
 */
object ThatIsGivenInstanceMatcher {
    fun thatIsGivenInstance(view: View): Matcher<View> =
    object : TypeSafeMatcher<View>() {
        // This compares identity, not equals, so an equal but separate view does not match.
        override fun matchesSafely(item: View): Boolean = item === view

        // No description is added, so failure messages show nothing for this matcher.
        override fun describeTo(description: Description) = Unit
    }
}
