/*
 * Shows a non-cancelable dialog that animates a swap between two images, then saves and reports
 * the opposite sex value. initViews reads the current value from the "sex" argument and starts
 * animateSwitch. When the fade animator ends, it updates the title, writes the new value to
 * SPUtils and starts a 500 ms timer. The timer notifies the listener and dismisses the dialog, and
 * onDestroy disposes that timer.
 */
package com.talmerel.happybook.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.vlibrary.util.ConvertUtils
import com.vlibrary.util.SPUtils
import com.talmerel.happybook.App
import com.talmerel.happybook.R
import com.talmerel.happybook.databinding.ImageTextBinding2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GenderSwitchDialog2 : BaseDialog<ImageTextBinding2>() {

    interface OnSexSelectedListener {

        fun onSexSelected(selectedSex: Int)
    }

    /**
     * Holds the post-animation timer so that onDestroy can cancel it if the dialog goes away
     * first.
     */
    var disposable: Disposable? = null

    /**
     * Set in initViews to 80dp in pixels; both animators scale their horizontal travel from this
     * value.
     */
    var slideDistance = 0

    var selectedSex = 0

    var listener: OnSexSelectedListener? = null

    fun bindListener(listener: OnSexSelectedListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.image_text_2
    }

    override fun initViews() {
        // Must be set before animateSwitch runs, because the translations and the swap threshold
        // are derived from it.
        slideDistance = ConvertUtils.dp2px(context, 80f)
        var sex: Int? = null
        // With no arguments, sex stays null and no animation starts; a Bundle without "sex" yields
        // 0 from getInt.
        arguments?.let {
            sex = it.getInt("sex")
        }
        // Blocks back-press and outside-touch dismissal, so the flow can only end through the
        // timer's dismissAllowingStateLoss.
        isCancelable = false
        sex?.also {
            animateSwitch(it)
        }
    }

    private fun animateSwitch(currentSex: Int) {
        val slideView: ImageView
        val fadeView: ImageView
        // The image for the current value starts opaque and becomes slideView; the other starts
        // hidden and becomes fadeView.
        if (currentSex == 0) {
            ViewCompat.setAlpha(binding.firstImage, 1f)
            ViewCompat.setAlpha(binding.secondImage, 0f)
            slideView = binding.firstImage
            fadeView = binding.secondImage
        } else {
            ViewCompat.setAlpha(binding.secondImage, 1f)
            ViewCompat.setAlpha(binding.firstImage, 0f)
            slideView = binding.secondImage
            fadeView = binding.firstImage
        }
        // fadeView swings right to 0.6 × slideDistance and back while growing from 0.8 to 1.
        val fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                fadeView,
                PropertyValuesHolder.ofFloat("translationX", 0f, 0.6f * slideDistance, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f)
        )
        fadeAnimator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                binding.titleView.text = "正在切换..."
            }

            // Runs once the shared 1000 ms set finishes, since both animators get the same
            // duration; both saved and reported values are the inverse of currentSex (0 gives 1,
            // anything else gives 0).
            override fun onAnimationEnd(animation: Animator) {
                binding.titleView.setTextColor(0xFFFC725F.toInt())
                binding.titleView.text = "已切换至${if (currentSex == 0) "女生频道" else "男生频道"}"
                SPUtils.getInstance(App.instance).putInt("youshu_prefer_sex", if (currentSex == 0) 1 else 0)
                // The 500 ms delay keeps the result text visible before the callback fires, and
                // observeOn keeps the dismissal on the main thread.
                disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            listener?.onSexSelected(if (currentSex == 0) 1 else 0)
                            // The state-loss variant lets the dismissal go ahead even if the
                            // host's state was already saved during the delay.
                            dismissAllowingStateLoss()
                        }
            }
        })
        val slideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                slideView,
                PropertyValuesHolder.ofFloat("translationX", 0f, -slideDistance * 0.6f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
                PropertyValuesHolder.ofFloat("ScaleY", 1f, 0.8f)
        )
        // Swaps the visible image partway through the swing; e.g. at 240 px slideDistance the peak
        // is 144 px, so the swap happens once travel passes 120 px.
        slideAnimator.addUpdateListener { animation ->
            val translationX = animation.getAnimatedValue("translationX") as Float
            if (Math.abs(translationX) > slideDistance / 2) {
                if (currentSex == 0) {
                    ViewCompat.setAlpha(binding.secondImage, 1f)
                    ViewCompat.setAlpha(binding.firstImage, 0f)
                } else {
                    ViewCompat.setAlpha(binding.firstImage, 1f)
                    ViewCompat.setAlpha(binding.secondImage, 0f)
                }
            }
        }
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.playTogether(fadeAnimator, slideAnimator)
        animatorSet.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timer so the listener is not called after the dialog is destroyed.
        disposable?.dispose()
    }
}
