/*
 * Holds typed references to the views of one layout (a divider, three text views and a web view)
 * plus a bindable CustomServiceBean variable. Every static bind and inflate overload ends in
 * ViewDataBinding with the same layout id. Overloads that take no component use DataBindingUtil's
 * default one. Because the type is abstract, the object returned is always a concrete subclass,
 * and that subclass decides how the bean reaches the views through setCustomService.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.CustomServiceBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class CustomServiceBinding3 extends ViewDataBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final TraditionalTextView contentText;
    @NonNull
    public final TraditionalTextView footerText;
    @NonNull
    public final TraditionalTextView titleText;
    @NonNull
    public final WebView webView;
    // variables
    @Bindable
    protected CustomServiceBean customService;

    /**
     * Arguments arrive in divider, title, content, footer, web view order, which differs from the
     * field declarations; a subclass must pass the views in this parameter order.
     */
    protected CustomServiceBinding3(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TraditionalTextView titleText, TraditionalTextView contentText, TraditionalTextView footerText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.webView = webView;
    }

    public static CustomServiceBinding3 bind(@NonNull View view) {
        return CustomServiceBinding3.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomServiceBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Works only on a view whose layout carries this same id; the cast relies on the library
        // returning this binding type for it.
        return (CustomServiceBinding3) ViewDataBinding.bind(component, view, 2131558467);
    }

    @NonNull
    public static CustomServiceBinding3 inflate(@NonNull LayoutInflater inflater) {
        return CustomServiceBinding3.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomServiceBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CustomServiceBinding3.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomServiceBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558467, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomServiceBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the inflated view has no parent, so the caller must
        // add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, 2131558467, null, false, component);
    }

    @Nullable
    public CustomServiceBean getCustomService() {
        return customService;
    }

    /**
     * Only declared here; the concrete subclass supplies the body.
     */
    public abstract void setCustomService(@Nullable CustomServiceBean customService);
}
