/*
 * Gives typed access to the views of a sign item (an image, a container and day and score text)
 * and holds three nullable variables: mEnabled, mPass and mSignItem. The getters only return what
 * the abstract setters, implemented by a subclass, have stored, so each is null until its setter
 * runs. The static inflate and bind overloads add the default component when none is given and
 * pass one fixed layout id to ViewDataBinding.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.SignItem;

public abstract class SignItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout lytContainer;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected Boolean mPass;
    @Bindable
    protected SignItem mSignItem;
    @NonNull
    public final TextView txtDay;
    @NonNull
    public final TextView txtScore;

    /**
     * txtDay takes the first TextView argument and txtScore the second, so swapping the arguments
     * swaps the fields.
     */
    protected SignItemBinding3(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView3 = imageView;
        this.lytContainer = linearLayout;
        this.txtDay = textView;
        this.txtScore = textView2;
    }

    public static SignItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignItemBinding3 bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from the layout with this id.
        return (SignItemBinding3) ViewDataBinding.bind(obj, view, 2131558616);
    }

    @NonNull
    public static SignItemBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SignItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SignItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558616, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SignItemBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SignItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, 2131558616, null, false, obj);
    }

    @Nullable
    public Boolean getEnabled() {
        return this.mEnabled;
    }

    @Nullable
    public Boolean getPass() {
        return this.mPass;
    }

    @Nullable
    public SignItem getSignItem() {
        return this.mSignItem;
    }

    /**
     * Each setter is abstract, so the subclass decides how a stored value reaches the views; the
     * getters above only read the stored fields.
     */
    public abstract void setEnabled(@Nullable Boolean bool);

    public abstract void setPass(@Nullable Boolean bool);

    public abstract void setSignItem(@Nullable SignItem signItem);
}
