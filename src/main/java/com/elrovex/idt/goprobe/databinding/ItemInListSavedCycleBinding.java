/*
 * Abstract binding for one saved-cycle row in a list. It exposes five final views: a bottom
 * divider, a clickable area, the code text, the display name text and the more-options button. All
 * five are set once by the subclass constructor. Each inflate or bind overload without a component
 * supplies DataBindingUtil's default. It then reaches ViewDataBinding with the
 * item_in_list_saved_cycle layout id, so every row created this way gets the concrete binding
 * registered for that layout.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public abstract class ItemInListSavedCycleBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View clickableAreaView;
    @NonNull
    public final TextView codeTextView;
    @NonNull
    public final TextView displayNameTextView;
    @NonNull
    public final ImageButton moreOptionsImageView;

    /**
     * Parameters follow the field order; the subclass maps them from its bindings array, and
     * _localFieldCount counts the observable fields it watches.
     */
    protected ItemInListSavedCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View bottomDivider, View clickableAreaView, TextView codeTextView,
                                          TextView displayNameTextView, ImageButton moreOptionsImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.clickableAreaView = clickableAreaView;
        this.codeTextView = codeTextView;
        this.displayNameTextView = displayNameTextView;
        this.moreOptionsImageView = moreOptionsImageView;
    }

    @NonNull
    public static ItemInListSavedCycleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing the list's parent as root with attachToRoot false
        // gives the row proper layout params without attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInListSavedCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // The layout id both selects the resource to inflate and selects the binding class
        // returned.
        return ViewDataBinding.<ItemInListSavedCycleBinding>inflateInternal(inflater, R.layout.item_in_list_saved_cycle, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInListSavedCycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the row stays
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInListSavedCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false make the returned row detached until a container adds it.
        return ViewDataBinding.<ItemInListSavedCycleBinding>inflateInternal(inflater, R.layout.item_in_list_saved_cycle, null, false, component);
    }

    public static ItemInListSavedCycleBinding bind(@NonNull View view) {
        // Wraps a row view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInListSavedCycleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_in_list_saved_cycle, since
        // the binding is looked up by that id.
        return (ItemInListSavedCycleBinding)bind(component, view, R.layout.item_in_list_saved_cycle);
    }
}
