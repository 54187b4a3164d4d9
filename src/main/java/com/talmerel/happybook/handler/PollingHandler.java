/*
 * Polls the main activity every 500 ms until one queued dialog is shown, then stops; a later
 * message resumes polling. Once the count of shown dialogs reaches maxAttempts, or polling time
 * passes 70 s, it shows the guide instead.
 */
package com.talmerel.happybook.handler;

import android.os.Handler;
import android.os.Message;

import com.talmerel.happybook.ui.MainActivity;

import java.lang.ref.WeakReference;

public class PollingHandler extends Handler {
    WeakReference<MainActivity> activityRef;
    int elapsedMillis = 0;
    int successCount = 0;
    private int maxAttempts = 2;

    public PollingHandler(MainActivity activity, int maxAttempts) {
        activityRef = new WeakReference<>(activity);
        this.maxAttempts = maxAttempts;
    }

    @Override
    public void handleMessage(Message msg) {
        MainActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        if (successCount >= maxAttempts) {
            // 成功展示次数已达上限
            activity.showGuide();
            return;
        }

        boolean showResult = activity.showNextQueuedDialog();
        if (showResult) {
            successCount++;
        }

        if (elapsedMillis > 70000) {
            // 警戒退出
            activity.showGuide();
            return;
        }

        if (!showResult) {
            Message message = Message.obtain();
            message.what = 0;
            sendMessageDelayed(message, 500);
            // Time counts only failed polls: after 141 failures it is 70500, so the next message
            // ends at the guard.
            elapsedMillis += 500;
        }
    }
}
