/*
 * Text helpers for the UI: a language conversion controlled by a stored preference, price
 * extraction by regex, reading numbers from XML resources, and applying size, color and bold spans
 * to TextView text. The span methods rebuild plain trimmed text, so indices count from after any
 * leading whitespace, and spans already on the view are lost.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.views.SizeSpanWithBold;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import TextTools.Converter;

public class TextUtil {
    /**
     * Shared scratch TypedValue. getXmlDef locks on it so that concurrent callers don't overwrite
     * each other's lookup.
     */
    private static TypedValue mTmpValue = new TypedValue();

    public static String getLangText(String content) {
        if (!StringUtils.isEmpty(content)) {
            // The preference defaults to 1, so conversion runs unless another value has been
            // stored. A conversion failure is logged and the original content is returned.
            int isTwLang = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_lang", 1);
            if (isTwLang == 1) {
                try {
                    return Converter.getInstance().convert(content.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    public static String getPriceNumber(String price) {
        String number = "";
        try {
            // Matches the first run of digits plus the non-space characters after it, e.g.
            // "¥12.50元" gives "12.50元". With no match, group() throws and the result is "NAN".
            String regEx="\\d+\\S+";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(price);
            m.find();
            number = m.group();
            return number;
        } catch (Exception e) {
            number = "NAN";
        }
        return number;
    }

    //获取XML中定义的数值资源
    public static int getXmlDef(Context context,int id) {
        synchronized (mTmpValue) {
            TypedValue value = mTmpValue;
            context.getResources().getValue(id, value, true);
            // complexToFloat drops the unit and the cast truncates, so a 12.5dp dimension returns
            // 12, not a pixel size.
            return (int) TypedValue.complexToFloat(value.data);
        }
    }

    //设置文本样式---传入参数(文本框,文本范围:start,end,字体大小,颜色)
    public  static void setText(TextView tv, int startIndex, int endIndex, int textSize, int color) {
        try {
            // The true flag in AbsoluteSizeSpan reads textSize as dp. Indices beyond the trimmed
            // length make setSpan throw, which is caught and logged here.
            Spannable span = new SpannableStringBuilder(tv.getText().toString().trim());
            //设置字体大小
            span.setSpan(new AbsoluteSizeSpan(textSize, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //颜色
            span.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(span);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置文本样式-------------文本大小---------设置文本大小
    public static void setTextSize(TextView tv, int startIndex, int endIndex, int textSize) {
        // Unlike setText, this method has no catch, so out-of-range indices throw to the caller.
        Spannable span = new SpannableStringBuilder(tv.getText().toString().trim());
        //设置字体大小
        span.setSpan(new AbsoluteSizeSpan(textSize, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    //设置文本样式-------------粗体---------设置加粗的字体大小
    public static void setTextBold(TextView tv, String text, int startIndex, int endIndex, int textSize) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text.trim());
        // SizeSpanWithBold applies both the size and the bold style. The text comes from the
        // argument, not from the view.
        spannableString.setSpan(new SizeSpanWithBold(textSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    //设置文本颜色之-------------前景色---------设置文本颜色
    public static void setTextColour(TextView tv, int startIndex, int endIndex, int color) {
        try {
            Spannable span = new SpannableStringBuilder(tv.getText().toString().trim());
            //设置颜色
            span.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(span);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
