/*
 * Defines the two sides of a paged onboarding popup: a Presenter that receives lifecycle and
 * user-input events, and a View that the presenter drives. The presenter is given its view through
 * start. It then answers button, dot, option and swipe events by calling View setters for the
 * current page. To change page it calls performTransitionToNextScreen, and closePopupEntirely ends
 * the flow.
 */
package com.elrovex.dynamicMvpLibrary.views.onboarding.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public interface OnboardingV2Contract {

    /**
     * Gives the direction of a page change; the view slides the old page out one way and the new
     * page in from the other.
     */
    enum TransitionType {
        SCROLL_TO_NEXT_SCREEN,
        SCROLL_TO_PREVIOUS_SCREEN
    }

    interface Presenter {
        void start(@NonNull View view);
        void deviceBackButtonPressed();
        void multiSelectOptionSelected(int index);
        void infoButtonClicked();
        void bottomLeftPreviousButtonClicked();
        void bottomRightNextButtonClicked();
        void bottomDotClicked(int dotIndex);
        void swipeToNextPage();
        void swipeToPreviousPage();
    }

    interface View {

        void setTitle(@Nullable StringDescriptor stringDescriptor);
        void setMessage(@Nullable StringDescriptor stringDescriptor);
        void setBottomImageToFrescoUri(@Nullable String uri);
        void setBottomImage(@Nullable ImageDescriptor image);
        /**
         * The selected index gets a filled dot and every other index gets a blank one.
         */
        void setBottomDots(int selectedDotIndex, int dotCount);
        void setPreviousButton(@Nullable StringDescriptor textDescriptor, boolean enabled);
        void setNextButton(@Nullable StringDescriptor textDescriptor, boolean enabled);
        void setShowInfoButton(boolean show);
        void setMultiSelectOptions(@Nullable ArrayList<StringDescriptor> optionTitles, @Nullable ArrayList<ImageDescriptor> optionIcons, int selectedIndex);

        void performTransitionToNextScreen(TransitionType transitionType);

        void closePopupEntirely();
    }
}
