/*
 * Abstract binding base for a layout whose only named view is a RecyclerView, kept in a final
 * public field. The static inflate factories call ViewDataBinding.inflateInternal and the bind
 * factories call ViewDataBinding.bind with one fixed layout id, casting to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talmerel.happybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes to ViewDataBinding, and the RecyclerView located by the subclass is
   * stored unchanged.
   */
  protected RecyclerOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null container and no attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerOnlyBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, container, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerOnlyBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the container. A non-null container also decides the
    // root's layout parameters.
    return (RecyclerOnlyBinding2) ViewDataBinding.inflateInternal(inflater, 2131558503, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerOnlyBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerOnlyBinding2) ViewDataBinding.inflateInternal(inflater, 2131558503, null, false, component);
  }

  public static RecyclerOnlyBinding2 bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOnlyBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for this layout id extends this class.
    return (RecyclerOnlyBinding2)ViewDataBinding.bind(component, view, 2131558503);
  }

}
