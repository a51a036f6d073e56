package com.elrovex.idt.goprobe.customAndroidClasses;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;
import com.elrovex.idt.goprobe.R;
import com.elrovex.idt.goprobe.databinding.CustomZoomableTextViewBinding;

/**
 * a horizontal scroll view used to allow double tap/pinch zooming of text in it
 */
public class ZoomableTextView extends HorizontalScrollView {

    /**
     * height of error popup status bars etc (app-excluding part of window decoration, shouldn't change over time)
     */
    private static final float WINDOW_DECOR_HEIGHT_DP = 260;
    /**
     * the vertical proportion of the parent (the fragment main content area presumably...) to try and fit the text into
     */
    private static final float ZOOMED_OUT_TEXT_HEIGHT_OF_PARENT_HEIGHT_EXCLUDING_DECOR = 0.7f;
    /**
     * the smallest the maximum text size can be, as a proportion of the view height
     */
    private static final float MAXIMUM_TEXT_SIZE_OF_HEIGHT = 0.2f;

    /**
     * ratio to multiply the distance zoomed by to convert it to text size for fast zoom
     */
    private static final float ZOOM_MAGNIFIER_RATIO = 1.8f;

    /**
     * the minimum text size in pixels (zoomed out)
     */
    private float minimumTextSizePixels;
    /**
     * the maximum text size in pixels (zoomed in)
     */
    private float maximumTextSizePixels;

    /**
     * the current text size in pixels
     */
    private float currentTextSize = 0;
    /**
     * the text to display
     */
    private String text;

    /**
     * if true, double tapping will set it to zoomed in state
     */
    private boolean shouldNextDoubleTapZoomInText = true;
    /**
     * the double tap listener
     */
    private GestureDetector customDoubleTapDetector;
    /**
     * the pinch to zoom listener
     */
    private ScaleGestureDetector customPinchToZoomScaleDetector;

    /**
     * Binding for the xml
     */
    private CustomZoomableTextViewBinding binding;

    /**
     * Constructs the text view
     * @param context the context
     */
    public ZoomableTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor ends with init(), so the detectors and binding exist before any touch or
     * size callback reaches this view.
     */
    public ZoomableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * set up the pinch to zoom and double tap listeners and inflate the layout
     */
    private void init() {
        customDoubleTapDetector = new GestureDetector(getContext(), new CustomDoubleTapListener());
        customPinchToZoomScaleDetector = new ScaleGestureDetector(getContext(), new CustomScaleListener());
        // attachToParent is true, so the inflated layout is added as a child of this view;
        // setTextViewTextSize reads its width through getChildAt(0).
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_zoomable_text_view, this, true);
    }

    /**
     * set the text string for the view to display
     * @param text the new text
     */
    public void setText(String text) {
        this.text = text;
        binding.zoomableTextView.setText(text);
        // Before the first layout, width and height are 0, so the height check skips recalculation
        // and onSizeChanged does it later.
        recalculateMinMaxTextSize(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight());
    }

    /**
     * handles inputs and activates the gesture handling for pinch and double tap
     * @param event the MotionEvent object
     * @return true if event is to be consumed
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before super handles scrolling. Returning true even when
        // nothing matched keeps the rest of the gesture coming here.
        customPinchToZoomScaleDetector.onTouchEvent(event);
        customDoubleTapDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;// always consume the event
    }

    /**
     * When the size of this element is changed it recalculates the max/min font sizes
     * @param w width
     * @param h height
     * @param oldw old width
     * @param oldh old height
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Padding is taken off the width only; the full height is passed.
        recalculateMinMaxTextSize(w - getPaddingLeft() - getPaddingRight(), h);
    }

    /**
     * recalculates the maximum and minimum font sizes
     * @param width the width of the available area
     * @param height the height of the available area
     */
    private void recalculateMinMaxTextSize(int width, int height) {
        float maximumTextSizeLimitedByHeight;
        float maximumTextSizeLimitedByLargestWidthPossibleFor13Chars;
        float largestWidthWithAllLines;

        // With no text or zero height, nothing is recalculated and the previous limits stay, which
        // start at 0.
        if (text != null && height > 0) {
            TextPaint textPaint = new TextPaint();
            // Text is measured once at size 100, and widths scale linearly with size. A width of
            // 1000 and a line measuring 500 give 1000*0.97*100/500 = 194 px.
            int referenceTextSize = 100;
            textPaint.setTextSize(referenceTextSize);

            //calculate the largest size that all lines can fit in
            largestWidthWithAllLines = Float.MAX_VALUE;
            // Each line gets a trailing "." as one character of slack. The narrowest fit wins;
            // starting at Float.MAX_VALUE lets the first line set it.
            for (String singleLine : text.split("\n")) {
                largestWidthWithAllLines = Math.min(
                        largestWidthWithAllLines,
                        (float) width * 0.97f * referenceTextSize / textPaint.measureText(singleLine + "."));

                //width is reduced slightly (0.97) to leave a margin
            }

            //then compare to a fixed string to see if that is bigger
            maximumTextSizeLimitedByLargestWidthPossibleFor13Chars = Math.min(
                    largestWidthWithAllLines,
                    (float) width * 0.97f * referenceTextSize / textPaint.measureText("0000000000000"));

            //then allow it to be smaller than either of those but not expanded
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Screen height minus the decor dp, times 0.7, is shared across the lines. For 2000
            // px, 780 px of decor and 4 lines: (2000-780)*0.7/4 = 213.5 px.
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            minimumTextSizePixels = Math.min(
                    maximumTextSizeLimitedByLargestWidthPossibleFor13Chars,
                    ZOOMED_OUT_TEXT_HEIGHT_OF_PARENT_HEIGHT_EXCLUDING_DECOR * (displayMetrics.heightPixels - UtilsHelper.dpToPx(getContext(), WINDOW_DECOR_HEIGHT_DP)) / countNumberOfLinesInString());

            // The maximum is at least 20% of the view height and never below the width cap. A
            // height of 800 gives at least 160 px.
            maximumTextSizeLimitedByHeight = Math.max((float) height * MAXIMUM_TEXT_SIZE_OF_HEIGHT, maximumTextSizeLimitedByLargestWidthPossibleFor13Chars);
            maximumTextSizePixels = maximumTextSizeLimitedByHeight;

            // This keeps min <= max, so the clamp in setTextViewTextSize always lands inside the
            // range.
            if (minimumTextSizePixels > maximumTextSizePixels) {
                minimumTextSizePixels = maximumTextSizePixels;
            }

            //set text to defined value
            setTextViewTextSize(currentTextSize);

            //hack to make it redraw properly after text size changes
            Runnable invalidateAndRequestLayout = () -> {
                binding.zoomableTextView.invalidate();
                binding.zoomableTextView.requestLayout();
            };

            // The redraw runs twice, after 50 ms and after 500 ms, so the text view redraws at its
            // new size.
            getHandler().postDelayed(invalidateAndRequestLayout, 50);
            getHandler().postDelayed(invalidateAndRequestLayout, 500);
        }
    }

    /**
     * counts the number of lines (just counts number of '\n' char occurrences plus one)
     * @return number of lines
     */
    private int countNumberOfLinesInString() {
        // Newline count plus one, so "a\nb\n" gives 3. Any non-null text gives at least 1.
        return text.length() - text.replace("\n","").length() + 1;
    }

    /**
     * Sets the text size in pixels, also adjusts scroll position so it tries to keep same place in the document at that new zoom level
     * @param newTextSizePixels new size for the text in pixels to be set to
     */
    private void setTextViewTextSize(float newTextSizePixels) {
        float previousTextViewFullWidthPixels;
        float previousTextSizePixels;
        float newTextViewFullWidthPixels;
        float previousTextViewHiddenWidth;
        float newTextViewHiddenWidth;
        float previousLeftHiddenDistanceAsProportion;

        // The old size is saved before clamping; it is the divisor for the width ratio below.
        previousTextSizePixels = currentTextSize;

        //limit text size by max and min range
        currentTextSize = Math.min(
                Math.max(newTextSizePixels, minimumTextSizePixels),
                maximumTextSizePixels);

        //if it is set to min/max then update the next double tap action
        if (currentTextSize == minimumTextSizePixels) {
            // Reaching a limit sets the next double tap direction. Between the limits the toggle
            // is unchanged. If min equals max, the first branch wins and the next tap zooms in.
            shouldNextDoubleTapZoomInText = true;
        } else if (currentTextSize == maximumTextSizePixels) {
            shouldNextDoubleTapZoomInText = false;
        }

        //do the change to text size
        binding.zoomableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);

        //find out scroll positions for before and after
        previousTextViewFullWidthPixels = getChildAt(0).getWidth();
        // The child has not been re-measured yet, so its width is assumed to scale with text size.
        // A width of 2000 going from size 50 to 100 gives 4000.
        newTextViewFullWidthPixels = previousTextViewFullWidthPixels * currentTextSize / previousTextSizePixels;

        // Hidden width is the part of the child outside the viewport. The scroll keeps the same
        // fraction of it: scrollX 500 of 1000 hidden is 0.5, and a new hidden width of 3000
        // scrolls to 1500.
        previousTextViewHiddenWidth = previousTextViewFullWidthPixels - getWidth();
        newTextViewHiddenWidth = newTextViewFullWidthPixels - getWidth();

        previousLeftHiddenDistanceAsProportion = (float) getScrollX()
                / previousTextViewHiddenWidth;

        //set new scroll position if text changed size, position is proportional to the previous one
        if (currentTextSize != previousTextSizePixels) {
            // The scroll is left alone when clamping left the size unchanged.
            scrollTo((int) (newTextViewHiddenWidth * previousLeftHiddenDistanceAsProportion), getScrollY());
        }
    }

    /**
     * Pinch to zoom
     */
    private class CustomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * increase or decrease font size on pinch or zoom out
         * @param detector the pinch to zoom motion event detector
         * @return true
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float incrementFactor;

            //multiply current text size by a ratio, typically this class receives smallish values for small finger movements but we wish to amplify these into larger resultant change in size
            incrementFactor = 1 + (detector.getScaleFactor() - 1) * ZOOM_MAGNIFIER_RATIO;
            // Changes are amplified by 1.8: a scale factor of 1.1 gives 1.18 and 0.9 gives 0.82.
            // The result is then clamped.
            setTextViewTextSize(currentTextSize * incrementFactor);

            // Returning true makes the detector measure the next scale factor from this event, not
            // from the gesture start.
            return true;
        }
    }

    /**
     * Double tap toggles between the maximum and minimum text size.
     */
    private class CustomDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * double tap handler
         * @param event the MotionEvent object
         * @return true if event is handled
         */
        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            // Masking removes the pointer index bits, so multi-touch actions still compare
            // correctly.
            int action = event.getAction() & MotionEvent.ACTION_MASK;

            //do toggle on up event (i.e. the second up tap for a double tap event)
            if (action == MotionEvent.ACTION_UP) {
                // This callback fires for the down, move and up events of the second tap; acting
                // only on UP toggles once per double tap.
                if (shouldNextDoubleTapZoomInText) {
                    setTextViewTextSize(maximumTextSizePixels);
                } else {
                    setTextViewTextSize(minimumTextSizePixels);
                }
            }
            return true;
        }
    }
}
