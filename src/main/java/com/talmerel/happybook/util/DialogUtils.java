/*
 * Creates a PrivacyDialog, attaches its arguments as a Bundle, and shows it through the activity's
 * support fragment manager under the given tag.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.dialog.PrivacyDialog;

/**
 * dialog 工具类
 */

public class DialogUtils {


    public static PrivacyDialog createAlertDialog(Context context, String title, String content, String left, String right, String tag) {
        Bundle bundle = new Bundle();
        // Empty or null strings are left out, so those keys are absent from the bundle rather than
        // set to empty.
        if (!StringUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        if (!StringUtils.isEmpty(left)) {
            bundle.putString("left", left);
        }
        if (!StringUtils.isEmpty(right)) {
            bundle.putString("right", right);
        }
        if (!StringUtils.isEmpty(content)) {
            bundle.putString("content", content);
        }
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setArguments(bundle);
        // The cast requires the context to be an AppCompatActivity; any other Context throws
        // ClassCastException here.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), tag);
        return dialog;
    }


    /**
     * Uses the caller's bundle as given, so the caller must supply keys such as "title",
     * "content", "left" and "right" itself.
     */
    public static PrivacyDialog createAlertDialog(Context context, Bundle bundle, String tag) {

        PrivacyDialog privacyDialog = new PrivacyDialog();
        privacyDialog.setArguments(bundle);
        privacyDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), tag);
        return privacyDialog;
    }
}
