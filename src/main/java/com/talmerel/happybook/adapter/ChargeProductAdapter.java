/*
 * Binds one recharge product per row. The checked state picks the background, colors and a check
 * icon, and the discount flag then picks the badge image, price text and whether the row is
 * enabled. After that it writes the coin text and the supply tag, and, when the product has a
 * future limit time, a countdown in subTitle. Order matters because later steps overwrite colors,
 * visibility and text set earlier. For example, subTitle is hidden first and may then be shown
 * again by the description or by the countdown.
 */
package com.talmerel.happybook.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.databinding.GuidedContentBinding;
import com.talmerel.happybook.views.TraditionalTextView;

import java.util.List;

public class ChargeProductAdapter extends BaseItemAdapter<ChargeProductBean>{

    /**
     * The caller supplies the layout id, but convert casts every binding to GuidedContentBinding,
     * so the layout must produce that binding.
     */
    public ChargeProductAdapter( int layoutResId, @Nullable List<ChargeProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeProductBean listItem) {
        TextView actionText = ((GuidedContentBinding) holder.getBinding()).actionText;
        TextView titleText = ((GuidedContentBinding) holder.getBinding()).titleText;
        TextView timeText = ((GuidedContentBinding) holder.getBinding()).timeText;
        TextView priceText = ((GuidedContentBinding) holder.getBinding()).priceText;
        ImageView badgeImage = ((GuidedContentBinding) holder.getBinding()).closeImage;
        TextView subTitle = ((GuidedContentBinding) holder.getBinding()).subtitleText;
        TraditionalTextView countText = ((GuidedContentBinding) holder.getBinding()).countText;
        // Reset on every bind because the disabled branch greys this text, and a recycled row
        // would otherwise stay grey.
        timeText.setTextColor(Color.BLACK);
        // Checked rows get the highlighted background, price color, visible icon and a filled
        // count tag. Unchecked rows clear the count background with resource 0 and hide the icon.
        if(listItem.isChecked()){
            ((GuidedContentBinding) holder.getBinding()).rootLayout.setBackgroundResource(2131231328);
            priceText.setTextColor(0xFFFC5D62);
            ((GuidedContentBinding) holder.getBinding()).iconImage.setVisibility(View.VISIBLE);


            countText.setTextColor(Color.WHITE);
            countText.setBackgroundResource(2131231279);
            actionText.setTextColor(0xFFE6731B);

        }else{
            ((GuidedContentBinding) holder.getBinding()).rootLayout.setBackgroundResource(2131230908);
            priceText.setTextColor(0xFFFC725F);
            countText.setTextColor(0xFFFF7D3B);
            countText.setBackgroundResource(0);
            ((GuidedContentBinding) holder.getBinding()).iconImage.setVisibility(View.GONE);
            actionText.setTextColor(0xff999999);

        }

        titleText.setText(listItem.getCurrency_code());
        timeText.setText(listItem.getPriceNumber());

        // The coin amount followed by a fixed unit label; the last branch below may extend it with
        // the bonus.
        String action =  new StringBuffer().append(listItem.getGoodCoin()).append(" 阅读币").toString();
        subTitle.setVisibility(View.GONE);
        // For 0, the badge shows, and when giving is above 0 the price text shows the bonus; with
        // giving 0 priceText keeps whatever text it had.
        if(listItem.getIs_discount_recharge()==0){
            badgeImage.setVisibility(View.VISIBLE);
            badgeImage.setImageResource(2131755086);
            int giving = listItem.getGoodGiving();
            if(giving>0){
                priceText.setText(new StringBuffer().append("赠").append(listItem.getGoodGiving()).append("红包").toString());
            }
        }else if(listItem.getIs_discount_recharge()==1){
            // For 1, the row is disabled and made unclickable, and the price, time and action
            // texts are greyed.
            holder.itemView.setEnabled(false);
            holder.itemView.setClickable(false);
            badgeImage.setVisibility(View.VISIBLE);
            badgeImage.setImageResource(2131755085);
            timeText.setTextColor(0xFF9E9E9E);
            priceText.setTextColor(0xFF9E9E9E);
            actionText.setTextColor(0xffd7d7d7);
        }else{
            // For any other value, no badge shows and a non-empty description fills subTitle. The
            // bonus then moves into the action text: 100 coins with a bonus of 20 reads "100
            // <unit> + 20 <label>". With no bonus, the price text is cleared.
            badgeImage.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(listItem.getDescribe())){
                subTitle.setVisibility(View.VISIBLE);
                subTitle.setText(listItem.getDescribe());
            }
            int giving = listItem.getGoodGiving();
            if(giving>0){
                action = new StringBuffer().append(action).append(" + ").append(listItem.getGoodGiving()).append(" 红包").toString();
            }else{
                priceText.setText("");
            }
        }

        actionText.setText(action);

        // An empty supply makes the tag INVISIBLE rather than GONE, so it still takes up its
        // layout space.
        if(StringUtils.isEmpty(listItem.getSupply())){
            countText.setVisibility(View.INVISIBLE);
        }else{
            countText.setVisibility(View.VISIBLE);
        }
        countText.setText(listItem.getSupply());

        long now = System.currentTimeMillis();
        // limitTime is in seconds and is scaled to milliseconds to compare with the clock; a limit
        // that is past or zero skips the countdown and leaves subTitle as set above.
        if(listItem.getLimitTime()*1000L>now){
            long remain = listItem.getLimitTime()*1000L - now;
            // Integer breakdown of the remaining milliseconds. For example, 90,061,000 ms gives
            // secondRemain 90061, minuteRemain 1501, hourRemain 25 and dayRemain 1; the remainders
            // below then give hour 1, minute 1 and second 1. Math.floor on these whole values
            // changes nothing.
            long secondRemain = remain/1000L;
            long minuteRemain = secondRemain/60L;
            long hourRemain = minuteRemain/60L;
            long dayRemain = hourRemain/24L;
            int day = (int)Math.floor(dayRemain);
            int hour = (int)Math.floor(hourRemain%24);
            int minute = (int)Math.floor(minuteRemain%60);
            int second = (int)Math.floor(secondRemain%60);
            // When every part is zero (under one second left), subTitle is hidden, but its text is
            // still written below.
            if(day<=0&&hour<=0
                    &&minute<=0&&second<=0){
                subTitle.setVisibility(View.GONE);
            }else{
                subTitle.setVisibility(View.VISIBLE);
            }
            // Days are folded back into hours because the display has no day field, so the example
            // becomes hour 25 and the text "25:01:01".
            hour = day*24+hour;
            // Values under 10 get a leading zero; hours of 100 or more print all their digits.
            String textTime = String.format("%s:%s:%s",hour<10?"0"+hour:hour,
                    minute<10?"0"+minute:minute,
                    second<10?"0"+second:second);
            subTitle.setText(textTime);
        }
    }
}
