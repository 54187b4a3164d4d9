/*
 * Declares the abstract data-binding type for a settings layout and exposes its views as public
 * final fields. Those views are two title texts, a radio group with two buttons, a seek bar, two
 * labels and a preview text. A concrete subclass passes the views into the protected constructor
 * in a fixed parameter order, which differs from the field declaration order. The static inflate
 * and bind overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * layout id. The variants without a component argument supply DataBindingUtil's default component.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ReaderSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup styleGroup;
    @NonNull
    public final RadioButton styleRadioOne;
    @NonNull
    public final RadioButton styleRadioTwo;
    @NonNull
    public final SeekBar sizeSeekBar;
    @NonNull
    public final TraditionalTextView sizeLabel;
    @NonNull
    public final TraditionalTextView spacingLabel;
    @NonNull
    public final TraditionalTextView previewText;
    @NonNull
    public final TraditionalTextView titleView;
    @NonNull
    public final TraditionalTextView subtitleView;

    /**
     * The parameter order here, starting with titleView and subtitleView, is the order a subclass
     * must use. It is not the field declaration order above, so a subclass that passes arguments
     * by field order would swap views of the same type without any compile error.
     */
    protected ReaderSettingsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TraditionalTextView titleView, final TraditionalTextView subtitleView, final RadioGroup styleGroup, final RadioButton styleRadioOne, final RadioButton styleRadioTwo, final SeekBar sizeSeekBar, final TraditionalTextView sizeLabel, final TraditionalTextView spacingLabel, final TraditionalTextView previewText) {
        // Passes the component, root and local field count to ViewDataBinding before any view
        // field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.styleGroup = styleGroup;
        this.styleRadioOne = styleRadioOne;
        this.styleRadioTwo = styleRadioTwo;
        this.sizeSeekBar = sizeSeekBar;
        this.sizeLabel = sizeLabel;
        this.spacingLabel = spacingLabel;
        // Each field is assigned once here and never changed, so it stays the view handed in by
        // the subclass.
        this.previewText = previewText;
    }

    @NonNull
    public static ReaderSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, then casts
        // the binding it produces.
        return (ReaderSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558832, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReaderSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Supplies the default component to the two-argument inflate overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passing a null parent and false yields a detached view and its binding.
        return (ReaderSettingsBinding) ViewDataBinding.inflateInternal(inflater, 2131558832, null, false, bindingComponent);
    }

    public static ReaderSettingsBinding bind(@NonNull final View view) {
        // Supplies the default component to the two-argument bind overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderSettingsBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // Uses the same layout id as inflate, so the returned binding has the same type either
        // way.
        return (ReaderSettingsBinding) ViewDataBinding.bind(bindingComponent, view, 2131558832);
    }
}
