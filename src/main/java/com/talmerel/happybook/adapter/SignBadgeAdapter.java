/*
 * Binds sign-in day items to a badge layout: it sets the item and a pass flag of false on the
 * binding, then picks the container background by whether the day is signed. Both backgrounds are
 * set explicitly, so a reused row takes the current item's state.
 */
package com.talmerel.happybook.adapter;

import androidx.annotation.Nullable;

import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.databinding.SignItemBinding3;

import java.util.List;

public class SignBadgeAdapter extends BaseQuickAdapter<SignItem, BindingViewHolder<SignItemBinding3>> {
    public SignBadgeAdapter(int layoutResId, @Nullable List<SignItem> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BindingViewHolder<SignItemBinding3> helper, SignItem item) {
        helper.getBinding().setSignItem(item);
        helper.getBinding().setPass(false);
        if(item.getSign()){
            helper.getBinding().lytContainer.setBackground(context.getResources().getDrawable(2131231249));
        }else{
            helper.getBinding().lytContainer.setBackground(context.getResources().getDrawable(2131231250));
        }
    }
}
