/*
 * Builds the bottom navigation bar from an attribute set in Robolectric and checks that its button
 * texts, enabled flags and right-button gravity follow those attributes. It then checks that a
 * click on the left button reaches the listener. A second bar, built with no attributes, shows the
 * defaults: the right button is enabled and aligned right, centred vertically.
 */
package com.elrovex.dynamicMvpLibrary.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.elrovex.dynamicMvpLibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavBarTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void readsItsAttributesAndReportsClicks() {
        // The boolean attributes are given as strings, as they would be written in layout XML.
        BottomNavBar bar = new BottomNavBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_button_text, "Previous")
                .addAttribute(R.attr.right_button_text, "Next")
                .addAttribute(R.attr.right_button_enabled, "false")
                .addAttribute(R.attr.buttons_center_aligned, "true")
                .build());
        Button left = bar.findViewById(R.id.left_button);
        Button right = bar.findViewById(R.id.right_button);

        assertEquals("Previous", left.getText().toString());
        assertEquals("Next", right.getText().toString());
        assertTrue(bar.isLeftButtonEnabled());
        assertFalse(bar.isRightButtonEnabled());
        // Centre alignment replaces the default right-and-vertical-centre gravity that is checked
        // on the plain bar at the end.
        assertEquals(Gravity.CENTER, right.getGravity());

        // Records which listener method ran. The final string would be "right" for a click sent to
        // the wrong side, or "leftleft" for a click delivered twice.
        StringBuilder clicks = new StringBuilder();
        bar.setListener(new BottomNavBar.NavBarListener() {
            @Override
            public void rightButtonClicked() {
                clicks.append("right");
            }

            @Override
            public void leftButtonClicked() {
                clicks.append("left");
            }
        });
        left.performClick();
        assertEquals("left", clicks.toString());

        // No attributes are given, so every value checked below comes from the bar's defaults.
        BottomNavBar plain = new BottomNavBar(context, Robolectric.buildAttributeSet().build());
        assertTrue(plain.isRightButtonEnabled());
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, ((Button) plain.findViewById(R.id.right_button)).getGravity());
    }
}
