/*
 * Shows a full-screen dialog whose imageLoading view plays a frame animation. The animation starts
 * in onCreate and is stopped in dismiss().
 */
package com.talmerel.happybook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talmerel.happybook.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    protected void initCancelable() {
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The animation only exists once the dialog has been created
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    public LoadingDialog(@NonNull Context context) {
        // Without a theme argument, the dialog_theme style is used.
        super(context, R.style.dialog_theme);
    }

    private AnimationDrawable animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // The full-screen flag is set before super.onCreate and setContentView, so the window is
        // configured before its content exists.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        ImageView imageView = findViewById(R.id.imageLoading);
        // The cast requires the layout's imageLoading drawable to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animation = animationDrawable;
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }
}
