/*
 * Shows the bookshelf menu as a drop-down with three actions: delete, edit, and switching the
 * shelf's view mode. The window is sized to its measured content. Showing it dims the host
 * Activity window, and every dismiss restores it. showAsDropDown records where the anchor is. A
 * one-shot global layout listener then uses that to centre the arrow icon under the anchor and
 * give the root a 15 dp right margin. Later shows reuse those stored margins. The toggle's icon
 * and caption follow the SHELF_MODE_KEY preference.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ImageLinksBinding;
import com.talmerel.happybook.util.Consts;

public class ShelfMenuPopupWindow extends PopupWindow implements View.OnClickListener {
    private final ImageLinksBinding binding;
    private ShelfMenuListener listener;
    /**
     * Anchor's screen X and width, stored by showAsDropDown and read by the layout listener.
     */
    int anchorX;
    int anchorWidth;
    /**
     * Popup root's screen X, used to turn the anchor's screen position into a margin inside the
     * popup.
     */
    int rootX;
    int edgeMargin;
    int arrowMargin;
    /**
     * True until the layout listener has run once. After that, showAsDropDown applies the stored
     * margins itself.
     */
    boolean needsLayout = true;

    public interface ShelfMenuListener {
        void edit();

        void onToggleViewMode();

        void onDelete();
    }

    public ShelfMenuPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131558837, null, false);
        View root = binding.getRoot();
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(root);
        // The width and height come from the UNSPECIFIED measure above, so the popup wraps its
        // content.
        setWidth(root.getMeasuredWidth());
        setHeight(root.getMeasuredHeight());
        this.setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);

        setupContent(context);

        binding.centerLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);

        // Runs on a layout pass after the popup is attached. By then showAsDropDown has already
        // set anchorX and anchorWidth.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] rootLocation = new int[2];
                binding.getRoot().getLocationOnScreen(rootLocation);
                rootX = rootLocation[0];
                edgeMargin = ConvertUtils.dp2px(binding.getRoot().getContext(), 15f);
                // centre the arrow under the anchor view
                arrowMargin =
                        anchorX
                                - rootX
                                + anchorWidth / 2
                                - binding.rightIcon.getWidth() / 2;
                LinearLayout.LayoutParams llp =
                        (LinearLayout.LayoutParams)
                                binding.rightIcon.getLayoutParams();
                llp.leftMargin = arrowMargin;
                FrameLayout.LayoutParams lp =
                        (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
                lp.rightMargin = edgeMargin;
                needsLayout = false;
                // The listener removes itself, so the margins are computed only once.
                // requestLayout then applies the new arrow margin.
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.rightIcon.requestLayout();
            }
        });

        // Mode 0, which is also the default when the preference is unset, gets one icon and
        // caption. Any other value gets the other.
        if (SPUtils.getInstance(App.getInstance()).getInt(Consts.SHELF_MODE_KEY, 0) == 0) {
            binding.leftIcon.setImageResource(2131755168);
            binding.captionText.setText("列表模式");
        } else {
            binding.leftIcon.setImageResource(2131755144);
            binding.captionText.setText("九宫格");
        }
    }

    private void setupContent(Context context) {
    }

    public void dimBackground() {
        // The context must be an Activity. Its window alpha is set to 0.5 together with
        // FLAG_DIM_BEHIND, and restoreBackground reverses both.
        WindowManager.LayoutParams lp = ((Activity) getContentView().getContext()).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) getContentView().getContext()).getWindow().setAttributes(lp);
        ((Activity) getContentView().getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    public void restoreBackground() {
        WindowManager.LayoutParams lp = ((Activity) getContentView().getContext()).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) getContentView().getContext()).getWindow().setAttributes(lp);
        ((Activity) getContentView().getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restoring here covers every way the popup closes, including outside touches and the menu
        // actions.
        restoreBackground();
    }

    public void setListener(ShelfMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The menu closes and the window is restored before the listener runs.
        dismiss();
        if (listener != null) {
            switch (v.getId()) {
                case R.id.right_layout:
                    listener.onDelete();
                    break;
                case R.id.center_layout:
                    listener.edit();
                    break;
                case R.id.left_layout:
                    // After the listener runs, the mode is read again from preferences so the icon
                    // and caption show whatever value the listener stored.
                    listener.onToggleViewMode();
                    if (SPUtils.getInstance(App.getInstance()).getInt(Consts.SHELF_MODE_KEY, 0) == 0) {
                        binding.leftIcon.setImageResource(2131755168);
                        binding.captionText.setText("列表模式");
                    } else {
                        binding.leftIcon.setImageResource(2131755144);
                        binding.captionText.setText("九宫格");
                    }
                    break;
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The superclass call attaches the content first. The anchor position is recorded
        // afterwards, still before the layout callback runs.
        super.showAsDropDown(anchor);
        int[] anchorLoc = new int[2];

        anchor.getLocationOnScreen(anchorLoc);
        anchorX = anchorLoc[0];
        anchorWidth = anchor.getWidth();
        // After the first layout, the listener is gone, so the stored margins are set here
        // directly.
        if (!needsLayout) {
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) binding.rightIcon.getLayoutParams();
            lp.leftMargin = arrowMargin;
            FrameLayout.LayoutParams fl =
                    (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
            fl.rightMargin = edgeMargin;
        }
        dimBackground();
    }
}
