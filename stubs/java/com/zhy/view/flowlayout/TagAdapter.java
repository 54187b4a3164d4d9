// Stand-in for the FlowLayout library (com.zhy.view.flowlayout, not served by any registry): the
// data behind a TagFlowLayout, one view per item.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Makes the view of one tag; TagFlowLayout wraps it in a TagView. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
