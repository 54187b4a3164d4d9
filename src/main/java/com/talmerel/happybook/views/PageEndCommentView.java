/*
 * Shows a row with a left and a right tappable item, inflated through data binding and pushed down
 * by a top offset given at construction. Clicks are sent by view id to an optional listener, which
 * either opens the comment view or the gift dialog.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.databinding.TextDrawableBinding;

/**
 * 页尾的 评论 送礼
 */
public class PageEndCommentView extends FrameLayout implements View.OnClickListener {

    private ContentBean contentBean;
    float top;
    private TextDrawableBinding binding;
    PageEndCommentView.CommentListener mListener;

    /**
     * Fields are assigned before init because init reads top for the margin.
     */
    public PageEndCommentView(Context context, ContentBean contentBean, float top) {
        super(context);
        this.contentBean = contentBean;
        this.top = top;
        init(context);
    }

    public PageEndCommentView(Context context, @Nullable AttributeSet attrs, ContentBean contentBean, float top) {
        super(context, attrs);
        this.contentBean = contentBean;
        this.top = top;
        init(context);
    }

    private void init(Context context) {

        // Inflates without attaching, so that the layout params set below are the ones used when
        // addView adds the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_drawable, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Only the top margin is set; top is truncated to whole pixels.
        layoutParams.setMargins(0, (int) top, 0, 0);
        binding.getRoot().setLayoutParams(layoutParams);

        addView(binding.getRoot());

        binding.drawableRight.setOnClickListener(this);
        binding.drawableLeft.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The frame itself never consumes touches; clicks on the child items are still handled by
        // their own listeners.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Ids that do not match either case are ignored, and a click with no listener set does
        // nothing.
        switch (v.getId()) {
            case R.id.lastDrawable:
                if (mListener != null)
                    mListener.showGiftDialog();
                break;
            case R.id.firstDrawable:
                if (mListener != null)
                    mListener.showCommentView();
                break;
        }
    }

    public void setListener(PageEndCommentView.CommentListener listener) {
        // Only the first non-null listener is kept; later calls leave it unchanged.
        if (mListener == null)
            this.mListener = listener;
    }

    public interface CommentListener {
        void showCommentView();

        void showGiftDialog();
    }

}
