/*
 * Binds sign-in day items and styles them from two inputs: whether the stored user has a discount
 * and whether the day is signed. With a discount, a signed day shows the third image and the
 * signed background on layoutOne, while an unsigned day shows the second image and its label.
 * Without a discount, the binding's signed flag is set false and the plain image and grey label
 * are used. layoutTwo's background follows getSign separately, and the sign-now button is
 * registered for child clicks.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.SignItemBinding;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignItem, BindingViewHolder<SignItemBinding>> {
    public SignAdapter(int layoutResId, @Nullable List<SignItem> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BindingViewHolder<SignItemBinding> helper, SignItem item) {
        helper.getBinding().setSignItem(item);
        // The user is loaded on every bind; a null user takes the same branch as a user without a
        // discount.
        UserInfoBean user = UserInfoBean.loadUser();
        // layoutOne first gets the default background so only a signed day for a discounted user
        // replaces it, and a reused row cannot keep the other background.
        helper.getBinding().layoutOne.setBackground(context.getResources().getDrawable(2131231250));
        if(user!=null && user.hadDiscount()){
            if(item.isSign){
                helper.getBinding().imageThree.setVisibility(View.VISIBLE);
                helper.getBinding().imageTwo.setVisibility(View.GONE);
                helper.getBinding().labelTwo.setVisibility(View.GONE);
                helper.getBinding().layoutOne.setBackground(context.getResources().getDrawable(2131231249));
            }else{
                helper.getBinding().imageThree.setVisibility(View.GONE);
                helper.getBinding().imageTwo.setVisibility(View.VISIBLE);
                helper.getBinding().labelTwo.setVisibility(View.VISIBLE);
                helper.getBinding().imageTwo.setImageResource(2131231078);
                helper.getBinding().labelTwo.setVisibility(View.VISIBLE);
                helper.getBinding().labelTwo.setTextColor(0xff333333);
            }
        }else{
            helper.getBinding().setSigned(false);
            helper.getBinding().imageThree.setVisibility(View.GONE);
            helper.getBinding().imageTwo.setVisibility(View.VISIBLE);
            helper.getBinding().labelTwo.setVisibility(View.VISIBLE);
            helper.getBinding().imageTwo.setImageResource(2131231079);
            helper.getBinding().labelTwo.setTextColor(0xff999999);
        }
        // layoutTwo follows getSign regardless of discount; e.g. a signed day for a user without a
        // discount still gets the signed background here.
        if(item.getSign()){
            helper.getBinding().layoutTwo.setBackground(context.getResources().getDrawable(2131231249));
        }else{
            helper.getBinding().layoutTwo.setBackground(context.getResources().getDrawable(2131231250));
        }
        helper.addOnClickListener(R.id.btn_sign_now);
    }
}
