/*
 * Espresso helpers that check and drive a dialog whose views are found by fixed resource ids: two
 * text buttons, a title, a message, one EditText and RadioButtons inside a radio group. Each
 * assert method builds a matcher or ViewInteraction and runs one or more checks, so a test fails
 * at the first mismatch. The click and enter methods perform actions on the same ids. Nullable
 * parameters act as optional checks: null skips that check, and a non-null value adds it. The
 * object keeps no state, so its methods can be called in any order.
 */
package com.elrovex.dynamicMvpLibrary.sharedTesting.uiTestEnvironments

import android.widget.EditText
import android.widget.RadioButton

import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.action.ViewActions.clearText
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.action.ViewActions.typeText
import androidx.test.espresso.assertion.ViewAssertions
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.isDescendantOfA
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.isChecked
import androidx.test.espresso.matcher.ViewMatchers.withHint
import androidx.test.espresso.matcher.ViewMatchers.withId
import androidx.test.espresso.matcher.ViewMatchers.withText

import com.elrovex.dynamicMvpLibrary.R
import com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers.NthMatchingViewMatcher

import org.hamcrest.CoreMatchers

object WhiteDialogEnvironment {
    @JvmOverloads
    fun assertPositiveButtonShows(isDisplayed: Boolean, text: String? = null, isEnabled: Boolean? = null) {
        val id = R.id.positive_button_text
        val view = onView(withId(id))
        if (!isDisplayed) {
            // matches() needs the view to be in the hierarchy, so a positive button that is absent
            // fails here rather than passing as hidden.
            view.check(ViewAssertions.matches(CoreMatchers.not(ViewMatchers.isDisplayed())))
        } else {
            view.check(ViewAssertions.matches(ViewMatchers.isDisplayed()))
            if (text != null) view.check(ViewAssertions.matches(withText(text)))
            // isEnabled has three states: true and false each add a check, and null leaves the
            // enabled state unchecked.
            if (isEnabled == true) view.check(ViewAssertions.matches(ViewMatchers.isEnabled()))
            else if (isEnabled == false) view.check(ViewAssertions.matches(CoreMatchers.not(ViewMatchers.isEnabled())))
        }
    }

    fun clickOnPositiveButton() {
        onView(withId(R.id.positive_button_text)).perform(click())
    }

    /**
     * Runs the same checks as assertPositiveButtonShows, applied to negative_button_text instead.
     */
    @JvmOverloads
    fun assertNegativeButtonShows(isDisplayed: Boolean, text: String? = null, isEnabled: Boolean? = null) {
        val id = R.id.negative_button_text
        val view = onView(withId(id))
        if (!isDisplayed) {
            view.check(ViewAssertions.matches(CoreMatchers.not(ViewMatchers.isDisplayed())))
        } else {
            view.check(ViewAssertions.matches(ViewMatchers.isDisplayed()))
            if (text != null) view.check(ViewAssertions.matches(withText(text)))
            if (isEnabled == true) view.check(ViewAssertions.matches(ViewMatchers.isEnabled()))
            else if (isEnabled == false) view.check(ViewAssertions.matches(CoreMatchers.not(ViewMatchers.isEnabled())))
        }
    }

    fun clickOnNegativeButton() {
        onView(withId(R.id.negative_button_text)).perform(click())
    }

    /**
     * A null text means the title view must exist but not be displayed. Otherwise it must be
     * displayed and show exactly that text.
     */
    fun assertTitleShows(text: String?) {
        if (text != null) {
            onView(withId(R.id.title_text_view)).check(ViewAssertions.matches(
                    CoreMatchers.allOf(
                            isDisplayed(),
                            withText(text)
                    )
            ))
        } else {
            onView(withId(R.id.title_text_view)).check(
                    ViewAssertions.matches(CoreMatchers.not(isDisplayed()))
            )
        }
    }

    /**
     * Follows the same null and non-null rule as assertTitleShows, applied to the message view.
     */
    fun assertMainTextShows(text: String?) {
        if (text != null) {
            onView(withId(R.id.message_text_view)).check(ViewAssertions.matches(
                    CoreMatchers.allOf(
                            isDisplayed(),
                            withText(text)
                    )
            ))
        } else {
            onView(withId(R.id.message_text_view)).check(
                    ViewAssertions.matches(CoreMatchers.not(isDisplayed()))
            )
        }
    }

    @JvmOverloads
    fun assertTextInputShows(isShowing: Boolean, currentEnteredText: String? = null, hintText: String? = null) {
        val matcher = CoreMatchers.allOf(
                withId(R.id.edit_text),
                isAssignableFrom(EditText::class.java)
        )
        // Unlike the buttons, a hidden input is checked with doesNotExist. It passes only when no
        // EditText with this id is in the hierarchy, so a present but invisible field fails.
        if (!isShowing) {
            onView(matcher).check(ViewAssertions.doesNotExist())
        } else {
            // The optional checks below each resolve the view again through onView, so they run as
            // separate assertions after the display check.
            onView(matcher).check(ViewAssertions.matches(isDisplayed()))
            if (currentEnteredText != null) {
                onView(matcher).check(ViewAssertions.matches(withText(currentEnteredText)))
            }
            if (hintText != null) {
                onView(matcher).check(ViewAssertions.matches(withHint(hintText)))
            }
        }
    }

    /**
     * clearText runs before typeText, so the field ends up holding exactly textToEnter rather than
     * existing text with textToEnter appended.
     */
    fun enterTextIntoTextInput(textToEnter: String) {
        onView(CoreMatchers.allOf(
                withId(R.id.edit_text),
                isAssignableFrom(EditText::class.java)
        )).perform(clearText(), typeText(textToEnter))
    }

    /**
     * @param index the index of the radio button in the radio group to verify
     */
    @JvmOverloads
    fun assertRadioButtonAtIndexShows(index: Int, text: String, isSelected: Boolean? = null) {
        // The id alone does not single out one view here, so the matcher is narrowed with
        // NthMatchingViewMatcher and the given index before any check runs.
        val radioButtonMatcher = CoreMatchers.allOf(
                isDescendantOfA(withId(R.id.radio_group)),
                isAssignableFrom(RadioButton::class.java),
                withId(R.id.radio_button)
        )
        val view = onView(NthMatchingViewMatcher.nthMatchingView(index, radioButtonMatcher))
        // The three branches differ only in the extra checked matcher. A null isSelected verifies
        // display and text and leaves the checked state unchecked.
        if (isSelected == null) {
            view.check(ViewAssertions.matches(
                    CoreMatchers.allOf(
                            isDisplayed(),
                            withText(text)
                    )
            ))
        } else if (isSelected == true) {
            // Selection is checked through the checked state
            view.check(ViewAssertions.matches(
                    CoreMatchers.allOf(
                            isDisplayed(),
                            withText(text),
                            isChecked()
                    )
            ))
        } else if (isSelected == false) {
            view.check(ViewAssertions.matches(
                    CoreMatchers.allOf(
                            isDisplayed(),
                            withText(text),
                            CoreMatchers.not(isChecked())
                    )
            ))
        }
    }
}
