/*
 * Shows an image whose URL comes from the "image" argument, loaded with Glide into secondImage.
 * Tapping secondImage sends 0 to the Subject given through setSubject, if one is set, and tapping
 * firstImage dismisses. onDismiss is overridden with an empty body, so neither BaseDialog's nor
 * DialogFragment's dismiss handling runs for this dialog.
 */
package com.talmerel.happybook.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.TwoImageBinding;

import io.reactivex.subjects.Subject;

public class ImageDialog extends BaseDialog<TwoImageBinding> {
    Subject subject;

    @Override
    protected int getLayoutId() {
        return R.layout.two_image;
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here, so callers have to set arguments before showing
        // the dialog.
        String url = getArguments().getString("image");
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!= subject)
                    subject.onNext(0);
            }
        });
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Glide.with(activity)
                .load(url)
                .into(binding.secondImage);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //不调用父类的关闭处理
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }
}
