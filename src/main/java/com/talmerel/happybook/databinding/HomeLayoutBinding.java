/*
 * Declares an abstract data-binding base for a home screen layout, holding final references to its
 * header, footer, panels, icons, texts and scroll view. The protected constructor only stores the
 * views a concrete subclass passes in. The static inflate() and bind() overloads build or attach
 * an instance through ViewDataBinding; those without a component delegate to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(), so each path ends in an inflateInternal() or bind()
 * call.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vlibrary.view.UITextView;
import com.talmerel.happybook.views.MyNestedScrollView;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class HomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final UITextView leftText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TraditionalTextView rightText;

  @NonNull
  public final MyNestedScrollView scrollView;

  protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, FrameLayout panelContainer, RelativeLayout mainLayout,
      ImageView leftIcon, ImageView rightIcon, LinearLayout leftPanel, LinearLayout rightPanel,
      MyNestedScrollView scrollView, RelativeLayout footerLayout, UITextView leftText,
      TraditionalTextView rightText) {
    // _localFieldCount goes to ViewDataBinding unchanged; the view fields are assigned only after
    // the superclass constructor returns, so they are unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.panelContainer = panelContainer;
    this.mainLayout = mainLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overloads use DataBindingUtil.getDefaultComponent() as the component. All paths must keep using the same
    // layout id.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is detached. The cast
    // throws ClassCastException if the binding built for this id is not a HomeLayoutBinding.
    return (HomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558462, null, false, bindingComponent);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal(); with attachToRoot false the view is
    // inflated against root but not added to it.
    return (HomeLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558462, root, attachToRoot, bindingComponent);
  }

  public static HomeLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of creating one; the same id and the same cast
    // rule apply as in inflate().
    return (HomeLayoutBinding)bind(bindingComponent, view, 2131558462);
  }
}
