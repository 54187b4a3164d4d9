/*
 * Declares the abstract binding for the bookshelf screen layout: fourteen view references plus two
 * bindable variables, a LoginRequestListener presenter and a LiveData<UserInfoBean> user info.
 * Subclasses supply the views through the protected constructor and implement both setters; the
 * getters only return the protected fields. The static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout constant. They fall back
 * to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.ui.bookshell.BookShellContract.LoginRequestListener;
import com.talmerel.happybook.views.TextViewDrawable;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class MainBookShellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextViewDrawable followButton;

  @NonNull
  public final TextViewDrawable messageButton;

  @NonNull
  public final TextViewDrawable shareButton;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final SwipeRefreshLayout bookRefresh;

  @NonNull
  public final SwipeRefreshLayout recentRefresh;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView subtitleText;

  @NonNull
  public final TraditionalTextView countText;

  @NonNull
  public final TraditionalTextView extraText;

  /**
   * Nothing in this class assigns it; getPresenter returns null until a subclass does.
   */
  @Bindable
  protected LoginRequestListener presenter;

  /**
   * Holds the LiveData holder itself rather than a UserInfoBean. Readers of getUserInfo must
   * handle both a null holder and a holder whose current value is null.
   */
  @Bindable
  protected LiveData<UserInfoBean> userInfo;

  /**
   * Assigns the fourteen views in parameter order with no checks. _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected MainBookShellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextViewDrawable followButton,
      TextViewDrawable messageButton, TextViewDrawable shareButton, RecyclerView bookList,
      RecyclerView recentList, SwipeRefreshLayout bookRefresh, SwipeRefreshLayout recentRefresh,
      CommonTabLayout tabLayout, TraditionalTextView titleText, TraditionalTextView subtitleText,
      TraditionalTextView countText, TraditionalTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.shareButton = shareButton;
    this.bookList = bookList;
    this.recentList = recentList;
    this.bookRefresh = bookRefresh;
    this.recentRefresh = recentRefresh;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.extraText = extraText;
  }

  /**
   * Abstract, so how the presenter is stored and rebound is left to the concrete binding.
   */
  public abstract void setPresenter(@Nullable LoginRequestListener presenter);

  @Nullable
  public LoginRequestListener getPresenter() {
    return presenter;
  }

  /**
   * Abstract, so how the LiveData is observed and rebound is left to the concrete binding.
   */
  public abstract void setUserInfo(@Nullable LiveData<UserInfoBean> userInfo);

  @Nullable
  public LiveData<UserInfoBean> getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static MainBookShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout constant must match the one in the other inflate overload and in bind, so every
    // factory targets the same layout.
    return (MainBookShellBinding)ViewDataBinding.inflateInternal(inflater, 2131558576, root, attachToRoot, component);
  }

  @NonNull
  public static MainBookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBookShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainBookShellBinding)ViewDataBinding.inflateInternal(inflater, 2131558576, null, false, component);
  }

  /**
   * For a view already inflated from this layout; pairs it with the default component.
   */
  public static MainBookShellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBookShellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainBookShellBinding)ViewDataBinding.bind(component, view, 2131558576);
  }
}
