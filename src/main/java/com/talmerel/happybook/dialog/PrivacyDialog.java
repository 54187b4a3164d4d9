/*
 * Configurable notice built from fragment arguments: title, body text, left and right buttons, an
 * optional center button, a cancelable flag and a spannable flag. Left and right taps go to a
 * PrivacyDialogListener, taken from the host activity on attach unless setListener supplied one
 * first; the center button only dismisses. When spannable is set, two fixed-length spans in the
 * body become links that open the user agreement and privacy policy pages on the app's host in
 * WebLinkActivity.
 */
package com.talmerel.happybook.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vlibrary.util.PerfectClickListener;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.StatsBinding;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.ui.WebLinkActivity;

public class PrivacyDialog extends BaseDialog<StatsBinding> {

    private PrivacyDialogListener listener;
    /**
     * Set false by setListener so a listener given before attach is not replaced by the host
     * activity in onAttach.
     */
    boolean autoAttachPrivacyListener = true;

    /**
     * Reads whatever text subtitleText holds at call time and rebuilds it as a SpannableString, so
     * the body text must already be set.
     */
    private void setupAgreementLinks() {
        String userAgreementUrl = HostType.getHostUrl() + "user_agreement";
        String privacyPolicyUrl = HostType.getHostUrl() + "privacy_policy";

        String content = binding.subtitleText.getText().toString();
        // With only one 《 in the text, indexOf and lastIndexOf return the same start and both
        // spans cover the same range; with none, the start is -1 and setSpan throws.
        int startIndex1 = content.indexOf("《"); // First ClickableSpan starts from "《"
        int endIndex1 = startIndex1 + 6; // The span covers six characters

        int startIndex2 = content.lastIndexOf("《"); // Second ClickableSpan starts from the last "《"
        int endIndex2 = startIndex2 + 6; // The span covers six characters

        SpannableString spannableString = new SpannableString(content);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links reach the page the same way, a Bundle with the key url; they differ
                // only in which URL they pass.
                Bundle args = new Bundle();
                args.putString("url", userAgreementUrl);
                Intent webIntent = new Intent(activity, WebLinkActivity.class);
                webIntent.putExtras(args);
                activity.startActivity(webIntent);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle args = new Bundle();
                args.putString("url", privacyPolicyUrl);
                Intent webIntent = new Intent(activity, WebLinkActivity.class);
                webIntent.putExtras(args);
                activity.startActivity(webIntent);
            }
        };

        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps on the TextView.
        binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.subtitleText.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stats;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();

        // Without arguments nothing is configured and the layout's defaults stay.
        if (args != null) {

            String title  = args.getString("title");
            String content = args.getString("content");
            String left  = args.getString("left");
            String right = args.getString("right");
            String center = args.getString("center");
            boolean spannable = args.getBoolean("spannable");
            // Defaults to cancelable when the key is missing.
            setCancelable(args.getBoolean("cancelable",true));
            if (!StringUtils.isEmpty(title))
                binding.unitText.setText(title);

            if (!StringUtils.isEmpty(content)) {
                binding.subtitleText.setText(content);
            }
            if (!StringUtils.isEmpty(left)) {
                binding.countText.setText(left);
                binding.countText.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (null != listener)
                            listener.onLeftClick(PrivacyDialog.this);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not
                // shift.
                binding.countText.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isEmpty(right)) {
                binding.valueText.setText(right);
                binding.valueText.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (null != listener)
                            listener.onRightClick(PrivacyDialog.this);
                    }
                });
            } else {
                binding.valueText.setVisibility(View.INVISIBLE);
            }
            if (!StringUtils.isEmpty(center)){
                binding.titleText.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.INVISIBLE);
                binding.titleText.setText(center);
                binding.titleText.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });
            }else {
                binding.titleText.setVisibility(View.INVISIBLE);

            }
            // Runs last, after content has been applied, because setupAgreementLinks spans the
            // text currently in subtitleText.
            if (spannable) {
                setupAgreementLinks();
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PrivacyDialogListener&&autoAttachPrivacyListener) {
            listener = (PrivacyDialogListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    /**
     * Only usable while the view exists; binding is null before onCreateView and after
     * BaseDialog's onDismiss.
     */
    public TextView getLeftButton() {
        return binding.countText;
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        autoAttachPrivacyListener = false;
    }

    public interface PrivacyDialogListener {
        void onRightClick(PrivacyDialog dialog);

        void onLeftClick(PrivacyDialog dialog);
    }
}
