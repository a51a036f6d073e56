/*
 * Abstract binding for a single result entry layout. It exposes five views: a label and a value
 * text, an image, and two plain views named middle and bottom. A subclass supplies them in its
 * constructor. Overloads without a component pass DataBindingUtil's default. All of them end in
 * ViewDataBinding calls keyed by the view_result layout id, which return the concrete binding for
 * that layout.
 */
package com.elrovex.idt.goprobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovex.idt.goprobe.R;

public abstract class ViewResultBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final View middleView;
    @NonNull
    public final TextView valueTextView;

    /**
     * Parameters arrive in field order, which differs from the slot order the subclass reads them
     * in; _localFieldCount is the number of observable fields watched.
     */
    protected ViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomView,
                                ImageView imageView, TextView labelTextView, View middleView, TextView valueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.labelTextView = labelTextView;
        this.middleView = middleView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public static ViewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The default component is supplied so callers only choose root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_result and constructs the binding class tied to that id;
        // the view joins root only when attachToRoot is true.
        return ViewDataBinding.<ViewResultBinding>inflateInternal(inflater, R.layout.view_result, root, attachToRoot, component);
    }

    @NonNull
    public static ViewResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the result has no container layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false keeps the inflated entry detached.
        return ViewDataBinding.<ViewResultBinding>inflateInternal(inflater, R.layout.view_result, null, false, component);
    }

    public static ViewResultBinding bind(@NonNull View view) {
        // Binds to a view that already holds the view_result hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by view_result, so the cast is valid only for a view built from that
        // layout.
        return (ViewResultBinding)bind(component, view, R.layout.view_result);
    }
}
