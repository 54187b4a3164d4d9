/*
 * Binds DetailCommentBean rows and styles the like view by is_like: 1 gives one drawable and a
 * highlight text color, and any other value gives the other drawable and grey text. The like view
 * is registered as a child-click target on every bind.
 */
package com.talmerel.happybook.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.DetailCommentBean;

import java.util.List;

public class DetailCommentAdapter extends BaseItemAdapter<DetailCommentBean> {

    public boolean likeEnabled;
    public DetailCommentAdapter(int layoutResId, List<DetailCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCommentBean item) {
        helper.getBinding().setVariable(BR.data,item);
        helper.addOnClickListener(R.id.like);
        TextView like = (TextView) helper.findView(R.id.like);
        // Both branches set the drawable and the color, so a reused row never keeps the previous
        // comment's like state.
        if(item.getIs_like()==1){
            Drawable drawable=  getRecyclerView().getContext().getResources().getDrawable(2131755102);
            // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
            // variant, so bounds are set to the drawable's minimum size first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable,null,null,null);
            like.setTextColor(0xfffc725f);
        }else{
            Drawable drawable=  getRecyclerView().getContext().getResources().getDrawable(2131755101);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable,null,null,null);
            like.setTextColor(0xff999999);
        }
    }
}
