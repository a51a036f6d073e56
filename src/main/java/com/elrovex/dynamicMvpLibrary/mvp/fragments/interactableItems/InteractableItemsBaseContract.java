package com.elrovex.dynamicMvpLibrary.mvp.fragments.interactableItems;

import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsBeingDisabled;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsErrorText;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsMultiSelect;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsNumericInput;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragmentContract;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

import java.math.BigDecimal;

/**
 * The InteractableItemsBaseContract provides functionality for MVP fragments which have a view consisting of an InteractableItemInListHolderLayout.
 */
public interface InteractableItemsBaseContract {

    /**
     * The Presenter is also the holder layout's listener, which lets it be passed straight to
     * setListener below.
     */
    interface Presenter extends
            InteractableItemInListHolderLayout.InteractableItemInListHolderListener,
            BaseMvpFragmentContract.Presenter {

    }

    /**
     * Items are located either by position in the holder or by the itemObject assigned to them.
     * The typed helpers below look an item up by itemObject and cast it to the interface that the
     * operation needs.
     */
    interface View<P extends Presenter> extends BaseMvpFragmentContract.View<P> {

        /**
         * Returns a type of Presenter that can be used in the View
         * Use this function when you want to pass the Presenter to something which isn't aware of Generic types
         * Such as a ItemInList
         * @return Presenter that can be used in the view
         */
        default Presenter providePresenterToInteractableItemsBaseContractView() {
            return getPresenter();
            };

        /**
         * Gets the InteractableItemInListHolderLayout provided by the View.
         *
         * @return the InteractableItemInListHolderLayout provided by the View.
         */
        InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView();

        /**
         * Clears the items in the holder view at a given index, or after that index.
         *
         * @param index the index used to get the first child View to be removed
         */
        default void clearItemsAtIndexOrAfter(int index) {
            // The meaning of index and the out-of-range behaviour are those of the holder layout.
            provideHolderLayoutToInteractableItemsBaseContractView().clearItemsAtIndexOrAfter(index);
        };

        /**
         * Put an ItemInList at a specific index of the holder view.
         *
         * @param index the index to put the view
         * @param item the item to put in the holder view
         */
        default void setItemAtIndex(int index, ItemInList item) {
            // Set up the Presenter as the listener of the holder View.
            privateRegisterPresenterAsListener();

            // Only this method registers the Presenter as the holder's listener. It runs before
            // the item is placed, so any item added through this View reports to the Presenter.
            provideHolderLayoutToInteractableItemsBaseContractView().setItemAtIndex(index, item);
        };

        /**
         * Gets the ItemInList at an index of the holder view.
         *
         * @param index the index of the view in the holder view
         * @return the view at the index specified
         */
        default ItemInList getItemAtIndex(int index) {
            // Returns whatever the holder returns for this index, unchanged.
            return provideHolderLayoutToInteractableItemsBaseContractView().getItemAtIndex(index);
        };

        /**
         * Gets the ItemInList which has been assigned the itemObject specified.
         *
         * @param itemObject the item object assigned to the requested ItemInList
         * @return the found ItemInList
         */
        default ItemInList getItemWithItemObject(Object itemObject) {
            // The itemObject is matched by the holder layout. This method adds no filtering of its
            // own.
            return provideHolderLayoutToInteractableItemsBaseContractView().getItemWithItemObject(itemObject);
        };

        /**
         * Gets the ItemInList which has been assigned the itemObject specified, as the specified interface type.
         *
         * @param itemObject the item object assigned to the requested ItemInList
         * @param itemClass the class that the itemInList should implement
         * @return the found ItemInList
         */
        default <I> I getItemWithItemObject(Object itemObject, Class<I> itemClass) {
            return (I)getItemWithItemObject(itemObject);
        };

        /**
         * Gets the ItemInList at an index of the holder view, as the specified interface type.
         *
         * @param index the index of the view in the holder view
         * @param itemClass the class that the itemInList should implement
         * @return the view at the index specified
         */
        default <I> I getItemAtIndex(int index, Class<I> itemClass) {
            // Same unchecked cast as the itemObject variant. itemClass serves only for type
            // inference, and a mismatch shows up at the caller's assignment.
            return (I)getItemAtIndex(index);
        };

        /**
         * Sets the error text of the ItemInList which has been assigned the itemObject specified.
         *
         * @param itemObject the item object assigned to the requested ItemInList
         */
        default void setErrorTextOfItem(Object itemObject, StringDescriptor errorText, boolean willRequestFocusAfterChange) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsErrorText item = getItemWithItemObject(itemObject, InteractableItemThatSupportsErrorText.class);

            // Set the error text of the item
            item.setErrorText(errorText, willRequestFocusAfterChange);
        };

        /**
         * Sets the selected index of the items MultiSelect object. This is a zero based index.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @param index the index
         */
        default void setSelectedIndexOfMultiSelectItem(Object itemObject, int index) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsMultiSelect item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsMultiSelect.class);

            // Set the index of the MultiSelect
            item.setMultiSelectSelectedIndex(index);
        };

        /**
         * Gets the selected index of the items MultiSelect object. This is a zero based index.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @return the selected index of the items MultiSelect object
         */
        default int getSelectedIndexOfMultiSelectItem(Object itemObject) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsMultiSelect item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsMultiSelect.class);

            // Return the index of the MultiSelect
            return item.getMultiSelectSelectedIndex();
        };

        /**
         * Sets the entered value of the items NumericInput object.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @param value the entered value
         */
        default void setValueOfNumericInputItem(Object itemObject, BigDecimal value) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsNumericInput item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsNumericInput.class);

            // Set the value of the NumericInput
            item.setEnteredValue(value);
        };

        /**
         * Gets the entered value of the items NumericInput object.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @return the entered value of the items NumericInput object
         */
        default BigDecimal getValueOfNumericInputItem(Object itemObject) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsNumericInput item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsNumericInput.class);

            // Return the value of the NumericInput
            return item.getEnteredValue();
        };

        /**
         * Sets the value of the items TrueOrFalseInput object.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @param isOne is the value a one or a zero
         */
        default void setValueOfTrueOrFalseInputItem(Object itemObject, boolean isOne) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsTrueOrFalseInput item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsTrueOrFalseInput.class);

            // Set whats checked on the TrueOrFalse
            item.setIsTrueOrFalse(isOne);
        };

        /**
         * Gets the value of the items TrueOrFalseInput object.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @return the value of the items TrueOrFalseInput object
         */
        default boolean getValueOfTrueOrFalseInputItem(Object itemObject) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsTrueOrFalseInput item = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsTrueOrFalseInput.class);

            // Get which option was checked
            return item.getIsTrueOrFalse();
        };

        /**
         * Sets whether the item is enabled or not.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @param isEnabled is the item enabled
         */
        default void setIsItemEnabledOfDisableableItem(Object itemObject, boolean isEnabled) {
            // Get the item, passing the implemented interface class
            InteractableItemThatSupportsBeingDisabled item = getItemWithItemObject(itemObject, InteractableItemThatSupportsBeingDisabled.class);

            // Set the isEnabled
            item.setIsEnabled(isEnabled);
            };

        /**
         * Sets the label and info button visibility of the item.
         *
         * @param itemObject the itemObject assigned to the requested ItemInList
         * @param labelText the text to set the label
         * @param visible is the label and button visible
         */
        @Deprecated
        default void setHeaderLabelAndInfoButtonVisibilityOfItem(Object itemObject, StringDescriptor labelText, boolean visible) {
            // Get the view, passing the implemented interface class
            InteractableItemThatSupportsHeaderLabelAndInfoButton view = this.getItemWithItemObject(itemObject, InteractableItemThatSupportsHeaderLabelAndInfoButton.class);

            // Set the visibility
            view.setLabelAndInfoButton(labelText, visible);
        };

        /**
         * Sets the Presenter as the listener of the holder layout.
         */
        default void privateRegisterPresenterAsListener() {
            // Sets the Presenter as the listener of the holder View.
            provideHolderLayoutToInteractableItemsBaseContractView().setListener(getPresenter());
        }
    }
}
