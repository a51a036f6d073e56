/*
 * Abstract binding for the generic onboarding layout. It holds an image view and two text views,
 * the title and the body text, as final fields set once by the subclass constructor. Inflation and
 * bind calls without a component fall back to DataBindingUtil's default. They then route to
 * ViewDataBinding with the generic_onboardng_layout id, which chooses the concrete class.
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

public abstract class GenericOnboardngLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;

    /**
     * The three views arrive already located in the inflated layout; _localFieldCount tells the
     * parent how many observable fields to track.
     */
    protected GenericOnboardngLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView image, TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
        this.title = title;
    }

    @NonNull
    public static GenericOnboardngLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // The default component is filled in here so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenericOnboardngLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates generic_onboardng_layout and builds the matching binding;
        // attachToRoot decides whether the view joins root.
        return ViewDataBinding.<GenericOnboardngLayoutBinding>inflateInternal(inflater, R.layout.generic_onboardng_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GenericOnboardngLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GenericOnboardngLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no layout params come from a container and nothing is
        // attached.
        return ViewDataBinding.<GenericOnboardngLayoutBinding>inflateInternal(inflater, R.layout.generic_onboardng_layout, null, false, component);
    }

    public static GenericOnboardngLayoutBinding bind(@NonNull View view) {
        // Binds to an existing view and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenericOnboardngLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by generic_onboardng_layout, so the cast holds only for a view
        // inflated from that layout.
        return (GenericOnboardngLayoutBinding)bind(component, view, R.layout.generic_onboardng_layout);
    }
}
