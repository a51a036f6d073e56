package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.InteractableItemInListNumericSliderViewBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * ItemInList that provides a numeric slide view
 */
public class NumericSliderInteractableItem extends ItemInList implements InteractableItemThatSupportsNumericInput {
    // binding of the view in UI
    private transient InteractableItemInListNumericSliderViewBinding binding;

    // view of item in UI
    private transient View view;

    // data for setup of Numeric Slider
    private float minValue;
    /**
     * step must be non-zero, because values are converted to seek bar positions by dividing by it.
     */
    private float maxValue;
    private float startValue;
    private float step;

    // Listener to propagate change on view back to the presenter
    private InteractableItemThatSupportsNumericInputListener listener;

    /**
     * Constructor of NumericSliderInteractableItem
     *
     * @param itemObject Object to be associated with this item
     * @param minValue   min value of slider
     * @param maxValue   max value of slider
     * @param startValue starting value of slider
     * @param step       step of value change on slider
     */
    public NumericSliderInteractableItem(Object itemObject, float minValue, float maxValue, float startValue, float step) {
        this.itemObject = itemObject;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.startValue = startValue;
        this.step = step;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        binding = InteractableItemInListNumericSliderViewBinding.inflate(LayoutInflater.from(context), parent, false);
        view = binding.getRoot();

        // set up start values and steps on the seek bar
        binding.seekBar.setMax(getIntValueToSetOnSeekbarFromFloatValue(maxValue));
        // Seek bar positions count whole steps from minValue. With min 0.5, max 2 and step 0.25,
        // the max is round(1.5 / 0.25) = 6, and a start of 1.0 sits at position 2.
        binding.seekBar.setProgress(getIntValueToSetOnSeekbarFromFloatValue(startValue));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // sync editText view to the value on the Seekbar
                String enteredValueFromSeekBarAsString = getTextStringFromFloatValue(getFloatValueFromIntValueOfSeekbar(progress));
                if (!binding.editText.getText().toString().equals(enteredValueFromSeekBarAsString)) {
                    // This keeps text the user is typing, e.g. "1.50" when the progress means 1.5.
                    // Text that cannot be parsed is read as -1 and is therefore replaced.
                    if (getDoubleFromTextValue(binding.editText.getText().toString(), -1) != getFloatValueFromIntValueOfSeekbar(progress)) { //only update the value in the editView if the value of the editText cannot be parsed as the current seekBar progress
                        binding.editText.setText(enteredValueFromSeekBarAsString);
                    }
                }

                // notify presenter that value has changed
                if (listener != null) {
                    // fromUser is ignored, so code-driven setProgress calls also notify the
                    // listener. The value is built from its shortest float text, so a step of
                    // 0.1 gives 0.1.
                    listener.interactableItemThatSupportsNumericInputValueChanged(new BigDecimal(String.valueOf((float) getFloatValueFromIntValueOfSeekbar(progress))));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // This runs later on the main thread. Until then the edit text holds no start value and
        // has no watcher. The start text is set before the watcher is added, so it does not
        // trigger the watcher.
        new Handler(Looper.getMainLooper()).post(() -> {
            binding.editText.setText(getTextStringFromFloatValue(getFloatValueFromIntValueOfSeekbar(binding.seekBar.getProgress()))); // set the text field to start at the seek bar's current value
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL); // opens the keyboard in number entry mode
            binding.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        BigDecimal value = new BigDecimal(editable.toString());
                        // Each check allows a tolerance of 0.001. With min 0 and step 0.25,
                        // "0.7501" leaves a remainder of 0.0001 and is accepted, while "0.6"
                        // leaves 0.1 and is rejected. A value below min gives a negative
                        // remainder, so it is held back only by the minimum check.
                        if (((value.doubleValue() - minValue) % step < 0.001 || (value.doubleValue() - minValue) % step > step - 0.001) // if the value entered is within a tolerance to being a multiple of the step size
                                && value.doubleValue() >= minValue - 0.001 // if the value entered is within a tolerance to being greater than or equal to minimum
                                && value.doubleValue() <= maxValue + 0.001) // if the value entered is within a tolerance to being less than or equal to maximum
                        {
                            binding.editText.setBackgroundResource(R.drawable.onyx_edit_text_selector);
                            // The value is rounded to the nearest step. If that changes the
                            // progress, onProgressChanged runs and may rewrite the text, e.g.
                            // "0.7501" becomes "0.75".
                            binding.seekBar.setProgress(getIntValueToSetOnSeekbarFromFloatValue(value.doubleValue())); // sync seek bar view to the value in the editText
                        } else {
                            // ui indicator to user that entered text is outside of the range/step-size
                            binding.editText.setBackgroundResource(R.drawable.onyx_edit_text_error);
                        }
                    } catch (NumberFormatException e) {
                        // ui indicator to user that entered text is outside of the range/step-size
                        binding.editText.setBackgroundResource(R.drawable.onyx_edit_text_error);
                    }
                }
            });
        });

        return view;
    }

    @Override
    public BigDecimal getEnteredValue() {
        // The value is read from the seek bar, not the text, so text marked as an error is never
        // returned. This needs getViewForItem first.
        return new BigDecimal(String.valueOf((float) getFloatValueFromIntValueOfSeekbar(binding.seekBar.getProgress())));
    }

    @Override
    public void setEnteredValue(BigDecimal enteredValue) {
        // A null value is treated as 0.0. Before the view exists, the call has no effect.
        double value = enteredValue == null ? 0.0 : enteredValue.doubleValue();
        if (binding != null) {
            binding.seekBar.setProgress(getIntValueToSetOnSeekbarFromFloatValue(value));
            // If the text watcher is already attached, this setText runs it again, and it sets the
            // same progress.
            binding.editText.setText(getTextStringFromFloatValue(value));
        }
    }

    @Override
    public void setNumericInputValueChangedListener(InteractableItemThatSupportsNumericInputListener listener) {
        this.listener = listener;
    }

    /**
     * Converts a text string to a double and replaces the value with a default value if text entered cannot be converted to a double
     *
     * @param textValue    text value being converted
     * @param defaultValue defaultValue to replace the textValue with if the textValue cannot be converted
     */
    private double getDoubleFromTextValue(String textValue, double defaultValue) {
        double returnedDouble = defaultValue;
        try {
            returnedDouble = Double.parseDouble(textValue);
        } catch (NumberFormatException e) {
            returnedDouble = defaultValue;
        }
        return returnedDouble;
    }

    /**
     * Converts a float value to a string.
     * Rounds the text sting to 3 decimal places and then removes trailing zeros
     */
    private String getTextStringFromFloatValue(double floatValue) {
        // Locale.ENGLISH keeps '.' as the separator so BigDecimal can parse the text back. For
        // example, 2.5 gives "2.500", which becomes "2.5", and 3.0 gives "3.000", which becomes
        // "3".
        return String.format(Locale.ENGLISH, "%.3f", floatValue).replaceAll("[.]?0*$", "");
    }

    /**
     * Converts a float value to an integer that the seekbar expects to be set at on setup
     */
    private int getIntValueToSetOnSeekbarFromFloatValue(double startFloatValueToConvert) {
        // if translating between a float to an int that the seekbar can be set to
        return (int) Math.round((startFloatValueToConvert - minValue) / step);
    }

    /**
     * Converts the progress value of the seekbar to the original float scale of value that the ItemInList is using
     *
     * @param progress progress value of seekbar of ItemInList
     */
    private double getFloatValueFromIntValueOfSeekbar(int progress) {
        // This is the inverse of the seek bar mapping: with min 0.5 and step 0.25, progress 2
        // gives 1.0.
        return progress * step + minValue;
    }
}
