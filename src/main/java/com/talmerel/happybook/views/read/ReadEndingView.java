/*
 * Builds the end-of-book page entirely in code: a centred vertical column with a status line over
 * two outlined buttons, all drawn in one colour taken from the reading settings. Each button tap
 * is passed to the EndingListener set through setListener, and does nothing while none is set.
 * setIsComplete switches the status line at any time; the view starts out showing the not-complete
 * text.
 */
package com.talmerel.happybook.views.read;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;
import com.vlibrary.util.ConvertUtils;

/**
 * The page after a book's last chapter: whether the book is complete, and two ways on, to the
 * library and to discover more books.
 */
public class ReadEndingView extends LinearLayout {

    private final TraditionalTextView stateText;
    /**
     * Null until setListener is called; both click handlers check it and read it at click time, so
     * a listener set after construction still receives taps.
     */
    private EndingListener listener;

    public ReadEndingView(Context context) {
        this(context, null);
    }

    public ReadEndingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, ConvertUtils.dp2px(context, 120), 0, ConvertUtils.dp2px(context, 20));
        // Night mode takes PageStyle.NIGHT's font colour whatever page style is chosen; the status
        // text and both buttons' text and outline all share this one colour.
        int textColor = (BookConfig.getInstance().isNightMode() ? PageStyle.NIGHT : BookConfig.getInstance().getPageStyle()).getFontColor();

        stateText = new TraditionalTextView(context);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        stateText.setTextColor(textColor);
        addView(stateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the not-complete text at once, so the status line is never empty before a caller
        // decides.
        setIsComplete(false);

        addView(button(context, "去书架", textColor, v -> {
            if (listener != null) {
                listener.gotoLibrary();
            }
        }));
        addView(button(context, "发现好书", textColor, v -> {
            if (listener != null) {
                listener.gotoDiscover();
            }
        }));
    }

    /**
     * Gives each button a transparent fill with a 1dp outline in the text colour, a fixed 160dp by
     * 40dp size, and a 24dp gap above it.
     */
    private TraditionalTextView button(Context context, String text, int color, OnClickListener click) {
        TraditionalTextView button = new TraditionalTextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setBackground(LoadImageUtil.getRoundedDrawableWithStroke(0x00000000, ConvertUtils.dp2px(context, 20),
                color, ConvertUtils.dp2px(context, 1)));
        button.setOnClickListener(click);
        LayoutParams params = new LayoutParams(ConvertUtils.dp2px(context, 160), ConvertUtils.dp2px(context, 40));
        params.topMargin = ConvertUtils.dp2px(context, 24);
        button.setLayoutParams(params);
        return button;
    }

    public void setIsComplete(boolean complete) {
        stateText.setText(complete ? "全书完" : "未完待续，敬请期待");
    }

    /**
     * Replaces any earlier listener; passing null makes both buttons inert again.
     */
    public void setListener(EndingListener listener) {
        this.listener = listener;
    }

    public interface EndingListener {
        void gotoLibrary();

        void gotoDiscover();
    }
}
