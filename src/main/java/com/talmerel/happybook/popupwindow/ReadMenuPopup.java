/*
 * Shows a small menu popup sized to its content, with two tappable entries; each tap closes the
 * popup and reports the choice through ReadMenuListener.
 */
package com.talmerel.happybook.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ImageTextListBinding;

public class ReadMenuPopup extends PopupWindow implements View.OnClickListener {
    private final ImageTextListBinding binding;
    private ReadMenuListener listener;

    public interface ReadMenuListener {
        void onItemOneSelected();
        void onItemTwoSelected();
    }

    public void setListener(ReadMenuListener listener) {
        this.listener = listener;
    }

    public ReadMenuPopup(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558831, null, false);
        View contentView = binding.getRoot();
        // 设置View的宽高
        contentView.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so these are the layout's natural size, and the
        // popup is fixed to it.
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        // 设置背景透明
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击！
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);

        //设置点击事件
        binding.timeText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, so a tap closes the menu even with no listener set; ids matching
        // neither case only dismiss.
        dismiss();
        if (listener == null) return;

        // The case order does not follow the method names: the first case calls onItemTwoSelected.
        switch (view.getId()) {
            case 2131363067:{
                listener.onItemTwoSelected();
                break;
            }
            case 2131363151:{
                listener.onItemOneSelected();
                break;
            }
        }
    }

}
