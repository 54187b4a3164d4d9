/*
 * Shows one feedback entry by data-binding the FeedbackBean from the "feedback_bean" extra to the
 * layout. Without extras, the layout stays unbound.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.FeedbackBean;
import com.talmerel.happybook.databinding.FeedbackBinding;

public class FeedbackInfoActivity extends BaseActivity<FeedbackBinding, IPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("反馈详情");
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing key gives a null bean, which is bound as is.
            FeedbackBean bean = extras.getParcelable("feedback_bean");
            binding.setFeedback(bean);
        }

    }
}
