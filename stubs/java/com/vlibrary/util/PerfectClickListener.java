/*
 * Stand-in for the com.vlibrary utility library (not served by any registry): a click listener
 * that ignores clicks coming within a second of the last one it passed on.
 */
package com.vlibrary.util;

import android.os.SystemClock;
import android.view.View;

public abstract class PerfectClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_MS = 1000;

    private long lastClickTime = -MIN_CLICK_DELAY_MS;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_MS) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
