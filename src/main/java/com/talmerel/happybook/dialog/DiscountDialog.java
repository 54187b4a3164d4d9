/*
 * Shows a discount prompt whose content depends on the user. A user who already holds a discount
 * sees a savings summary and renewal text; anyone else sees an estimated saving for the current
 * chapter. Taps on the title and subtitle texts go through onClick, and the ids it handles lead to
 * openDiscountPage, which opens DiscountActivity and closes the dialog. The activity reference is
 * cleared in onDestroyView.
 */
package com.talmerel.happybook.dialog;

import android.view.View;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BookHeaderBinding;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.util.sls.TrackerUtil;

/**
 * 优惠卷提示弹窗
 */
public class DiscountDialog extends BaseDialog<BookHeaderBinding> implements View.OnClickListener {

    BaseActivity activity;
    UserInfoBean user;
    ContentBean content;


    public DiscountDialog() {
    }

    public DiscountDialog(BaseActivity activity, UserInfoBean user) {
        this.activity = activity;
        this.user = user;
    }

    public DiscountDialog(BaseActivity activity, UserInfoBean user,ContentBean content) {
        this.activity=activity;
        this.user=user;
        this.content=content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_header;
    }

    @Override
    protected void initViews() {
        binding.coverImage2.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);

        //已有优惠时，显示内容需要变更下
        if (user != null && user.hadDiscount()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("已为您节省" + user.getEconomizeMoney() + "美元");
            binding.extraText.setText("现在续费还可额外获得最多450阅读币");
            ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
            TrackerUtil.getInstance().trackAction("discountExpireShow");
            ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
        } else {
            int saving=0;
            try {
                // The saving is the price minus 80% of it, truncated to int. A saleprice of "33"
                // gives 33 - (int)26.4 = 7. A null content or a non-integer price throws; the
                // exception is caught and saving stays 0.
                saving=Integer.valueOf(content.getSaleprice())-(int)(Integer.valueOf(content.getSaleprice())*0.8);
            }catch (Exception e){
                e.printStackTrace();
            }

            // With no positive saving, the date text keeps whatever the layout defines.
            if (saving>0){
                binding.dateText.setText("预计本章节可节省"+saving+"阅读币");
            }
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);


        }

    }

    /**
     * 进入优惠签到页面
     */
    private void openDiscountPage() {
        // Navigation errors are ignored so that the dialog is still dismissed.
        try {
            activity.navigateTo(DiscountActivity.class);
        } catch (Exception e) {

        }
        this.dismissAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        // Both listed ids open the same page; any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.subtitle_text: {
                openDiscountPage();
                break;
            }
            case R.id.subtitle_text_2: {
                openDiscountPage();
                break;
            }


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity=null;
    }
}
