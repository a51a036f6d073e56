/*
 * Exercises InteractableItemInListHolderLayout inside a Robolectric activity. setUp makes a fresh
 * holder the content view and installs a listener that records each reported change. One test
 * checks that items and child views stay matched through indexed set, replacement, bulk
 * replacement and truncation. The other drives a Spinner and an EditText and checks the callbacks
 * the holder forwards.
 */
package com.elrovex.dynamicMvpLibrary.itemInList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovex.dynamicMvpLibrary.itemInList.interactable.DropdownInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.NumericEditTextInteractableItem;
import com.elrovex.dynamicMvpLibrary.itemInList.standard.TextViewItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.LiteralStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;
import com.elrovex.idt.goprobe.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InteractableItemInListHolderLayoutTest {
    private InteractableItemInListHolderLayout holder;
    /**
     * Each callback appends one "index object value" string, so the list shows both which changes
     * fired and in what order.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.installKeyboard();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        holder = new InteractableItemInListHolderLayout(activity, null);
        activity.setContentView(holder);
        holder.setListener(new InteractableItemInListHolderLayout.InteractableItemInListHolderListener() {
            @Override
            public void interactableItemThatSupportsMultiSelectSelectionChanged(int itemIndex, Object itemObject, int newState) {
                reported.add(itemIndex + " " + itemObject + " " + newState);
            }

            @Override
            public void interactableItemThatSupportsStringInputValueChanged(int itemIndex, Object itemObject, String newValue) {
                reported.add(itemIndex + " " + itemObject + " " + newValue);
            }
        });
    }

    private static TextViewItemInList text(String text) {
        TextViewItemInList item = new TextViewItemInList(new LiteralStringDescriptor(text));
        // The item object equals the text, so getItemWithItemObject can find the item by that same
        // string.
        item.itemObject = text;
        return item;
    }

    private String shownText(int index) {
        return ((TextView) holder.getChildAt(index)).getText().toString();
    }

    @Test
    public void itemsAndTheirViewsStayMatchedThroughSetReplaceAndClear() {
        holder.setItemAtIndex(0, text("a"));
        holder.setItemAtIndex(1, text("b"));
        holder.setItemAtIndex(2, text("c"));
        // The calls at indexes 0, 1 and 2 each equalled the current count and appended. Index 1
        // now replaces, so the child count stays 3.
        holder.setItemAtIndex(1, text("B"));
        assertEquals(Arrays.asList("a", "B", "c"), Arrays.asList(shownText(0), shownText(1), shownText(2)));
        assertSame(holder.getItemAtIndex(1), holder.getItemWithItemObject("B"));

        holder.replaceAllItemsWithItems(new ArrayList<>(Arrays.asList(text("x"), text("y"))));
        assertEquals(2, holder.getChildCount());
        assertEquals("y", shownText(1));
        assertEquals("y", holder.getItemAtIndex(1).itemObject);

        // Removes index 1 onward, leaving only x; looking up the removed y then returns null.
        holder.clearItemsAtIndexOrAfter(1);
        assertEquals(1, holder.getChildCount());
        assertEquals("x", shownText(0));
        assertEquals(null, holder.getItemWithItemObject("y"));
        // With one item left, index 1 would append, but index 2 would leave a gap and throws.
        assertThrows(IndexOutOfBoundsException.class, () -> holder.setItemAtIndex(2, text("z")));
    }

    @Test
    public void dropdownAndNumericItemsReportTheUsersChangeWithTheirIndex() {
        ArrayList<StringDescriptor> options = new ArrayList<>(Arrays.asList(
                new LiteralStringDescriptor("G54"), new LiteralStringDescriptor("G55"), new LiteralStringDescriptor("G56")));
        holder.setItemAtIndex(0, new DropdownInteractableItem("offset", options, 0, false));
        holder.setItemAtIndex(1, new NumericEditTextInteractableItem("D", new LiteralStringDescriptor("hint"), "",
                null, new LiteralStringDescriptor("OK")));
        // Idles before any user change. The final assertion then proves that setting up the two
        // items reported nothing.
        AppTestSupport.idle();

        AppTestSupport.findView(holder.getChildAt(0), Spinner.class).setSelection(2);
        // Lets the Spinner deliver its selection before the EditText changes; setText is reported
        // with no idle after it.
        AppTestSupport.idle();
        AppTestSupport.findView(holder.getChildAt(1), EditText.class).setText("12.5");

        // The indexes 0 and 1 come from the holder. The dropdown reports the chosen option's
        // position 2, not its text G56.
        assertEquals(Arrays.asList("0 offset 2", "1 D 12.5"), reported);
    }
}
