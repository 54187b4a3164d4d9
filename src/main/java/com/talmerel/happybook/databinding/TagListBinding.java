/*
 * Abstract data-binding holder for a tag list layout, exposing an image and a TagView as final
 * fields. Its inflate and bind overloads all resolve to one layout id. They use the default
 * binding component unless one is passed and cast the runtime's result to this type.
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmerel.happybook.views.TagView;

public abstract class TagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TagView tagView;

  /**
   * Subclasses pass the image first and the tag view second; both fields are final.
   */
  protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TagView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tagView = tagView;
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if this layout id resolves to a subclass of this class.
    return (TagListBinding)inflateInternal(inflater, 2131558668, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TagListBinding)inflateInternal(inflater, 2131558668, null, false, bindingComponent);
  }

  public static TagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; it must come from the layout with this id.
    return (TagListBinding)bind(bindingComponent, view, 2131558668);
  }
}
