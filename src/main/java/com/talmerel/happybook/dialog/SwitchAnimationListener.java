/*
 * Sets the text around GenderSwitchDialog's swap animation: a progress message when it starts, and
 * at its end the switched-to message in a fixed color. At the end it also writes the stored
 * preference and starts a 500 ms main-thread timer that hands off to SwitchDoneConsumer.
 */
package com.talmerel.happybook.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class SwitchAnimationListener extends AnimatorListenerAdapter {

    final GenderSwitchDialog dialog;
    final int targetSex;

    SwitchAnimationListener(final GenderSwitchDialog dialog, final int targetSex) {
        this.dialog = dialog;
        this.targetSex = targetSex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.binding.titleView.setTextColor(0xFFFC725F);
        dialog.binding.titleView.setText("已切换至" + (targetSex == 0 ? "女生频道" : "男生频道"));

        // Stores the opposite of targetSex: 0 becomes 1 and any other value becomes 0. The
        // disposable goes into the dialog so its onDestroy can cancel the timer.
        SPUtils.getInstance(App.getInstance()).putInt("youshu_prefer_sex", targetSex == 0 ? 1 : 0);
        dialog.timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchDoneConsumer(this));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dialog.binding.titleView.setText("正在切换...");
    }
}
