/*
 * Gives typed access to a list container, a RecyclerView, a divider and four text views of one
 * layout. Static factories bind a view that is already inflated or inflate the layout and bind it.
 * When no component is given they use DataBindingUtil's default, and each path ends in
 * ViewDataBinding.bind or inflateInternal with one layout id whose result is cast to this type.
 * The class is abstract, so a subclass supplies the views through the protected constructor.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class RecyclerListBinding7 extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    /**
     * The RecyclerView reference is fixed for the life of the binding, but its adapter and layout
     * manager are not set here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final TraditionalTextView headerText;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final TraditionalTextView footerText;
    /**
     * The four text views share a type and are told apart only by name.
     */
    @NonNull
    public final TraditionalTextView emptyText;

    /**
     * After the base arguments, the views come in field order: container, list, divider, then
     * header, title, footer and empty text. Reordering two of the text views still compiles but
     * swaps their roles.
     */
    protected RecyclerListBinding7(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout listContainer, RecyclerView recyclerView, View divider, TraditionalTextView headerText,
                                   TraditionalTextView titleText, TraditionalTextView footerText, TraditionalTextView emptyText) {
        // Calls ViewDataBinding's constructor first, as Java requires before the final fields can
        // be assigned.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.headerText = headerText;
        this.titleText = titleText;
        this.footerText = footerText;
        this.emptyText = emptyText;
    }

    public static RecyclerListBinding7 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding7 bindViewWithComponent(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        // The bind path and both inflate paths must share this layout id.
        return (RecyclerListBinding7) ViewDataBinding.bind(bindingComponent, view, 2131558501);
    }

    @NonNull
    public static RecyclerListBinding7 inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, by way of inflateViewWithComponent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerListBinding7 inflateViewWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component and passes the parent and attach flag through unchanged.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding7 inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // The base class inflates the layout and creates the binding for the component, and the
        // cast returns it as this type.
        return (RecyclerListBinding7) ViewDataBinding.inflateInternal(inflater, 2131558501, parent,
                attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecyclerListBinding7 inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // Parent null and attach false: the root is returned detached and has no layout parameters
        // from a parent until it is added to one.
        return (RecyclerListBinding7) ViewDataBinding.inflateInternal(inflater, 2131558501, null, false,
                bindingComponent);
    }
}
