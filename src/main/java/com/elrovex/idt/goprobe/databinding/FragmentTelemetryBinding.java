/*
 * Abstract binding for the telemetry fragment layout. It exposes the scroll-to-bottom image, the
 * telemetry text view and the vertical scroll view as final fields that a subclass fills in
 * through the protected constructor. Each static inflate or bind overload that takes no component
 * passes DataBindingUtil's default one. The component-taking overloads then delegate to
 * ViewDataBinding with the fragment_telemetry layout id, and the library builds the concrete
 * subclass for that id.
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

import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;
import com.elrovex.idt.goprobe.R;

public abstract class FragmentTelemetryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView scrollToBottomButton;
    @NonNull
    public final TextView telemetryText;
    @NonNull
    public final VerticalScrollView verticalScroll;

    /**
     * A subclass passes the views it found in the inflated hierarchy; _localFieldCount is the
     * number of observable fields that subclass watches.
     */
    protected FragmentTelemetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView scrollToBottomButton, TextView telemetryText, VerticalScrollView verticalScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollToBottomButton = scrollToBottomButton;
        this.telemetryText = telemetryText;
        this.verticalScroll = verticalScroll;
    }

    @NonNull
    public static FragmentTelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class for fragment_telemetry and returns it typed by
        // the explicit type argument.
        return ViewDataBinding.<FragmentTelemetryBinding>inflateInternal(inflater, R.layout.fragment_telemetry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTelemetryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no container layout params, and the result is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTelemetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false keeps the new view detached; the caller adds it later.
        return ViewDataBinding.<FragmentTelemetryBinding>inflateInternal(inflater, R.layout.fragment_telemetry, null, false, component);
    }

    public static FragmentTelemetryBinding bind(@NonNull View view) {
        // Binds to a view that already holds the fragment_telemetry hierarchy, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelemetryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_telemetry, because the lookup is
        // keyed by that layout id.
        return (FragmentTelemetryBinding)bind(component, view, R.layout.fragment_telemetry);
    }
}
