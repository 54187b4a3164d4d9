/*
 * Asks the user to pick a channel. The left image stores 0 and the right stores 1 under the
 * preference key, emits the same value to selectSubject when one has been set, and closes the
 * dialog.
 */
package com.talmerel.happybook.dialog;

import android.view.View;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.databinding.ImageTextBinding4;

import io.reactivex.subjects.PublishSubject;

public class SexChoiceDialog extends BaseDialog<ImageTextBinding4> {

    /**
     * Set by the caller before showing; if it is left null, choices are still saved but not
     * emitted. It is raw, so subscribers receive Integer values typed as Object.
     */
    public PublishSubject selectSubject;

    @Override
    protected int getLayoutId() {
        return 2131558548;
    }

    @Override
    protected void initViews() {
        binding.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance(App.getInstance()).putInt("youshu_prefer_sex", 0);
                if (selectSubject != null) {
                    selectSubject.onNext(0);
                }
                dismissAllowingStateLoss();
            }
        });

        binding.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance(App.getInstance()).putInt("youshu_prefer_sex", 1);
                if (selectSubject != null) {
                    selectSubject.onNext(1);
                }
                dismissAllowingStateLoss();
            }
        });
    }
}
