/*
 * Shows a full-width comment input popup over an Activity, dims that Activity's window while it is
 * open and hands valid text to a CommentListener. showAtLocation dims the window to half opacity
 * and dismiss restores full opacity, so the two stay paired. The content view's context must be an
 * Activity because both alpha methods cast it. Typing updates a length counter, and a click on the
 * submit view checks that the text is non-empty and at least 2 characters long before calling the
 * listener.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.InputFormBinding;

import io.reactivex.functions.Consumer;

public class CommentPopupWindow extends PopupWindow implements View.OnClickListener {

    private final InputFormBinding binding;
    CommentListener listener;

    public CommentPopupWindow(Context ctx) {
        super(ctx);
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.input_form, null, false);
        View rootView = binding.getRoot();
        // Measuring with unspecified specs gives the content a size before the window is first
        // shown.
        rootView.measure(0, 0);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        // Focusable so the text field can take keyboard input while the popup is up.
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        configure(ctx);

        binding.textLabel1.setOnClickListener(this);
        binding.textLabel3.setOnClickListener(this);

        // Skip the initial emission and show the current length as a counter
        RxTextView.textChanges(binding.edtInput)
                .skip(1)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Typing "hello" shows "5/100"; the 100 is only displayed, and nothing
                        // here limits the length.
                        binding.textLabel2.setText(String.valueOf(charSequence.length())+"/100");
                    }
                });
    }

    private void configure(Context ctx) {
    }

    public void clearInput() {
        binding.edtInput.setText("");
    }

    public void dimBackground() {
        // Throws ClassCastException if the popup was built with a non-Activity context;
        // restoreBackground has the same precondition.
        Activity activity = (Activity) getContentView().getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        restoreBackground();
    }

    public void restoreBackground() {
        Activity activity = (Activity) getContentView().getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onCommentSubmit(String comment);
    }

    @Override
    public void onClick(View v) {
        // Runs before the id check, so the window closes on every click, even when the checks
        // below reject the text.
        dismiss();
        switch (v.getId()) {
            case R.id.label_text:
                dismiss();
                break;

            case R.id.spinner_layout:
                if (StringUtils.isEmpty(binding.edtInput)) {
                    Toast.makeText(getContentView().getContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A one-character text such as "a" is rejected here; "ab" passes and reaches the
                // listener.
                if (binding.edtInput.getText().length()<2) {
                    Toast.makeText(getContentView().getContext(), "请输入大于2个字符的评论", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without a listener the valid text is dropped with no message.
                if (listener != null) {
                    listener.onCommentSubmit(binding.edtInput.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBackground();
    }


}
