/*
 * Declares the data binding for a user info editing screen. It exposes a name EditText, a photo
 * layout, a photo RecyclerView, save and cancel text views and a ripple text view, plus one
 * bindable UserInfoBean. Every inflate and bind path resolves to one layout id through
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setUserInfo is abstract, so filling the views from the
 * bean falls to a concrete subclass, while getUserInfo reads back the stored field.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.util.RippleTextView;
import com.talmerel.happybook.views.CallbackPhotoLayout;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class UserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CallbackPhotoLayout photoLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TraditionalTextView saveText;

  @NonNull
  public final RippleTextView rippleText;

  @NonNull
  public final TraditionalTextView cancelText;

  /**
   * Protected so a subclass's setUserInfo can assign it. It is null until something does.
   */
  @Bindable
  protected UserInfoBean userInfo;

  protected UserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, CallbackPhotoLayout photoLayout, RecyclerView photoList,
      TraditionalTextView saveText, RippleTextView rippleText, TraditionalTextView cancelText) {
    // The six view references are final and fixed at construction; only userInfo can change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.saveText = saveText;
    this.rippleText = rippleText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent, so the parent must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if this layout id maps to a different binding class.
    return (UserInfoEditBinding)ViewDataBinding.inflateInternal(inflater, 2131558455, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserInfoEditBinding)ViewDataBinding.inflateInternal(inflater, 2131558455, null, false, component);
  }

  public static UserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate paths, applied to an existing view.
    return (UserInfoEditBinding)ViewDataBinding.bind(component, view, 2131558455);
  }

  @Nullable
  public UserInfoBean getUserInfo() {
    // Returns the field as stored, without running a bind; views may lag behind until the next
    // bind pass.
    return userInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
