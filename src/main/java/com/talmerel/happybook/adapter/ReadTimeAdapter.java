/*
 * Shows a row of reward chests, each bound through a data binding, and animates a chest's cover
 * according to its item's status. Running animators are kept in a map keyed by the item's index,
 * so a later bind of the same index can end the old animator before starting a new one. Because
 * holders are recycled, each bind also ends any animator still targeting the cover view, whatever
 * index it was stored under. Two static factories build keyframe animators: a horizontal shake and
 * a scale-and-rotate wobble.
 */
package com.talmerel.happybook.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.ReadTimeItem;
import com.talmerel.happybook.databinding.ReadTimeItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadTimeAdapter extends BaseQuickAdapter<ReadTimeItem, BindingViewHolder<ReadTimeItemBinding>> {

    /**
     * Keyed by ReadTimeItem.getIndex(), with one animator per index; put replaces entries and
     * nothing here removes them.
     */
    Map<Integer, ObjectAnimator> animators = new HashMap<>();

    public ReadTimeAdapter(int layoutResId, @Nullable List<ReadTimeItem> data) {
        super(layoutResId, data);
    }


    /**
     * Moves the view along X by plus or minus shake_delta pixels, switching sides every 0.16 of
     * the 500 ms run (about 80 ms). It starts and ends at 0, so the view comes back to rest. It
     * only builds the animator; the caller starts it.
     */
    public static ObjectAnimator createShakeAnimator(View appearedView) {
        int shakeDelta = appearedView.getResources().getDimensionPixelOffset(R.dimen.shake_delta); // 抖动幅度（像素）

        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -shakeDelta),
                Keyframe.ofFloat(.26f, shakeDelta),
                Keyframe.ofFloat(.42f, -shakeDelta),
                Keyframe.ofFloat(.58f, shakeDelta),
                Keyframe.ofFloat(.74f, -shakeDelta),
                Keyframe.ofFloat(.90f, shakeDelta),
                Keyframe.ofFloat(1f, 0)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(appearedView, rotate)
                .setDuration(500);

        return animator;
    }


    /**
     * The wobble repeats without end, so it runs until it is ended through the map or by
     * stopViewAnimation. put returns the animator formerly stored under the same index, and that
     * one is ended before the new one starts.
     */
    private void startItemAnimation(BindingViewHolder<ReadTimeItemBinding> holder, ReadTimeItem item) {
        try {
            ObjectAnimator objectAnimator = createDefaultWobbleAnimator(holder.getBinding().coverImage);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator previous = animators.put(item.getIndex(), objectAnimator);
            if (null != previous) {
                previous.end();
            }

            objectAnimator.start();
        } catch (Exception e) {
        }

    }

    private void stopItemAnimation(ReadTimeItem item) {

        try {

            ObjectAnimator objectAnimator = animators.get(item.getIndex());
            if (null != objectAnimator) {
                // end jumps to the final keyframe values, so the cover returns to its normal
                // size and angle.
                objectAnimator.end();
            }
        } catch (Exception e) {
        }

    }


    /**
     * Ends every stored animator whose target is this view, so a recycled cover is released from
     * an animator registered under another item's index.
     */
    private void stopViewAnimation(View view) {
        for (ObjectAnimator animator : animators.values()) {
            if (animator.getTarget() == view) {
                animator.end();
            }
        }
    }

    /**
     * Wobble at scale 1, which gives a 3-degree swing.
     */
    public static ObjectAnimator createDefaultWobbleAnimator(View wobbleView) {
        return createWobbleAnimator(wobbleView, 1f);
    }

    /**
     * scale multiplies only the rotation angle, so scale 2 gives plus or minus 6 degrees. Over
     * 1000 ms the view shrinks to 0.9 for the first fifth and grows to 1.1 from 30% to 90%. From
     * 20% on it rotates to the opposite side every 100 ms, and it ends at size 1 and angle 0.
     */
    public static ObjectAnimator createWobbleAnimator(View wobbleView, float scale) {
        float defaultAngle = 3f * scale;

        PropertyValuesHolder wobbleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );


        PropertyValuesHolder wobbleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder wobbleRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -defaultAngle),
                Keyframe.ofFloat(.2f, -defaultAngle),
                Keyframe.ofFloat(.3f, defaultAngle),
                Keyframe.ofFloat(.4f, -defaultAngle),
                Keyframe.ofFloat(.5f, defaultAngle),
                Keyframe.ofFloat(.6f, -defaultAngle),
                Keyframe.ofFloat(.7f, defaultAngle),
                Keyframe.ofFloat(.8f, -defaultAngle),
                Keyframe.ofFloat(.9f, defaultAngle),
                Keyframe.ofFloat(1f, 0f)
        );

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(wobbleView,
                wobbleX, wobbleY, wobbleRotate)
                .setDuration(1000);
        return animator;
    }

    @Override
    protected void convert(BindingViewHolder<ReadTimeItemBinding> helper, ReadTimeItem item) {

        helper.getBinding().setReadTimeItem(item);
        // Clicks on the cover go to the item-child click listener.
        helper.addOnClickListener(R.id.coverImage);

        int status = item.status;

        // Status 0 wobbles the chest, -1 shows the same image still, and 1 shows a different image
        // still; any other status leaves the image and animation as the holder last had them. In
        // the status-0 branch the view-wide stop runs first, so a recycled cover is not also
        // driven by another index's animator.
        if (0 == status) {
            //当前宝箱抖动

            helper.getBinding().coverImage.setImageResource(R.mipmap.ico_baoxiang3);
            stopViewAnimation(helper.getBinding().coverImage);
            startItemAnimation(helper, item);

        } else if (-1 == status) {
            stopViewAnimation(helper.getBinding().coverImage);
            helper.getBinding().coverImage.setImageResource(R.mipmap.ico_baoxiang3);
            stopItemAnimation(item);
        } else if (1 == status) {
            helper.getBinding().coverImage.setImageResource(R.mipmap.ico_baoxiang_k);
            stopViewAnimation(helper.getBinding().coverImage);
            stopItemAnimation(item);
        }
    }


}
