// Stand-in for the XPopup library (com.lxj.xpopup, not served by any registry): a popup view
// shown in a full-screen PopupWindow over a shadow colour, placed below the view it is attached
// to (above it when there is no room below). Subclasses give its layout and set it up in
// onCreate; a tap on the shadow dismisses it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends FrameLayout {

    public static final int DEFAULT_SHADOW_BG_COLOR = 0x7F000000;

    private View atView;
    private int shadowBgColor = DEFAULT_SHADOW_BG_COLOR;
    private boolean created;
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** The layout inflated into this view the first time it is shown. */
    protected abstract int getImplLayoutId();

    /** Runs once, right after the layout is inflated. */
    protected void onCreate() {
    }

    public void setAttachOptions(View atView, int shadowBgColor) {
        this.atView = atView;
        this.shadowBgColor = shadowBgColor;
    }

    public void show() {
        if (window != null) {
            return;
        }
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        FrameLayout shadow = new FrameLayout(getContext());
        shadow.setBackgroundColor(shadowBgColor);
        shadow.setOnClickListener(v -> dismiss());
        // Taps on the popup itself must not reach the shadow behind it.
        setClickable(true);
        setVisibility(INVISIBLE);
        shadow.addView(this, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        window = new PopupWindow(shadow, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setOnDismissListener(() -> {
            shadow.removeView(this);
            window = null;
        });
        View parent = atView != null ? atView.getRootView() : shadow;
        window.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        shadow.post(this::doAttach);
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Places the popup against its view: below it, or above it when it does not fit below; lined
     * up with the view's left edge, or its right edge when the view sits in the right half.
     */
    protected void doAttach() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        if (atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            atView.getLocationOnScreen(anchor);
            parent.getLocationOnScreen(origin);
            int left = anchor[0] - origin[0];
            int top = anchor[1] - origin[1];
            int x = left + atView.getWidth() / 2 > parent.getWidth() / 2
                    ? left + atView.getWidth() - getWidth() : left;
            int y = top + atView.getHeight();
            if (y + getHeight() > parent.getHeight()) {
                y = top - getHeight();
            }
            setTranslationX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
            setTranslationY(Math.max(0, y));
        }
        setVisibility(VISIBLE);
    }
}
