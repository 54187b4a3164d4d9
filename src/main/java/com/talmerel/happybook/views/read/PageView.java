package com.talmerel.happybook.views.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.talmerel.happybook.bean.CollectedBookBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reading view. It shows the page its PageLoader draws and turns pages by touch: a tap on the
 * left third goes back, on the right third forward, in the middle opens the menu; a drag turns the
 * page with the animation of the current PageMode. Pages that are not text (cover, ad, ending,
 * purchase, the comment row under a chapter's last page, the retry button) show views asked from
 * the ReaderViewListener as children on top of the page.
 */
public class PageView extends FrameLayout {

    /**
     * Height of the banner the reader puts above the page, reserved when the top ad shows.
     */
    public static final int TOP_AD_DP = 50;

    private int mViewWidth;
    private int mViewHeight;
    private int mStartX;
    private int mStartY;
    private boolean isMove;
    private boolean canTouch = true;
    private boolean mTurnRefused;
    /**
     * From the start of a turn until its animation ends or is cancelled.
     */
    private boolean mTurning;
    /**
     * Set once the finger is up and the scroller carries the turn.
     */
    private boolean mReleased;
    private boolean mPurchaseShown;
    private final int mTouchSlop;
    private final Scroller mScroller;
    private PageMode mPageMode;
    private AnimationProvider mAnimationProvider;
    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private ReaderViewListener mReaderListener;
    /**
     * The views of the page being left, kept to put back when the turn is cancelled.
     */
    private final List<View> mLeftViews = new ArrayList<>();

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mScroller = new Scroller(context, new LinearInterpolator());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPageMode = BookConfig.getInstance().getPageMode();
    }

    /**
     * Creates the loader of this view for the book; with the top ad shown, its banner space is kept
     * free above the page.
     */
    public PageLoader getPageLoader(CollectedBookBean book, boolean showTopAd) {
        if (mPageLoader == null) {
            mPageLoader = showTopAd ? new AdNetPageLoader(this, book, TOP_AD_DP) : new NetPageLoader(this, book);
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    public void setReaderAdListener(ReaderViewListener listener) {
        mReaderListener = listener;
    }

    public void setPageMode(PageMode pageMode) {
        abortTurn();
        mPageMode = pageMode;
        if (mAnimationProvider != null) {
            mAnimationProvider = createAnimation(mAnimationProvider.getCurPageBitmap(), mAnimationProvider.getNextPageBitmap());
        }
        invalidate();
    }

    public PageMode getPageMode() {
        return mPageMode;
    }

    /**
     * The page being left during a turn.
     */
    public Bitmap getCurPage() {
        return mAnimationProvider == null ? null : mAnimationProvider.getCurPageBitmap();
    }

    /**
     * The page shown at rest, and the page being turned to during a turn.
     */
    public Bitmap getNextPage() {
        return mAnimationProvider == null ? null : mAnimationProvider.getNextPageBitmap();
    }

    public boolean isTurning() {
        return mTurning;
    }

    private AnimationProvider createAnimation(Bitmap cur, Bitmap next) {
        switch (mPageMode) {
            case SIMULATION:
                return new SimulationAnimation(cur, next, mViewWidth, mViewHeight);
            case COVER:
                return new CoverAnimation(cur, next, mViewWidth, mViewHeight);
            case SLIDE:
                return new SlideAnimation(cur, next, mViewWidth, mViewHeight, false);
            case SCROLL:
                return new SlideAnimation(cur, next, mViewWidth, mViewHeight, true);
            default:
                return new NoneAnimation(cur, next, mViewWidth, mViewHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        abortTurn();
        mViewWidth = w;
        mViewHeight = h;
        mAnimationProvider = createAnimation(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimationProvider == null) {
            return;
        }
        if (mTurning) {
            mAnimationProvider.drawMove(canvas);
        } else {
            mAnimationProvider.drawStatic(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = x;
                mStartY = y;
                isMove = false;
                mTurnRefused = false;
                abortTurn();
                canTouch = mTouchListener == null || mTouchListener.onTouch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canTouch || mTurnRefused) {
                    break;
                }
                if (!isMove) {
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                    if (isMove) {
                        boolean next = mPageMode == PageMode.SCROLL ? y < mStartY : x < mStartX;
                        if (!startTurn(next, mStartX, mStartY)) {
                            mTurnRefused = true;
                            break;
                        }
                    }
                }
                if (isMove && mTurning) {
                    mAnimationProvider.setTouchPoint(x, y);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canTouch || mTurnRefused) {
                    break;
                }
                if (!isMove) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onTap(x, y);
                    }
                    break;
                }
                if (!mTurning) {
                    break;
                }
                // A turn whose finger came back to where it began is cancelled.
                boolean next = mAnimationProvider.getDirection() == AnimationProvider.Direction.NEXT;
                int moved = mPageMode == PageMode.SCROLL ? mStartY - y : mStartX - x;
                boolean cancel = (next ? moved : -moved) < mTouchSlop;
                mAnimationProvider.setTouchPoint(x, y);
                mAnimationProvider.setCancel(cancel);
                if (cancel && mTouchListener != null) {
                    mTouchListener.cancel();
                }
                releaseTurn();
                break;
        }
        return true;
    }

    private void onTap(int x, int y) {
        if (x > mViewWidth / 3 && x < mViewWidth * 2 / 3) {
            if (mTouchListener != null) {
                mTouchListener.center();
            }
            return;
        }
        turnPage(x >= mViewWidth * 2 / 3, x, y);
    }

    /**
     * Turns one page forward or back as a tap near the bottom edge would; used for the volume keys.
     */
    public boolean nextPage(boolean next) {
        return turnPage(next, next ? mViewWidth - 10 : 10, mViewHeight - 10);
    }

    private boolean turnPage(boolean next, int x, int y) {
        abortTurn();
        if (!startTurn(next, x, y)) {
            return false;
        }
        mAnimationProvider.setCancel(false);
        releaseTurn();
        return true;
    }

    /**
     * Asks the loader for the page to turn to. The shown page moves to the current bitmap and the
     * loader draws the target into the next one; with no such page nothing changes.
     */
    private boolean startTurn(boolean next, int x, int y) {
        if (mPageLoader == null || mAnimationProvider == null) {
            return false;
        }
        mAnimationProvider.changePage();
        if (!(next ? mPageLoader.next() : mPageLoader.prev())) {
            mAnimationProvider.changePage();
            return false;
        }
        // The views of the page being left are drawn into its bitmap so they move with it.
        Canvas canvas = new Canvas(mAnimationProvider.getCurPageBitmap());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restore();
            mLeftViews.add(child);
        }
        removeAllViews();
        mAnimationProvider.setDirection(next ? AnimationProvider.Direction.NEXT : AnimationProvider.Direction.PRE);
        mAnimationProvider.setStartPoint(x, y);
        mAnimationProvider.setCancel(false);
        mTurning = true;
        mReleased = false;
        if (mTouchListener != null) {
            if (next) {
                mTouchListener.nextPage();
            } else {
                mTouchListener.prePage();
            }
        }
        return true;
    }

    private void releaseTurn() {
        mReleased = true;
        mAnimationProvider.startAnimation(mScroller);
        if (mScroller.isFinished()) {
            finishTurn();
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (!mTurning || !mReleased) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mAnimationProvider.setTouchPoint(mScroller.getCurrX(), mScroller.getCurrY());
            if (!mScroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        finishTurn();
    }

    /**
     * Ends a running turn at once: a released one where its animation was going, one still under
     * the finger as cancelled.
     */
    private void abortTurn() {
        if (!mTurning) {
            return;
        }
        if (mReleased) {
            mScroller.abortAnimation();
        } else {
            mAnimationProvider.setCancel(true);
        }
        finishTurn();
    }

    private void finishTurn() {
        mTurning = false;
        mReleased = false;
        if (mAnimationProvider.getCancel()) {
            mAnimationProvider.changePage();
            mAnimationProvider.setCancel(false);
            mPageLoader.pageCancel();
            for (View view : mLeftViews) {
                addView(view);
            }
        } else {
            mPageLoader.pageChangeFinished();
            onPageShown();
        }
        mLeftViews.clear();
        invalidate();
    }

    /**
     * Puts up the views of the page the loader now shows, and tells the reader which of its own
     * panels (top ad, purchase) fit that page.
     */
    void onPageShown() {
        if (mTurning) {
            return;
        }
        removeAllViews();
        if (mReaderListener == null || mPageLoader == null) {
            return;
        }
        PageBean page = mPageLoader.mCurPage;
        String type = page == null ? null : page.getPageType();
        boolean purchase = PageBean.VALUE_STRING_PURCHASE_TYPE.equals(type);
        boolean fullPage = PageBean.VALUE_STRING_COVER_TYPE.equals(type) || PageBean.VALUE_STRING_END_TYPE.equals(type)
                || PageBean.VALUE_STRING_AD_TYPE.equals(type);
        if (mPurchaseShown && !purchase) {
            mReaderListener.hidePurchaseView();
        }
        mPurchaseShown = purchase;
        if (fullPage) {
            mReaderListener.hideTopAdView();
        } else {
            mReaderListener.showTopAdView();
        }
        if (mPageLoader.getPageStatus() == PageLoader.STATUS_ERROR) {
            addPageView(mReaderListener.getRetryView());
        } else if (PageBean.VALUE_STRING_COVER_TYPE.equals(type)) {
            addPageView(mReaderListener.getCoverView());
        } else if (PageBean.VALUE_STRING_END_TYPE.equals(type)) {
            addPageView(mReaderListener.getEndingView());
        } else if (PageBean.VALUE_STRING_AD_TYPE.equals(type)) {
            addPageView(mReaderListener.getAdView());
        } else if (purchase) {
            addPageView(mReaderListener.getPurchaseView());
            addPageView(mReaderListener.getRetryView());
        } else if (page != null && page.isLastPage()) {
            addPageView(mReaderListener.getPageEndCommentView(mPageLoader.getPageEndTop()));
        }
    }

    private void addPageView(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(view);
    }

    /**
     * Touches on the page. onTouch comes first with every press; false ignores the rest of that
     * gesture.
     */
    public interface TouchListener {
        boolean onTouch(int x, int y);

        void center();

        void prePage();

        void nextPage();

        void cancel();
    }

    /**
     * What the reader supplies to the page: the views of the pages that are not text, its top ad
     * and purchase panels, and the actions of the purchase panel.
     */
    public interface ReaderViewListener {
        void purchaseChapter(boolean isVideo);

        View getCoverView();

        View getEndingView();

        /**
         * The comment row under the last line of a chapter; top is that line's bottom in pixels.
         */
        View getPageEndCommentView(float top);

        View getRetryView();

        View getPurchaseView();

        View getAdView();

        void gotoDiscount();

        void gotoCharge();

        void watchVideo();

        void showTopAdView();

        void hideTopAdView();

        void hidePurchaseView();
    }
}
