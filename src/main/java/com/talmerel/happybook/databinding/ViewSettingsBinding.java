/*
 * Wraps a layout with a RelativeLayout root, start and end ImageViews, left and right
 * LinearLayouts, an included toolbar, and title, subtitle and footer text views. Unlike the plain
 * view fields, toolbarInclude is itself a ToolbarTabBinding, so a subclass also has to manage that
 * nested binding. The inflate and bind overloads route to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with one layout id, filling in the default component when none is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class ViewSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TraditionalTextView footerText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Nested binding of the included toolbar. ViewSettingsWithToolbarBinding forwards invalidation,
   * pending checks, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarTabBinding toolbarInclude;

  /**
   * Typed as UITextView, not TraditionalTextView like the title and footer, so callers get that
   * class's API here.
   */
  @NonNull
  public final UITextView subtitleText;

  @NonNull
  public final TraditionalTextView titleText;

  /**
   * The parameter order differs from the field declaration order. Subclasses pass their arguments
   * by position, so this list is the order they must match.
   */
  protected ViewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageStart, ImageView imageEnd,
      LinearLayout leftLayout, LinearLayout rightLayout, ToolbarTabBinding toolbarInclude,
      TraditionalTextView titleText, UITextView subtitleText, TraditionalTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next both inflate with the same layout id that bind uses below.
    return ViewDataBinding.inflateInternal(inflater, 2131558446, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, component);
  }

  public static ViewSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSettingsBinding)ViewDataBinding.bind(component, view, 2131558446);
  }
}
