/*
 * Typed holder for the ui_search_list layout, which pairs a search input with a clear icon, a
 * label, a divider, a recycler view and a submit text inside two constraint layouts. The data
 * binding library creates the concrete subclass and passes the eight views to the protected
 * constructor, where each final field is set once. Callers get it from the inflate overloads,
 * which inflate ui_search_list, or from bind on a view already inflated from that layout. The
 * component-free overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearIcon;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TraditionalTextView submitText;

    /**
     * rootLayout and contentLayout are separate arguments, and the subclass decides which views of
     * the layout fill them.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout contentLayout
            , TextView labelText
            , EditText searchInput
            , ImageView clearIcon
            , View divider
            , RecyclerView recyclerView
            , TraditionalTextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.submitText = submitText;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Default-component entry point; the component form below is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @Nullable Object b_component) {
        // attachToRoot true adds the view to root; with false, root only shapes layout params and
        // may be null.
        return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.ui_search_list, root, attachToRoot, b_component);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object b_component) {
        // No parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<SearchListBinding>inflateInternal(inflater, R.layout.ui_search_list, null, false, b_component);
    }

    public static SearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchListBinding bind(@NonNull View view, @Nullable Object b_component) {
        // Produces this type only for a ui_search_list data binding root, as the cast requires.
        return (SearchListBinding) bind(b_component, view, R.layout.ui_search_list);
    }
}
