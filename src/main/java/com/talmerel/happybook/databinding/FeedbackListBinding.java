/*
 * Gives typed access to the feedback_list layout, whose one exposed view is a RecyclerView. Each
 * static factory either fills in DataBindingUtil's default component or takes one. It then hands
 * the layout id to ViewDataBinding, which creates the concrete subclass for that layout; the
 * shorter overloads only forward to the deprecated ones.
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

/**
 * The list of the user's feedback. No variables.
 */
public abstract class FeedbackListBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the concrete subclass looked up, so callers
     * reach the list here instead of through findViewById.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view comes back unattached, though a non-null root still
        // supplies its layout params.
        return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.feedback_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.feedback_list, null, false, component);
    }

    public static FeedbackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a feedback_list inflation, since the base
        // bind picks the binding from this layout id.
        return (FeedbackListBinding) bind(component, view, R.layout.feedback_list);
    }
}
