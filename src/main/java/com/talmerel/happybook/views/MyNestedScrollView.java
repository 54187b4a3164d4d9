/*
 * Relays every scroll-position change of a NestedScrollView to one optional callback, passing the
 * new and old horizontal and vertical offsets before the normal scroll handling runs. One listener
 * is held at a time, and each call to the setter replaces it.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    private ScrollInterface scrollInterface;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // With no listener set, the scroll still goes through the normal handling.
        if (scrollInterface != null) {
            scrollInterface.onScrollChange(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * This overloads the platform setter by parameter type rather than overriding it, so both
     * kinds of listener can exist side by side; passing null turns the callback off.
     */
    public void setOnScrollChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        void onScrollChange(int l, int t, int oldl, int oldt);
    }
}
