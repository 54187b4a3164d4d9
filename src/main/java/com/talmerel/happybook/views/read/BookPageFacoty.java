/*
 * Splits a chapter's text into screen-sized pages of lines and paints those pages onto the current
 * and next bitmaps of a PageWidget, with a status bar holding the title, clock, battery gauge and
 * read percentage. Loading goes through openContent, openContentForVertical or
 * openContentWithLocation, which all rebuild the shared pages list with calculatePages. Navigation
 * (nextPage, prePage, changeProgress, startCover, locationPage) moves currentIndex and redraws.
 * Layout state (mFontSize, lineSpace, mLineCount) must be refreshed by calculateLineCount before
 * pages are rebuilt. A battery broadcast receiver updates the gauge and clock and repaints while
 * the widget is idle; release undoes the registration.
 */
package com.talmerel.happybook.views.read;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.ScreenUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BookUtil;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.util.notchtools.NotchTools;
import com.talmerel.happybook.util.notchtools.helper.DeviceBrandTools;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Holds all layout and paging state for one reading screen; every drawing method paints into
 * bitmaps owned by mBookPageWidget, so the widget must be set for any draw or navigation call.
 */
public class BookPageFacoty {
    public static int readDenominator = 2;

    /**
     * Used for every status-bar element: title, clock, percentage text and the battery shapes.
     */
    private final Paint mBatterryPaint;
    private final int mBatterryFontSize;

    private View root;
    private View adView;
    /**
     * Margins are pixel values converted from 15dp in the constructor.
     */
    private final int marginWidth;
    private final int marginHeight;
    private final int statusMarginBottom;
    private int statusMarginTop;
    private final Paint mPaint;
    private final int mWidth;
    private final int mHeight;

    /**
     * Pixel gap between text lines; after calculateLineCount it also holds the extra space spread
     * to fill the visible height exactly.
     */
    private float lineSpace;
    private int readPage = 1;
    private final int mBorderWidth;
    /**
     * Width of the text area; calculatePages breaks lines against it.
     */
    private final int mVisibleWidth;
    private final float mVisibleHeight;

    private final DecimalFormat df;
    private final SimpleDateFormat sdf;
    /**
     * Pages of the open chapter; release sets it to null, after which any method touching it
     * throws.
     */
    private List<PageBean> pages = new ArrayList<>();
    public ContentBean contentBean;//当前的内容实体类
    public String title;

    /**
     * currentIndex indexes pages; lastIndex is saved by nextPage and prePage so cancelPage can
     * restore it.
     */
    private int currentIndex;
    private int lastIndex;
    /**
     * "HH:mm" clock text, refreshed only on construction and on each battery broadcast.
     */
    private String date;

    private Context mContext;
    private PageWidget mBookPageWidget;
    private int mLineCount; // 每页可以显示的行数
    private float mFontSize;

    /**
     * Battery fraction level/scale, used as the filled share of the gauge; it stays 0 until the
     * first broadcast arrives.
     */
    private float mBatteryPercentage;

    private BatteryReceiver batteryReceiver;

    private PageChange mPageChange;
    /**
     * Static, so it is shared by every instance; openContent sets it to FINISH.
     */
    public static Status mStatus;
    /**
     * While true, openContent rebuilds pages without drawing them.
     */
    boolean isAuto;
    /**
     * 0 means the widget's skin bitmap is the background; any other value is an index into
     * R.array.bgColors. Set by changeBookBackground.
     */
    private int bgType;
    /**
     * Reused on every draw; batteryInnerRect is reshaped three times within one draw, for the
     * frame cut-out, the fill and the terminal.
     */
    private RectF batteryFrameRect = new RectF();
    private RectF batteryInnerRect = new RectF();
    private int nightModeBgColor=0xFF161617;

    /**
     * The context is cast to Activity, so it must be one. Page size comes from the real display
     * metrics; on notch screens that pass the brand check, the notch height is taken off the
     * height.
     */
    public BookPageFacoty(Context context, PageWidget bookPageWidget) {
        mContext = context;
        mBookPageWidget = bookPageWidget;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        Activity activity = ((Activity) context);
        Window window = activity.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (NotchTools.getFullScreenTools().isNotchScreen(window) && DeviceBrandTools.getInstance().isVivo()) {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
            displayMetrics.heightPixels -= NotchTools.getFullScreenTools().getNotchHeight(window);
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        } else {
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        }

        // Formats the clock shown at the bottom left.
        sdf = new SimpleDateFormat("HH:mm");
        date = sdf.format(new Date());

        // One decimal place, e.g. 0.4567 * 100 prints as "45.7".
        df = new DecimalFormat("#0.0");

        // 初始化画笔
        mFontSize = ConvertUtils.dp2px(mContext, BookConfig.getInstance().getFontSize());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(mFontSize);
        mPaint.setColor(0xFF333333);

        // One-dp stroke used for the battery frame, gaps and terminal.
        mBorderWidth = ConvertUtils.dp2px(mContext, 1);
        mBatterryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBatterryFontSize = ConvertUtils.dp2px(mContext, 12);
        mBatterryPaint.setTextSize(mBatterryFontSize);
        mBatterryPaint.setTextAlign(Paint.Align.LEFT);
        mBatterryPaint.setColor(Color.DKGRAY);

        batteryReceiver = new BatteryReceiver();
        // Registered on the application context, so release has to unregister it there too or the
        // receiver outlives the screen.
        mContext.getApplicationContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        marginWidth = ConvertUtils.dp2px(context, 15); // 左右与边缘的距离
        marginHeight = ConvertUtils.dp2px(context, 15); // 上下与边缘的距离
        lineSpace = 0;
        statusMarginBottom = ConvertUtils.dp2px(context, 15);
        statusMarginTop = ConvertUtils.dp2px(context, 15);
        // For example, a 1080px width with 45px margins (15dp at 3x) leaves 990px for text.
        mVisibleWidth = mWidth - marginWidth * 2;

        // Screens at least 2160px tall get a 30dp top margin instead of 15dp.
        if (ScreenUtils.getScreenHeight(context) >= 2160) {
            statusMarginTop = ConvertUtils.dp2px(context, 30);
        }

        // Takes off the top margin, title row, a margin, the bottom margin, the bottom status row
        // and another margin. At 3x with a 2340px height and 36px status text: 2340 -
        // (90+36+45+45+36+45) = 2043px for text.
        mVisibleHeight = mHeight - (int) (statusMarginTop + mBatterryPaint.getTextSize() + marginHeight + statusMarginBottom + mBatterryFontSize + marginHeight);
        // Must run after mFontSize and mVisibleHeight are set; lineSpace is still 0 here, so the
        // spacing it computes is pure fill.
        calculateLineCount();

        //查询用户设置：护眼模式，屏幕休眠时间
        int rest = BookConfig.getInstance().getRestTime();
        int off = BookConfig.getInstance().getScreenOff();
        int[] modes = mContext.getResources().getIntArray(R.array.rest_mode);
        mContext.getResources().getIntArray(R.array.rest_time);
        int brightness = modes[rest];
        int screenOff = modes[off];
        int userLight = BookConfig.getInstance().getLight();
        // A saved positive brightness is applied; otherwise the current system brightness is
        // applied to the window.
        if (userLight > 0) {
            BrightnessUtil.setBrightness(activity, userLight);
            BookConfig.getInstance().setLight(userLight);
        } else {
            //设置应用当前亮度
            BrightnessUtil.setBrightness(activity, BrightnessUtil.getScreenBrightness(activity));
        }
    }

    /**
     * Fits as many font-height rows as the height allows, then spreads the leftover over the n-1
     * gaps so the last line ends at the bottom of the area. Example: height 2043, font 54, spacing
     * 0 gives 37 lines using 1998px; (2043-1998)/36 = 1.25px is added. The base is whatever
     * lineSpace holds now, so a second call without setLineSpace starts from the already-stretched
     * value.
     */
    private void calculateLineCount() {
        mLineCount = (int) (mVisibleHeight / (mFontSize + lineSpace));
        lineSpace = lineSpace + (mVisibleHeight - (mLineCount * (mFontSize + lineSpace) - lineSpace)) / (mLineCount - 1);
        if (mPageChange != null) {
            mPageChange.onCalculateLineSpace(lineSpace);
        }
    }

    /**
     * Paints the same page onto both bitmaps so the widget shows no pending turn. Does nothing
     * when there are no pages, and pulls an out-of-range index back to the last page.
     * postInvalidate allows the call from the broadcast receiver.
     */
    private void drawCurrent() {
        if (pages.size() == 0)
            return;
        if (currentIndex >= pages.size()) {
            currentIndex = pages.size() - 1;
        }
        PageBean currentPage = pages.get(currentIndex);
        drawPage(mBookPageWidget.getCurPage(), currentPage);
        drawPage(mBookPageWidget.getNextPage(), currentPage);
        mBookPageWidget.postInvalidate();
    }

    /**
     * Like onDraw, but the percentage and title come from the page itself. Example: position 2 of
     * 5 pages shows (2+1)/5 = 60.0%. A null page gets only the clock and battery on a cleared
     * bitmap.
     */
    private void drawPage(Bitmap bitmap, PageBean page) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (page != null) {
            if (BookConfig.getInstance().isNightMode()) {
                canvas.drawColor( nightModeBgColor);
            } else if (bgType == 0) {
                canvas.drawBitmap(mBookPageWidget.getSkin(), null, new RectF(0, 0, mWidth, mHeight), null);
            } else {
                int bgIndex = BookConfig.getInstance().getBookBgType();
                int[] colorBgIds = mContext.getResources().getIntArray(R.array.bgColors);
                canvas.drawColor(colorBgIds[bgIndex]);
            }

            if (!ArrayUtils.isEmpty(page.getLines())) {
                // drawText takes the baseline, so the first row sits one font size below the title
                // row and margin.
                float y = statusMarginTop + mBatterryPaint.getTextSize() + marginHeight + mFontSize;
                for (int i = 0; i < page.getLines().size(); i++) {
                    String line = page.getLines().get(i);
                    canvas.drawText(line, marginWidth, y, mPaint);
                    y += mFontSize;
                    y += lineSpace;
                }
            }

            float percentage = (page.getPosition() + 1) / (float) page.getTotalPage();
            String strPercent = df.format(percentage * 100) + "%";
            // Reserves the width of the widest value "999.9%", which keeps the percentage at a
            // fixed x position whatever its value.
            int nPercentWidth = (int) mBatterryPaint.measureText("999.9%") + 1;
            canvas.drawText(strPercent, mWidth - nPercentWidth - marginWidth, mHeight - statusMarginBottom, mBatterryPaint);
            canvas.drawText(page.getTitle(), marginWidth, statusMarginTop + mBatterryFontSize, mBatterryPaint);
        }
        // The battery starts after the clock text plus a border width plus a 15dp gap.
        int xDis = (int) (mBatterryPaint.measureText(date) + mBorderWidth);
        canvas.drawText(date, marginWidth, mHeight - statusMarginBottom, mBatterryPaint);
        float percentX = marginWidth + xDis + statusMarginBottom;
        // The gauge is 20dp wide (less one border) and 10dp tall, and its bottom sits on the
        // status text baseline.
        int percentWidth = ConvertUtils.dp2px(mContext, 20) - mBorderWidth;
        int percentHeight = ConvertUtils.dp2px(mContext, 10);
        batteryFrameRect.set(percentX, mHeight - percentHeight - statusMarginBottom, percentX + percentWidth, mHeight - statusMarginBottom);
        batteryInnerRect.set(percentX + mBorderWidth, mHeight - percentHeight + mBorderWidth - statusMarginBottom, percentX + percentWidth - mBorderWidth, mHeight - mBorderWidth - statusMarginBottom);
        // Clipping out the inner rect means filling the frame leaves only a one-border ring; save
        // and restore keep the clip from affecting later shapes.
        canvas.save();
        canvas.clipRect(batteryInnerRect, Region.Op.DIFFERENCE);
        canvas.drawRect(batteryFrameRect, mBatterryPaint);//画电池外框
        canvas.restore();


        // Shrinking by another border leaves a gap inside the ring; the fill width is then scaled
        // by the battery fraction. At 3x: frame 57px, inner 51px, shrunk to 45px, so 50% fills
        // 22.5px.
        batteryInnerRect.left += mBorderWidth;
        batteryInnerRect.right -= mBorderWidth;
        batteryInnerRect.right = batteryInnerRect.left + batteryInnerRect.width() * mBatteryPercentage;
        batteryInnerRect.top += mBorderWidth;
        batteryInnerRect.bottom -= mBorderWidth;
        canvas.drawRect(batteryInnerRect, mBatterryPaint);//画电量
        // The terminal is a border-wide strip right of the frame, inset from the fill's top and
        // bottom by a quarter of 5dp (integer division, 3px at 3x).
        int dd = ConvertUtils.dp2px(mContext, 10) / 2;
        batteryInnerRect.left = batteryFrameRect.right;
        batteryInnerRect.top += dd / 4;
        batteryInnerRect.right = batteryInnerRect.left + mBorderWidth;
        batteryInnerRect.bottom -= dd / 4;
        canvas.drawRect(batteryInnerRect, mBatterryPaint);//画电池正极

    }

    /**
     * Each battery broadcast updates the fill fraction and the clock. A repaint happens only when
     * the widget reports no interaction, so a turn in progress keeps its bitmaps.
     */
    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int scale = intent.getIntExtra("scale", 0);
            int level = intent.getIntExtra("level", 100);
            mBatteryPercentage = (float) level / (float) scale;
            date = sdf.format(new Date());
            if (!mBookPageWidget.isInteraction()) {
                drawCurrent();
            }
        }
    }

    private void nextCoverPage() {
        if (ArrayUtils.isEmpty(pages)) {
            return;
        }
        pages.size();
    }

    public enum Status {
        OPENING, FINISH, FAIL
    }

    /**
     * openContent opens PREVIOUS on the chapter's last page; NEXT and REPLACE both open on the
     * first.
     */
    public enum SlideDirection {
        PREVIOUS, NEXT, REPLACE
    }

    public static Status getStatus() {
        return mStatus;
    }

    /**
     * Frees the widget, unregisters the receiver and drops the chapter and pages; the instance
     * can't load or draw again afterwards.
     */
    public void release(Context context) {
        if (mBookPageWidget != null) {
            mBookPageWidget.release();
        }

        context.getApplicationContext().unregisterReceiver(batteryReceiver);
        contentBean = null;
        pages = null;
    }

    /**
     * 计算每个章节的PageBean
     *
     * @param bookChpater
     */
    public List<PageBean> calculatePages(ContentBean bookChpater, int chapterIndex) {
        // Wraps each "\n" paragraph to mVisibleWidth, adds a blank line after each paragraph, then
        // cuts the lines into pages of mLineCount. Returns an empty list for a null chapter. An
        // empty paragraph makes breakText return 0 at once, so it adds no lines and no blank
        // separator.
        int firstWordPos = 0;
        List<PageBean> list = new ArrayList<>();
        PageBean page;
        List<String> lines = new ArrayList<>();
        String content = "";

        if (bookChpater == null) {
            return list;
        }
        content = bookChpater.getContent();
        String[] paragraphs = content.split("\n");
        List<String> l = Arrays.asList(paragraphs);
        for (int e = 0; e < l.size(); e++) {
            String s = l.get(e);
            int lastLength = 0;
            while (true) {
                int width;
                int measureText;
                // Counts how many characters from lastLength fit in the visible width with the
                // current font size.
                measureText = (int) mPaint.breakText(s, lastLength, s.length(), true, mVisibleWidth, null);
                if (measureText == 0) break;
                width = lastLength + measureText;
                if (width > s.length()) {
                    width = s.length();
                }

                // 防止出现只打印符号的情况
                String substring = s.substring(lastLength, width);
                StringBuffer sb = new StringBuffer();
                sb.append(substring);

                int nextStart = width;
                // A symbol that would open the next line is pulled onto this one, so a line can
                // run slightly past the visible width.
                if (width < s.length()) {
                    char nextChar = s.charAt(width);
                    if (BookUtil.isSymbol(nextChar)) {
                        sb.append(nextChar);
                        nextStart = width + 1;
                    }
                }

                lines.add(sb.toString());
                // Appears only after the paragraph's final line; the next pass measures an empty
                // range, gets 0 and leaves the loop.
                if (nextStart == s.length()) {
                    // 每段最后一行后加一个空行作为换段符
                    lines.add("");
                }
                lastLength = nextStart;
            }
        }
        int pageCount = (int) Math.ceil(lines.size() / (double) mLineCount);
        firstWordPos = 0;

        for (int i = 0; i < pageCount; i++) {
            page = new PageBean();
            List<String> pageLines = new ArrayList<>();
            if (i == pageCount - 1) {
                page.setLastPage(true);
                pageLines.addAll(lines.subList(i * mLineCount, lines.size()));
            } else {
                pageLines.addAll(lines.subList(i * mLineCount, i * mLineCount + mLineCount));
            }

            // 如果第一行是换行符 把换行符移除
            if (StringUtils.isEmpty(pageLines.get(0))) {
                pageLines.remove(0);
            }
            if (pageLines.size() == 0) {
                continue;
            }
            page.setLines(pageLines);
            page.setPreviousChapterID(bookChpater.getLast_chapte());
            page.setNextChapterID(bookChpater.getNext_chapte());
            page.itemType = -1;
            page.setChapterID(bookChpater.getChapte_id());
            page.setTitle(bookChpater.getChapte_name());
            // A negative chapterIndex leaves the page's chapter index unset; the non-vertical
            // loaders pass -1.
            if (chapterIndex >= 0) {
                page.setChapterIndex(chapterIndex);
            }
            page.setPosition(i);
            page.setTotalPage(pageCount);
            page.setFirstWordPos(firstWordPos);
            list.add(page);
            // Adds this page's line lengths to get the next page's start. The "\n" separators are
            // not counted, so the value is an offset into the wrapped text, capped at content
            // length - 1.
            if (!ArrayUtils.isEmpty(page.getLines())) {
                for (int j = 0; j < page.getLines().size(); j++) {
                    int lineLength = page.getLines().get(j).length();
                    firstWordPos += lineLength;
                    if (firstWordPos >= bookChpater.getContent().length()) {
                        firstWordPos = bookChpater.getContent().length() - 1;
                    }
                }
            }
        }
        return list;
    }


    public void doClip(float clipAmount) {
        mBookPageWidget.doClip(clipAmount);
    }

    /**
     * Copies the given list into pages and paints the chosen page on both bitmaps; the percentage
     * comes from currentIndex. Unlike the no-argument form, it does not post an invalidate.
     */
    public void drawCurrentIndex(List<PageBean> list, int position) {
        pages.clear();
        pages.addAll(list);
        currentIndex = position;
        onDraw(mBookPageWidget.getCurPage(), pages.get(currentIndex), null, -1);
        onDraw(mBookPageWidget.getNextPage(), pages.get(currentIndex), null, -1);
    }

    public void drawCurrentIndex() {
        onDraw(mBookPageWidget.getCurPage(), pages.get(currentIndex), null, -1);
        onDraw(mBookPageWidget.getNextPage(), pages.get(currentIndex), null, -1);
        mBookPageWidget.postInvalidate();
    }

    /**
     * Undoes the index move of the last nextPage or prePage when a turn is abandoned.
     */
    public void cancelPage() {
        currentIndex = lastIndex;
        readPage = lastReadPage;
    }

    private int lastReadPage;

    /**
     * Current bitmap gets the page being left, next bitmap the page being turned to. On the last
     * page both bitmaps get the same page, because the index is clamped.
     */
    public void nextPage() {
        lastIndex = currentIndex;
        PageBean currentPage = pages.get(lastIndex);
        drawPage(mBookPageWidget.getCurPage(), currentPage);

        currentIndex = currentIndex + 1;
        if (currentIndex >= pages.size()) {
            currentIndex = pages.size() - 1;
        }
        PageBean targetPage = pages.get(currentIndex);
        drawPage(mBookPageWidget.getNextPage(), targetPage);

        mBookPageWidget.postInvalidate();

    }

    /**
     * Mirror of nextPage; at the first page the index stays 0 and both bitmaps show it.
     */
    public void prePage() {
        lastIndex = currentIndex;
        PageBean currentPage = pages.get(lastIndex);
        drawPage(mBookPageWidget.getCurPage(), currentPage);

        currentIndex = currentIndex - 1;
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        PageBean targetPage = pages.get(currentIndex);
        drawPage(mBookPageWidget.getNextPage(), targetPage);

        mBookPageWidget.postInvalidate();
    }

    /**
     * 画阅读界面
     * nowChapterReadPecent 小于0时按当前页在本章中的位置计算进度
     */
    public void onDraw(Bitmap c, PageBean page, String title, float nowChapterReadPecent) {
        // Draws without an ad bitmap.
        onDraw(c, page, title, nowChapterReadPecent, null);
    }

    public ContentBean getContentBean() {
        return contentBean;
    }

    public List<PageBean> getPages() {
        return pages;
    }

    /**
     * Paints one page, its status bar and title onto bitmap c. A page with no lines shows the ad
     * bitmap at adView's position instead of text. A null page gets no background, only the status
     * elements.
     */
    public void onDraw(Bitmap c, PageBean page, String title, float nowChapterReadPecent, Bitmap adBitmap) {
        Canvas canvas = new Canvas(c);// 获得画布对象
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);


        if (page != null) {
            if (BookConfig.getInstance().isNightMode()) {
                canvas.drawColor( nightModeBgColor);
            } else if (bgType == 0) {
                canvas.drawBitmap(mBookPageWidget.getSkin(), null, new RectF(0, 0, mWidth, mHeight), null);
            } else {
                int bgIndex = BookConfig.getInstance().getBookBgType();
                int[] colorBgIds = mContext.getResources().getIntArray(R.array.bgColors);
                canvas.drawColor(colorBgIds[bgIndex]);
            }

            if (ArrayUtils.isEmpty(page.getLines())) {
                if (adBitmap != null) {
                    // Requires setAdView to have been called whenever an ad bitmap is passed for a
                    // page with no lines.
                    int top=adView.getTop();
                    canvas.drawBitmap(adBitmap, adView.getLeft(),top, null);
                }

            } else {
                float y = statusMarginTop + mBatterryPaint.getTextSize() + marginHeight + mFontSize;

                for (int i = 0; i < page.getLines().size(); i++) {
                    String line = page.getLines().get(i);
                    canvas.drawText(line, marginWidth, y, mPaint);
                    y += mFontSize;
                    y += lineSpace;
                }
            }
        }

        int xDis = (int) (mBatterryPaint.measureText(date) + mBorderWidth);

        float percentage;
        // A negative value means progress is taken from currentIndex, not from the page drawn.
        // Example: index 2 of 5 pages gives 2/4 = 50.0%; a single page shows 100%.
        if (nowChapterReadPecent >= 0) {
            percentage = nowChapterReadPecent;
        } else {
            percentage = pages.size() > 1 ? currentIndex / (float) (pages.size() - 1) : 1;
        }
        String strPercent = df.format(percentage * 100) + "%";
        int nPercentWidth = (int) mBatterryPaint.measureText("999.9%") + 1;
        canvas.drawText(strPercent, mWidth - nPercentWidth - marginWidth, mHeight - statusMarginBottom, mBatterryPaint);

        canvas.drawText(date, marginWidth, mHeight - statusMarginBottom, mBatterryPaint);

        //绘制电池
        float percentX = marginWidth + xDis + statusMarginBottom;
        int percentWidth = ConvertUtils.dp2px(mContext, 20) - mBorderWidth;
        int percentHeight = ConvertUtils.dp2px(mContext, 10);
        batteryFrameRect.set(percentX, mHeight - percentHeight - statusMarginBottom, percentX + percentWidth, mHeight - statusMarginBottom);
        batteryInnerRect.set(percentX + mBorderWidth, mHeight - percentHeight + mBorderWidth - statusMarginBottom, percentX + percentWidth - mBorderWidth, mHeight - mBorderWidth - statusMarginBottom);
        canvas.save();
        canvas.clipRect(batteryInnerRect, Region.Op.DIFFERENCE);
        canvas.drawRect(batteryFrameRect, mBatterryPaint);//画电池外框
        canvas.restore();


        batteryInnerRect.left += mBorderWidth;
        batteryInnerRect.right -= mBorderWidth;
        batteryInnerRect.right = batteryInnerRect.left + batteryInnerRect.width() * mBatteryPercentage;
        batteryInnerRect.top += mBorderWidth;
        batteryInnerRect.bottom -= mBorderWidth;
        canvas.drawRect(batteryInnerRect, mBatterryPaint);//画电量
        int dd = ConvertUtils.dp2px(mContext, 10) / 2;
        batteryInnerRect.left = batteryFrameRect.right;
        batteryInnerRect.top += dd / 4;
        batteryInnerRect.right = batteryInnerRect.left + mBorderWidth;
        batteryInnerRect.bottom -= dd / 4;
        canvas.drawRect(batteryInnerRect, mBatterryPaint);//画电池正极

        //画标题
        if (!StringUtils.isEmpty(title)) {
            canvas.drawText(title, marginWidth, statusMarginTop + mBatterryFontSize, mBatterryPaint);
        } else if (contentBean != null) {
            // With no title given, the chapter name of contentBean is used; a null chapter draws
            // no title.
            canvas.drawText(contentBean.getChapte_name(), marginWidth, statusMarginTop + mBatterryFontSize, mBatterryPaint);
        }
    }

    public void drawTitle(String title, float readPercent) {
    }

    /**
     * Rebuilds pages for the chapter and starts on the first page, unless the direction is
     * PREVIOUS. Passing 1 as the percentage shows 100% on that last page. onContentLoaded fires
     * even in auto mode, where nothing is drawn.
     */
    public void openContent(final ContentBean bookChapter, SlideDirection slideDirection) {
        contentBean = bookChapter;
        mStatus = Status.FINISH;
        pages.clear();
        pages.addAll(calculatePages(contentBean, -1));

        currentIndex = 0;
        if (!isAuto) {
            if (slideDirection == SlideDirection.PREVIOUS) {
                // Entering a chapter backwards opens on its last page and shows 100%. An empty
                // chapter has no pages and draws as an empty page.
                currentIndex = Math.max(pages.size() - 1, 0);
                onDraw(mBookPageWidget.getCurPage(), getCurrentPage(), null, 1);
                onDraw(mBookPageWidget.getNextPage(), getCurrentPage(), null, 1);
            } else {
                onDraw(mBookPageWidget.getCurPage(), getCurrentPage(), null, -1);
                onDraw(mBookPageWidget.getNextPage(), getCurrentPage(), null, -1);
            }
            mBookPageWidget.postInvalidate();
        }
        if (mPageChange != null) {
            mPageChange.onContentLoaded(pages.size());
        }
    }

    /**
     * Paginates with the chapter index stored on each page but neither draws nor resets
     * currentIndex.
     */
    public void openContentForVertical(ContentBean bookChapter, int chapterIndex) {
        contentBean = bookChapter;
        pages.clear();
        pages.addAll(calculatePages(contentBean, chapterIndex));
        if (mPageChange != null) {
            mPageChange.onContentLoaded(pages.size());
        }
    }

    /**
     * Rebuilds pages, moves to the page that contains the saved offset and paints it. locationPage
     * reads pages.get(0), so the chapter must produce at least one page.
     */
    public void openContentWithLocation(ContentBean bookChapter, int firstWordPos) {
        contentBean = bookChapter;
        pages.clear();
        pages.addAll(calculatePages(contentBean, -1));
        if (mPageChange != null) {
            mPageChange.onContentLoaded(pages.size());
        }
        locationPage(firstWordPos);
        drawCurrent();
    }

    /**
     * 定位阅读到哪个位置了
     *
     * @param firstWordPos
     */
    public int locationPage(int firstWordPos) {
        // Keeps the last page whose start offset is at most the target; starts rise, so the scan
        // stops at the first larger one. Example: starts 0, 900, 1800 and target 1000 pick the
        // second page. The index is taken from the page's position.
        PageBean pageBean = pages.get(0);
        for (int i = 0; i < pages.size(); i++) {
            PageBean tPage = pages.get(i);
            if (firstWordPos < tPage.getFirstWordPos()) {
                break;
            } else {
                pageBean = tPage;
            }
        }
        setCurrentIndex(pageBean.getPosition());
        return pageBean.getPosition();
    }

    /**
     * Same search, but it returns the list index i while currentIndex is set from the page's
     * position; the two differ once calculatePages has skipped a page.
     */
    public int locationVerticalPage(int firstWordPos) {
        PageBean pageBean = pages.get(0);
        int index = 0;
        for (int i = 0; i < pages.size(); i++) {
            PageBean tPage = pages.get(i);
            if (firstWordPos < tPage.getFirstWordPos()) {
                break;
            } else {
                index = i;
                pageBean = tPage;
            }
        }
        setCurrentIndex(pageBean.getPosition());
        return index;
    }

    /**
     * The float is truncated to an index; drawCurrent pulls values beyond the last page back to
     * it.
     */
    public void changeProgress(float progress) {
        currentIndex = (int) progress;
        drawCurrent();
    }

    /**
     * Keeps the reading place across repagination by remembering the current page's start offset
     * (left at 0 on the first page) and choosing the last new page starting at or before it. It
     * does not redraw, and it needs contentBean set.
     */
    public void changeFontSize(float subSize) {
        mFontSize = ConvertUtils.dp2px(mContext, subSize);
        int position = 0;
        if (currentIndex > 0 && !ArrayUtils.isEmpty(pages) && pages.size() - 1 >= currentIndex) {
            PageBean firstPage = pages.get(currentIndex);
            position = firstPage.getFirstWordPos();
        }
        mPaint.setTextSize(mFontSize);
        calculateLineCount();
        pages.clear();
        pages.addAll(calculatePages(contentBean, -1));

        for (int i = 0; i < pages.size(); i++) {
            if (position >= pages.get(i).getFirstWordPos()) {
                currentIndex = i;
            }
        }
    }

    /**
     * whichSpec indexes R.array.line_spaces. setLineSpace resets the base spacing before
     * calculateLineCount stretches it. currentIndex is kept as a number, so it may now point at
     * different text.
     */
    public void changeLineSpace(int whichSpec) {
        int[] spaces = mContext.getResources().getIntArray(R.array.line_spaces);
        setLineSpace(spaces[whichSpec]);
        calculateLineCount();
        pages.clear();
        pages.addAll(calculatePages(contentBean, -1));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Converts dp to px; this replaces any spacing stretched by calculateLineCount.
     */
    public void setLineSpace(float lineSpace) {
        this.lineSpace = ConvertUtils.dp2px(mContext, lineSpace);
    }

    /**
     * Stores bgType for later page drawing and paints root and the skin layout to match. Night
     * mode then overrides both colors and sets the tab text colors. root must contain
     * book_page_skin and book_page_tab.
     */
    public void changeBookBackground(View root) {
        this.root = root;
        int bgIndex = BookConfig.getInstance().getBookBgType();
        this.bgType = bgIndex;
        LinearLayout skin = root.findViewById(R.id.book_page_skin);
        CommonTabLayout tab = root.findViewById(R.id.book_page_tab);
        if (bgType > 0) {
            int[] colorBgIds = root.getResources().getIntArray(R.array.bgColors);
            int color = colorBgIds[bgType];
            root.setBackgroundColor(color);
            skin.setBackgroundColor(color);
        } else {
            root.setBackgroundResource(R.drawable.bg_book_read);
            skin.setBackgroundResource(R.drawable.bg_book_read);
        }
        if (BookConfig.getInstance().isNightMode()) {
            skin.setBackgroundColor(0xFF0E1013);
            root.setBackgroundColor(0xFF0E1013);
            tab.setTextSelectColor(root.getResources().getColor(R.color.grey_b3));
            tab.setTextUnselectColor(root.getResources().getColor(R.color.grey_b1));
        }
    }

    /**
     * After this, any draw or navigation call throws, since they all go through mBookPageWidget.
     */
    public void clear() {
        mBookPageWidget = null;
        contentBean = null;
    }

    /**
     * Pulls an out-of-range index back to the last page. With no pages it returns a fresh blank
     * PageBean that is not added to the list.
     */
    public PageBean getCurrentPage() {
        if (!ArrayUtils.isEmpty(pages)) {
            if (currentIndex >= pages.size()) {
                currentIndex = pages.size() - 1;
            }
            return pages.get(currentIndex);
        }
        return new PageBean();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * canNext either ends auto reading at the chapter's last page and asks for the next chapter,
     * or prepares the next pair with startCover. drawNextBitmap advances at most to the last page
     * and paints it onto the next bitmap. startCover runs before the widget starts, so both
     * bitmaps are ready.
     */
    public void startAutoRead() {
        this.isAuto = true;
        mBookPageWidget.setAutoReadNextListener(new PageWidget.AutoReadNextListener() {
            @Override
            public void canNext() {
                if (currentIndex == pages.size() - 1) {
                    //已到本章最后一页，停止自动阅读并加载下一章
                    stopAutoRead();
                    if (mPageChange != null) {
                        mPageChange.loadNext();
                    }
                } else {
                    startCover();
                }
            }

            @Override
            public void drawNextBitmap() {
                if (currentIndex < pages.size() - 1) {
                    currentIndex = currentIndex + 1;
                }
                onDraw(mBookPageWidget.getNextPage(), pages.get(currentIndex), null, -1);
            }
        });
        startCover();
        mBookPageWidget.startAutoRead();
    }

    /**
     * During auto reading, startCover and drawNextBitmap leave currentIndex on the page painted to
     * the next bitmap; stepping back one returns it to the page on screen.
     */
    public void stopAutoRead() {
        this.isAuto = false;
        mBookPageWidget.stopAutoRead();
        if (currentIndex > 0) {
            currentIndex = currentIndex - 1;
        }
    }

    /**
     * Paints the current page onto the current bitmap and the following page with lines onto the
     * next bitmap. Pages without lines are skipped up to the end of the list, and currentIndex is
     * left on the page chosen. It returns early when the index cannot move, or when the next page
     * is the last one and has no lines.
     */
    private void startCover() {
        if (ArrayUtils.isEmpty(pages)) {
            return;
        }
        if (currentIndex >= pages.size()) {
            return;
        }

        int first, second;
        first = currentIndex;
        currentIndex = currentIndex + 1;

        if (currentIndex >= pages.size()) {
            currentIndex = pages.size() - 1;
        }
        second = currentIndex;
        if (first == second || (second == pages.size() - 1 && ArrayUtils.isEmpty(pages.get(second).getLines()))) {
            return;
        }

        while (ArrayUtils.isEmpty(pages.get(second).getLines())) {
            currentIndex = currentIndex + 1;
            second = currentIndex;
            if (currentIndex >= pages.size()) {
                currentIndex = pages.size() - 1;
                second = currentIndex;
                break;
            }
        }

        onDraw(mBookPageWidget.getCurPage(), pages.get(first), null, -1);
        onDraw(mBookPageWidget.getNextPage(), pages.get(second), null, -1);
    }

    /**
     * Reports the current spacing to the listener at once; the listener must not be null.
     */
    public void setPageChange(PageChange pageChange) {
        this.mPageChange = pageChange;
        this.mPageChange.onCalculateLineSpace(lineSpace);
    }

    /**
     * Callbacks for page counts after loading, for spacing changes and, from auto reading, for the
     * request to load the next chapter.
     */
    public interface PageChange {
        /**
         * 小说内容加载完毕
         *
         * @param pagesSize
         */
        void onContentLoaded(int pagesSize);

        /**
         * 计算出行间距
         *
         * @param spacing
         */
        void onCalculateLineSpace(float spacing);

        void loadNext();
    }

    public void changePageMode(int mode) {
        mBookPageWidget.setPageMode(mode);
    }

    /**
     * Its left and top place the ad bitmap in onDraw.
     */
    public void setAdView(View adView) {
        this.adView = adView;
    }
}
