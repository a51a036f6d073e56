/*
 * Espresso and UiAutomator helpers that find views by text or id and either check that they are
 * displayed or click them, for use on any screen.
 */
package com.elrovex.dynamicMvpLibrary.sharedTesting.uiTestEnvironments.general

import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.action.ViewActions.scrollTo
import androidx.test.espresso.assertion.ViewAssertions.matches
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.withId
import androidx.test.espresso.matcher.ViewMatchers.withText
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import androidx.test.uiautomator.UiDevice

object GeneralFragmentEnvironment {

    fun scrollToThenAssertTextIsOnScreen(text: String) {
        val textViewMatcher = withText(text)

        // The view is scrolled first so that the display check can pass for a view that starts off
        // screen. scrollTo fails unless the view sits in a scrollable container that Espresso
        // supports.
        onView(textViewMatcher).perform(scrollTo())

        onView(textViewMatcher).check(
            matches(isDisplayed())
        )
    }

    fun assertTextIsOnScreen(text: Int) {
        // The resource id is resolved against the app under test through targetContext, not the
        // test package. The result then goes to the String overload.
        val textString = getInstrumentation().targetContext.getString(text)

        assertTextIsOnScreen(textString)
    }

    fun assertTextIsOnScreen(text: String) {
        onView(withText(text)).check(
            matches(isDisplayed())
        )
    }

    fun scrollToThenClickViewWithId(id: Int) {
        onView(withId(id)).perform(scrollTo(), click())
    }

    fun clickViewWithId(id: Int) {
        onView(withId(id)).perform(click())
    }

    fun scrollToThenClickViewWithText(text: String) {
        val textViewMatcher = withText(text)

        onView(textViewMatcher).perform(scrollTo())

        onView(textViewMatcher).perform(click())
    }

    fun clickViewWithText(text: String) {
        // withText must match exactly one view, or Espresso throws an ambiguous-match error.
        onView(withText(text)).perform(click())
    }

    fun pressBack() {
        val uiDevice = UiDevice.getInstance(getInstrumentation())

        uiDevice.pressBack()
    }
}
