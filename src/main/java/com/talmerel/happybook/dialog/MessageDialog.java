/*
 * Shows a message passed through the one-argument constructor in subtitle; tapping either title or
 * icon dismisses the dialog.
 */
package com.talmerel.happybook.dialog;

import android.view.View;

import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.ItemTitleBinding2;

public class MessageDialog extends BaseDialog<ItemTitleBinding2> {

    /**
     * Held only in this field and not in the fragment arguments, so a dialog recreated through the
     * no-argument constructor shows no message.
     */
    private String message;

    public MessageDialog() {
    }

    public MessageDialog(String message) {
        this.message  = message;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_title_2;
    }

    @Override
    protected void initViews() {
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.subtitle.setText(message);
    }
}
