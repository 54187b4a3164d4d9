/*
 * Fills a reward-task row from a WelfareBean: name, rule, balance and voucher amounts, and an
 * action button whose text, colour and background depend on the task status. Amounts of zero or
 * less are hidden.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.vlibrary.util.Utils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.WelfareBean;
import com.talmerel.happybook.databinding.FiveTextViewBinding;

import java.util.List;

public class WelfareAdapter extends BaseItemAdapter<WelfareBean> {

    public WelfareAdapter(int layoutResId, @Nullable List<WelfareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean item) {

        // Button clicks are reported through the item-child click listener.
        helper.addOnClickListener(R.id.actionBtn);

        FiveTextViewBinding textViewBinding = helper.getDataBinding();
        textViewBinding.textFive.setText(item.getName());
        textViewBinding.textTwo.setText(item.getRule());
        // Concatenating with an empty string turns the numbers into text; setText with a bare int
        // would be read as a string resource id.
        textViewBinding.textThree.setText("" + item.getBalance());
        textViewBinding.textFour.setText("" + item.getVoucher());

        // Status 0 and 1 give two finished-task button styles, and -1 marks an unfinished task.
        // Any other value leaves the button text, colour and background as they were last bound.
        int status = item.getStatus();
        if (0 == status) {
            textViewBinding.textOne.setBackgroundResource(R.drawable.ico_bj_2);
            helper.setText(R.id.actionBtn, "领取");
            helper.setTextColor(R.id.actionBtn, Utils.getApp().getResources().getColor(R.color.white));
        } else if (1 == status) {
            textViewBinding.textOne.setBackgroundResource(0);
            helper.setText(R.id.actionBtn, "已领取");
            helper.setTextColor(R.id.actionBtn, Utils.getApp().getResources().getColor(R.color.color_666666));
        } else if (-1 == status) {
            helper.setText(R.id.actionBtn, "去完成");
            textViewBinding.textOne.setBackgroundResource(R.drawable.ico_bj_4);
            helper.setTextColor(R.id.actionBtn, Utils.getApp().getResources().getColor(R.color.white_40));

            // Once some progress exists, the button shows it instead and the background is
            // cleared; for example, speed 3 and reach_num 10 give "3 / 10".
            if (item.getSpeed() > 0) {
                helper.setText(R.id.actionBtn, item.getSpeed() + " / " + item.getReach_num());
                textViewBinding.textOne.setBackgroundResource(0);
                helper.setTextColor(R.id.actionBtn, Utils.getApp().getResources().getColor(R.color.white_40));
            }
        }

        if (item.getBalance() > 0) {
            textViewBinding.textThree.setVisibility(View.VISIBLE);
        } else {
            textViewBinding.textThree.setVisibility(View.GONE);
        }

        if (item.getVoucher() > 0) {
            textViewBinding.textFour.setVisibility(View.VISIBLE);
        } else {
            textViewBinding.textFour.setVisibility(View.GONE);
        }
    }


}
