package com.talmerel.happybook.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the project's adapters. Views are looked up by id once and kept; the row's data
 * binding is found the first time it is asked for. Child views registered with addOnClickListener
 * or addOnLongClickListener report to the adapter's child listeners with the row's data index.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;
    private ViewDataBinding dataBinding;
    private boolean bindingLooked;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The data binding of the row, or null when the row's layout is not a data binding layout.
     */
    public ViewDataBinding getBinding() {
        if (!bindingLooked) {
            bindingLooked = true;
            dataBinding = DataBindingUtil.getBinding(itemView);
            if (dataBinding == null) {
                try {
                    dataBinding = DataBindingUtil.bind(itemView);
                } catch (RuntimeException notABindingLayout) {
                    dataBinding = null;
                }
            }
        }
        return dataBinding;
    }

    /**
     * The row's binding typed as the caller expects it.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getDataBinding() {
        return (T) getBinding();
    }

    /**
     * Same as getDataBinding, for Kotlin callers that name the type.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getViewBinding() {
        return (T) getBinding();
    }

    /**
     * A view of the row by id, cached after the first lookup; null when the row has no such view.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (V) view;
    }

    /**
     * A view of the row by id, looked up each time.
     */
    public View findView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * Shows the view, or makes it INVISIBLE so it keeps its space.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setOnCheckedChangeListener(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Taps on these child views go to the adapter's OnItemChildClickListener. Ids the row does not
     * have are skipped.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view == null) {
                continue;
            }
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter == null || adapter.getOnItemChildClickListener() == null) {
                        return;
                    }
                    int position = adapter.getDataPosition(BaseViewHolder.this);
                    if (position >= 0) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Long presses on these child views go to the adapter's OnItemChildLongClickListener.
     */
    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int viewId : viewIds) {
            View view = getView(viewId);
            if (view == null) {
                continue;
            }
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (adapter == null || adapter.getOnItemChildLongClickListener() == null) {
                        return false;
                    }
                    int position = adapter.getDataPosition(BaseViewHolder.this);
                    return position >= 0
                            && adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, v, position);
                }
            });
        }
        return this;
    }
}
