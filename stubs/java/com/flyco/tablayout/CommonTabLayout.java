// Stand-in for the FlycoTabLayout library (com.flyco.tablayout, not served by any registry):
// a row of equally wide tabs, each an optional icon above a title, with one selected tab, a red
// dot that can be shown on a tab, and a listener told about taps.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Replaces all tabs with one tab per entity, in list order. */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        if (tabEntities != null) {
            this.tabEntities.addAll(tabEntities);
        }
        removeAllViews();
        for (int i = 0; i < this.tabEntities.size(); i++) {
            addView(new TabView(getContext(), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab without telling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabSelection();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabSelection();
    }

    /** Shows the red dot on a tab; a position past the last tab means the last tab. */
    public void showDot(int position) {
        TabView tab = tabAt(position);
        if (tab != null) {
            tab.dot.setVisibility(VISIBLE);
        }
    }

    /** Hides the red dot of a tab; a position past the last tab means the last tab. */
    public void hideMsg(int position) {
        TabView tab = tabAt(position);
        if (tab != null) {
            tab.dot.setVisibility(GONE);
        }
    }

    /**
     * Moves a tab's red dot, in dp, from its place at the top right corner of the icon and title:
     * leftPadding to the right, bottomPadding upwards. A position past the last tab means the
     * last tab.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TabView tab = tabAt(position);
        if (tab != null) {
            tab.dotLeft = dp(leftPadding);
            tab.dotUp = dp(bottomPadding);
            tab.requestLayout();
        }
    }

    private TabView tabAt(int position) {
        if (getChildCount() == 0) {
            return null;
        }
        return (TabView) getChildAt(Math.max(0, Math.min(position, getChildCount() - 1)));
    }

    private void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TabView) getChildAt(i)).bind(i == currentTab);
        }
    }

    private void onTabClick(int position) {
        if (position != currentTab) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class TabView extends FrameLayout {
        final int position;
        final LinearLayout content;
        final ImageView icon;
        final TextView title;
        final View dot;
        final int dotSize = dp(8);
        int dotLeft;
        int dotUp;

        TabView(Context context, int position) {
            super(context);
            this.position = position;
            content = new LinearLayout(context);
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            icon = new ImageView(context);
            content.addView(icon, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setSingleLine(true);
            title.setText(tabEntities.get(position).getTabTitle());
            content.addView(title, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(content, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFF3B30);
            dot = new View(context);
            dot.setBackground(circle);
            dot.setVisibility(GONE);
            addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize));

            setOnClickListener(v -> onTabClick(this.position));
        }

        void bind(boolean selected) {
            CustomTabEntity entity = tabEntities.get(position);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setImageDrawable(null);
                icon.setVisibility(GONE);
            }
            title.setTextColor(selected ? textSelectColor : textUnselectColor);
            setSelected(selected);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int x = Math.max(0, Math.min(content.getRight() + dotLeft, getWidth() - dotSize));
            int y = Math.max(0, content.getTop() - dotUp);
            dot.layout(x, y, x + dotSize, y + dotSize);
        }
    }
}
