/*
 * Builds, in code, a centred vertical column of cover image, bold book name and lighter author
 * line, coloured once from the reading style. setData then fills the column with one book's
 * details, and can be called again to replace them.
 */
package com.talmerel.happybook.views.read;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TraditionalTextView;
import com.vlibrary.util.ConvertUtils;

/**
 * The cover page before a book's first chapter: cover image, book name and author, centred.
 */
public class ReadCoverView extends LinearLayout {

    private final ImageView coverImage;
    private final TraditionalTextView nameText;
    private final TraditionalTextView authorText;

    public ReadCoverView(Context context) {
        this(context, null);
    }

    public ReadCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Night mode wins over the chosen page style. The colour is read only here, so changing
        // the style later leaves this view's text colours as they were.
        int textColor = (BookConfig.getInstance().isNightMode() ? PageStyle.NIGHT : BookConfig.getInstance().getPageStyle()).getFontColor();

        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed 120 x 160 dp box; CENTER_CROP fills it without stretching, cutting off whatever
        // overflows.
        addView(coverImage, new LayoutParams(ConvertUtils.dp2px(context, 120), ConvertUtils.dp2px(context, 160)));

        nameText = new TraditionalTextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        nameText.setTextColor(textColor);
        nameText.setGravity(Gravity.CENTER);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = ConvertUtils.dp2px(context, 20);
        addView(nameText, nameParams);

        authorText = new TraditionalTextView(context);
        authorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Keeps the red, green and blue of the name's colour and sets the alpha to 0x99 (about 60
        // %), e.g. 0xFF333333 becomes 0x99333333.
        authorText.setTextColor((textColor & 0x00FFFFFF) | 0x99000000);
        LayoutParams authorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        authorParams.topMargin = ConvertUtils.dp2px(context, 8);
        addView(authorText, authorParams);
    }

    public void setData(String bookName, String author, String coverUrl) {
        // A null name or author shows as empty text.
        nameText.setText(bookName == null ? "" : bookName);
        authorText.setText(author == null ? "" : author);
        LoadImageUtil.loadBookImage(coverImage, coverUrl);
    }
}
