/*
 * Base for the app's full-screen, data-bound dialog fragments. A subclass supplies a layout id;
 * onCreateView inflates it, binds it into binding and makes the window borderless, transparent,
 * dimmed behind and fade-animated, after which onViewCreated calls the subclass's initViews, where
 * binding is ready. On dismiss the binding is unbound and cleared, a DismissListener host is told,
 * and activity is dropped. Dialogs compare by priority so higher priorities sort first, and show
 * commits with state loss allowed.
 */
package com.talmerel.happybook.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talmerel.happybook.R;

public abstract class BaseDialog<T extends ViewDataBinding> extends  DialogFragment implements Comparable<BaseDialog> {
    protected Activity activity;
    private DismissListener dismissListener;
    private String dialogTag;
    private long lastClickTime;
    private int priority;

    protected T binding;
    /**
     * When false, onAttach does not take the host activity as dismissListener.
     */
    boolean autoAttachListener = true;

    /**
     * For this priority 1 and o priority 5 the result is 5 - 1 = 4, positive, so the priority-5
     * dialog sorts ahead; higher priorities come first.
     */
    @Override
    public int compareTo(@NonNull BaseDialog o) {
        return o.getPriority() - this.getPriority();
    }

    public String getDialogTag() {
        return dialogTag;
    }

    public int getPriority() {
        return priority;
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    /**
     * Treats a click as repeated when it comes less than 500 ms after the last accepted one; only
     * accepted clicks update lastClickTime, so for clicks at 0, 300 and 600 ms the 300 click is
     * repeated and the 600 one is accepted.
     */
    public boolean isRepeatedClick() {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - lastClickTime;
        if (0 < intervalTime && intervalTime < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public void setDialogTag(String dialogTag) {
        this.dialogTag = dialogTag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts without checking, so the dialog must be attached to an Activity context.
        this.activity = (Activity) context;
        if (context instanceof DismissListener&&autoAttachListener) {
            dismissListener = (DismissListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomDialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        binding = DataBindingUtil.bind(view);
        // The no-title feature has to be requested before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //去除默认背景色
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        //增加动画布局
        window.setWindowAnimations(R.style.Animation_AppCompat_DialogFadeIn);
        // Stretches the window to fill the screen in both directions, so the layout itself draws
        // any visible card and margins.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After dismiss binding is null, so subclasses must not touch it from later callbacks.
        if(binding!=null){
            binding.unbind();      //毁掉databinding
            binding = null;
        }
        if (dismissListener != null) {
            dismissListener.onDialogDismissed(BaseDialog.this);

        }
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface DismissListener {
        void onDialogDismissed(BaseDialog dialog);
    }
}
