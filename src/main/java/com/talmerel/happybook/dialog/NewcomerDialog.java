/*
 * Presents a newcomer offer described by a CommonDialogBean. It shows the background image, the
 * description and the button label and, when pay data is present, styled price and reward lines.
 * The button packs the target and every targetData entry into a Bundle of strings, starts
 * MainActivity with it, and reports a click event that carries the whole bean as JSON. Without a
 * bean, the dialog dismisses itself during initViews. The activity is used as the Intent's context
 * and is cleared in onDestroyView.
 */
package com.talmerel.happybook.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CommonDialogBean;
import com.talmerel.happybook.bean.CommonPayDataBean;
import com.talmerel.happybook.databinding.CoverItemBinding;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.util.sls.TrackerUtil;

import java.util.Map;

public class NewcomerDialog extends BaseDialog<CoverItemBinding> {


    CommonDialogBean dialogBean;
    public NewcomerDialog() {
    }
    public NewcomerDialog(BaseActivity activity,CommonDialogBean dialogBean) {
        this.activity=activity;
        this.dialogBean=dialogBean;
    }
    BaseActivity activity;


    @Override
    protected int getLayoutId() {
        return R.layout.cover_item;
    }

    @Override
    protected void initViews() {
        // Returns before any listener or text is set, so a dialog created with the no-argument
        // constructor only dismisses.
        if (dialogBean==null){
            dismiss();
            return;
        }
        binding.ivArrow.setOnClickListener(v -> dismissAllowingStateLoss());

        binding.tvTitle.setOnClickListener(v -> {
            //跳转到对应页面
            Bundle bundle = new Bundle();
            bundle.putString("target",dialogBean.getTarget());
            // Each value is converted with String.valueOf, so numbers and booleans arrive as text
            // and a null value becomes "null".
            for (Map.Entry<String, Object> entry : dialogBean.getTargetData().entrySet()) {
                bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
            Intent i=new Intent(activity, MainActivity.class);
            i.putExtras(bundle);
            // The dialog is not dismissed here and stays open after MainActivity is started.
            startActivity(i);
            //app端数据埋点——新人特权-特权按钮点击次数
            reportEvent("newcomerSpecialsClick");
        });

        // INVISIBLE rather than GONE keeps the description's space in the layout when the text is
        // blank.
        binding.tvAction.setVisibility(StringUtils.isSpace(dialogBean.getDescribe())? View.INVISIBLE:View.VISIBLE);
        binding.tvAction.setText(dialogBean.getDescribe());
        binding.tvTitle.setText(dialogBean.getButton());

        Glide.with(App.getInstance())
                .load(dialogBean.getBackImg())
                .placeholder(2131099737)
                .into(binding.ivIcon);

        CommonPayDataBean payData = dialogBean.getPayData();

        if (payData!=null){
            binding.divider.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvCount.setVisibility(View.VISIBLE);

            SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
            SpannableStringBuilder givingBuilder = new SpannableStringBuilder();
            priceBuilder.append("充");
            priceBuilder.append(""+payData.getPriceUs());

            // The span starts at index 1 to skip the single leading character, so only the number
            // is enlarged; the true flag makes 26 a size in sp.
            priceBuilder.setSpan(new AbsoluteSizeSpan(26,   // 大小 (sp)
                    true), 1,priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 把大小应用到文本上
            priceBuilder.setSpan(new ForegroundColorSpan(0xFFEB3929), 1,priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Appended after the spans are set; SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at the
            // end outside them, so the unit stays in normal style.
            priceBuilder.append("美元");

            // The bonus part appears only for a positive amount, and start marks where its number
            // begins so that only the number is styled. For example, priceUs 10 and givingUs 5
            // give "充10美元 送5美元" with 10 and 5 enlarged and coloured.
            if (payData.getGivingUs()>0){
                priceBuilder.append(" 送");
                int start = priceBuilder.length();
                priceBuilder.append(""+payData.getGivingUs());
                priceBuilder.setSpan(new AbsoluteSizeSpan(26,   // 大小 (sp)
                        true), start,priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 把大小应用到文本上
                priceBuilder.setSpan(new ForegroundColorSpan(0xFFEB3929), start,priceBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                priceBuilder.append("美元");
            }
            binding.tvSubtitle.setText(priceBuilder);

            // The coin line uses the same skip-first-character offset, but its numbers are only
            // coloured, not resized.
            givingBuilder.append("得");
            givingBuilder.append(""+payData.getPrice());
            givingBuilder.setSpan(new ForegroundColorSpan(0xFFEB3929), 1,givingBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            givingBuilder.append("阅读币");
            if (payData.getGiving()>0){
                givingBuilder.append(" 赠");
                int start = givingBuilder.length();
                givingBuilder.append(""+payData.getGiving());
                givingBuilder.setSpan(new ForegroundColorSpan(0xFFEB3929), start,givingBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                givingBuilder.append("红包");
            }
            binding.tvCount.setText(givingBuilder);

        }else {
            // Without pay data, the whole price block is removed from the layout.
            binding.divider.setVisibility(View.GONE);
            binding.tvSubtitle.setVisibility(View.GONE);
            binding.tvCount.setVisibility(View.GONE);

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity=null;
    }


    /**
     * 上传数据埋点
     * @param eventName 事件名称
     */
    public void reportEvent(String eventName){
        // Tracking errors, including the JSON conversion of the bean, are swallowed so that
        // reporting never interrupts the click.
        try {
            TrackerUtil.getInstance().trackAction(eventName, GsonUtils.toJson(dialogBean),"action_data");
        }catch (Exception e){

        }

    }
}
