/*
 * Reacts to broadcasts whose extras hold a target string: only the value sign leads to showing
 * SignInDialog over the current top activity, followed by a signinDialogShow tracking action. Both
 * methods catch and print their exceptions, so onReceive never throws.
 */
package com.talmerel.happybook.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.vlibrary.util.ActivityUtils;
import com.talmerel.happybook.dialog.SignInDialog;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.sls.TrackerUtil;

/**
 * 公共广播
 */
public class CommonBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "CommonBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "CommonBroadcastReceiver onReceive");
        try {
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, intent.getExtras().toString());
            if (bundle != null) {
                String target = bundle.getString("target");

                if ("sign".equals(target)) {
                    showSignDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSignDialog() {
        try {
            // The top activity must be a BaseActivity; otherwise the cast throws, the catch prints
            // it, and neither the dialog nor the tracking call happens.
            Activity topActivity = ActivityUtils.getTopActivity();
            SignInDialog dialog = new SignInDialog((BaseActivity) topActivity);
            dialog.show(((BaseActivity) topActivity).getSupportFragmentManager(), "sign");
            TrackerUtil.getInstance().trackAction("signinDialogShow");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
