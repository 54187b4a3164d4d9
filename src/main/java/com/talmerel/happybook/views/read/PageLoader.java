package com.talmerel.happybook.views.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChapterPositionBean;
import com.talmerel.happybook.bean.CollectedBookBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.util.BookUtil;
import com.talmerel.happybook.util.TextUtil;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Loads the chapters of a book for a PageView, lays the current one out into pages and draws the
 * page shown. Chapter content comes from outside: the subclass asks its listener for it, the reader
 * puts what arrives into mChapterContent (0 the previous chapter, 1 the current one, 2 the next) and
 * calls openChapter while the status is STATUS_LOADING.
 * <p>
 * Text is broken into lines by measured width with the rules of BookPageFacoty.calculatePages:
 * punctuation (BookUtil.isSymbol) does not start a line, each paragraph ends with a blank line and
 * a page never starts with that blank line; a Latin word is not split when the line has a space.
 * Lines fill a page by the line height of BookConfig's font size and line spacing. Besides text
 * pages a chapter may have a cover page (first chapter), an ad page and an ending page (last
 * chapter); a preview chapter ends on its purchase page.
 */
public abstract class PageLoader {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    /**
     * The chapter is a preview that has to be bought.
     */
    public static final int STATUS_PAY = 4;

    private static final int COMMENT_ROW_DP = 56;

    /**
     * Where the welfare task image is drawn on the page shown; null when it is not drawn there.
     */
    public static Rect taskDestRect;
    /**
     * The welfare task image, drawn at the foot of each chapter's last page when it fits.
     */
    public static Bitmap taskRedirectBitmap;

    public final ContentBean[] mChapterContent = new ContentBean[3];
    /**
     * The content of the chapter laid out now; null while it loads or failed.
     */
    public ContentBean currentContent;
    public int mCurChapterPos;
    public PageBean mCurPage;
    /**
     * Set while the chapter list is a temporary one built from a content's neighbour ids.
     */
    public boolean mUsingTempList;

    protected final CollectedBookBean book;
    protected OnPageChangeListener mPageChangeListener;
    protected int mStatus = STATUS_LOADING;

    private final PageView mPageView;
    private final Context mContext;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBatteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final int mMarginWidth;
    private final int mMarginHeight;
    private final int mTipMargin;
    private List<PageBean> mCurPageList;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mAdsDp;
    private boolean isNotchScreen;
    private boolean mPageEndAd;
    private int mBgColor;
    private int mBatteryLevel = 100;
    private int mIncentiveAdLimit;
    private float mTitleBaseline;
    private float mTextTop;
    private float mTextBottom;
    private float mStatusBaseline;
    private float mLineGap;
    private int mLinesPerPage;

    private PageBean mCancelPage;
    /**
     * 1 or -1 when the turn in progress moved to the next or previous chapter.
     */
    private int mCancelChapterDir;
    private boolean mMoved;
    /**
     * Set when a turn back lands on a chapter still loading, so it opens on its last page.
     */
    private boolean mOpenAtEnd;
    private int mNotifiedChapterPos = -1;
    private boolean mPageCountDirty;

    public PageLoader(PageView pageView, CollectedBookBean book) {
        this(pageView, book, 0);
    }

    /**
     * adsShowDp is the height kept free above the page for the top ad.
     */
    public PageLoader(PageView pageView, CollectedBookBean book, int adsShowDp) {
        mPageView = pageView;
        mContext = pageView.getContext();
        this.book = book;
        mAdsDp = adsShowDp;
        mMarginWidth = dp(15);
        mMarginHeight = dp(15);
        mTipMargin = dp(10);
        mTipPaint.setTextSize(dp(12));
        mTextPaint.setTextSize(dp(BookConfig.getInstance().getFontSize()));
        applyStyle();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Until the view has its size the screen's stands in; prepareDisplay lays out again.
        mDisplayWidth = pageView.getWidth() > 0 ? pageView.getWidth() : metrics.widthPixels;
        mDisplayHeight = pageView.getHeight() > 0 ? pageView.getHeight() : metrics.heightPixels;
        computeLayout();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public CollectedBookBean getCollectedBook() {
        return book;
    }

    public ContentBean getCurrentContent() {
        return currentContent;
    }

    public int getPageStatus() {
        return mStatus;
    }

    public int getPagePos() {
        return mCurPage == null ? 0 : mCurPage.position;
    }

    /**
     * Whether the current chapter is laid out into pages.
     */
    public boolean isChapterOpen() {
        return mCurPageList != null;
    }

    public abstract void refreshChapterList();

    /**
     * Lays out the current chapter from its content and shows it. Reopening the chapter shown keeps
     * its page, unless it was a preview.
     */
    public void openChapter() {
        String oldId = currentContent == null ? null : currentContent.getChapte_id();
        int oldPos = getPagePos();
        boolean wasPreview = mStatus == STATUS_PAY;
        mCurPage = null;
        if (parseCurChapter() && mCurPageList != null) {
            int pos = 0;
            if (mOpenAtEnd) {
                pos = mCurPageList.size() - 1;
            } else if (!wasPreview && oldId != null && oldId.equals(currentContent.getChapte_id())) {
                pos = Math.min(oldPos, mCurPageList.size() - 1);
            }
            mOpenAtEnd = false;
            mCurPage = mCurPageList.get(pos);
            // A chapter to buy with no preview to read sends the reader to top up.
            if (mStatus == STATUS_PAY && mCurPage.getLines() == null && mPageChangeListener != null) {
                mPageChangeListener.onChapterError();
            }
        }
        show();
    }

    /**
     * Asks for the current chapter again; its content is expected in mChapterContent[1].
     */
    public void reloadChapters() {
        mStatus = STATUS_LOADING;
        mChapterContent[1] = null;
        currentContent = null;
        mCurPageList = null;
        mCurPage = null;
        mPageCountDirty = true;
        show();
    }

    public boolean skipToPage(int pos) {
        if (mCurPageList == null || pos < 0) {
            return false;
        }
        mCurPage = mCurPageList.get(Math.min(pos, mCurPageList.size() - 1));
        show();
        return true;
    }

    public void skipToChapter(int pos) {
        if (pos < 0 || pos >= chapterCount()) {
            return;
        }
        mCurChapterPos = pos;
        // Content kept for the old neighbours is dropped unless it is the chapter jumped to.
        String id = chapterIdAt(pos);
        for (int i = 0; i < mChapterContent.length; i++) {
            if (mChapterContent[i] != null && (id == null || !id.equals(mChapterContent[i].getChapte_id()))) {
                mChapterContent[i] = null;
            }
        }
        currentContent = null;
        mOpenAtEnd = false;
        openChapter();
    }

    public boolean skipNextChapter() {
        mOpenAtEnd = false;
        if (!moveChapter(true)) {
            return false;
        }
        mCurPage = mCurPageList == null ? null : mCurPageList.get(0);
        show();
        return true;
    }

    public boolean skipPreChapter() {
        mOpenAtEnd = false;
        if (!moveChapter(false)) {
            return false;
        }
        mCurPage = mCurPageList == null ? null : mCurPageList.get(0);
        show();
        return true;
    }

    protected boolean parseCurChapter() {
        return parseChapter();
    }

    /**
     * Moves to the next chapter, taking the content kept for it. False when there is none, or when
     * it still has to load.
     */
    boolean parseNextChapter() {
        mMoved = mCurChapterPos + 1 < chapterCount();
        if (!mMoved) {
            return false;
        }
        mCurChapterPos++;
        mChapterContent[0] = mChapterContent[1];
        mChapterContent[1] = mChapterContent[2];
        mChapterContent[2] = null;
        return parseChapter();
    }

    protected boolean parsePrevChapter() {
        mMoved = mCurChapterPos > 0;
        if (!mMoved) {
            return false;
        }
        mCurChapterPos--;
        mChapterContent[2] = mChapterContent[1];
        mChapterContent[1] = mChapterContent[0];
        mChapterContent[0] = null;
        return parseChapter();
    }

    private boolean moveChapter(boolean next) {
        mMoved = false;
        // Only a temporary list can grow at its ends.
        if (!mUsingTempList && (next ? mCurChapterPos + 1 >= chapterCount() : mCurChapterPos <= 0)) {
            return false;
        }
        if (next) {
            parseNextChapter();
        } else {
            parsePrevChapter();
        }
        return mMoved;
    }

    private boolean parseChapter() {
        mPageCountDirty = true;
        mCurPageList = null;
        ContentBean content = findCurrentContent();
        if (content == null) {
            currentContent = null;
            mStatus = STATUS_LOADING;
            return false;
        }
        boolean preview = content.getIsPreview() == 1;
        if (!preview && StringUtils.isEmpty(content.getContent())) {
            currentContent = null;
            mStatus = STATUS_ERROR;
            return false;
        }
        currentContent = content;
        mStatus = preview ? STATUS_PAY : STATUS_FINISH;
        mCurPageList = loadPages(content);
        return true;
    }

    /**
     * The content of the chapter at mCurChapterPos, matched by id in any slot and moved to slot 1.
     * Without a match slot 1 is taken when it holds no other chapter of the list, as content that
     * failed or came before the chapter list does.
     */
    private ContentBean findCurrentContent() {
        String id = chapterIdAt(mCurChapterPos);
        if (id != null) {
            for (int i : new int[]{1, 0, 2}) {
                ContentBean content = mChapterContent[i];
                if (content != null && id.equals(content.getChapte_id())) {
                    mChapterContent[i] = mChapterContent[1];
                    mChapterContent[1] = content;
                    return content;
                }
            }
        }
        ContentBean content = mChapterContent[1];
        return content == null || indexOfChapter(content.getChapte_id()) >= 0 ? null : content;
    }

    private int indexOfChapter(String id) {
        for (int i = 0; id != null && i < chapterCount(); i++) {
            if (id.equals(book.getBookChapterList().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private int chapterCount() {
        List<ChapterBean> chapters = book == null ? null : book.getBookChapterList();
        return chapters == null ? 0 : chapters.size();
    }

    private String chapterIdAt(int pos) {
        if (pos < 0 || pos >= chapterCount()) {
            return null;
        }
        return book.getBookChapterList().get(pos).getId();
    }

    /**
     * Moves to the page after the current one and draws it into the view's next bitmap; false when
     * there is none. A preview chapter does not go past its purchase page.
     */
    boolean next() {
        mOpenAtEnd = false;
        mCancelPage = mCurPage;
        mCancelChapterDir = 0;
        if (mCurPage != null && mCurPage.position + 1 < mCurPageList.size()) {
            mCurPage = mCurPageList.get(mCurPage.position + 1);
        } else {
            if (mStatus == STATUS_PAY || !moveChapter(true)) {
                return false;
            }
            mCancelChapterDir = 1;
            mCurPage = mCurPageList == null ? null : mCurPageList.get(0);
        }
        drawCurrent();
        return true;
    }

    boolean prev() {
        mOpenAtEnd = false;
        mCancelPage = mCurPage;
        mCancelChapterDir = 0;
        if (mCurPage != null && mCurPage.position > 0) {
            mCurPage = mCurPageList.get(mCurPage.position - 1);
        } else {
            if (!moveChapter(false)) {
                return false;
            }
            mCancelChapterDir = -1;
            mCurPage = mCurPageList == null ? null : mCurPageList.get(mCurPageList.size() - 1);
            mOpenAtEnd = mCurPageList == null;
        }
        drawCurrent();
        return true;
    }

    /**
     * The turn begun by next or prev was completed.
     */
    void pageChangeFinished() {
        mCancelChapterDir = 0;
        mCancelPage = null;
        notifyChanges();
    }

    /**
     * The turn begun by next or prev was cancelled: back to the page before it.
     */
    void pageCancel() {
        if (mCancelChapterDir == 1) {
            parsePrevChapter();
        } else if (mCancelChapterDir == -1) {
            parseNextChapter();
        }
        mOpenAtEnd = false;
        if (mCurPageList == null) {
            mCurPage = null;
        } else {
            mCurPage = mCurPageList.get(mCancelPage == null ? 0 : Math.min(mCancelPage.position, mCurPageList.size() - 1));
        }
        mCancelChapterDir = 0;
        mCancelPage = null;
        taskDestRect = taskRectFor(mCurPage);
        drawCurrent();
    }

    /**
     * Called by the view with its size: lays out again for it.
     */
    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        refreshPage();
    }

    /**
     * Lays the current chapter out again for the current settings, staying on the same text.
     */
    public void refreshPage() {
        computeLayout();
        if (currentContent != null && mCurPageList != null) {
            PageBean old = mCurPage;
            mCurPageList = loadPages(currentContent);
            mPageCountDirty = true;
            mCurPage = samePlace(old);
        }
        show();
    }

    private PageBean samePlace(PageBean old) {
        PageBean found = mCurPageList.get(0);
        if (old == null) {
            return found;
        }
        boolean text = PageBean.VALUE_STRING_NORMAL_TYPE.equals(old.getPageType());
        for (PageBean page : mCurPageList) {
            if (text ? PageBean.VALUE_STRING_NORMAL_TYPE.equals(page.getPageType()) && page.getFirstWordPos() <= old.getFirstWordPos()
                    : old.getPageType().equals(page.getPageType())) {
                found = page;
            }
        }
        return found;
    }

    public void setFontSize(int size) {
        BookConfig.getInstance().setFontSize(size);
        mTextPaint.setTextSize(dp(BookConfig.getInstance().getFontSize()));
        refreshPage();
    }

    public void setLineSpace(float lineSpace) {
        BookConfig.getInstance().setLineSpace(lineSpace);
        refreshPage();
    }

    public void setPageStyle(PageStyle style) {
        BookConfig.getInstance().setPageStyle(style);
        applyStyle();
        drawCurrent();
    }

    public void setNightMode(boolean nightMode) {
        BookConfig.getInstance().setNightMode(nightMode);
        applyStyle();
        drawCurrent();
    }

    public void setPageMode(PageMode pageMode) {
        BookConfig.getInstance().setPageMode(pageMode);
        mPageView.setPageMode(pageMode);
    }

    /**
     * Takes effect with the next refreshPage.
     */
    public void setNotchScreen(boolean notchScreen) {
        isNotchScreen = notchScreen;
    }

    /**
     * Takes effect with the next refreshPage.
     */
    public void setIsAdsShowDp(int adsDp) {
        mAdsDp = adsDp;
    }

    /**
     * Whether each chapter gets an ad page after its text, from the next chapter laid out on.
     */
    public void setPageEndAdViewStatus(boolean show) {
        mPageEndAd = show;
    }

    public void updateBattery(int level) {
        mBatteryLevel = level;
        if (!mPageView.isTurning()) {
            drawCurrent();
        }
    }

    /**
     * Redraws the page with the purchase figures of the content and the videos left to watch.
     */
    public void updatePurchaseView(boolean showTopAd, int incentiveAdLimitTime, ContentBean content) {
        mIncentiveAdLimit = incentiveAdLimitTime;
        int adsDp = showTopAd ? PageView.TOP_AD_DP : 0;
        if (adsDp != mAdsDp) {
            mAdsDp = adsDp;
            refreshPage();
        } else {
            drawCurrent();
        }
    }

    public void savePosition() {
        if (book != null && book.getBook_id() != null) {
            BookDatabaseService.getInstance().saveChapterPosition(new ChapterPositionBean(book.getBook_id(), mCurChapterPos));
        }
    }

    public void closeBook() {
        mPageChangeListener = null;
        Arrays.fill(mChapterContent, null);
        currentContent = null;
        mCurPageList = null;
        mCurPage = null;
        taskDestRect = null;
        taskRedirectBitmap = null;
    }

    /**
     * Bottom of the current page's text in pixels, where the comment row goes.
     */
    public float getPageEndTop() {
        return pageEndTop(mCurPage);
    }

    private float pageEndTop(PageBean page) {
        int lines = page == null || page.getLines() == null ? 0 : page.getLines().size();
        return mTextTop + lines * (mTextPaint.getTextSize() + mLineGap);
    }

    private void show() {
        drawCurrent();
        if (!mPageView.isTurning()) {
            notifyChanges();
            mPageView.onPageShown();
        }
    }

    private void notifyChanges() {
        taskDestRect = taskRectFor(mCurPage);
        if (mPageChangeListener == null) {
            return;
        }
        if (mNotifiedChapterPos != mCurChapterPos) {
            mNotifiedChapterPos = mCurChapterPos;
            mPageChangeListener.onChapterChange(mCurChapterPos);
        }
        if (mPageCountDirty) {
            mPageCountDirty = false;
            mPageChangeListener.onPageCountChange(mCurPageList == null ? 0 : mCurPageList.size());
        }
        if (mCurPage != null) {
            mPageChangeListener.onPageChange(mCurPage.position);
        }
    }

    private void applyStyle() {
        PageStyle style = BookConfig.getInstance().isNightMode() ? PageStyle.NIGHT : BookConfig.getInstance().getPageStyle();
        mBgColor = style.getBgColor();
        mTextPaint.setColor(style.getFontColor());
        mTipPaint.setColor((style.getFontColor() & 0x00FFFFFF) | 0x99000000);
        mBatteryPaint.setColor(mTipPaint.getColor());
    }

    /**
     * Title strip on top (below the notch and the top ad), status strip at the bottom, text between.
     */
    private void computeLayout() {
        float tipSize = mTipPaint.getTextSize();
        float textSize = mTextPaint.getTextSize();
        int top = (isNotchScreen ? BarUtils.getStatusBarHeight(mContext) + 10 : 0) + dp(mAdsDp);
        mTitleBaseline = top + mTipMargin + tipSize;
        mTextTop = mTitleBaseline + mMarginHeight;
        mStatusBaseline = mDisplayHeight - mTipMargin;
        mTextBottom = mStatusBaseline - tipSize - mMarginHeight;
        mLineGap = textSize * BookConfig.getInstance().getLineSpace();
        mLinesPerPage = Math.max(1, (int) ((mTextBottom - mTextTop + mLineGap) / (textSize + mLineGap)));
    }

    private List<PageBean> loadPages(ContentBean content) {
        List<PageBean> pages = new ArrayList<>();
        boolean preview = content.getIsPreview() == 1;
        if (!preview && content.getLast_chapte() == 0) {
            pages.add(newPage(content, PageBean.VALUE_STRING_COVER_TYPE, null, 0));
        }
        String text = content.getContent();
        if (text == null) {
            text = "";
        }
        List<String> lines = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        breakLines(text, lines, starts);
        // The last text page keeps room for the comment row under it.
        int reserve = preview ? 0 : (int) Math.ceil(dp(COMMENT_ROW_DP) / (mTextPaint.getTextSize() + mLineGap));
        int i = 0;
        while (true) {
            while (i < lines.size() && lines.get(i).isEmpty()) {
                i++;
            }
            if (i >= lines.size()) {
                break;
            }
            int left = lines.size() - i;
            int take = Math.min(mLinesPerPage, left);
            if (take == left && left > mLinesPerPage - reserve && left > 1) {
                take = left - 1;
            }
            pages.add(newPage(content, PageBean.VALUE_STRING_NORMAL_TYPE, new ArrayList<>(lines.subList(i, i + take)), starts.get(i)));
            i += take;
        }
        PageBean last = pages.isEmpty() ? null : pages.get(pages.size() - 1);
        boolean textPage = last != null && last.getLines() != null;
        if (preview) {
            if (textPage) {
                last.pageType = PageBean.VALUE_STRING_PURCHASE_TYPE;
            } else {
                pages.add(newPage(content, PageBean.VALUE_STRING_PURCHASE_TYPE, null, text.length()));
            }
        } else {
            if (textPage) {
                last.setLastPage(true);
            }
            if (mPageEndAd) {
                pages.add(newPage(content, PageBean.VALUE_STRING_AD_TYPE, null, text.length()));
            }
            if (content.getNext_chapte() == 0) {
                pages.add(newPage(content, PageBean.VALUE_STRING_END_TYPE, null, text.length()));
            }
        }
        for (int p = 0; p < pages.size(); p++) {
            pages.get(p).setPosition(p);
            pages.get(p).setTotalPage(pages.size());
        }
        return pages;
    }

    private PageBean newPage(ContentBean content, String type, List<String> lines, int firstWordPos) {
        PageBean page = new PageBean();
        page.pageType = type;
        page.setLines(lines);
        page.setFirstWordPos(firstWordPos);
        page.setTitle(content.getChapte_name());
        page.setChapterID(content.getChapte_id());
        page.setChapterIndex(mCurChapterPos);
        page.setPreviousChapterID(content.getLast_chapte());
        page.setNextChapterID(content.getNext_chapte());
        return page;
    }

    /**
     * Breaks each paragraph into lines that fit the text width, recording where in the text each
     * line starts.
     */
    private void breakLines(String text, List<String> lines, List<Integer> starts) {
        float width = mDisplayWidth - 2 * mMarginWidth;
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String paragraph = text.substring(start, end);
            if (paragraph.endsWith("\r")) {
                paragraph = paragraph.substring(0, paragraph.length() - 1);
            }
            int pos = 0;
            while (pos < paragraph.length()) {
                int lineEnd = pos + Math.max(1, mTextPaint.breakText(paragraph, pos, paragraph.length(), true, width, null));
                if (lineEnd < paragraph.length()) {
                    if (isWordChar(paragraph.charAt(lineEnd - 1)) && isWordChar(paragraph.charAt(lineEnd))) {
                        int space = paragraph.lastIndexOf(' ', lineEnd - 1);
                        if (space > pos) {
                            lineEnd = space + 1;
                        }
                    }
                    // Punctuation is pulled up so it does not start the next line.
                    for (int n = 0; n < 2 && lineEnd < paragraph.length() && BookUtil.isSymbol(paragraph.charAt(lineEnd)); n++) {
                        lineEnd++;
                    }
                }
                lines.add(paragraph.substring(pos, lineEnd));
                starts.add(start + pos);
                pos = lineEnd;
            }
            if (!paragraph.isEmpty()) {
                lines.add("");
                starts.add(start + paragraph.length());
            }
            start = end + 1;
        }
        while (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty()) {
            lines.remove(lines.size() - 1);
            starts.remove(starts.size() - 1);
        }
    }

    private static boolean isWordChar(char c) {
        return c < 0x2E80 && Character.isLetterOrDigit(c);
    }

    /**
     * Draws the page shown into the view's bitmap for it.
     */
    void drawCurrent() {
        Bitmap bitmap = mPageView.getNextPage();
        if (bitmap == null) {
            return;
        }
        drawPage(bitmap, mCurPage);
        mPageView.invalidate();
    }

    private void drawPage(Bitmap bitmap, PageBean page) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBgColor);
        float textSize = mTextPaint.getTextSize();
        float width = mDisplayWidth - 2 * mMarginWidth;
        if (page == null) {
            String tip = TextUtil.getLangText(mStatus == STATUS_ERROR ? "加载失败" : "正在拼命加载中…");
            canvas.drawText(tip, (mDisplayWidth - mTextPaint.measureText(tip)) / 2, mDisplayHeight / 2f, mTextPaint);
        } else {
            String title = page.getTitle();
            if (!StringUtils.isEmpty(title)) {
                canvas.drawText(title, 0, mTipPaint.breakText(title, true, width, null), mMarginWidth, mTitleBaseline, mTipPaint);
            }
            float y = mTextTop + textSize;
            if (page.getLines() != null) {
                for (String line : page.getLines()) {
                    canvas.drawText(line, mMarginWidth, y, mTextPaint);
                    y += textSize + mLineGap;
                }
            }
            if (PageBean.VALUE_STRING_PURCHASE_TYPE.equals(page.getPageType())) {
                drawPurchaseNote(canvas, y);
            }
            Rect task = taskRectFor(page);
            if (task != null) {
                canvas.drawBitmap(taskRedirectBitmap, null, task, null);
            }
            String progress = (page.position + 1) + "/" + page.totalPage;
            canvas.drawText(progress, mDisplayWidth - mMarginWidth - mTipPaint.measureText(progress), mStatusBaseline, mTipPaint);
        }
        String time = mTimeFormat.format(new Date());
        canvas.drawText(time, mMarginWidth, mStatusBaseline, mTipPaint);
        drawBattery(canvas, mMarginWidth + mTipPaint.measureText(time) + dp(6));
    }

    /**
     * Price and balance under a preview's text, when there is room.
     */
    private void drawPurchaseNote(Canvas canvas, float y) {
        if (currentContent == null) {
            return;
        }
        List<String> notes = new ArrayList<>();
        notes.add(TextUtil.getLangText("本章为付费章节，购买后继续阅读"));
        notes.add(TextUtil.getLangText("价格：") + currentContent.getSaleprice());
        notes.add(TextUtil.getLangText("余额：") + currentContent.getBalance() + TextUtil.getLangText("  红包：") + currentContent.getRed_envelope());
        if (mIncentiveAdLimit > 0) {
            notes.add(TextUtil.getLangText("今日还可看视频解锁 ") + mIncentiveAdLimit);
        }
        float lineHeight = mTipPaint.getTextSize() * 1.8f;
        y += lineHeight;
        if (y + lineHeight * (notes.size() - 1) > mTextBottom) {
            return;
        }
        for (String note : notes) {
            canvas.drawText(note, (mDisplayWidth - mTipPaint.measureText(note)) / 2, y, mTipPaint);
            y += lineHeight;
        }
    }

    private void drawBattery(Canvas canvas, float left) {
        float border = Math.max(1, dp(1));
        float bottom = mStatusBaseline;
        float top = bottom - dp(10);
        float right = left + dp(20);
        mBatteryPaint.setStyle(Paint.Style.STROKE);
        mBatteryPaint.setStrokeWidth(border);
        canvas.drawRect(left, top, right, bottom, mBatteryPaint);
        mBatteryPaint.setStyle(Paint.Style.FILL);
        float inner = right - left - 4 * border;
        canvas.drawRect(left + 2 * border, top + 2 * border, left + 2 * border + inner * Math.max(0, Math.min(100, mBatteryLevel)) / 100f,
                bottom - 2 * border, mBatteryPaint);
        float nub = (bottom - top) / 4;
        canvas.drawRect(right, top + nub, right + 2 * border, bottom - nub, mBatteryPaint);
    }

    /**
     * The welfare image goes at the foot of a chapter's last text page, below the comment row,
     * scaled to fit the text width and the room left.
     */
    private Rect taskRectFor(PageBean page) {
        Bitmap image = taskRedirectBitmap;
        if (image == null || page == null || !page.isLastPage() || !PageBean.VALUE_STRING_NORMAL_TYPE.equals(page.getPageType())) {
            return null;
        }
        float room = mTextBottom - pageEndTop(page) - dp(COMMENT_ROW_DP);
        float width = mDisplayWidth - 2 * mMarginWidth;
        float height = width * image.getHeight() / image.getWidth();
        if (height > room) {
            height = room;
            width = height * image.getWidth() / image.getHeight();
        }
        if (height < dp(40)) {
            return null;
        }
        int left = (int) ((mDisplayWidth - width) / 2);
        return new Rect(left, (int) (mTextBottom - height), (int) (left + width), (int) mTextBottom);
    }

    private int dp(float value) {
        return ConvertUtils.dp2px(mContext, value);
    }

    public interface OnPageChangeListener {
        /**
         * The chapter at pos is now the current one.
         */
        void onChapterChange(int pos);

        /**
         * Asks for the content of these chapter ids.
         */
        void requestChapters(List<String> requestChapters);

        void onCategoryFinish(List<String> openChapters);

        /**
         * The chapter has to be bought and has nothing to read.
         */
        void onChapterError();

        void onPageChange(int pos);

        void onPageCountChange(int count);
    }
}
