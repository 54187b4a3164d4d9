/*
 * Shows a title and body given as HTML in the arguments, and closes when the icon is tapped or by
 * itself after three seconds.
 */
package com.talmerel.happybook.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import com.talmerel.happybook.databinding.ImageTextBinding8;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HtmlMessageDialog extends BaseDialog<ImageTextBinding8> {

    @Override
    protected int getLayoutId() {
        return 2131558560;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String content = bundle.getString("content");
        binding.descriptionText.setText(Html.fromHtml(title));
        binding.nameText.setText(Html.fromHtml(content));
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Emits once after three seconds, and observeOn posts the result through a Handler on the
        // main looper so dismissOnTimer runs on the UI thread.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(aLong -> HtmlMessageDialog.this.dismissOnTimer(aLong));
    }

    /**
     * The emitted value is ignored.
     */
    private void dismissOnTimer(Long aLong) throws Exception {
        dismiss();
    }
}
