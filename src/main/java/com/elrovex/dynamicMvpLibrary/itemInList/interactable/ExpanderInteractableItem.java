/*
 * Turns a labelled expander into a true/false row, where true means expanded. getViewForItem
 * creates the ExpanderView, sets its label and initial expansion, and keeps it in the typed field
 * view. The setters, getters and listener methods all forward to that field, so they depend on
 * getViewForItem having run first.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.interactable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.ExpanderView;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsHeaderLabelAndInfoButton;
import com.elrovex.dynamicMvpLibrary.itemInList.interfaces.InteractableItemThatSupportsTrueOrFalseInput;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor;

public class ExpanderInteractableItem extends ItemInList
        implements InteractableItemThatSupportsTrueOrFalseInput, InteractableItemThatSupportsHeaderLabelAndInfoButton
{
    private StringDescriptor label;
    private boolean initialState;
    /**
     * Holds the built view. Every method except getViewForItem reads it.
     */
    private ExpanderView view;

    /**
     * initialState is used only when the view is built and is not updated afterwards.
     */
    public ExpanderInteractableItem(Object itemObject, StringDescriptor label, boolean initialState)
    {
        this.itemObject = itemObject;
        this.label = label;
        this.initialState = initialState;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener)
    {
        view = new ExpanderView(context);
        // The label is evaluated here because resolving it needs a Context.
        view.setLabel(label.evaluate(context));
        view.setExpanded(initialState);
        return view;
    }

    @Override
    public void setIsTrueOrFalse(boolean isTrue)
    {
        view.setExpanded(isTrue);
    }
    /**
     * Reads the live expanded state from the view, not initialState.
     */
    @Override
    public boolean getIsTrueOrFalse()
    {
        return view.getExpanded();
    }
    @Override
    public void setInteractableItemThatSupportsTrueOrFalseInputListener(InteractableItemThatSupportsTrueOrFalseInputListener listener)
    {
        // Each call replaces the view's listener, so only the most recently set listener hears
        // changes.
        view.setListener(new ExpanderView.ExpanderListener()
        {
            @Override
            public void isExpandedChanged(boolean newState)
            {
                listener.interactableItemThatSupportsTrueOrFalseInputSelectionChanged(newState);
            }
        });
    }

    @Override
    public void setLabelAndInfoButton(StringDescriptor label, boolean infoButtonIsVisible)
    {
        view.setHeaderLabelAndInfoButtonVisibility(label, infoButtonIsVisible);
    }
    @Override
    public void setHeaderInfoButtonClickedListener(HeaderInfoButtonClickedListener listener)
    {
        view.setHeaderInfoButtonListener(listener);
    }
}
