/*
 * Gives typed access to a layout built from four ConstraintLayout sections, two icons, a badge and
 * four text views. Static factories either bind a view that is already inflated or inflate the
 * layout and bind it. Calls without a component use DataBindingUtil's default and forward to the
 * component-taking versions. Those versions pass one layout id to ViewDataBinding.bind or
 * inflateInternal and cast the result back to this type. Assigning the views and the binding logic
 * belong to a subclass through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ConstraintPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * badgeText is the only field typed as a plain TextView; the four numbered text fields are
     * TraditionalTextViews.
     */
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TraditionalTextView firstText;
    @NonNull
    public final TraditionalTextView secondText;
    @NonNull
    public final TraditionalTextView thirdText;
    @NonNull
    public final TraditionalTextView fourthText;

    /**
     * The parameters come in runs of the same type: four ConstraintLayouts, two ImageViews, one
     * TextView, then four TraditionalTextViews. Within a run, any change of order still compiles
     * but puts the views under the wrong names, so a subclass must match this order exactly.
     */
    protected ConstraintPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout topLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
                                     ConstraintLayout bottomLayout, ImageView leftIcon, ImageView rightIcon, TextView badgeText,
                                     TraditionalTextView firstText, TraditionalTextView secondText, TraditionalTextView thirdText,
                                     TraditionalTextView fourthText) {
        // Hands the component, the root and the observed-field count to ViewDataBinding before any
        // field is set, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeText = badgeText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static ConstraintPanelBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintPanelBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // The bind path and both inflate paths share this layout id; changing one alone puts them
        // out of step.
        return (ConstraintPanelBinding) ViewDataBinding.bind(bindingComponent, view, 2131558475);
    }

    @NonNull
    public static ConstraintPanelBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, by way of inflateViewWithComponent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConstraintPanelBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component; attachToParent true adds the root to the parent, and
        // false only uses the parent to build the root's layout parameters.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConstraintPanelBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The base class inflates the layout and creates the binding with the given component, and
        // the cast returns it as this type.
        return (ConstraintPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558475, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConstraintPanelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object bindingComponent) {
        // Passing parent null and attach false returns a detached root whose XML layout parameters
        // stay unapplied until it is added somewhere.
        return (ConstraintPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558475, null,
                false, bindingComponent);
    }
}
