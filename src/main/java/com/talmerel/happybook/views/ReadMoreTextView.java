/*
 * Collapses text that runs past the maximum line count into a summary ending in "..." and a
 * down-arrow icon, and each click switches between that summary and the full text with an up
 * arrow. setText and setMaxLines register a one-shot global layout listener. After layout, that
 * listener builds the summary from the measured lines and shows it through setTextInternal, which
 * leaves the stored text untouched. Both versions pass through create, which runs the text through
 * Converter when the saved language preference is 1.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;

import java.io.IOException;

import TextTools.Converter;

public class ReadMoreTextView extends AppCompatTextView {

    private int mMaxLines;
    private BufferType mBufferType = BufferType.NORMAL;
    /**
     * Full text as last given to setText; the summary and the expanded text are both built from
     * it.
     */
    private CharSequence mText;
    /**
     * This field is still null while the TextView constructor runs, because field initializers run
     * after super; setup checks for that.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //移除监听，防止重复调用
            getViewTreeObserver().removeOnGlobalLayoutListener(this);

            //实际文本行数不大于最大行数，则返回
            if (getLineCount() <= mMaxLines) {
                // Text with at most mMaxLines lines fits and is not summarised.
                return;
            }

            //摘要文本
            CharSequence summary = createSummary();
            //设置文本为摘要文本
            setTextInternal(summary);
            //点击的回调
            setOnClickListener(new OnClick(summary));
        }
    };

    private void init(Context context, AttributeSet attributeSet) {
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 点击事件要展开或者折叠的回调监听
     */
    private class OnClick implements OnClickListener {

        //展开与折叠的文本
        CharSequence content, summary;

        //展开与折叠状态的控制
        boolean expand = false;

        OnClick(CharSequence summary) {
            this.summary = summary;
        }

        @Override
        public void onClick(View v) {
            // The expanded text is built on the first expand and reused afterwards. The summary is
            // fixed when this listener is created.
            expand = !expand;
            if (expand) {
                if (content == null) {
                    content = create(mText, expand);
                }
                setTextInternal(content);
            } else {
                setTextInternal(summary);
            }
        }
    }

    public ReadMoreTextView(Context context) {
        super(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    /**
     * 此方法是不断调用{@link #setText(CharSequence, BufferType)}展示不同文本的内部方法。
     *
     * @param text the displayed text.
     */
    private void setTextInternal(CharSequence text) {
        // Calling super leaves mText, the buffer type and the layout listener as they were, so
        // showing a summary does not start another collapse check.
        super.setText(text, mBufferType);
    }

    @Override
    public void setMaxLines(int maxLines) {
        /**
         * 调用{@link #setup()}
         */
        mMaxLines = maxLines;
        // Schedules the collapse check for the next layout.
        setup();
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        /**
         * 首先调用{@link #setup()}
         */
        mText = text;
        mBufferType = type;
        setup();
        super.setText(text, type);
    }

    private void setup() {
        if (mListener != null) {
            // The listener is added only with a positive line limit and some text, and it removes
            // itself after its first run.
            if (mMaxLines >= 1 && mText != null) {
                getViewTreeObserver().addOnGlobalLayoutListener(mListener);
            }
        }
    }

    /**
     * Appends "..." and then a five-character placeholder that the image span draws as the arrow;
     * only the drawable differs between the two states. With language preference 1, the text first
     * goes through Converter, and an IOException leaves it unconverted.
     */
    private Spanned create(CharSequence text, boolean expand) {
        int lang = SPUtils.getInstance(App.getInstance())
                .getInt("youshu_prefer_lang", 1);
        if (lang == 1) {
            try {
                text = Converter.getInstance().convert(text.toString());
            } catch (IOException e) {
            }
        }

        if (!expand) {
            SpannableString spannableString = new SpannableString("image");
            VerticalImageSpan span = new VerticalImageSpan(getContext(), R.drawable.ic_read_more_down);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return new SpannableStringBuilder(text).append("...").append(spannableString);
        } else {
            SpannableString spannableString = new SpannableString("image");
            VerticalImageSpan span = new VerticalImageSpan(getContext(), R.drawable.ic_read_more_up);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return new SpannableStringBuilder(text).append("...").append(spannableString);
        }
    }

    /**
     * 创建摘要文本
     *
     * @return 摘要文本
     */
    private CharSequence createSummary() {
        // Worked example: with mMaxLines 3 and the third line spanning 40–60, lineLength is 20 and
        // subSequence starts at 40. If 15 characters fit beside the ellipsis area, breakIndex is
        // 15 and the summary is mText[0, 55) plus the ellipsis and icon.
        Layout layout = getLayout();
        int lineStart = layout.getLineStart(mMaxLines - 1);
        int lineEnd = layout.getLineEnd(mMaxLines - 1);
        int lineLength = lineEnd - lineStart;
        /**
         * 获取到选择的最大行数处的文本进行处理
         */
        CharSequence subSequence = mText.subSequence(lineStart, mText.length());
        /**
         * 省略号及图标所占的宽度，该区域不容纳文字
         */
        float ellipsizeAllWidth = 25 + getPaint().measureText("...", 0, "...".length());
        /**
         * 某行可容纳文字区域的宽度
         */
        float canUseWidth = layout.getWidth() - ellipsizeAllWidth;
        /**
         * 最后一行可容纳文字的个数
         */
        int breakLength = getPaint().breakText(subSequence, 0, subSequence.length(), true, canUseWidth, null);

        int breakIndex;

        // When more characters fit than the last line holds, only the last line is kept.
        if (breakLength > lineLength) {
            breakIndex = subSequence.charAt(lineLength - 1) == '\n' ? lineLength - 1 : lineLength;
        } else {
            /**
             * 行末字符的位置，换行符不计入摘要
             */
            int nextCharIndex = lineLength - 1;
            // Otherwise the cut is the smaller of what fits and the line length, leaving out a
            // newline that ends the line.
            breakIndex = Math.min(breakLength, subSequence.charAt(nextCharIndex) == '\n' ?
                    nextCharIndex : lineLength);
        }
        /**
         * 摘要文本为mText中被选取所容纳文字个数的文本加上省略号。
         */
        return create(mText.subSequence(0, lineStart + breakIndex), false);
    }
}
