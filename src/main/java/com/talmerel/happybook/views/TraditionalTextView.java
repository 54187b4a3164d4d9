/*
 * A text view that runs every text through Converter before display when the stored
 * youshu_prefer_lang preference is 1, and shows it unchanged otherwise.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;

import TextTools.Converter;

public class TraditionalTextView extends AppCompatTextView {
    public TraditionalTextView(Context context) {
        super(context);
    }

    public TraditionalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Read on each setText call, so a changed preference affects later texts; an unset
        // preference counts as 1.
        int i = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_lang", 1);
        try {
            if (i == 1 && text != null) {
                super.setText(Converter.getInstance().convert(text.toString()), type);
            } else {
                super.setText(text, type);
            }
        } catch (Exception e) {
            super.setText(text, type);
            e.printStackTrace();
        }

    }
}
