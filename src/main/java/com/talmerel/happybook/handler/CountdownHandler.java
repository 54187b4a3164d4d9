/*
 * Drives a once-per-second countdown on the main activity's skip label, with msg.what carrying the
 * seconds left. Sending what = 3 shows 3, 2, 1, 0 over three seconds, then hides the guide bubble.
 */
package com.talmerel.happybook.handler;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.talmerel.happybook.R;
import com.talmerel.happybook.ui.MainActivity;

import java.lang.ref.WeakReference;

public class CountdownHandler extends Handler {
    /**
     * Weak, so a pending message does not keep a finished activity alive; if the activity is gone,
     * the countdown stops.
     */
    WeakReference<MainActivity> activityRef;

    public CountdownHandler(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        MainActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        TextView textView = activity.findViewById(R.id.tv_course_skip);
        int second = msg.what;
        textView.setText("进入（ " + second + "s）");
        if (second == 0) {
            activity.hideGuideBubble();
        } else {
            second--;
            Message message = Message.obtain();
            message.what = second;
            sendMessageDelayed(message, 1000);
        }
    }
}
