/*
 * Declares the abstract binding for a favourites list item with a check box, two images, three
 * text views and one bindable EpisodeFavBean. Subclasses supply the views through the protected
 * constructor and implement setEpisodeFav; the getter only returns the protected field. The static
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * one layout constant. They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.bean.EpisodeFavBean;
import com.talmerel.happybook.views.TraditionalTextView;

public abstract class EpisodeFavItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TraditionalTextView titleText;

  @NonNull
  public final TraditionalTextView summaryText;

  @NonNull
  public final TraditionalTextView wordsText;

  /**
   * Nothing in this class assigns it; getEpisodeFav returns null until a subclass does.
   */
  @Bindable
  protected EpisodeFavBean episodeFav;

  /**
   * Assigns the six views in parameter order without checks; the first three arguments pass
   * unchanged to ViewDataBinding.
   */
  protected EpisodeFavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView coverImage, ImageView statusImage, TraditionalTextView titleText,
      TraditionalTextView summaryText, TraditionalTextView wordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coverImage = coverImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.wordsText = wordsText;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the bean is stored and when a rebind
   * is requested.
   */
  public abstract void setEpisodeFav(@Nullable EpisodeFavBean episodeFav);

  @Nullable
  public EpisodeFavBean getEpisodeFav() {
    return episodeFav;
  }

  @NonNull
  public static EpisodeFavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodeFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout constant appears in every factory here; all of them must keep it identical.
    return (EpisodeFavItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558658, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodeFavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EpisodeFavItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558658, null, false, component);
  }

  /**
   * For a view already inflated from this layout; pairs it with the default component.
   */
  public static EpisodeFavItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeFavItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpisodeFavItemBinding)ViewDataBinding.bind(component, view, 2131558658);
  }
}
