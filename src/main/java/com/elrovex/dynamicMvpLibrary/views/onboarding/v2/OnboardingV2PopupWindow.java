/*
 * Shows a full-screen, transparent, focusable popup that renders the onboarding pages of
 * OnboardingV2Contract and forwards clicks, option choices and horizontal swipes to the presenter.
 * Two page bindings take turns: one is visible and receives every setter call, while the other
 * waits to be used for the next page. performTransitionToNextScreen swaps the two, inflates fresh
 * inner contents into the incoming page and slides both pages sideways. The shared isAnimating
 * flag makes input, dismissal and further transitions do nothing until the outgoing slide ends.
 * The presenter starts only after the window is shown, and only closePopupEntirely really closes
 * it.
 */
package com.elrovex.dynamicMvpLibrary.views.onboarding.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingInnerContentsBinding;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutIndividualScreenBinding;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutOuterBinding;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogIndividualMultiSelectOptionBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.util.ArrayList;

public class OnboardingV2PopupWindow extends PopupWindow implements OnboardingV2Contract.View {

    /**
     * Used to evaluate descriptors, inflate bindings and convert dp to pixels.
     */
    private Context context;
    private OnboardingV2Contract.Presenter presenter;

    /**
     * Its root is the popup content, and its frameLayout hosts the page bindings.
     */
    private ViewOnboardingLayoutOuterBinding outerBinding;

    /**
     * The page that all setters write to; it changes on each transition.
     */
    private ViewOnboardingLayoutIndividualScreenBinding currentlyShownIndividualScreenBinding;
    /**
     * Title, message, image, info button and option list of the current page; it is replaced by a
     * fresh inflation on each transition.
     */
    private ViewOnboardingInnerContentsBinding currentInnerContentsBinding;

    /**
     * The spare page, reused as the incoming page on the next transition and detached from
     * frameLayout once it has slid out.
     */
    private ViewOnboardingLayoutIndividualScreenBinding offScreenIndividualScreenBinding;

    /**
     * True from the start of a page slide until the outgoing page's animation ends; while true,
     * every listener here ignores input.
     */
    private boolean isAnimating = false;

    /**
     * Option icons are scaled to this width, and their height follows the icon's aspect ratio.
     */
    private static final float DRAWABLE_SIZE_DP = 36f;
    private static final float DRAWABLE_PADDING_DP = 16f;
    /**
     * The outgoing and incoming pages slide for the same duration, so the outgoing slide's end
     * marks the end of the whole transition.
     */
    private static final int ANIMATION_PAGE_SLIDE_DURATION_MS = 350;
    private static final int ANIMATION_FADEIN_DURATION_MS = 350;
    private static final int ANIMATION_FADEOUT_DURATION_MS = 250;




    public OnboardingV2PopupWindow(Context context, OnboardingV2Contract.Presenter presenter) {
        super();

        this.context = context;
        this.presenter = presenter;

        // Fresco must be initialized before drawee views are inflated or controller builders are
        // requested, so it is done once with the application context.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }

        outerBinding = ViewOnboardingLayoutOuterBinding.inflate(LayoutInflater.from(context));

        // Both pages are inflated against frameLayout so they get its layout params, but only the
        // current page is attached, at the end of construction.
        currentlyShownIndividualScreenBinding = ViewOnboardingLayoutIndividualScreenBinding.inflate(LayoutInflater.from(context), outerBinding.frameLayout, false);
        offScreenIndividualScreenBinding = ViewOnboardingLayoutIndividualScreenBinding.inflate(LayoutInflater.from(context), outerBinding.frameLayout, false);
        // Clears the page's content slot so that only the inflated inner contents live in it.
        currentlyShownIndividualScreenBinding.contentFrameLayout.removeAllViews();
        setupInnerViewToDefaultState(currentlyShownIndividualScreenBinding);
        currentInnerContentsBinding = ViewOnboardingInnerContentsBinding.inflate(LayoutInflater.from(context), currentlyShownIndividualScreenBinding.contentFrameLayout, true);

        // The whole popup fades in from fully transparent over the fade-in duration.
        outerBinding.getRoot().setAlpha(0f);
        outerBinding.getRoot().animate().alpha(1f).setDuration(ANIMATION_FADEIN_DURATION_MS);

        setContentView(outerBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A focusable popup receives key events, which the window turns into dismiss calls on a
        // back press.
        setFocusable(true);

        outerBinding.getRoot().setFocusable(true);
        outerBinding.getRoot().setFocusableInTouchMode(true);

        // Must run after outerBinding exists, because the touch listener goes on its root.
        setupSwipeListeners(context);

        outerBinding.frameLayout.addView(currentlyShownIndividualScreenBinding.getRoot());
    }

    /**
     * The presenter starts only once the window is on screen, so its first setter calls fill views
     * that are already showing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        this.presenter.start(this);
    }

    /**
     * The window calls dismiss itself on a back press or an outside touch. The request goes to the
     * presenter as a back press, or is dropped during a slide, and the window stays open until
     * closePopupEntirely.
     */
    @Override
    public void dismiss() {
        if (!isAnimating) {
            this.presenter.deviceBackButtonPressed();
        }
    }

    private void setupSwipeListeners(Context context) {

        // Gesture detector / swipe listener code.
        class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

            /**
             * Claiming the down event lets the detector keep receiving the rest of the gesture;
             * without it no fling would be reported.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            /**
             * Flings are always consumed. Mostly vertical ones do nothing. For horizontal ones, a
             * negative velocityX (finger moving left) asks for the next page and a positive one
             * for the previous page. Exactly zero, or any fling during a slide, does nothing.
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    // Detected vertical fling
                    result = true;
                } else {
                    result = true;
                    if (isAnimating) {
                        return result;
                    }
                    if (velocityX < 0) {
                        presenter.swipeToNextPage();
                    } else if (velocityX > 0) {
                        presenter.swipeToPreviousPage();
                    }
                }

                return result;
            }
        }

        final GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(context, new MyGestureListener());
        // The detector's result decides whether the root consumes each touch event.
        outerBinding.getRoot().setOnTouchListener((v, event) -> {
            return gestureDetectorCompat.onTouchEvent(event);
        });
    }



    //////////////////////////////////
    // OnboardingV2Contract.View Overrides
    //////////////////////////////////

    @Override
    public void setTitle(@Nullable StringDescriptor stringDescriptor) {
        // A null descriptor or empty evaluated text hides the title rather than leaving an empty
        // gap.
        String text = stringDescriptor == null ? null : stringDescriptor.evaluate(context);
        if (text == null || text.isEmpty()) {
            currentInnerContentsBinding.titleTextView.setVisibility(View.GONE);
            return;
        }
        currentInnerContentsBinding.titleTextView.setVisibility(View.VISIBLE);
        currentInnerContentsBinding.titleTextView.setText(text);
    }

    @Override
    public void setMessage(@Nullable StringDescriptor stringDescriptor) {
        String text = stringDescriptor == null ? null : stringDescriptor.evaluate(context);
        if (text == null || text.isEmpty()) {
            currentInnerContentsBinding.messageTextView.setVisibility(View.GONE);
            return;
        }
        currentInnerContentsBinding.messageTextView.setVisibility(View.VISIBLE);
        currentInnerContentsBinding.messageTextView.setText(text);
    }

    @Override
    public void setBottomImageToFrescoUri(@Nullable String uri) {
        // Only null hides the image; any other string, even an empty one, is parsed as a URI and
        // shown.
        if (uri == null) {
            currentInnerContentsBinding.bottomDraweeView.setVisibility(View.GONE);
            return;
        }
        currentInnerContentsBinding.bottomDraweeView.setVisibility(View.VISIBLE);
        // Auto-play starts animated images such as GIFs as soon as they load.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(uri))
                .setAutoPlayAnimations(true)
                .build();
        currentInnerContentsBinding.bottomDraweeView.setController(controller);
    }

    @Override
    public void setBottomImage(@Nullable ImageDescriptor image) {
        Drawable drawable = image == null ? null : image.evaluate(context);
        if (drawable == null) {
            currentInnerContentsBinding.bottomDraweeView.setVisibility(View.GONE);
        } else {
            currentInnerContentsBinding.bottomDraweeView.setVisibility(View.VISIBLE);
            currentInnerContentsBinding.bottomDraweeView.setImageDrawable(drawable);
        }
        // The divider shows only when both the option list and the image are visible.
        // setMultiSelectOptions recomputes it too, so whichever of the two runs last decides the
        // final state.
        currentInnerContentsBinding.imageMultiSelectGradientDivider.setVisibility(
                currentInnerContentsBinding.radioButtonsLinearLayout.getVisibility() == View.VISIBLE &&
                        currentInnerContentsBinding.bottomDraweeView.getVisibility() == View.VISIBLE
                                ? View.VISIBLE
                                : View.GONE
        );
    }

    @Override
    public void setBottomDots(int selectedDotIndex, int dotCount) {
        // The dot row is rebuilt on every call. A count of 0 leaves it empty, and an index outside
        // 0..count-1 leaves every dot blank; for example, (1, 3) gives blank, filled, blank.
        currentlyShownIndividualScreenBinding.dotsHorizontalLinearLayout.removeAllViews();
        for (int i = 0; i < dotCount; i++) {
            // The OnboardingDot style is applied both as a theme wrapper and as the default style
            // resource.
            ImageView dotImage = new ImageView(new ContextThemeWrapper(this.context, R.style.OnboardingDot), null, R.style.OnboardingDot);
            final int dotIndex = i;
            // Fixed 24dp dot size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UtilsHelper.dpToPx(context, 24), UtilsHelper.dpToPx(context, 24));
            dotImage.setLayoutParams(params);
            dotImage.setImageResource(selectedDotIndex == dotIndex ? R.drawable.solid_dot_dark : R.drawable.blank_dot_dark);
            dotImage.setOnClickListener(v -> {
                if (isAnimating) {
                    return;
                }
                presenter.bottomDotClicked(dotIndex);
            });
            currentlyShownIndividualScreenBinding.dotsHorizontalLinearLayout.addView(dotImage);
        }
    }

    @Override
    public void setPreviousButton(@Nullable StringDescriptor stringDescriptor, boolean isNavigationEnabled) {
        boolean hasText = true;
        String text = stringDescriptor == null ? null : stringDescriptor.evaluate(context);
        if (text == null || text.isEmpty()) {
            hasText = false;
        }

        // The arrow form is always hidden. The text button shows only for non-empty text, and the
        // enabled flag is applied even when the button is hidden.
        currentlyShownIndividualScreenBinding.previousArrowButton.setVisibility(View.GONE);
        if (!hasText) {
            currentlyShownIndividualScreenBinding.previousTextView.setVisibility(View.GONE);
        } else {
            currentlyShownIndividualScreenBinding.previousTextView.setVisibility(View.VISIBLE);
            currentlyShownIndividualScreenBinding.previousTextView.setText(text);
        }
        currentlyShownIndividualScreenBinding.previousTextView.setEnabled(isNavigationEnabled);
    }

    @Override
    public void setNextButton(@Nullable StringDescriptor stringDescriptor, boolean isNavigationEnabled) {
        boolean hasText = true;
        String text = stringDescriptor == null ? null : stringDescriptor.evaluate(context);
        if (text == null || text.isEmpty()) {
            hasText = false;
        }

        // Same rules as the previous button: no arrow, text only when non-empty, enabled flag
        // always applied.
        currentlyShownIndividualScreenBinding.nextArrowButton.setVisibility(View.GONE);
        if (!hasText) {
            currentlyShownIndividualScreenBinding.doneTextButton.setVisibility(View.GONE);
        } else {
            currentlyShownIndividualScreenBinding.doneTextButton.setVisibility(View.VISIBLE);
            currentlyShownIndividualScreenBinding.doneTextButton.setText(text);
        }
        currentlyShownIndividualScreenBinding.doneTextButton.setEnabled(isNavigationEnabled);
    }

    @Override
    public void setShowInfoButton(boolean showInfo) {
        if (showInfo) {
            currentInnerContentsBinding.infoButton.setVisibility(View.VISIBLE);
            // The click listener exists only while the button is shown, and it is removed when the
            // button is hidden.
            currentInnerContentsBinding.infoButton.setOnClickListener(v -> {
                if (isAnimating) {
                    return;
                }
                presenter.infoButtonClicked();
            });
        } else {
            currentInnerContentsBinding.infoButton.setVisibility(View.GONE);
            currentInnerContentsBinding.infoButton.setOnClickListener(null);
        }
    }

    @Override
    public void setMultiSelectOptions(@Nullable ArrayList<StringDescriptor> optionTitles, @Nullable ArrayList<ImageDescriptor> optionIcons, int selectedIndex) {
        // The list is cleared and made visible even when there are no titles, so a null or empty
        // list leaves a visible but empty container.
        currentInnerContentsBinding.radioButtonsLinearLayout.removeAllViews();
        currentInnerContentsBinding.radioButtonsLinearLayout.setVisibility(View.VISIBLE);
        int i = 0;

        ArrayList<ViewWhiteAlertDialogIndividualMultiSelectOptionBinding> radioButtonBindings = new ArrayList<>();

        for (StringDescriptor sd : optionTitles == null ? new ArrayList<StringDescriptor>() : optionTitles) {
            String option = sd.evaluate(context);
            final ViewWhiteAlertDialogIndividualMultiSelectOptionBinding binding = ViewWhiteAlertDialogIndividualMultiSelectOptionBinding.inflate(LayoutInflater.from(context), currentInnerContentsBinding.radioButtonsLinearLayout, true);
            binding.radioButton.setText(option);
            if (optionIcons != null) {
                // Icons are read by the same index as titles. Width is fixed at 36dp and height
                // keeps the aspect ratio; at 3x density 108px wide, a 48x96 icon gets 108*96/48 =
                // 216px.
                Drawable icon = optionIcons.get(i).evaluate(context);
                icon.setBounds(0, 0, UtilsHelper.dpToPx(context, DRAWABLE_SIZE_DP),
                        (int) ((float) UtilsHelper.dpToPx(context, DRAWABLE_SIZE_DP) * icon.getIntrinsicHeight() / icon.getIntrinsicWidth()));
                binding.radioButton.setCompoundDrawables(icon, null, null, null);
                binding.radioButton.setCompoundDrawablePadding(UtilsHelper.dpToPx(context, DRAWABLE_PADDING_DP));
            }
            final int finalI = i;
            // Each option lives in its own inflated binding, so radio behaviour comes from
            // unchecking the others by hand. Those unchecks re-enter this listener with false and
            // do nothing. Because the listener is set before the initial check, preselecting
            // selectedIndex also reports that index to the presenter.
            binding.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (isAnimating) {
                        return;
                    }
                    presenter.multiSelectOptionSelected(finalI);
                    for (ViewWhiteAlertDialogIndividualMultiSelectOptionBinding otherBtns : radioButtonBindings) {
                        if (buttonView == otherBtns.radioButton) {
                            continue;
                        }
                        otherBtns.radioButton.setChecked(false);
                    }
                }
            });
            if (i == selectedIndex) {
                binding.radioButton.setChecked(true);
            }
            radioButtonBindings.add(binding);
            i++;
        }
        currentInnerContentsBinding.imageMultiSelectGradientDivider.setVisibility(
                currentInnerContentsBinding.radioButtonsLinearLayout.getVisibility() != View.VISIBLE ||
                        currentInnerContentsBinding.bottomDraweeView.getVisibility() != View.VISIBLE
                        ? View.GONE
                        : View.VISIBLE);
    }

    @Override
    public void performTransitionToNextScreen(OnboardingV2Contract.TransitionType transitionType) {
        // A second transition requested during a slide is dropped, not queued.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        // For the next page, the old page leaves to the left (-1) and the new page enters from the
        // right (+1); for the previous page, the directions swap.
        float fadeOutDirection = transitionType == OnboardingV2Contract.TransitionType.SCROLL_TO_NEXT_SCREEN ? -1f : 1f;
        float fadeInFromDirection = transitionType == OnboardingV2Contract.TransitionType.SCROLL_TO_NEXT_SCREEN ? 1f : -1f;

        // The slide distance is the full display width; at 1080px wide, going to the next page
        // moves the old page to -1080 and brings the new one in from 1080.
        int pageWidth = outerBinding.getRoot().getResources().getDisplayMetrics().widthPixels;

        final ViewOnboardingLayoutIndividualScreenBinding animateOutBinding = currentlyShownIndividualScreenBinding;
        final ViewOnboardingLayoutIndividualScreenBinding animateInBinding = offScreenIndividualScreenBinding;

        // The two pages are swapped before animating, so setter calls made after this returns fill
        // the incoming page while it slides in.
        currentlyShownIndividualScreenBinding = animateInBinding;
        offScreenIndividualScreenBinding = animateOutBinding;
        currentlyShownIndividualScreenBinding.contentFrameLayout.removeAllViews();
        this.currentInnerContentsBinding = ViewOnboardingInnerContentsBinding.inflate(LayoutInflater.from(context), currentlyShownIndividualScreenBinding.contentFrameLayout, true);
        // Resets the incoming page's navigation controls and dots, so nothing from the page it
        // showed last time remains.
        setupInnerViewToDefaultState(currentlyShownIndividualScreenBinding);

        animateOutBinding.getRoot().clearAnimation();
        animateOutBinding.getRoot().animate()
                .translationX(pageWidth * fadeOutDirection)
                .setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS)
                .setListener(new AnimatorListenerAdapter() {
                    // Only the outgoing page's end clears isAnimating. The page is detached only
                    // if it is still in frameLayout, and it keeps its off-page translation until
                    // it is next brought in.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateOutBinding.getRoot().clearAnimation();
                        if (animateOutBinding.getRoot().getParent() == outerBinding.frameLayout) {
                            outerBinding.frameLayout.removeView(animateOutBinding.getRoot());
                        }
                        isAnimating = false;
                    }
                });

        // On the first transition the spare page was never attached, and on later transitions it
        // was detached when it slid out, so it is added back here.
        if (animateInBinding.getRoot().getParent() == null) {
            outerBinding.frameLayout.addView(animateInBinding.getRoot());
        }
        animateInBinding.getRoot().clearAnimation();
        animateInBinding.getRoot().setTranslationX(fadeInFromDirection*pageWidth);
        // Each view reuses its property animator, and the listener persists on it. Setting the
        // listener to null stops the end handler from this page's last outgoing slide from
        // detaching it now.
        animateInBinding.getRoot().animate()
                .translationX(0f)
                .setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS)
                .setListener(null);
    }

    /**
     * Calls the window's own dismiss, bypassing the override above, which only reports a back
     * press.
     */
    @Override
    public void closePopupEntirely() {
        super.dismiss();
    }

    /**
     * Hides every navigation control and clears the dots until the presenter sets them for this
     * page. Both previous controls lead to the same presenter call, as do both next controls, and
     * all of them ignore clicks during a slide.
     */
    private void setupInnerViewToDefaultState(ViewOnboardingLayoutIndividualScreenBinding innerBinding) {
        innerBinding.previousTextView.setVisibility(View.GONE);
        innerBinding.previousArrowButton.setVisibility(View.GONE);
        innerBinding.nextArrowButton.setVisibility(View.GONE);
        innerBinding.doneTextButton.setVisibility(View.GONE);
        innerBinding.dotsHorizontalLinearLayout.removeAllViews();

        innerBinding.previousTextView.setOnClickListener(v -> {
            if (isAnimating) {
                return;
            }
            presenter.bottomLeftPreviousButtonClicked();
        });
        innerBinding.previousArrowButton.setOnClickListener(v -> {
            if (isAnimating) {
                return;
            }
            presenter.bottomLeftPreviousButtonClicked();
        });
        innerBinding.doneTextButton.setOnClickListener(v -> {
            if (isAnimating) {
                return;
            }
            presenter.bottomRightNextButtonClicked();
        });
        innerBinding.nextArrowButton.setOnClickListener(v -> {
            if (isAnimating) {
                return;
            }
            presenter.bottomRightNextButtonClicked();
        });
    }
}
