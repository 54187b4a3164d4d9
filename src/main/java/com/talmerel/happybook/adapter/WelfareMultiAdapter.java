/*
 * Renders a welfare list that mixes four item kinds, each a ListItem subclass with its own layout:
 * section titles (10), task rows (11), a bottom item (15) and an activity banner (16). convert
 * casts each item to the class that matches its type code, so a code must always come with that
 * class or the cast throws. Task rows get status-dependent button styling and, for unfinished
 * tasks, a progress bar.
 */
package com.talmerel.happybook.adapter;

import android.view.View;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseMultiItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.bean.WelfareBean;
import com.talmerel.happybook.bean.WelfareBeanBottom;
import com.talmerel.happybook.bean.WelfareBeanTitle;
import com.talmerel.happybook.databinding.ProgressStatsBinding;
import com.talmerel.happybook.databinding.ReadTitleBinding;

import java.util.List;

public class WelfareMultiAdapter extends BaseMultiItemAdapter<ListItem> {

    /**
     * Each type code registered here matches one case in convert.
     */
    public WelfareMultiAdapter(List<ListItem> data) {
        super(data);
        addItemType(10, R.layout.layout_item_welfare_title);
        addItemType(11, R.layout.layout_item_welfare_2);
        addItemType(15, R.layout.layout_item_welfare_4);
        addItemType(16, R.layout.layout_item_welfare_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItem item) {
        switch (item.getItemType()) {

            case 10:
                // Title items supply an image resource id and the text.
                WelfareBeanTitle welfareBean = (WelfareBeanTitle) item;

                ReadTitleBinding readTitleBinding = helper.getDataBinding();
                readTitleBinding.iconView.setImageResource(welfareBean.getImgSrc());
                readTitleBinding.textView.setText(welfareBean.getTitle());


                break;
            case 16:
                // Both the perfect-item view and the banner image report clicks through the
                // item-child listener; the rest of the row is filled by the layout's data binding
                // from BR.data.
                helper.addOnClickListener(R.id.itemPerfect);
                helper.addOnClickListener(R.id.bannerImage);
                WelfareActivityBean activityBean = (WelfareActivityBean) item;
                helper.getDataBinding().setVariable(BR.data, activityBean);
                break;
            case 15:
                // Nothing is bound for the bottom item; the cast only checks the item's class.
                WelfareBeanBottom beanBottom = (WelfareBeanBottom) item;
                break;
            case 11:

                helper.addOnClickListener(R.id.completed_text);

                WelfareBean welfareBean1 = (WelfareBean) item;
                ProgressStatsBinding textViewBinding = helper.getDataBinding();
                textViewBinding.userName.setText(welfareBean1.getName());
                textViewBinding.scoreText.setText(welfareBean1.getRule());
                textViewBinding.countText.setText("+" + welfareBean1.getBalance());

                // completedDate and progressBar are hidden and the progress is reset to 0 before
                // branching, so a recycled holder never shows another task's progress.
                int status = welfareBean1.getStatus();

                ((ProgressStatsBinding) helper.getDataBinding()).completedDate.setVisibility(View.GONE);
                ((ProgressStatsBinding) helper.getDataBinding()).progressBar.setVisibility(View.GONE);
                // userScore shows the raw progress, such as "3/10", for every status.
                textViewBinding.userScore.setText(welfareBean1.getSpeed() + "/" + welfareBean1.getReach_num());
                ((ProgressStatsBinding) helper.getDataBinding()).progressBar.setProgress(0);


                // Three-way mapping: 0 and 1 each get their own style, and every other status, -1
                // included, falls to the third background, label and colour. The colours are ARGB
                // ints: opaque white, grey 0xFF999999 and 0xFFFC725F.
                int imgsrc = (status == 0 ? R.drawable.ico_bj_1 : (status == 1 ? R.drawable.ico_bj_3 : R.drawable.ico_bj_4));
                String status_text = (status == 0 ? "待领取" : (status == 1 ? "已完成" : "去完成"));
                int status_text_color = (status == 0 ? 0xFFFFFFFF : (status == 1 ? 0xFF999999 : 0xFFFC725F));

                textViewBinding.completedText.setBackgroundResource(imgsrc);
                textViewBinding.completedText.setText(status_text);
                textViewBinding.completedText.setTextColor(status_text_color);


                // The progress bar and date appear only for status -1 with a positive reach_num.
                if (-1 == status) {
                    //去完成，显示进度条
                    if (welfareBean1.getReach_num() > 0) {
                        ((ProgressStatsBinding) helper.getDataBinding()).completedDate.setVisibility(View.VISIBLE);
                        ((ProgressStatsBinding) helper.getDataBinding()).progressBar.setVisibility(View.VISIBLE);
                    }
                    if (welfareBean1.getSpeed() > 0) {
                        // The percentage is truncated toward zero when cast to int: speed 3 of
                        // reach_num 10 gives 3 / 10f * 100 = 30, and speed 7 of 9 gives 77.7,
                        // which becomes 77.
                        int progress = (int) (welfareBean1.getSpeed() / (float) welfareBean1.getReach_num() * 100);
                        ((ProgressStatsBinding) helper.getDataBinding()).progressBar.setProgress(progress);
                    }
                }
                break;
        }
    }
}
