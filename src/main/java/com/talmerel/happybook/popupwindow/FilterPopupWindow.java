/*
 * Builds a full-width filter popup holding four radio groups and reports each selection to one
 * OnFilterSelectListener as a bare button id, without saying which group it came from. Callers
 * call setCheckedIds to preselect one button per group, which also attaches the group listeners;
 * bindTypes fills flowRadioGroup1 with category buttons chosen by sex. dismiss detaches all four
 * listeners and unbinds the binding, so selections are reported only between a setCheckedIds call
 * and the next dismiss.
 */
package com.talmerel.happybook.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.FilterRadioBinding;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {

    private final FilterRadioBinding binding;
    OnFilterSelectListener listener;

    public FilterPopupWindow(Context ctx) {
        super(ctx);
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.filter_radio, null, false);
        View rootView = binding.getRoot();
        rootView.measure(0, 0);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        // With outside touch and focus both enabled, a tap outside the content dismisses the
        // window.
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        configure(ctx);
    }

    private void configure(Context ctx) {
    }

    /**
     * Each id must belong to a RadioButton in the content view; otherwise findViewById returns
     * null and the setChecked call throws NullPointerException.
     */
    public void setCheckedIds(int rb_lasted, int rb_readcount, int rb_male, int rb_all) {


        ((RadioButton) getContentView().findViewById(rb_all)).setChecked(true);
        ((RadioButton) getContentView().findViewById(rb_male)).setChecked(true);
        ((RadioButton) getContentView().findViewById(rb_readcount)).setChecked(true);
        ((RadioButton) getContentView().findViewById(rb_lasted)).setChecked(true);


        // The listeners are attached only after the four buttons are checked, so the preselection
        // above reaches no listener.
        binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onSelect(checkedId);
                }
            }
        });

        binding.flowRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onSelect(checkedId);
                }
            }
        });

        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onSelect(checkedId);
                }
            }
        });

        binding.flowRadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    listener.onSelect(checkedId);
                }
            }
        });
    }

    /**
     * A sex of 0 uses the category_type_boy array; any other value uses category_type_girl. The group must
     * have at least as many children as the array has entries, or getChildAt returns null and the
     * loop throws. New buttons always go into flowRadioGroup1, whatever group is passed.
     */
    public void bindTypes(Context ctx, int sex, RadioGroup group) {
        String keys[];
        if (sex == 0) {
            keys = ctx.getResources().getStringArray(R.array.category_type_boy);
        } else {
            keys = ctx.getResources().getStringArray(R.array.category_type_girl);
        }

        // Padding is computed once by ConvertUtils.dp2px from 15 and 3, then shared by every
        // button in the loop.
        int  leftRightPadding = ConvertUtils.dp2px(ctx, 15.0F);
        int  topBottomPadding = ConvertUtils.dp2px(ctx, 3.0F);
        for (int i = 0; i < keys.length; i++) {
            RadioButton rb = new RadioButton(ctx);
            rb.setTextSize(13);
            rb.setText(keys[i]);
            // Each new button copies the id of the passed group's child at the same index, so with
            // three entries the buttons get the ids of children 0, 1 and 2.
            rb.setId(group.getChildAt(i).getId());
            rb.setTag(keys[i]);
            // An empty BitmapDrawable replaces the radio mark, so only the state-list background
            // shows which button is selected.
            rb.setButtonDrawable(new BitmapDrawable());

            rb.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
            rb.setTextColor(ctx.getResources().getColorStateList(R.color.category_radio_text));
            // The drawable is fetched again for each button, and the cast throws if
            // category_radio_bg is not a state-list drawable.
            StateListDrawable drawable = (StateListDrawable) ctx.getResources().getDrawable(R.drawable.category_radio_bg);
            rb.setBackground(drawable);
            binding.flowRadioGroup1.addView(rb);
            // Only the first entry starts checked, and its tag is then replaced with an empty
            // string, while the other buttons keep their label text as the tag.
            if (i == 0) {
                rb.setChecked(true);
                rb.setTag("");
            }
        }
        // These spacings are passed as raw numbers, without the dp conversion used for the
        // padding.
        binding.flowRadioGroup1.setHorizontalSpacing(10);
        binding.flowRadioGroup1.setVerticalSpacing(15);
        binding.flowRadioGroup2.setHorizontalSpacing(10);
        binding.flowRadioGroup2.setVerticalSpacing(15);
    }


    public void setOnFilterSelectListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFilterSelectListener {
        void onSelect(int id);
    }

    @Override
    public void dismiss() {
        // Listeners are detached after closing, so later check changes are not reported until
        // setCheckedIds runs again.
        super.dismiss();
        binding.radioGroup2.setOnCheckedChangeListener(null);
        binding.flowRadioGroup2.setOnCheckedChangeListener(null);
        binding.radioGroup1.setOnCheckedChangeListener(null);
        binding.flowRadioGroup1.setOnCheckedChangeListener(null);
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        // Both cancel and send only close the window, and dismiss then also detaches the group
        // listeners.
        switch (v.getId()) {
            case R.id.cancel:
            case R.id.send:
                dismiss();
                break;

        }
    }
}
