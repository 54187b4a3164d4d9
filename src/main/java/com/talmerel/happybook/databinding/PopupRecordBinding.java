/*
 * Defines the views of a popup record row (an icon and three text views) and a PopupRecordBean
 * slot. The static inflate overloads create the layout, and the bind overloads wrap an existing
 * view. The overloads without a component delegate with DataBindingUtil's default component, so
 * all paths use one layout constant. A concrete subclass implements setPopupRecord, which is how
 * the bean's values reach the views.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.PopupRecordBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class PopupRecordBinding extends ViewDataBinding {
  @Bindable
  protected PopupRecordBean popupRecord;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView actionText;

  protected PopupRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TraditionalTextView titleText, TraditionalTextView subtitleText,
      TraditionalTextView actionText) {
    // The three text views share a type, so a subclass that passes them out of order compiles but
    // fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Nullable
  public PopupRecordBean getPopupRecord() {
    // Null until setPopupRecord stores a bean, or after null is stored.
    return popupRecord;
  }

  /**
   * Each concrete subclass decides how the bean is written into the four views.
   */
  public abstract void setPopupRecord(@Nullable PopupRecordBean popupRecord);

  @NonNull
  public static PopupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, 2131558666, null, false, component);
  }

  @NonNull
  public static PopupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout constant must match the one used by the other inflate overload and by bind.
    return ViewDataBinding.inflateInternal(inflater, 2131558666, root, attachToRoot, component);
  }

  public static PopupRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (PopupRecordBinding)bind(component, view, 2131558666);
  }
}
