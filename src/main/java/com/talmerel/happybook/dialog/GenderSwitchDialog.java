/*
 * Plays a one-second swap animation between two images, then stores the new channel preference,
 * reports it to an optional SwitchCallback and closes itself, using SwitchAnimationListener and
 * SwitchDoneConsumer. initViews reads the "sex" argument, sets the motion size from 80dp and
 * starts animateSwitch. The listener on the hide animator writes timerDisposable here, and
 * onDestroy disposes it if the dialog goes away during the 500 ms delay.
 */
package com.talmerel.happybook.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.databinding.ImageTextBinding2;

import io.reactivex.disposables.Disposable;

public class GenderSwitchDialog extends BaseDialog<ImageTextBinding2> {

    /**
     * Value read from the "sex" argument and passed to animateSwitch as its target.
     */
    int sex;
    int translateDistance;
    /**
     * SwitchDoneConsumer reads this through the listener, and it may stay null.
     */
    SwitchCallback switchCallback;
    Disposable timerDisposable;

    /**
     * One image starts opaque and the other transparent, then they move in opposite directions.
     * hideView goes out to +0.6 of translateDistance and back while growing from 0.8 to 1, and
     * visibleView goes out to -0.6 and back while shrinking. For example, with translateDistance
     * at 240 px the peak offset is 144 px, which passes the 120 px threshold, so the update
     * listener flips the alphas near mid-swing and the other image stays shown at the end.
     */
    private void animateSwitch(final int targetSex) {
        ImageView visibleView, hideView;
        if (targetSex == 0) {
            // male to female
            ViewCompat.setAlpha(binding.firstImage, 1.0f);
            ViewCompat.setAlpha(binding.secondImage, 0.0f);
            visibleView = binding.firstImage;
            hideView = binding.secondImage;
        } else {
            ViewCompat.setAlpha(binding.secondImage, 1.0f);
            ViewCompat.setAlpha(binding.firstImage, 0.0f);
            visibleView = binding.secondImage;
            hideView = binding.firstImage;
        }
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX", 0, 0.6f * translateDistance, 0);
        PropertyValuesHolder holderScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f);
        PropertyValuesHolder holderScaleY = PropertyValuesHolder.ofFloat("ScaleY", 0.8f, 1.0f);

        Animator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(hideView, holderX, holderScaleX, holderScaleY);
        hideAnimator.addListener(new SwitchAnimationListener(this, targetSex));

        PropertyValuesHolder holderMaleX = PropertyValuesHolder.ofFloat("translationX", 0, -0.6f * translateDistance, 0);
        PropertyValuesHolder holderMaleScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f);
        PropertyValuesHolder holderMaleScaleY = PropertyValuesHolder.ofFloat("ScaleY", 1.0f, 0.8f);
        ValueAnimator showAnimator = ObjectAnimator.ofPropertyValuesHolder(visibleView, holderMaleX, holderMaleScaleX, holderMaleScaleY);
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = Math.abs((Float) animation.getAnimatedValue("translationX"));
                // Uses integer division. Once past the threshold the alphas are set on every frame
                // and never set back, so the flip only goes one way.
                if (x > translateDistance / 2) {
                    if (targetSex == 0) {
                        ViewCompat.setAlpha(binding.secondImage, 1.0f);
                        ViewCompat.setAlpha(binding.firstImage, 0f);
                    } else {
                        ViewCompat.setAlpha(binding.firstImage, 1.0f);
                        ViewCompat.setAlpha(binding.secondImage, 0f);
                    }
                }
            }
        });

        AnimatorSet set = new AnimatorSet();
        // Applies to both child animators, so hideAnimator's end, which starts the rest of the
        // flow, comes when the motion finishes.
        set.setDuration(1000);
        set.playTogether(hideAnimator, showAnimator);
        set.start();

    }

    @Override
    protected int getLayoutId() {
        return 2131558546;
    }

    @Override
    protected void initViews() {
        translateDistance = ConvertUtils.dp2px(getContext(), 80);
        sex = getArguments().getInt("sex");

        setCancelable(false);
        animateSwitch(sex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public void setSwitchCallback(SwitchCallback callback) {
        this.switchCallback = callback;
    }

    public interface SwitchCallback {
        public void onSwitch(int sex);
    }
}
