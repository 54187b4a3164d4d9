/*
 * Abstract binding that exposes a header LinearLayout, a RecyclerView and three tab text views
 * from one layout, with no bindable variable. Its static inflate, inflateAttach and bind methods
 * all reach ViewDataBinding helpers with the same layout id. The one-argument forms fill in
 * DataBindingUtil's default component and defer to the deprecated overloads.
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

public abstract class ReadChapterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Final and set once in the constructor; this class sets no adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TraditionalTextView tabOne;

  @NonNull
  public final TraditionalTextView tabTwo;

  @NonNull
  public final TraditionalTextView tabThree;

  protected ReadChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView listView, TraditionalTextView tabOne,
      TraditionalTextView tabTwo, TraditionalTextView tabThree) {
    // The super call comes first, then the given views are stored as passed; this class does not
    // check them for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
  }

  @NonNull
  public static ReadChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the inflated root gets no layout params from a parent until it
    // is added to one.
    return inflateInternal(inflater, 2131558450, null, false, bindingComponent);
  }

  @NonNull
  public static ReadChapterListBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadChapterListBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null its layout params are applied to the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return inflateInternal(inflater, 2131558450, root, attachToRoot, bindingComponent);
  }

  public static ReadChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadChapterListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The helper returns a general ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (ReadChapterListBinding) bind(bindingComponent, view, 2131558450);
  }
}
