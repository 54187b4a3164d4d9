/*
 * Shows a recharge prompt with a close image and an action text. The action text opens
 * NewbieWelfareActivity with "payId" when the dialog was built with a pay id. Otherwise it opens
 * BridgeActivity with "show_head" plus any extras passed in.
 */
package com.talmerel.happybook.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.SimpleImageTextBinding;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.NewbieWelfareActivity;

public class RechargeDialog extends BaseDialog<SimpleImageTextBinding> {

    BaseActivity hostActivity;
    Bundle extras;
    String payId;
    /**
     * Only the String constructor sets this to true, and that switches the click to the
     * NewbieWelfareActivity branch.
     */
    boolean usePayId = false;

    @Override
    protected int getLayoutId() {
        return R.layout.simple_image_text;
    }

    @Override
    protected void initViews() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (usePayId) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payId", payId);
                    // This branch builds its Intent from hostActivity, while the other branch uses
                    // getActivity().
                    Intent intent = new Intent(hostActivity, NewbieWelfareActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_head", true);
                    if (extras != null && extras.size() > 0) {
                        // Extras copied after "show_head" override it if they contain the same
                        // key.
                        bundle.putAll(extras);
                    }

                    Intent intent = new Intent(getActivity(), BridgeActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host references are dropped when the view is destroyed.
        hostActivity = null;
        extras = null;
    }

    public RechargeDialog() {
    }

    public RechargeDialog(BaseActivity baseActivity, Bundle bundle) {
        hostActivity = baseActivity;
        extras = bundle;
    }

    public RechargeDialog(BaseActivity baseActivity, String pId) {
        hostActivity = baseActivity;
        // In pay-id mode no extras are forwarded.
        extras = null;
        payId = pId;
        usePayId = true;
    }
}
