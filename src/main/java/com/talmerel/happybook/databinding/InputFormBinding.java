/*
 * Gives typed access to one EditText and three TraditionalTextView labels, with no bound
 * variables. Every inflate and bind overload ends in a ViewDataBinding call with the same integer
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to those that take one. The protected constructor only stores the four views, which a subclass
 * supplies.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final TraditionalTextView textLabel1;
    @NonNull
    public final TraditionalTextView textLabel2;
    @NonNull
    public final TraditionalTextView textLabel3;

    /**
     * Fields are filled by parameter position: the EditText becomes edtInput and the three text
     * views fill textLabel1 to textLabel3 in order.
     */
    protected InputFormBinding(Object obj, View view, int i, EditText editText, TraditionalTextView traditionalTextView, TraditionalTextView traditionalTextView2, TraditionalTextView traditionalTextView3) {
        super(obj, view, i);
        this.edtInput = editText;
        this.textLabel1 = traditionalTextView;
        this.textLabel2 = traditionalTextView2;
        this.textLabel3 = traditionalTextView3;
    }

    public static InputFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFormBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only when the view was inflated from the layout with this id.
        return (InputFormBinding) ViewDataBinding.bind(obj, view, 2131558826);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag: with false, viewGroup only provides layout params and
        // the root is not added to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (InputFormBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558826, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false inflates a detached root that has no parent layout params.
        return (InputFormBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558826, null, false, obj);
    }
}
