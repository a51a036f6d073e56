/*
 * Builds a transparent-background dialog listing text options, each with an optional icon, where
 * checking one option unchecks the rest and records its index. Setters for the title, image,
 * positive button and info button show or hide parts of one inflated layout, and most return the
 * instance for chaining. The caller fills the options with setRadioButtonOptions, calls show, and
 * reads getCurrentSelectedOptionIndex from a button callback, since the field keeps its value
 * after dismissal. When the starting index is negative, the positive button stays disabled until
 * some option is checked. setScrollButton wires a scroll-to-bottom button whose visibility is
 * recomputed after layout passes and scroll changes.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogIndividualMultiSelectOptionBinding;
import com.elrovex.dynamicMvpLibrary.databinding.ViewWhiteAlertDialogWithMultiSelectOptionsBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;

import java.util.ArrayList;

public class WhiteAlertDialogWithMultiSelectOptions {

    private ViewWhiteAlertDialogWithMultiSelectOptionsBinding binding;

    private Context context;
    private Dialog dialog;

    /**
     * Holds the starting index passed to setRadioButtonOptions until an option is checked, after
     * which it holds that option's position in the list.
     */
    private int currentlySelectedOptionIndex;

    /**
     * One binding per option, in option order; the check listener walks this list to uncheck the
     * others, and the list is cleared and rebuilt on each setRadioButtonOptions call.
     */
    private ArrayList<ViewWhiteAlertDialogIndividualMultiSelectOptionBinding> radioButtonBindings = new ArrayList<>();

    private static final float DRAWABLE_PADDING_DP = 16f;
    private static final float DRAWABLE_SIZE_DP = 36f;

    public WhiteAlertDialogWithMultiSelectOptions(Context context) {
        this.context = context;

        dialog = new Dialog(context);

        // remove default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // inflate view without attaching it to a parent (it is set as the dialog content below)
        binding = ViewWhiteAlertDialogWithMultiSelectOptionsBinding.inflate(LayoutInflater.from(context), (ViewGroup)dialog.findViewById(android.R.id.custom), false);
        // Content is set only after requestWindowFeature, since window features must be requested
        // before content is added to the window.
        dialog.setContentView(binding.getRoot());

        //make background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //set dialog width and height to wrap content
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null or empty text hides the button and leaves any earlier click listener in place;
     * otherwise a click dismisses first and then runs the caller's listener, which may be null.
     */
    public WhiteAlertDialogWithMultiSelectOptions setPositiveButton(String buttonText, View.OnClickListener onClickListener) {
        if (buttonText == null || buttonText.isEmpty()) {
            binding.positiveButtonText.setVisibility(View.GONE);
        } else {
            binding.positiveButtonText.setVisibility(View.VISIBLE);
            binding.positiveButtonText.setText(buttonText);
            binding.positiveButtonText.setOnClickListener(view -> {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            });
        }
        return this;
    }

    /**
     * Same dismiss-then-notify order as the positive button, but visibility is driven by the flag
     * rather than by the text.
     */
    public WhiteAlertDialogWithMultiSelectOptions setInfoButton(boolean showInfoButton, View.OnClickListener onClickListener) {
        if (showInfoButton) {
            binding.infoButton.setVisibility(View.VISIBLE);
            binding.infoButton.setOnClickListener(view -> {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            });
        } else {
            binding.infoButton.setVisibility(View.GONE);
        }
        return this;
    }

    public WhiteAlertDialogWithMultiSelectOptions setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * Unlike the neighbouring setters this returns nothing, so it cannot be chained.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Replaces every option: old option views and bindings are dropped before new ones are
     * inflated straight into the radio group. optionIconDrawables may be null for no icons;
     * otherwise it is read at the same index as optionTexts.
     */
    public void setRadioButtonOptions(ArrayList<String> optionTexts, ArrayList<Drawable> optionIconDrawables, int indexOfCurrentlySelectedOption) {

        // setup the options radio buttons
        binding.radioGroup.removeAllViews();
        radioButtonBindings.clear();

        currentlySelectedOptionIndex = indexOfCurrentlySelectedOption;
        if (indexOfCurrentlySelectedOption < 0) {
            binding.positiveButtonText.setEnabled(false);
        }

        for (int i = 0; i < optionTexts.size(); ++i) {

            // inflate and add a layout to the radiogroup
            final int optionIndex = i;
            ViewWhiteAlertDialogIndividualMultiSelectOptionBinding radioButtonBinding = ViewWhiteAlertDialogIndividualMultiSelectOptionBinding.inflate(LayoutInflater.from(context), binding.radioGroup, true);
            radioButtonBinding.radioButton.setText(optionTexts.get(i));

            if (optionIconDrawables != null) {
                Drawable icon = optionIconDrawables.get(i);
                // Width is fixed at 36 dp and height keeps the icon's aspect ratio: if 36 dp is 72
                // px and the icon is 100 by 50, the height is 72 * 50 / 100 = 36 px.
                icon.setBounds(0, 0, UtilsHelper.dpToPx(context, DRAWABLE_SIZE_DP), (int) ((float) UtilsHelper.dpToPx(context, DRAWABLE_SIZE_DP) * icon.getIntrinsicHeight() / icon.getIntrinsicWidth()));
                radioButtonBinding.radioButton.setCompoundDrawables(icon, null, null, null);
                radioButtonBinding.radioButton.setCompoundDrawablePadding(UtilsHelper.dpToPx(context, DRAWABLE_PADDING_DP));
            }

            // setup listener.
            // When this radiobutton is checked - all other radiobuttons should be unchecked - so do this now
            radioButtonBinding.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Only the checked event acts; the setChecked(false) calls below re-enter this
                // listener with isChecked false and do nothing.
                if (isChecked) {
                    // allow user to (now) click the positive button
                    binding.positiveButtonText.setEnabled(true);

                    // keep track of the index of the currently selected option
                    currentlySelectedOptionIndex = optionIndex;

                    // uncheck all radiobuttons that are not this one
                    for (ViewWhiteAlertDialogIndividualMultiSelectOptionBinding binding : radioButtonBindings) {
                        // Compared by reference, so only the button that fired this event keeps
                        // its check.
                        if (compoundButton != binding.radioButton) {
                            binding.radioButton.setChecked(false);
                        }
                    }
                }
            });

            // check this radiobutton if it should be selected by default
            if (i == indexOfCurrentlySelectedOption) {
                // Checked before this binding joins the list, so the uncheck loop sees only
                // earlier options, none of which is checked at this point.
                radioButtonBinding.radioButton.setChecked(true);
            }

            radioButtonBindings.add(radioButtonBinding);
        }
    }

    public int getCurrentSelectedOptionIndex() {
        return currentlySelectedOptionIndex;
    }

    public void show() {
        dialog.show();
    }

    public WhiteAlertDialogWithMultiSelectOptions setTitle(String title) {
        if (title == null || title.isEmpty()) {
            binding.titleTextView.setVisibility(View.GONE);
        } else {
            binding.titleTextView.setText(title);
            binding.titleTextView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public WhiteAlertDialogWithMultiSelectOptions setImage(Drawable imageDrawable) {
        if (imageDrawable == null) {
            binding.drawable.setVisibility(View.GONE);
            binding.topGradientDivider.setVisibility(View.GONE);
        } else {
            binding.drawable.setImageDrawable(imageDrawable);
            binding.drawable.setVisibility(View.VISIBLE);
            binding.topGradientDivider.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Registers three hooks on the scroll view: a recheck after every layout pass, a click that
     * animates scrollY over 1.5 s, and a delayed recheck whenever the scroll listener fires. Each
     * call adds another layout listener.
     */
    public void setScrollButton() {

        // show / hide the scroll button depending on the scroll position
        binding.verticalScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkWhiteAlertDialogScrollButtonShouldBeShown();
            }
        });

        // scroll to bottom animation
        binding.scrollToBottomButton.setOnClickListener(view -> {
            // scroll to one view height (less a small margin) from the top
            ObjectAnimator.ofInt(binding.verticalScroll, "scrollY", binding.verticalScroll.getHeight() - UtilsHelper.dpToPx(context, 16)).setDuration(1500).start();
        });

        // The recheck is posted 300 ms later so it reads the position after the scroll has moved
        // on; every scroll event posts its own recheck.
        binding.verticalScroll.setVerticalScollViewListener((left, top, oldLeft, oldTop) -> {

            // re-check the scroll button visibility shortly after scrolling
            Runnable showWhiteAlertDialogScrollButton = () -> {
                checkWhiteAlertDialogScrollButtonShouldBeShown();
            };
            binding.verticalScroll.postDelayed(showWhiteAlertDialogScrollButton, 300);
        });
    }

    public void checkWhiteAlertDialogScrollButtonShouldBeShown() {
        int scrollPosition = binding.verticalScroll.getScrollY();
        // Largest position still counted as not near the bottom. For content 1000 px, viewport 400
        // px and 8 dp at 16 px, scrollMax is 584, so scrollY 584 shows the button and 585 hides
        // it. Content shorter than the viewport gives a negative scrollMax, which hides the button
        // at scrollY 0.
        int scrollMax = (binding.verticalScroll.getChildAt(0).getHeight() - binding.verticalScroll.getHeight() - UtilsHelper.dpToPx(context, 8));
        // show the button while not scrolled near the bottom
        if (scrollMax >= scrollPosition) {
            binding.scrollToBottomButton.setVisibility(View.VISIBLE);
        } else {
            binding.scrollToBottomButton.setVisibility(View.GONE);
        }
    }
}
