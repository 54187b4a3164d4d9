package com.talmerel.happybook.ui;

import android.os.Bundle;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.SignBeanCopy;
import com.talmerel.happybook.databinding.ListDetailBinding;
import com.talmerel.happybook.dialog.TransparentDialogFragment;

import java.util.List;

/**
 * Declares sign-in records, a day count and a dialog. Only its binding's layout is inflated;
 * the empty initData loads nothing.
 */
public class SignActivity extends BaseActivity<ListDetailBinding, IPresenter> {
    List<SignBeanCopy> signRecords;
    int signDays;
    private TransparentDialogFragment signDialog;

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
