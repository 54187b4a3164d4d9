/*
 * Gives typed access to three text views of one layout, with static factories that bind a view
 * that is already inflated or inflate the layout and bind it. The overloads without a component
 * use DataBindingUtil's default and forward to the component-taking ones. Those pass one layout id
 * to ViewDataBinding.bind or inflateInternal and cast the result to this type. The class is
 * abstract, so a subclass provides the views.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final TraditionalTextView firstText;
    @NonNull
    public final TraditionalTextView secondText;
    @NonNull
    public final TraditionalTextView thirdText;

    /**
     * All three views share a type, so their order here is the only thing that fixes which field
     * gets which view.
     */
    protected TripleTextBinding(Object bindingComponent, View root, int localFieldCount,
                                TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText) {
        // The base constructor must run before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static TripleTextBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripleTextBinding bindViewWithComponent(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // This layout id has to match the one used by both inflate methods.
        return (TripleTextBinding) ViewDataBinding.bind(bindingComponent, view, 2131558679);
    }

    @NonNull
    public static TripleTextBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, by way of inflateViewWithComponent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripleTextBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component; attachToParent true also adds the root to the parent.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripleTextBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (TripleTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558679, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TripleTextBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // With no parent and no attach, the returned root must be added to a hierarchy by the
        // caller.
        return (TripleTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558679, null, false,
                bindingComponent);
    }
}
