package com.elrovex.dynamicMvpLibrary.views.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.view.GestureDetectorCompat;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutInnerBinding;
import com.elrovex.dynamicMvpLibrary.databinding.ViewOnboardingLayoutOuterBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

/**
 * Full-screen paging popup. dismiss() is overridden so that the back key steps back one page.
 */
public class OnboardingPopupWindow extends PopupWindow {

    private ViewOnboardingLayoutOuterBinding binding;
    /**
     * One binding per page, all inflated up front. Their roots are added to and removed from
     * frameLayout as pages change.
     */
    private ViewOnboardingLayoutInnerBinding[] pagesBinding;

    private OnboardingPopupDataProvider onboardingPopupDataProvider;
    private OnboardingClosedListener closedListener;
    private StringDescriptor closePopupText;

    private int currentPageIndex = 0;
    /**
     * Blocks new page changes while a slide is running, so two transitions never overlap.
     */
    private boolean isAnimating = false;
    /**
     * Set once the closing fade has started, so further done taps are ignored.
     */
    private boolean isClosing = false;

    private static final int ANIMATION_FADEIN_DURATION_MS = 350;
    private static final int ANIMATION_FADEOUT_DURATION_MS = 250;
    private static final int ANIMATION_PAGE_SLIDE_DURATION_MS = 350;

    public interface OnboardingClosedListener {
        void closedByBackButton();
        void closedByCompleteButton();
    }

    /**
     * Requires at least one page, since page 0 is added at the end. getViewForPage is called for
     * every page here, not lazily.
     */
    public OnboardingPopupWindow(Context context, OnboardingPopupDataProvider onboardingPopupDataProvider, OnboardingClosedListener closedListener, StringDescriptor closePopupText) {
        // keep references
        this.onboardingPopupDataProvider = onboardingPopupDataProvider;
        this.closedListener = closedListener;
        this.closePopupText = closePopupText;

        // inflate and set the layouts
        binding = ViewOnboardingLayoutOuterBinding.inflate(LayoutInflater.from(context));
        pagesBinding = new ViewOnboardingLayoutInnerBinding[onboardingPopupDataProvider.getNumberOfPages()];
        for(int i = 0; i < onboardingPopupDataProvider.getNumberOfPages(); i++) {
            pagesBinding[i] = ViewOnboardingLayoutInnerBinding.inflate(LayoutInflater.from(context), binding.frameLayout, false);
            pagesBinding[i].doneTextButton.setText(closePopupText.evaluate(context));
            setupInnerBindingWithPageIndex(context, pagesBinding[i], i);
        }

        // animate the onboarding popup appearing
        binding.getRoot().setAlpha(0);
        binding.getRoot().animate().alpha(1f).setDuration(ANIMATION_FADEIN_DURATION_MS);

        // settings
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // make focusable
        setFocusable(true);
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);

        // setup swipe listeners
        setupSwipeListeners(context);

        // add first page
        binding.frameLayout.addView(pagesBinding[0].getRoot());
    }

    // this method is reused for each page
    private void setupInnerBindingWithPageIndex(Context context, ViewOnboardingLayoutInnerBinding binding, int pageIndex) {
        // setup the bottom page dots (not added when there's only one page)
        if (onboardingPopupDataProvider.getNumberOfPages() > 1) {
            for(int i = 0; i < onboardingPopupDataProvider.getNumberOfPages(); i++) {
                ImageView solidDotOrInterior = new ImageView(new ContextThemeWrapper(context, R.style.OnboardingDot), null, R.style.OnboardingDot);
                solidDotOrInterior.setLayoutParams(new LinearLayout.LayoutParams(UtilsHelper.dpToPx(context, 24), UtilsHelper.dpToPx(context, 24)));
                solidDotOrInterior.setImageResource(pageIndex == i ? R.drawable.solid_dot_dark : R.drawable.blank_dot_dark);
                final int pageNumber = i;
                solidDotOrInterior.setOnClickListener(view -> onBottomPageDotClicked(pageNumber));
                binding.dotsHorizontalLinearLayout.addView(solidDotOrInterior);
            }
        }

        // show/hide the next/previous/done buttons
        binding.previousArrowButton.setVisibility(pageIndex > 0 ? View.VISIBLE : View.GONE);
        binding.nextArrowButton.setVisibility(pageIndex < onboardingPopupDataProvider.getNumberOfPages() - 1 ? View.VISIBLE : View.GONE);
        binding.doneTextButton.setVisibility(pageIndex == onboardingPopupDataProvider.getNumberOfPages() - 1 ? View.VISIBLE : View.GONE);

        // register buttons onClick methods
        binding.previousArrowButton.setOnClickListener(view -> onPreviousButtonClicked(view));
        binding.nextArrowButton.setOnClickListener(view -> onNextButtonClicked(view));
        binding.doneTextButton.setOnClickListener(view -> onCloseButtonClicked(view));

        // add content view
        binding.contentFrameLayout.addView(onboardingPopupDataProvider.getViewForPage(context, binding.contentFrameLayout, pageIndex));
    }

    public void setOnOnboardingClosedListener(OnboardingClosedListener closedListener) {
        this.closedListener = closedListener;
    }

    /**
     * Any dismiss() call, not only the back key, goes through these rules. On the first page, if
     * the provider disallows closing, the call is ignored. The listener is notified before the
     * window goes.
     */
    public void dismiss() {
        if (currentPageIndex > 0) {
            // if not on the first page, then just go to the previous page
            animateChangeToPageIndex(currentPageIndex - 1);
        } else if (onboardingPopupDataProvider.isCloseableByPressingBack()) {
            // the popup can be closed with the back button - send the closedByBackButton event to the listener
            if (closedListener != null) {
                closedListener.closedByBackButton();
            }
            super.dismiss();
        }
    }

    public void onPreviousButtonClicked(View view) {
        animateChangeToPageIndex(currentPageIndex - 1);
    }

    public void onNextButtonClicked(View view) {
        animateChangeToPageIndex(currentPageIndex + 1);
    }

    public void onBottomPageDotClicked(int pageIndex) {
        animateChangeToPageIndex(pageIndex);
    }

    /**
     * A second tap while the fade is running is ignored, so the close callback fires once.
     */
    public void onCloseButtonClicked(View view) {
        if (isClosing) {
            return;
        }
        isClosing = true;
        // animate the fadeout. the event must be sent after, and the dismiss() method can't
        // be called until the animation is finished
        binding.getRoot().animate().alpha(0).setDuration(ANIMATION_FADEOUT_DURATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // send the closed event to this listener
                if (closedListener != null) {
                    closedListener.closedByCompleteButton();
                }
                // call super.dismiss() because we're overriding the dismiss()
                // method above in this class
                OnboardingPopupWindow.super.dismiss();
            }
        });
    }

    // swipe listeners for flinging between pages left and right
    private void setupSwipeListeners(Context context) {
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener()
        {
            public boolean onDown(MotionEvent event) {
                // Returning true is needed so the detector keeps receiving the gesture. Otherwise
                // onFling would never be called.
                return true;
            }
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                // cancel if the user is swiping up or down
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    // Vertical swipes are still consumed, but they change nothing.
                    return true;
                }
                // Swiping left (negative velocity) moves forward. Out-of-range targets at either
                // end are rejected in animateChangeToPageIndex.
                if (velocityX < 0) {
                    animateChangeToPageIndex(currentPageIndex + 1);
                } else if (velocityX > 0) {
                    animateChangeToPageIndex(currentPageIndex - 1);
                }
                return true;
            }
        };

        final GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(context, simpleOnGestureListener);

        binding.getRoot().setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetectorCompat.onTouchEvent(event);
            }
        });
    }

    /**
     * Ignores out-of-range indices, the current page, and calls made during a slide.
     * currentPageIndex changes only when the outgoing slide ends.
     */
    private void animateChangeToPageIndex(int newPageIndex) {
        // check if animation is already in progress, or if page index is invalid
        if (newPageIndex > onboardingPopupDataProvider.getNumberOfPages() - 1 || newPageIndex < 0 || newPageIndex == currentPageIndex || isAnimating) {
            return;
        }

        // block input from animating
        isAnimating = true;

        boolean pageSlidesLeft = newPageIndex > currentPageIndex;
        // One full screen width, so each page starts and ends completely off-screen.
        int animationDistance = binding.getRoot().getResources().getDisplayMetrics().widthPixels;

        // animate the old view sliding out to the side
        pagesBinding[currentPageIndex].getRoot()
            .animate()
            .translationX((pageSlidesLeft ? -1 : 1) * animationDistance)
            .setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // currentPageIndex still refers to the outgoing page here, because it is
                    // reassigned on the next line.
                    if (pagesBinding[currentPageIndex].getRoot().getParent() == binding.frameLayout) {
                        binding.frameLayout.removeView(pagesBinding[currentPageIndex].getRoot());
                    }
                    currentPageIndex = newPageIndex;

                    // unblock input
                    isAnimating = false;
                }
            });

        // add the view for the destination page
        if (pagesBinding[newPageIndex].getRoot().getParent() == null) {
            binding.frameLayout.addView(pagesBinding[newPageIndex].getRoot());
        }

        // put the new view offscreen on the other side
        pagesBinding[newPageIndex].getRoot().setTranslationX((pageSlidesLeft ? 1 : -1) * animationDistance);

        // animate view sliding in
        pagesBinding[newPageIndex].getRoot().animate().translationX(0).setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS).setListener(null);
    }
}
