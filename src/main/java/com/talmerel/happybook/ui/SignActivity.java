package com.talmerel.happybook.ui;

import android.os.Bundle;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.talmerel.happybook.bean.SignBeanCopy;
import com.talmerel.happybook.databinding.ListDetailBinding;
import com.talmerel.happybook.dialog.TransparentDialogFragment;

import java.util.List;

/**
 * Declares sign-in records, a day count and a dialog. Layout id 0 and an empty initData mean
 * nothing is inflated or loaded here.
 */
public class SignActivity extends BaseActivity<ListDetailBinding, IPresenter> {
    List<SignBeanCopy> signRecords;
    int signDays;
    private TransparentDialogFragment signDialog;

    @Override
    protected IPresenter createPresenter2() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
