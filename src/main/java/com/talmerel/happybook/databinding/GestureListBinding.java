/*
 * Exposes the gesture layout and the RecyclerView of the gesture_list layout, together with static
 * factories for inflating or binding it. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated versions. Those pass R.layout.gesture_list to
 * ViewDataBinding, so the library constructs the concrete subclass. Both view references are fixed
 * once the constructor has run.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.GestureLayout;

public abstract class GestureListBinding extends ViewDataBinding {
    @NonNull
    public final GestureLayout layoutGesture;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * A subclass supplies the GestureLayout and RecyclerView it found in the inflated tree;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected GestureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GestureLayout layoutGesture, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGesture = layoutGesture;
        this.recyclerList = recyclerList;
    }

    @NonNull
    public static GestureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true places the inflated tree in root right away, while false only borrows
     * root's layout parameters.
     */
    @NonNull
    public static GestureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GestureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GestureListBinding>inflateInternal(
                inflater,
                R.layout.gesture_list,
                root,
                attachToRoot,
                component
            );
    }

    @Deprecated
    @NonNull
    public static GestureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GestureListBinding>inflateInternal(
                inflater,
                R.layout.gesture_list,
                null,
                false,
                component
            );
    }

    public static GestureListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GestureListBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for view through the library and casts it, so view must come from
        // gesture_list.
        return (GestureListBinding)bind(component, view, R.layout.gesture_list);
    }
}
