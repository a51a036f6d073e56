package com.elrovex.dynamicMvpLibrary.sharedTesting.uiTestEnvironments

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.action.ViewActions.click
import androidx.test.espresso.action.ViewActions.swipeLeft
import androidx.test.espresso.action.ViewActions.swipeRight
import androidx.test.espresso.assertion.ViewAssertions.doesNotExist
import androidx.test.espresso.assertion.ViewAssertions.matches
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.isChecked
import androidx.test.espresso.matcher.ViewMatchers.isDescendantOfA
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.isEnabled
import androidx.test.espresso.matcher.ViewMatchers.isSelected
import androidx.test.espresso.matcher.ViewMatchers.withId
import androidx.test.espresso.matcher.ViewMatchers.withText
import com.elrovex.dynamicMvpLibrary.R
import com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers.NthMatchingViewMatcher
import com.elrovex.dynamicMvpLibrary.sharedTesting.espresso.matchers.WithDrawableMatcher
import com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers.CountMatchingViewsHelper
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.CoreMatchers.allOf
import org.hamcrest.CoreMatchers.not
import org.hamcrest.Matcher

/**
 * A class holding helper methods for tests specific to the Onboarding V2 functionality/UI.
 */
object OnboardingV2Environment {

    /**
     * This method asserts if the onboarding pop up is visible or not.
     *
     * @param isShowing whether the onboarding pop up is currently shown for the current screen of
     * the tutorial
     */
    fun assertIsOnboardingPopupShowing(isShowing: Boolean) {

        // Not scoped to the content section, so this ID must match only one view or Espresso
        // reports an ambiguous match.
        val onboardingPopupMatcher = withId(R.id.onboarding_content_parent_layout)
        if (isShowing) {
            onView(onboardingPopupMatcher).check(matches(isDisplayed()))
        } else {
            // doesNotExist is used instead of not(isDisplayed()), so a popup that is present but
            // hidden fails this branch.
            onView(onboardingPopupMatcher).check(doesNotExist())
        }
    }

    /**
     * This method asserts information about the positive button for the onboarding popup.
     *
     * @param isDisplayed whether the positive button is visible
     * @param text an optional button text value, defaulted to null
     * @param isEnabled an optional button enabled state, defaulted to null
     */
    fun assertPositiveButtonShows(isDisplayed: Boolean, text: String? = null, isEnabled: Boolean? = null) {

        // Not scoped to the content section, unlike the title and text helpers, so the ID must
        // match only one view in the hierarchy.
        val positiveButton: ViewInteraction = onView(withId(R.id.positive_button_text))
        if (isDisplayed) {
            positiveButton.check(matches(isDisplayed()))
            // The text is checked only when given.
            text?.let { positiveButton.check(matches(withText(text))) }
            // A null isEnabled skips the enabled check entirely.
            if (isEnabled == true) {
                positiveButton.check(matches(isEnabled()))
            } else if (isEnabled == false) {
                positiveButton.check(matches(not(isEnabled())))
            }
        } else {
            // not(isDisplayed()) still requires the button to exist, so a button missing from the
            // hierarchy fails here.
            positiveButton.check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method asserts information about the title for the onboarding popup, i.e. its state of
     * being visible or not.
     *
     * @param text the expected title text, or null if the title should not be displayed
     */
    fun assertTitleShows(text: String?) {

        // Scoping to the displayed content section inside the displayed popup keeps a
        // title_text_view elsewhere from matching too.
        val titleMatcher = allOf(isInsideContentSectionOfOnboardingV2(), withId(R.id.title_text_view))

        if (text != null) {
            onView(titleMatcher).check(matches(allOf(isDisplayed(), withText(text))))
        } else {
            // With null text, the title must still exist in the hierarchy but not be displayed.
            onView(titleMatcher).check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method asserts information about the main text for the onboarding popup, i.e. its state
     * of being visible or not and if the text is visible to the user, the text itself.
     *
     * @param text the expected main text, or null if the main text should not be displayed
     */
    fun assertMainTextShows(text: String?) {

        val mainTextMatcher = allOf(isInsideContentSectionOfOnboardingV2(), withId(R.id.message_text_view))

        if (text != null) {
            onView(mainTextMatcher).check(matches(allOf(isDisplayed(), withText(text))))
        } else {
            // As for the title, a null text needs the view present but not displayed.
            onView(mainTextMatcher).check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method asserts if the bottom image for the onboarding popup has been set with the correct
     * image for the current tutorial page.
     *
     * @param drawableId the drawable ID expected for the bottom image
     */
    fun assertBottomImageShows(drawableId: Int?) {

        val bottomImageMatcher = allOf(isInsideContentSectionOfOnboardingV2(), withId(R.id.bottom_drawee_view))

        onView(bottomImageMatcher).check(matches(WithDrawableMatcher.withDrawable(drawableId)))
    }

    /**
     * This method asserts information about the right-hand next button in the bottom row of the
     * popup, i.e. whether it is shown or not.
     *
     * @param isShown whether the bottom right-hand navigation button is shown
     * @param text an optional button text value, defaulted to null
     * @param isEnabled an optional button enabled state, defaulted to null
     */
    fun assertBottomRightNextButtonShows(isShown: Boolean, text: String? = null, isEnabled: Boolean? = null) {

        // isAssignableFrom(TextView) narrows done_text_button matches to TextViews and their
        // subclasses.
        val bottomRightIconButtonMatcher = allOf(withId(R.id.done_text_button), isAssignableFrom(TextView::class.java))
        if (isShown) {

            onView(bottomRightIconButtonMatcher).check(matches(isDisplayed()))
            text?.let { onView(bottomRightIconButtonMatcher).check(matches(withText(text))) }
            if (isEnabled == true) {
                onView(bottomRightIconButtonMatcher).check(matches(isEnabled()))
            } else if (isEnabled == false) {
                onView(bottomRightIconButtonMatcher).check(matches(not(isEnabled())))
            }
        } else {
            // Fails if the button is absent from the hierarchy rather than merely hidden.
            onView(bottomRightIconButtonMatcher).check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method clicks the right-hand next button in the bottom row of the pop up.
     * It performs a click motion, using Espresso, on the bottom right text button.
     */
    fun clickBottomRightNextButton() {

        // Same matcher as assertBottomRightNextButtonShows, so assertion and click target the same
        // view.
        val bottomRightIconButtonMatcher = allOf(withId(R.id.done_text_button), isAssignableFrom(TextView::class.java))
        onView(bottomRightIconButtonMatcher).perform(click())
    }

    /**
     * This method asserts information about the left-hand button in the bottom row of the popup
     * which can be used for navigation to the previous tutorial page, i.e. if the button is currently
     * shown or not.
     *
     * @param isShown whether the bottom left-hand navigation button is shown
     * @param text an optional button text value, defaulted to null
     * @param isEnabled an optional button enabled state, defaulted to null
     */
    fun assertBottomLeftPreviousButtonShows(isShown: Boolean, text: String? = null, isEnabled: Boolean? = null) {

        val previousButtonTextMatcher = allOf(withId(R.id.previous_text_view), isAssignableFrom(TextView::class.java))
        if (isShown) {

            onView(previousButtonTextMatcher).check(matches(isDisplayed()))
            text?.let { onView(previousButtonTextMatcher).check(matches(withText(text))) }
            if (isEnabled == true) {
                onView(previousButtonTextMatcher).check(matches(isEnabled()))
            } else if (isEnabled == false){
                onView(previousButtonTextMatcher).check(matches(not(isEnabled())))
            }
        } else {
            onView(previousButtonTextMatcher).check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method clicks the left-hand navigation button in the bottom row of the pop up.
     * It performs a click motion, using Espresso, on the bottom left text button.
     */
    fun clickBottomLeftPreviousButton() {

        // Same matcher as assertBottomLeftPreviousButtonShows, so assertion and click target the
        // same view.
        val bottomLeftIconButtonMatcher = allOf(withId(R.id.previous_text_view), isAssignableFrom(TextView::class.java))
        onView(bottomLeftIconButtonMatcher).perform(click())
    }

    /**
     * This method asserts information about the info button for the onboarding popup, whether it is
     * visible or not.
     *
     * @param isShowing whether info button should be visible or not
     */
    fun assertTopRightInfoButtonShowing(isShowing: Boolean) {

        val infoViewMatch = allOf(withId(R.id.info_button), isInsideContentSectionOfOnboardingV2())
        if (isShowing) {
            onView(infoViewMatch).check(matches(isDisplayed()))
        } else {
            // not(isDisplayed()) needs the info button to exist in the content section, so a
            // missing button fails here.
            onView(infoViewMatch).check(matches(not(isDisplayed())))
        }
    }

    /**
     * This method clicks the info button for the onboarding popup. It performs a click motion,
     * using Espresso, on the top right info icon.
     */
    fun clickTopRightInfoButton() {
        onView(allOf(withId(R.id.info_button), isInsideContentSectionOfOnboardingV2())).perform(click())
    }

    /**
     * This method asserts information about one of the radio buttons shown at a particular index
     * for the onboarding popup. It does not assert whether the button is enabled or not. It only
     * finds a matching view with a particular text value.
     *
     * @param index specifies the index of the radio button to assert against
     * @param text the text shown for a particular radio button
     * @param isSelected an optional boolean value, defaulted to null
     */
    fun assertRadioButtonAtIndexShows(index: Int, text: String, isSelected: Boolean? = null) {

        // isDisplayed is part of the base matcher, so index counts only displayed radio buttons
        // inside the content section, and index 0 is the first one.
        val baseRadioButtonMatch = allOf(isInsideContentSectionOfOnboardingV2(), isAssignableFrom(RadioButton::class.java), isDisplayed(), withId(R.id.radio_button))
        val radioButtonAtIndexMatch = NthMatchingViewMatcher.nthMatchingView(index, baseRadioButtonMatch)

        // The three branches cover every value of isSelected. Null checks only display and text.
        if (isSelected == null) {
            onView(radioButtonAtIndexMatch).check(matches(allOf(isDisplayed(), withText(text))))
        } else if (isSelected == true) {
            onView(radioButtonAtIndexMatch).check(matches(allOf(isDisplayed(), withText(text), isChecked())))
        } else if (isSelected == false) {
            onView(radioButtonAtIndexMatch).check(matches(allOf(isDisplayed(), withText(text), not(isChecked()))))
        }
    }

    /**
     * This method asserts the number of radio buttons for the onboarding popup. It does not
     * assert whether the buttons are enabled or not, it only counts the number of matching
     * radio button views.
     *
     * @param totalNumber the number of radio buttons expected to be shown
     */
    fun assertTotalNumberOfRadioButtonsIs(totalNumber: Int) {

        val baseRadioButtonMatch = allOf(isInsideContentSectionOfOnboardingV2(), isAssignableFrom(RadioButton::class.java), isDisplayed(), withId(R.id.radio_button))

        onView(baseRadioButtonMatch).perform()
        // The count is taken from the whole hierarchy's root and includes only VISIBLE views
        // matching baseRadioButtonMatch, compared exactly with totalNumber.
        CountMatchingViewsHelper.assertNumberOfMatchingViewsIs(`is`<Int>(totalNumber), baseRadioButtonMatch)
    }

    /**
     * This method performs a swipe motion to the left on the onboarding pop up. This is used for
     * navigating the pop up to the next page.
     * It performs a swipe motion, using Espresso, on the content part of the layout.
     */
    fun swipeToNextScreen() {

        // isDisplayed picks the shown content_frame_layout, so a hidden layout with the same ID is
        // not swiped.
        val contentLayout = allOf(isDisplayed(), withId(R.id.content_frame_layout))
        onView(contentLayout).perform(swipeLeft())
    }

    /**
     * This method performs a swipe motion to the right on the onboarding pop up. This is used for
     * navigating the pop up to the previous page.
     * It performs a swipe motion, using Espresso, on the content part of the layout.
     */
    fun swipeToPreviousScreen() {

        val contentLayout = allOf(isDisplayed(), withId(R.id.content_frame_layout))
        onView(contentLayout).perform(swipeRight())
    }

    /**
     * This method forms the base for many of the above methods. It ensures that the assertions in
     * the test check the property of a particular onboarding UI element which is shown and located
     * inside the content section of the onboarding UI section.
     *
     * @return Matcher<View> a view matcher instance
     **/
    private fun isInsideContentSectionOfOnboardingV2(): Matcher<View> {

        // Both ancestors must be displayed, and requiring both means a content_frame_layout
        // outside the onboarding popup does not qualify.
        val contentViewMatcher = allOf(isDisplayed(), withId(R.id.content_frame_layout))
        val onboardingPopupMatcher = allOf(isDisplayed(), withId(R.id.onboarding_content_parent_layout))
        return allOf(isDescendantOfA(contentViewMatcher), isDescendantOfA(onboardingPopupMatcher))
    }
}
