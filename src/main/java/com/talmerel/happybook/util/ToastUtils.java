/*
 * Shows toasts through the application context and keeps the last one in a static field, so each
 * new toast cancels the one before it. showShortToastSafe runs the same path on the main thread,
 * posting to it when called from another thread.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts. A new toast replaces the one still on screen.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Null until the first toast is shown.
     */
    private static Toast current;

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    /**
     * showShortToast that may be called from any thread.
     */
    public static void showShortToastSafe(final Context context, final CharSequence text) {
        // Already on the main thread, so the toast is shown at once instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShortToast(context, text);
            return;
        }
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                showShortToast(context, text);
            }
        });
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        current.show();
    }
}
