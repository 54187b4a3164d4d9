/*
 * Runs a book reader screen. It reads the book and chapter ids from the intent or from saved
 * state, builds a PageLoader over the locally stored book, and asks ReadPresenter for book detail,
 * the chapter list, charge products, welfare data, sign-in state and the opening chapter's
 * content. The presenter answers through the ReaderView callbacks further down, which decrypt
 * chapter text, place it in the loader's three content slots and open it. The loader's page and
 * chapter callbacks keep the seek bar, the chapter list highlight, per-chapter read time and saved
 * progress in step, while a purchase panel, ads, menus and popups sit over the pages. pageLoader
 * is created in initReader and cleared in onDestroy, and most members here dereference it, so
 * presenter callbacks must arrive between those two points.
 */
package com.talmerel.happybook.ui.read;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adlistener.AdListener;
import app.adlistener.AdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.CollectionUtils;
import com.orhanobut.logger.Logger;
import com.vlibrary.rsa.RSAProvider;
import com.vlibrary.util.ActivityUtils;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.ResourceUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.ChapterListAdapter;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookReadRecommendBean;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChapterPositionBean;
import com.talmerel.happybook.bean.ChapterRecordBean;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.CollectedBookBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.MyServiceLoadUrlBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.databinding.ReadActivityBinding2;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.dialog.HtmlMessageDialog;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.dialog.DiscountDialog;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.ReadPresenter;
import com.talmerel.happybook.mvp.view.ReaderView;
import com.talmerel.happybook.popupwindow.ReadSettingPopup;
import com.talmerel.happybook.popupwindow.ReadMenuPopup;
import com.talmerel.happybook.popupwindow.BookRecommendPopup;
import com.talmerel.happybook.popupwindow.RewardPopupWindow;
import com.talmerel.happybook.popupwindow.CommentPopup;
import com.talmerel.happybook.popupwindow.ChargePopupWindow;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.DialogUtils;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.util.LogUtil;
import com.talmerel.happybook.util.NotificationUtil;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.UserRecordUtil;
import com.talmerel.happybook.util.notchtools.NotchTools;
import com.talmerel.happybook.util.notchtools.NotchUtil;
import com.talmerel.happybook.util.notchtools.helper.NotchStatusBarUtils;
import com.talmerel.happybook.util.sls.TrackerReadBean;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.LinearItemDecoration;
import com.talmerel.happybook.views.PageEndCommentView;
import com.talmerel.happybook.views.TraditionalTextView;
import com.talmerel.happybook.views.read.BookConfig;
import com.talmerel.happybook.views.read.PageBean;
import com.talmerel.happybook.views.read.PageLoader;
import com.talmerel.happybook.views.read.PageMode;
import com.talmerel.happybook.views.read.PageStyle;
import com.talmerel.happybook.views.read.PageView;
import com.talmerel.happybook.views.read.PurchasePopupView;
import com.talmerel.happybook.views.read.ReadAdView;
import com.talmerel.happybook.views.read.ReadCoverView;
import com.talmerel.happybook.views.read.ReadEndingView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the presenter's view, as the listener for PrivacyDialog buttons and as the close
 * listener of the back-press recommendation popup. Clicks wired with setOnClickListener(this)
 * arrive in onViewClicked.
 */
public class ReadActivityNew extends BaseActivity<ReadActivityBinding2, ReadPresenter> implements ReaderView, PrivacyDialog.PrivacyDialogListener, BookRecommendPopup.RecommendCloseListener {

    public static final String STRING_LOAD_PAGE_ERROR = "STRING_LOAD_PAGE_ERROR";
    /**
     * Request code for MoreSettingActivity; an OK result makes onActivityResult reapply the page
     * mode stored in BookConfig.
     */
    public static final int REQUEST_PAGE_MODE = 323;
    /**
     * Default request code of gotoChargePage; an OK result reloads the loader's chapters so
     * purchases made on the charge page take effect.
     */
    public static final int REQUEST_CHARGE = 324;

    /**
     * Counts showContent calls; from the second call on the sign-in icon is hidden, so it stays
     * visible only while the first content is shown.
     */
    int loadedCount=0;//已加载章节内容的次数
    /**
     * Registered in initReader for both battery and time-tick broadcasts, but only battery intents
     * reach updateBattery. The level extra defaults to 0 when absent, and content whose preview
     * flag is 10 leaves the battery display untouched.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                if(pageLoader!=null && pageLoader.currentContent!=null && pageLoader.currentContent.getIsPreview()==10) return;
                pageLoader.updateBattery(level);
            }
        }
    };

    /**
     * Null until showBookDetail. getEndingView and openEndActivity read its status without a null
     * check, while the cover view, the recommendation popup check and the stop notification handle
     * null.
     */
    private BookDetailBean bookDetail;
    /**
     * Overwritten in readIntentArgs from the red_page_common_ad preference and set to false by the
     * banner's load-failure callback, after which showTopAdView keeps the container hidden.
     */
    private boolean showTopAd = true;//是否显示顶部广告
    /**
     * Starts from BookConfig, flips in switchNightMode and is forced back to false when a page
     * background is picked in the settings popup; applyTheme and the loader both follow it.
     */
    private boolean nightMode;
    /**
     * True until the first showContent that finds the loader loading. That call restores the saved
     * page, and until then onPageChange does not save progress.
     */
    private boolean firstContentPending = true;
    /**
     * Set while the ending page shows, so its redraws do not open ReadEndActivity again.
     */
    private boolean endShown;
    /**
     * Written only by checkChapterPosition, when the target chapter is found in the fetched list.
     */
    private int chapterIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity;
    }

    /**
     * Called from onAttachedToWindow. On a notched screen the top banner container is pushed below
     * the status bar plus 10 px; otherwise its top margin is reset to 0. Full-screen mode is
     * reapplied first either way.
     */
    private void applyNotchMargin(boolean isShow) {
        applyFullScreen();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.flContainer.getLayoutParams();
        if (isShow) {
            marginLayoutParams.setMargins(0, BarUtils.getStatusBarHeight(this) + 10, 0, 0);
        } else {
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * Built in initChapterMenu over the chapters list. Its currentPosition is the highlighted
     * chapter index, compared against -1 by recordChapterReadTime to tell the first chapter opened
     * from later ones.
     */
    private ChapterListAdapter chapterAdapter;
    /**
     * Backing list of chapterAdapter. selectChapter indexes it with the same positions the loader
     * reports, so both must describe the same chapter order.
     */
    private ArrayList<ChapterBean> chapters;

    /**
     * Created in initReader from PageView and set to null in onDestroy; it owns pagination, the
     * current page and a three-slot chapter content cache.
     */
    private PageLoader pageLoader;

    /**
     * Callbacks PageView uses to build the special pages (cover, ending, comments, retry, ad) and
     * to forward purchase, video and navigation actions; the purchase panel's listener forwards to
     * it too.
     */
    private PageView.ReaderViewListener readerViewListener;
    /**
     * All extras of the launching intent, copied into every charge-page bundle.
     */
    private Bundle intentExtras;

    /**
     * MAX banner placed in the top container; created only when showTopAd is true and destroyed in
     * onDestroy.
     */
    private MaxAdView bannerAd;//Applovin横幅广告
    /**
     * Filled by showRecommend; while it is empty, back press skips the recommendation popup and
     * quits.
     */
    private List<BookReadRecommendBean> recommendBooks;
    /**
     * Filled by showProducts and handed to the purchase panel each time it opens.
     */
    private List<ChargeProductBean> chargeProducts;
    /**
     * Start of the current chapter's reading timer in milliseconds; recordChapterReadTime reports
     * the seconds since it and then restarts it.
     */
    private long lastReadTime=System.currentTimeMillis();
    /**
     * Only cleared in this class; getPurchaseView opens the panel whenever it is null.
     */
    private ChargePopupWindow purchasePopup;
    /**
     * The single in-page ad kept alive. getAdView destroys it before building the next one, and
     * onDestroy destroys the last.
     */
    private ReadAdView lastAdView;
    private BookRecommendPopup buyChapterPopup;
    /**
     * Reset when a rewarded video is requested and set only by onRewardVerify, so closing the ad
     * claims the reward only after verification.
     */
    private boolean watchingVideo;

    /**
     * Last gift popup opened; refreshRewardBalance reloads its balance after a top-up.
     */
    private RewardPopupWindow giftPopup;
    private boolean isErotica;//书籍是否配置了成人内容状态
    /**
     * Set by showWatchTimes and passed to the purchase panel and to the loader's purchase view to
     * show the remaining video unlocks.
     */
    private int incentiveAdLimitTime = 0;//激励广告剩余次数
    private CommentPopup commentPopup;
    private ReadSettingPopup settingPopup;
    private ReadMenuPopup menuPopup;
    /**
     * Static, so it is shared by all instances of this screen. It is created in showWelfare, used
     * when a tap lands in the loader's task rectangle, and cleared in onDestroy.
     */
    private static RewardAdHelper rewardHelper;


    /**
     * Hides the base toolbar, builds the loader from the stored collected book and wires the
     * loader and PageView callbacks. initData runs it after readIntentArgs because it needs
     * bookId.
     */
    private void initReader() {
        baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
        CollectedBookBean bookBean = BookDatabaseService.getInstance().loadCollectedBook(bookId);
        // bookId from the intent is set on the stored bean before the bean reaches the loader.
        bookBean.setBook_id(bookId);
        pageLoader = binding.pageView.getPageLoader( bookBean,showTopAd);

        // First notch check, taken from the screen; onAttachedToWindow checks again from the
        // window and refreshes the page.
        boolean haveNotch = NotchUtil.hasNotchInScreen(this);
        pageLoader.setNotchScreen(haveNotch);
        // Same preference that drives showTopAd in readIntentArgs, passed to the loader for its
        // page-end ad.
        boolean  isEecommonad =  SPUtils.getInstance(App.getInstance()).getBoolean("red_page_common_ad",false);
        pageLoader.setPageEndAdViewStatus(isEecommonad);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // Unregistered in onDestroy.
        registerReceiver(batteryReceiver, filter);

        pageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            //翻页切换章节
            @Override
            public void onChapterChange(int pos) {
                // Negative positions are ignored. Positions 5 and 10 also fire the one-time
                // install-book events; each tracker stores a flag, so revisiting those chapters
                // sends nothing more.
                if (pos>=0){
                    selectChapter(pos, null);
                    if (pos==5) {
                        trackSearchedChapters();
                    } else if (pos == 10) {
                        trackAchieveLevel();
                    }
                }
            }

            @Override
            public void requestChapters(List<String> requestChapters) {
                // Asks the presenter for the listed chapter ids; the answers come back through
                // showContent.
                getPresenter().loadChapterContents( bookId,requestChapters);
            }

            @Override
            public void onCategoryFinish(List<String> openChapters) {

            }

            @Override
            public void onChapterError() {
                // Opens the charge page with REQUEST_CHARGE; an OK result reloads chapters in
                // onActivityResult.
                gotoChargePage(null);
            }

            @Override
            public void onPageChange(int pos) {
                // The seek bar is one-based: page 0 shows as progress 1, matching max = count + 1
                // below and the minus one in onStopTrackingTouch.
                binding.seekBar.setProgress(pos + 1);
                // Clears endShown as soon as the current page is not the ending page, so reaching
                // the ending again opens ReadEndActivity again.
                endShown &= PageBean.VALUE_STRING_END_TYPE.equals(pageLoader.mCurPage.getPageType());
                // Until showContent has opened the first chapter and restored its saved page, page
                // changes are not saved, so the stored record read there still holds the previous
                // position.
                if (!firstContentPending){
                    recordReadProgress();
                }
            }

            @Override
            public void onPageCountChange(int count) {
                // For 20 pages the maximum becomes 21, so progress runs from 1 to 21. Dragging is
                // allowed only once the loader reports STATUS_FINISH.
                binding.seekBar.setMax(count + 1);
                int status = pageLoader.getPageStatus();
                if (status!=PageLoader.STATUS_FINISH){
                    binding.seekBar.setEnabled(false);
                } else {
                    binding.seekBar.setEnabled(true);
                }
            }
        });
        readerViewListener = new PageView.ReaderViewListener() {

            @Override
            public void purchaseChapter(boolean isVideo) {

                // With no current content the presenter still gets a null chapter id; isVideo is
                // sent as 1 or 0.
                String chapterId = null;
                if (pageLoader != null && pageLoader.getCurrentContent()!=null){
                    ContentBean currentContent = pageLoader.getCurrentContent();
                    chapterId = currentContent.getChapte_id();
                }
                getPresenter().buyChapter(bookId, chapterId, isVideo?1:0);
            }

            @Override
            public View getCoverView() {
                // A new cover view per call, filled only when book detail has arrived.
                ReadCoverView coverView = new ReadCoverView(ReadActivityNew.this);
                if (bookDetail != null){
                    coverView.setData(bookDetail.getBook_name(),bookDetail.getAuthor(),bookDetail.getBook_url());
                }
                return coverView;
            }

            @Override
            public View getEndingView() {
                // Also starts ReadEndActivity (once each time the page is reached) and reports the
                // final chapter's read time with stay set. bookDetail must already be loaded.
                if (!endShown) {
                    endShown = true;
                    openEndActivity();
                }
                // Built fresh on each call; its two buttons open MainActivity with a
                // local-redirect target of home or mall.
                ReadEndingView endView = new ReadEndingView(ReadActivityNew.this);
                endView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                endView.setIsComplete(bookDetail.getBook_status()!=0);//完结
                endView.setListener(new ReadEndingView.EndingListener() {
                    @Override
                    public void gotoLibrary() {
                        Intent intent = new Intent(ReadActivityNew.this, MainActivity.class);
                        intent.putExtra("is_local_redirect",true);
                        intent.putExtra("target","home");
                        startActivity(intent);
                    }

                    @Override
                    public void gotoDiscover() {
                        Intent intent = new Intent(ReadActivityNew.this, MainActivity.class);
                        intent.putExtra("is_local_redirect",true);
                        intent.putExtra("target","mall");
                        startActivity(intent);
                    }
                });
                // Passing the current adapter position with stay set makes recordChapterReadTime
                // take its same-chapter branch and report the final chapter's time.
                recordChapterReadTime(chapterAdapter.currentPosition,false,true);
                return endView;
            }

            @Override
            public View getPageEndCommentView(float percent) {
                // Built for the current content; percent comes from PageView, and its two actions
                // open the comment and gift popups.
                PageEndCommentView commentView = new PageEndCommentView(ReadActivityNew.this,pageLoader.getCurrentContent(),percent );
                commentView.setListener(new PageEndCommentView.CommentListener() {
                    @Override
                    public void showCommentView() {
                        showCommentPopup();
                    }

                    @Override
                    public void showGiftDialog() {
                        showGiftPopup();
                    }
                });
                return commentView;
            }


            @Override
            public View getRetryView() {
                // The text depends on the loader status: STATUS_ERROR asks to reload, and any
                // other status asks to refresh after a successful top-up. Tapping removes the
                // button from its parent and reloads the chapters.
                TraditionalTextView retryBt = new TraditionalTextView(ReadActivityNew.this);
                if (pageLoader.getPageStatus() == PageLoader.STATUS_ERROR){
                    retryBt.setText("点击重新加载");
                } else {
                    retryBt.setText("若充值已成功，请点击刷新");
                }
                retryBt.setTextColor(Color.WHITE);
                retryBt.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_retry));
                int vPadding = ConvertUtils.dp2px(ReadActivityNew.this,5);
                int hPadding = ConvertUtils.dp2px(ReadActivityNew.this,15);
                int margin = ConvertUtils.dp2px(ReadActivityNew.this,50);
                retryBt.setPadding(hPadding,vPadding , hPadding,vPadding);
                FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lParams.gravity= Gravity.CENTER;
                lParams.setMargins(0,margin,0,0);
                retryBt.setLayoutParams(lParams);
                retryBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ViewGroup)v.getParent()).removeView(v);
                        pageLoader.reloadChapters();
                    }
                });
                return retryBt;
            }

            @Override
            public View getPurchaseView() {
                // Returns no page view; the purchase UI is the separate panel in the layout, slid
                // in by showPurchasePopup.
                if (purchasePopup == null){
                    showPurchasePopup();
                }
                return null;
            }

            @Override
            public View getAdView() {
                // Uses "default" as the chapter id when no content is loaded yet, and destroys the
                // previous ad so only one stays alive.
                String chapterId ="default";
                if (pageLoader.getCurrentContent() != null){
                    chapterId = pageLoader.getCurrentContent().getChapte_id();
                }
                if (lastAdView != null) {
                    lastAdView.destroy();
                }
                ReadAdView adView = new ReadAdView(ReadActivityNew.this,chapterId);
                lastAdView = adView;
                adView.loadAd();
                return adView;
            }

            @Override
            public void gotoDiscount() {
                navigateTo(DiscountActivity.class);
            }

            @Override
            public void gotoCharge() {
                gotoChargePage(null);
            }

            @Override
            public void watchVideo() {
                // Shows a loading dialog until the ad shows, fails or completes. The reward is
                // requested from the presenter in onAdClose only when onRewardVerify fired first;
                // the result arrives in showWatchReward.
                showLoadingDialog();
                watchingVideo = false;
                //显示激励广告
                AdManager.INSTANCE.showRewardAd("read_reward", ReadActivityNew.this, new AdListener() {
                    @Override
                    public void onRewardVerify() {
                        watchingVideo = true;
                    }

                    @Override
                    public void onAdShow() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onAdFailed(String s) {
                        showToast(s);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onAdClose() {
                        if (watchingVideo){
                            getPresenter().loadWatchReward();
                        }
                    }

                    @Override
                    public void onAdComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                },true);
            }

            @Override
            public void showTopAdView() {
                // Shows the container only while showTopAd is still true, so a failed banner stays
                // hidden.
                binding.flContainer.setVisibility(showTopAd?View.VISIBLE:View.GONE);
            }

            @Override
            public void hideTopAdView() {
                binding.flContainer.setVisibility(View.GONE);
            }

            @Override
            public void hidePurchaseView() {
                hidePurchasePanel();
            }
        };
        binding.pageView.setReaderAdListener(readerViewListener);


    }

    /**
     * Moves the loader to the intent's chapter when the stored chapter list contains it, and
     * requests that chapter's content. With no chapter id nothing is requested here. Runs last in
     * loadInitialData.
     */
    private void locateChapter(){
        if (pageLoader == null || StringUtils.isEmpty(chapterId)){
            return;
        }

        List<ChapterBean> chapterList = pageLoader.getCollectedBook().getBookChapterList();
        if (!ArrayUtils.isEmpty(chapterList)){
            for (int i = 0; i < chapterList.size(); i++) {
                ChapterBean chapterBean = chapterList.get(i);
                if (chapterId.equals(chapterBean.getId())){
                    pageLoader.mCurChapterPos = i;
                    break;
                }
            }
        }
        getPresenter().loadChapterContents(bookId,Collections.singletonList(chapterId));
    }

    /**
     * Copies the new balance and red envelope count into the current content and into each of the
     * three cached slots, so a purchase view shown on the previous or next chapter also gets the
     * new balance. Each slot is checked for null.
     */
    private void updateBalances(String balance, int redEnvelope) {
        if(pageLoader.currentContent != null){
            pageLoader.currentContent.setBalance(balance);
            pageLoader.currentContent.setRed_envelope(redEnvelope);
        }
        if(pageLoader.mChapterContent[0] != null){
            pageLoader.mChapterContent[0].setBalance(balance);
            pageLoader.mChapterContent[0].setRed_envelope(redEnvelope);
        }
        if(pageLoader.mChapterContent[1] != null){
            pageLoader.mChapterContent[1].setBalance(balance);
            pageLoader.mChapterContent[1].setRed_envelope(redEnvelope);
        }
        if(pageLoader.mChapterContent[2] != null){
            pageLoader.mChapterContent[2].setBalance(balance);
            pageLoader.mChapterContent[2].setRed_envelope(redEnvelope);
        }
    }
    /**
     * Flipping both stack-from-end and reverse turns the chapter list upside down, putting the
     * last chapter first; setting the manager again makes the list lay out once more. Reached by
     * reselecting the first tab.
     */
    private void toggleReverseLayout() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.fastScrollRecyclerView.getLayoutManager();
        layoutManager.setStackFromEnd(!layoutManager.getStackFromEnd());
        layoutManager.setReverseLayout(!layoutManager.getReverseLayout());
        binding.fastScrollRecyclerView.setLayoutManager(layoutManager);
        trackReversed();
    }
    /**
     * Saves book id, chapter id, chapter position and page position through the presenter. It
     * saves only with a valid chapter and page, and never on ad pages or preview chapters, so a
     * reopened book lands on readable text.
     */
    private void recordReadProgress(){
        if (pageLoader == null || pageLoader.mCurChapterPos < 0){
            return;
        }
        ContentBean currentContent = pageLoader.getCurrentContent();
        if (currentContent == null){
            return;
        }
        PageBean curPage = pageLoader.mCurPage;
        if (curPage == null || curPage.position < 0){
            return;
        }
        if (PageBean.VALUE_STRING_AD_TYPE.equals(curPage.getPageType())){
            return;
        }
        //试读不记录
        if (pageLoader.getCurrentContent().getIsPreview()==1){return;}
        getPresenter().saveReadRecord(bookId,pageLoader.getCurrentContent().getChapte_id(),pageLoader.mCurChapterPos,pageLoader.mCurPage.position);
    }

    private void trackReversed() {
        TrackerUtil.getInstance().trackAction("readMenuReverse",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }

    private void showCommentPopup(){
        hideMenusIfOpen();
        // A new popup per call, holding the current content and the book detail.
        commentPopup = new CommentPopup(this,pageLoader.getCurrentContent(),bookDetail);
        commentPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        trackCommentPopup();
    }

    private void trackCommentPopup() {
        TrackerUtil.getInstance().trackAction("readCommentPopup",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }

    /**
     * Closes the menu, wires the panel's buttons to readerViewListener and fills the panel with
     * the current content, the remaining video count and the charge products. It then slides the
     * panel in, records the pay reminder and sends the first-purchase-view event. The panel's
     * close() only clears purchasePopup.
     */
    private void showPurchasePopup(){
        hideMenusIfOpen();

        PurchasePopupView.PurchaseListener purchasePopupViewListener = new PurchasePopupView.PurchaseListener() {
            @Override
            public void refreshUI() {

            }

            @Override
            public void watchVideo() {
                if (readerViewListener != null) {
                    readerViewListener.watchVideo();
                }
            }

            @Override
            public void close() {
                if (purchasePopup != null) {
                    purchasePopup.dismiss();
                    purchasePopup = null;
                }
            }

            @Override
            public void gotoDiscount() {
                if (readerViewListener != null) {
                    readerViewListener.gotoDiscount();
                }
            }

            @Override
            public void gotoChargeView() {
                if (readerViewListener != null) {
                    readerViewListener.gotoCharge();
                }
            }

            @Override
            public void purchaseChapter(boolean isVideo) {
                if (readerViewListener != null) {
                    readerViewListener.purchaseChapter(isVideo);
                }
            }
        };
        binding.purchasePopupView.setData(pageLoader.getCurrentContent(), incentiveAdLimitTime);
        binding.purchasePopupView.setChargeProductData(chargeProducts);
        binding.purchasePopupView.setListener(purchasePopupViewListener);
        animatePurchasePanel();
        UserRecordUtil.getInstance().recordPayRemind(bookId,pageLoader.getCurrentContent().getChapte_id(), pageLoader.getCurrentContent());
        trackFirstPurchaseView();
    }

    /**
     * Animates translationY to 0, the shown state; slidePurchasePanelOut hides the panel by moving
     * it down by its own height. The pay page source "4" is recorded only when balance plus red
     * envelope is below the sale price: balance "30" plus 5 against a price of 50 gives 35 < 50,
     * so it is recorded.
     */
    private void animatePurchasePanel() {

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.purchasePopupView, "translationY", 0f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        try {
            ContentBean contentBean = pageLoader.getCurrentContent();
            int salePrice = Integer.valueOf(contentBean.getSaleprice());
            if (Integer.valueOf(contentBean.getBalance()) +contentBean.getRed_envelope() < salePrice){
                UserRecordUtil.getInstance().recordPayPageSource("4");
            }
        } catch (Exception e) {
            //价格或余额无法解析时不记录来源
        }
    }



    /**
     * Returns false, letting the caller quit, when the book is bought or no recommendations have
     * loaded. Otherwise it opens the recommendation popup, whose close button reaches
     * onCloseClicked.
     */
    private boolean tryShowBuyPopup() {
        //如果已购买，则直接退出
        if ((bookDetail!= null && bookDetail.getHaveBuy() != 0) || CollectionUtils.isEmpty(recommendBooks)){
            return false;
        }
        hideMenusIfOpen();
        buyChapterPopup = new BookRecommendPopup(this,bookId,recommendBooks,pageLoader.getCurrentContent());
        buyChapterPopup.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        buyChapterPopup.setListener(this);
        return true;
    }

    private void showGiftPopup(){
        hideMenusIfOpen();
        // A new popup per call for the current content; refreshRewardBalance reloads its balance
        // after a top-up.
        giftPopup = new RewardPopupWindow(this,bookId, pageLoader.getCurrentContent());
        giftPopup.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        trackGiftPopup();
    }

    private void trackGiftPopup() {
        TrackerUtil.getInstance().trackAction("readSettingGiftPopUp",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }

    /**
     * Reverses applyFullScreen when the menu opens: it clears NotchStatusBarUtils' navigation flag
     * and makes the status bar transparent.
     */
    private void showNavigationBar() {
        NotchStatusBarUtils.sShowNavigation = false;
        NotchStatusBarUtils.setStatusBarTransparent(getWindow(),null);
    }

    /**
     * Calls the superclass back handling directly, bypassing the discount and recommendation
     * checks in onBackPressed.
     */
    private void quitReader() {
        trackQuitReader();
        super.onBackPressed();
    }

    private void trackQuitReader() {
        TrackerUtil.getInstance().trackAction("readQuit",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }

    /**
     * The menu counts as open when the top bar's translationY is 0. Closing moves the top bar up
     * by its height and the bottom bar down by its height, so a 120 px top bar goes to -120.
     * Opening moves both bars back to 0. Both animations take 300 ms.
     */
    private void toggleMenu(){
        int translationHeight = binding.constraintLayout3.getHeight();
        int bottomMenuHeight = binding.constraintLayout2.getHeight();
        ObjectAnimator objectAnimator = null;
        ObjectAnimator objectAnimator2 = null;

        if (binding.constraintLayout3.getTranslationY() == 0){
            applyFullScreen();
            objectAnimator = ObjectAnimator.ofFloat(binding.constraintLayout3, "translationY", -translationHeight);
            objectAnimator2 = ObjectAnimator.ofFloat(binding.constraintLayout2, "translationY", bottomMenuHeight);
        } else {
            showNavigationBar();
            objectAnimator = ObjectAnimator.ofFloat(binding.constraintLayout3,"translationY",0f);
            objectAnimator2 = ObjectAnimator.ofFloat(binding.constraintLayout2, "translationY", 0);
            trackSetting();
        }
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator2.setDuration(300);
        objectAnimator2.start();
        // Runs on every toggle, but the menu report is sent only the first time.
        showReadMenuTip();

    }

    private void trackSetting() {
        TrackerUtil.getInstance().trackAction("readSetting",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }

    /**
     * Updates the night-mode button and the drawer colours, then redraws the chapter list.
     */
    private void applyTheme() {
        if(nightMode){
            Drawable drawable = getResources().getDrawable(R.mipmap.dayy_icon);
            binding.traditionalTextView3.setText("白天");
            binding.traditionalTextView3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            binding.linearLayout.setBackgroundColor(0xFF1E1E1E);
            binding.commonTabLayout.setBackgroundColor(0xFF1E1E1E);
            binding.commonTabLayout.setTextSelectColor(0xFFE1E1E1);

        }else {
            Drawable drawable = getResources().getDrawable(R.mipmap.night_icon);
            binding.traditionalTextView3.setText("夜间");
            binding.traditionalTextView3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            binding.linearLayout.setBackgroundColor(0xFFFFFFFF);
            binding.commonTabLayout.setBackgroundColor(0xFFFFFFFF);
        }
        if (chapterAdapter != null){
            chapterAdapter.notifyDataSetChanged();
        }
    }

    private void saveCollectedBook(CollectedBookBean bookBean) {
        BookDatabaseService.getInstance().saveCollectedBook(bookBean);
    }

    /**
     * Each time the reader opens, the book is announced to shelf subscribers and saved as a shelf
     * entry.
     */
    private void notifyBookShell() {
        BookShellBean shellBean = new BookShellBean();
        shellBean.setId(bookId);
        SubjectEvent.getInstance().publishEvent(SubjectEvent.EVENT_ADD_SHELF, shellBean);
        BookDatabaseService.getInstance().saveBookShell(shellBean);
    }

    //安装来源书籍首次出现购买界面时上报一次
    public void trackFirstPurchaseView() {
        // The flag key combines the install book id with the event name and is stored as 1 after
        // sending. The event therefore goes out once per install book, and only while reading that
        // same book. trackAchieveLevel and trackSearchedChapters use the same pattern with their
        // own keys.
        String installBookId = SPUtils.getInstance(this).getString("store_install_book_id");
        if (!StringUtils.isEmpty(installBookId)) {
            String eventKey = installBookId + "-store_event_name_completed_tutorial_send";
            int sent = SPUtils.getInstance(this).getInt(eventKey, 0);
            if (installBookId.equals(bookId) && sent == 0) {
                SPUtils.getInstance(this).putInt(eventKey, 1);
                LogUtil.getInstance().logFacebookEvent("logFirstShowPurchaseView", bookId);
            }
        }
    }

    //安装来源书籍读到第10章时上报一次
    public void trackAchieveLevel() {
        String installBookId = SPUtils.getInstance(this).getString("store_install_book_id");
        if (!StringUtils.isEmpty(installBookId)) {
            String eventKey = installBookId + "-store_event_name_achieved_level";
            int sent = SPUtils.getInstance(this).getInt(eventKey, 0);
            if (installBookId.equals(bookId) && sent == 0) {
                SPUtils.getInstance(this).putInt(eventKey, 1);
                LogUtil.getInstance().logFacebookEvent("logReaded10Chls", bookId);
            }
        }
    }

    //安装来源书籍读到第5章时上报一次
    public void trackSearchedChapters() {
        String installBookId = SPUtils.getInstance(this).getString("store_install_book_id");
        if (!StringUtils.isEmpty(installBookId)) {
            String eventKey = installBookId + "-store_event_name_searched";
            int sent = SPUtils.getInstance(this).getInt(eventKey, 0);
            if (installBookId.equals(bookId) && sent == 0) {
                SPUtils.getInstance(this).putInt(eventKey, 1);
                LogUtil.getInstance().logFacebookEvent("logReaded5Chls", bookId);
            }
        }
    }

    /**
     * Picks the target chapter from the loaded content, falling back to the intent's chapterId,
     * and moves the loader to its index in the new list; an id absent from the list changes
     * nothing. With no list or no target, the position saved in the database is used. Any
     * exception, such as one from a null loader, is only logged.
     */
    private void checkChapterPosition(List<ChapterBean> list) {
        try {
            String targetChapterId = chapterId;
            ContentBean currentContent;
            if (pageLoader != null) {
                currentContent = pageLoader.currentContent;
            } else {
                currentContent = null;
            }
            if (currentContent != null && !StringUtils.isEmpty(currentContent.getChapte_id())) {
                targetChapterId = currentContent.getChapte_id();
            }
            if (!CollectionUtils.isEmpty(list) && !StringUtils.isEmpty(targetChapterId)) {
                for (int i = 0; i < list.size(); i++) {
                    if (targetChapterId.equals(list.get(i).getId())) {
                        chapterIndex = i;
                        pageLoader.mCurChapterPos = i;
                        return;
                    }
                }
            } else {
                //没有目标章节时使用本地保存的位置
                ChapterPositionBean positionBean = BookDatabaseService.getInstance().loadChapterPosition(bookId);
                if (positionBean != null) {
                    pageLoader.mCurChapterPos = positionBean.getPosition();
                }
            }
        } catch (Exception e) {
            Logger.e("checkChapterPosition error", e);
        }
    }

    /**
     * Needs the current content for its chapter id. intentExtras is added after book_id and
     * chapter_id, so same-named keys from the launching intent replace those values. A null
     * request code means REQUEST_CHARGE.
     */
    private void gotoChargePage(Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("chapter_id", pageLoader.currentContent.getChapte_id());
        if (intentExtras != null) {
            bundle.putAll(intentExtras);
        }
        int code = requestCode == null ? REQUEST_CHARGE : requestCode;
        navigateForResult(ChargeOverAllActivity.class, bundle, code);
    }

    /**
     * Chapter to open first; it comes from the intent and is replaced by the saved instance state
     * when present.
     */
    private String chapterId;
    private String bookId;
    /**
     * Sent with every read-time record; defaults to "0" when the intent has none.
     */
    private String bookSource = "0";//阅读来源

    /**
     * Holds the reward-arrived dialog from showWatchReward; its button clicks come back through
     * onRightClick with the tag "adSuccess".
     */
    private PrivacyDialog alertDialog;

    /**
     * Runs setup in order: intent args, reader and loader, listeners, top ad, presenter requests,
     * then drawer, chapter menu and guide. All steps share one try block, so an exception stops
     * the steps after it and is only printed.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        try {
            readIntentArgs(savedInstanceState);

            initReader();

            initListeners();

            // Watch times and the banner are loaded only when the top ad is enabled.
            if (showTopAd){
                binding.flContainer.setVisibility(View.VISIBLE);
                getPresenter().loadWatchTimes();
                initBannerAd();

            }else {
                binding.flContainer.setVisibility(View.GONE);

            }
            loadInitialData();
            initDrawerAndTabs();
            initChapterMenu();
            showReadGuide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a MAX banner as tall as PageView.TOP_AD_DP in dp, adds it to the top container and
     * loads it. If loading fails, the top ad is turned off, the loader is told the ad takes no
     * height and redraws, and the container is hidden; errors in that handling are ignored.
     */
    private void initBannerAd() {

        bannerAd = new MaxAdView( "YOUR_APPLOVIN_BANNER_AD_UNIT_ID", this );
        //设置广告标识
        bannerAd.setPlacement( "banner_reader" );
        // 设置宽高
        int height = ConvertUtils.dp2px( PageView.TOP_AD_DP );
        bannerAd.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, height) );
        binding.flContainer.addView(bannerAd);
        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                Log.d("Applovin", "ad banner load failed" +adUnitId+" code:"+error.getCode()+" msg:"+error.getMessage());
                //顶部广告加载失败时关闭广告位并刷新页面
                try {
                    // Setting showTopAd to false also stops showTopAdView from showing the
                    // container later.
                    showTopAd = false;
                    if(pageLoader!=null){
                        pageLoader.setIsAdsShowDp(0);
                        pageLoader.refreshPage();
                    }
                     binding.flContainer.setVisibility(View.GONE);
                }catch (Exception e){

                }

            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdExpanded(@NonNull MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(@NonNull MaxAd ad) {

            }
        });

        bannerAd.loadAd();

    }





    /**
     * Locks the drawer closed so that it opens only through openDrawer from the catalog button.
     * initData calls initChapterMenu straight after, which replaces this adapter, tab data, layout
     * manager and tab listener; the drawer listener and the item decoration added here remain.
     */
    private void initDrawerAndTabs() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        chapterAdapter = new ChapterListAdapter(R.layout.chapter_item,new ArrayList<>());
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabBean("目录",R.mipmap.menu_list,R.mipmap.menu_list));
        tabs.add(new TabBean("书签",0,0));
        binding.commonTabLayout.setTabData(tabs);
        binding.fastScrollRecyclerView.setLayoutManager(linearLayout);
        binding.fastScrollRecyclerView.setItemAnimator(null);
        binding.fastScrollRecyclerView.addItemDecoration(new LinearItemDecoration(0));

        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        });
        chapterAdapter.bindToRecyclerView(binding.fastScrollRecyclerView);
        chapterAdapter.initLoadState();
        chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReadActivityNew.this.showLoadingDialog();
                toggleMenu();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        chapterAdapter.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadChapters(bookId);
            }
        });
        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

                if (position == 0){
                    toggleReverseLayout();
                }
            }

            @Override
            public void onTabSelect(int position) {
                binding.viewFlipper.setDisplayedChild(position);
            }
        });
    }

    /**
     * Reads the previous chapter from the adapter, so callers must run it before changing
     * currentPosition. Unbought chapters only restart the timer. A different position reports the
     * previous chapter's seconds, and the same position reports only when stay is set. For
     * example, a timer started at 1,000,000 ms with the clock now at 1,045,500 ms gives 45 s, with
     * a start of 1000 s.
     */
    private void recordChapterReadTime(int position,Boolean isBuy,boolean stay) {

        int lastPosition = chapterAdapter.currentPosition;
        if(lastPosition>-1){//不是第一次阅读
            ChapterBean chapterBean  = chapters.get(lastPosition);
            //未购买的章节只重置计时
            if(chapterBean == null || chapterBean.getIs_buy() == 0){
                lastReadTime=System.currentTimeMillis();
                return;
            }
            if(lastPosition  >=0  && position != lastPosition  ){ //切换了章
                //统计上一章的结束数据
                long readTime = (System.currentTimeMillis()-lastReadTime)/1000;
                UserRecordUtil.getInstance().recordReadTime(bookId,chapterBean.getId(),String.valueOf(readTime),bookSource,lastReadTime/1000);
                lastReadTime=System.currentTimeMillis();
            }else if(stay) {  //否则还是上一章 且读完
                long readTime = (System.currentTimeMillis() - lastReadTime) / 1000;
                UserRecordUtil.getInstance().recordReadTime(bookId, chapterBean.getId(), String.valueOf(readTime), bookSource, lastReadTime / 1000);
                lastReadTime=System.currentTimeMillis();
            }
        }
    }

    /**
     * Creates the adapter over the chapters field, a single catalog tab and the click handlers
     * that stay in effect. A chapter tap toggles the menu, closes the drawer and jumps the loader
     * to that chapter; a failed tracking call does not block the jump.
     */
    private void initChapterMenu() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        chapters = new ArrayList<>();
        chapterAdapter = new ChapterListAdapter(R.layout.chapter_item,chapters);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabBean("目录", R.drawable.tab_catalog_selector,R.drawable.tab_catalog_selector));
        binding.commonTabLayout.setTabData(tabs);
        binding.fastScrollRecyclerView.setLayoutManager(linearLayout);
        binding.fastScrollRecyclerView.setItemAnimator(null);
        binding.fastScrollRecyclerView.addItemDecoration(new LinearItemDecoration(0));
        chapterAdapter.bindToRecyclerView(binding.fastScrollRecyclerView);
        chapterAdapter.initLoadState();
        chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toggleMenu();
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                pageLoader.skipToChapter(position);
                try {
                    ChapterBean chapter = (ChapterBean) adapter.getData().get(position);
                    TrackerUtil.getInstance().trackAction("readMenuChapter", new TrackerReadBean(bookId,pageLoader.getCurrentContent(),chapter.getId()));
                }catch (Exception e){
                    //埋点失败不影响跳转
                }
            }
        });
        chapterAdapter.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the chapter list; the results arrive in showChapters.
                getPresenter().loadChapters(bookId);
            }
        });
        binding.commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

                // Reselecting the catalog tab reverses the list order.
                if (position == 0){
                    toggleReverseLayout();
                }
            }

            @Override
            public void onTabSelect(int position) {
                binding.viewFlipper.setDisplayedChild(position);
            }
        });
    }

    private void hidePurchasePanel() {
        slidePurchasePanelOut();
    }

    /**
     * Slides the panel down by its current height to hide it, the reverse of animatePurchasePanel.
     */
    private void slidePurchasePanelOut() {

        int height = binding.purchasePopupView.getHeight();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.purchasePopupView, "translationY", height);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * Reapplies full screen on each call, then closes the menu if it is open. Returns true only
     * when it started closing the menu, which lets onTouch treat a tap that closes the menu
     * differently.
     */
    private boolean hideMenusIfOpen() {
            applyFullScreen();
            if (binding.constraintLayout3.getTranslationY() == 0){
                //取消菜单
                toggleMenu();
                return true;
            }
        return false;

    }

    @Override
    protected ReadPresenter newPresenter() {
        return new ReadPresenter();
    }


    private void applyFullScreen() {
        NotchTools.getFullScreenTools().fullScreenUseStatus(this);
    }

    /**
     * An empty chapters list means there is no list yet, so nothing is marked. Otherwise it marks
     * the new chapter current and read, clears the old mark, optionally sets the bought flag and
     * saves the book record with position and chapter id. Exceptions, such as one from an
     * out-of-range position, are printed and ignored.
     */
    private void selectChapter(int position, Boolean isBuy) {
        if (ArrayUtils.isEmpty(chapters)){
            return;
        }
        try {
            // The read-time call below must run before currentPosition changes, since it reads the
            // previous chapter from the adapter.
            binding.fastScrollRecyclerView.scrollToPosition(position);
            //记录上一章的阅读时长

            recordChapterReadTime(  position,  isBuy, false);
            int currentPosition = chapterAdapter.currentPosition;
            if (currentPosition>=0){
                chapters.get(currentPosition).setCurrent(false);
            }
            chapterAdapter.currentPosition = position;
            chapters.get(position).setCurrent(true);
            chapters.get(position).setRead(true);
            // A null isBuy leaves the bought flag as it is; true and false store 1 and 0.
            if (isBuy!=null){
                chapters.get(position).setIs_buy(isBuy?1:0);
            }
            chapterAdapter.notifyDataSetChanged();
            BookDatabaseService.getInstance().saveBookRecord(   bookId,position ,  chapters.get(position).getId()  );

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each guide overlay shows until its preference is set by the matching click in onViewClicked.
     */
    private void showReadGuide() {

        if (!SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_readguide1", false)) {
            binding.imageView1.setVisibility(View.VISIBLE);
            binding.imageView1.setOnClickListener(this);
        }
        if (!SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_readguide2", false)) {
            binding.imageView2.setOnClickListener(this);
            binding.imageView3.setOnClickListener(this);
            binding.imageView2.setVisibility(View.VISIBLE);
            binding.imageView3.setVisibility(View.VISIBLE);
            binding.view3.setVisibility(View.VISIBLE);
            binding.view4.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        // Posted to the page view's message queue so that full screen is applied once the view is
        // attached.
        binding.pageView.post(new Runnable() {
            @Override
            public void run() {
                applyFullScreen();
            }
        });
        // A tap in the centre toggles the menu; the other page callbacks do nothing here.
        binding.pageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void center() {
                toggleMenu();
            }

            @Override
            public void nextPage() {

            }

            @Override
            public boolean onTouch(int x, int y) {
                //点击福利任务区域时打开任务
                if (pageLoader != null && PageLoader.taskDestRect != null
                        && x >= PageLoader.taskDestRect.left && x <= PageLoader.taskDestRect.right
                        && y >= PageLoader.taskDestRect.top && y <= PageLoader.taskDestRect.bottom) {
                    // A tap inside PageLoader's task rectangle refreshes the reward helper with
                    // the current content and shows its task. The method returns false there
                    // whether or not a helper exists.
                    if (rewardHelper != null) {
                        rewardHelper.updateContent(pageLoader.getCurrentContent());
                        rewardHelper.showTask();
                    }
                    return false;
                }
                // Otherwise it returns false when the tap only closed the open menu, and true in
                // all other cases.
                return !hideMenusIfOpen();
            }

            @Override
            public void prePage() {

            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label only while the bottom menu is on screen. Progress 0 is pushed
                // back to 1, so the label shows at least "1/max".
                if (binding.constraintLayout2.getTranslationY() == 0) {
                    if (progress == 0) {
                        seekBar.setProgress(1);
                        binding.textView.setText("1/" + seekBar.getMax());
                        return;
                    }
                    binding.textView.setText(progress + "/" + seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Converts the one-based progress back to a page index, clamped at 0, and skips
                // only when it differs from the current page; progress 7, for example, opens page
                // 6.
                int page = seekBar.getProgress() - 1;
                if (page < 0) {
                    page = 0;
                }
                binding.textView.setVisibility(View.GONE);
                if (page != pageLoader.getPagePos()) {
                    pageLoader.skipToPage(page);
                }
            }
        });
        // Each of these clicks reaches onViewClicked.
        binding.checkableImageView.setOnClickListener(this);
        binding.drawableTextView2.setOnClickListener(this);
        binding.drawableTextView2.setText(TextUtil.getLangText("签到"));
        binding.drawableTextView1.setOnClickListener(this);
        binding.drawableTextView1.setText(TextUtil.getLangText("打赏"));
        binding.imageView5.setOnClickListener(this);
        binding.traditionalTextView1.setOnClickListener(this);
        binding.traditionalTextView3.setOnClickListener(this);
        binding.imageView4.setOnClickListener(this);
        binding.traditionalTextView4.setOnClickListener(this);
        binding.traditionalTextView7.setOnClickListener(this);
        binding.includedBinding.btnBack.setOnClickListener(this);
        binding.includedBinding.btnEnter.setOnClickListener(this);
        binding.includedBinding.tipText.setOnClickListener(this);
    }

    /**
     * FLAG_SECURE keeps the pages out of screenshots and screen recordings, and
     * FLAG_KEEP_SCREEN_ON keeps the display on while reading. A missing book id shows a toast and
     * calls finish; the theme, the shelf entry and the top-ad flag are set only for a valid id.
     */
    private void readIntentArgs(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        chapterId = getIntent().getStringExtra("chapter_id");
        // A chapter id saved by onSaveInstanceState wins over the intent's.
        if (savedInstanceState != null && !StringUtils.isEmpty(savedInstanceState.getString("chapter_id"))) {
            chapterId = savedInstanceState.getString("chapter_id");
        }
        bookId = getIntent().getStringExtra("book_id");
        bookSource = getIntent().getStringExtra("book_source");
        if (StringUtils.isEmpty(bookSource)) {
            bookSource = "0";
        }
        intentExtras = getIntent().getExtras();
        if (StringUtils.isEmpty(bookId)) {
            showToast("书本不存在");
            finish();
            return;
        }
        nightMode = BookConfig.getInstance().isNightMode();
        applyTheme();
        notifyBookShell();
        showTopAd = SPUtils.getInstance(App.getInstance()).getBoolean("red_page_common_ad", false);
    }

    /**
     * Opens the end page with the book id and whether the book is complete, using a fade
     * transition. Requires bookDetail.
     */
    public void openEndActivity(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("book_s_status",bookDetail.getBook_status() != 0);//完结
        bundle.putString("book_id",bookId);
        Intent intent = new Intent(this, ReadEndActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
    }

    @Override
    protected void setupTransparentStatusBar() {

    }

    /**
     * Only OK results act. Login and charge returns reload chapters, a top-up after a failed gift
     * refreshes balances, and a settings return applies the page mode from BookConfig.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == Consts.READ_LOGIN_REQUEST) {
                pageLoader.reloadChapters();
            }else if (requestCode == Consts.READ_REWARD_NOT_ENOUGH){//余额不足后充值返回
                refreshRewardBalance();
            }else if(requestCode == REQUEST_PAGE_MODE){
                PageMode pageMode = BookConfig.getInstance().getPageMode();
                pageLoader.setPageMode(pageMode);
            }else if(requestCode == REQUEST_CHARGE){
                pageLoader.reloadChapters();
            }
        }
    }


    /**
     * Window-based notch check. The result is pushed into the loader with a redraw when the loader
     * exists, then applied to the banner margin.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean notchScreen = NotchTools.getFullScreenTools().isNotchScreen(getWindow());
        System.out.println(" isNotchScreen:"+notchScreen);
        if(pageLoader!=null ){
            pageLoader.setNotchScreen(notchScreen);
            pageLoader.refreshPage();
        }
        applyNotchMargin(notchScreen);
    }


    /**
     * Without a stored user the reader quits at once. On a preview chapter a discount dialog may
     * show instead of quitting; otherwise the recommendation popup may show, and when neither
     * shows the reader quits.
     */
    @Override
    public void onBackPressed() {
        long discount_dialog_time = SPUtils.getInstance(App.getInstance()).getLong("discount_dialog_read_time", 0);
        UserInfoBean user = UserInfoBean.loadUser();
        if (user==null){
            quitReader();
            return;
        }
        if(pageLoader != null && pageLoader.currentContent != null && pageLoader.currentContent.getIsPreview()==1){
            //当前为试读章节
            long left_time =  user.getDeadlineTime() - (System.currentTimeMillis()/1000);//优惠剩余秒数
            // 86,400,000 ms is one day and 259,200 s is three days. With a deadline of 1,000,000 s
            // and the clock at 900,000 s, 100,000 s are left, which is under three days, so a user
            // with a discount who was last prompted over a day ago sees the dialog.
            if (System.currentTimeMillis() - discount_dialog_time > 86400000 && user.hadDiscount() && left_time<259200) {//距上次弹框超过1天且优惠剩余不足3天
                DiscountDialog rewardDailog = new DiscountDialog(this,user);
                rewardDailog.show(getSupportFragmentManager(),"discountDialog");
                // The shown time is stored so the one-day and three-day gaps count from this
                // prompt.
                SPUtils.getInstance(App.getInstance()).putLong("discount_dialog_read_time", System.currentTimeMillis());
                return;
            } else if(System.currentTimeMillis() - discount_dialog_time > 259200000 && !user.hadDiscount()){//距上次弹框超过3天且没有优惠
                DiscountDialog rewardDailog = new DiscountDialog(this,user,pageLoader.getCurrentContent());
                rewardDailog.show(getSupportFragmentManager(),"discountDialog");
                SPUtils.getInstance(App.getInstance()).putLong("discount_dialog_read_time", System.currentTimeMillis());
                return;
            }

            // When no dialog is due, the recommendation popup is tried before quitting.
            if (!tryShowBuyPopup()) {
                quitReader();
            }
            return;
        }

        if (!tryShowBuyPopup()) {
            quitReader();
        }
    }

    /**
     * Frees the ads, the battery receiver and the loader, and drops popup and helper references,
     * after the superclass teardown. The whole cleanup sits in one try block, so the first
     * exception silently skips the remaining steps.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (lastAdView != null) {
                lastAdView.destroy();
            }
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            unregisterReceiver(batteryReceiver);

            //章节加载管理器关闭
            pageLoader.closeBook();
            // Cleared after closeBook; the static rewardHelper was built with this activity and is
            // cleared as well.
            pageLoader = null;
            rewardHelper = null;
            if (purchasePopup != null) {
                purchasePopup = null;
            }
            if (buyChapterPopup != null) {
                buyChapterPopup = null;
            }
            if (commentPopup != null) {
                commentPopup = null;
            }
            if (binding != null && binding.purchasePopupView != null) {
                binding.purchasePopupView.destroy();
            }
        } catch (Exception e) {
        }

    }


    /**
     * Volume down calls nextPage with true and volume up calls it with false. Both keys are
     * consumed, so they do not change the volume on this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                binding.pageView.nextPage(true);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                binding.pageView.nextPage(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves the loader position and the read record each time the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        pageLoader.savePosition();
        recordReadProgress();
    }

    /**
     * Stores the current chapter id for readIntentArgs to restore; with no content loaded the key
     * is left out.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            outState.putString("chapter_id", pageLoader.currentContent.getChapte_id());
        } catch (Exception e) {
            //当前没有章节内容时不保存
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends a continue-reading notification with the current chapter's text when ActivityUtils
     * reports this screen on top and the content has a book id and name. bookDetail is optional
     * and only supplies the cover URL.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (ActivityUtils.getTopActivity() == this && pageLoader != null) {
            ContentBean currentContent = pageLoader.currentContent;
            if (currentContent != null && currentContent.getBook_id() != null
                    && !StringUtils.isEmpty(pageLoader.currentContent.getBookname())) {
                //离开阅读页时发送继续阅读通知
                NoticeBean noticeBean = new NoticeBean();
                noticeBean.setBook_id(pageLoader.currentContent.getBook_id());
                noticeBean.setBook_url(bookDetail != null ? bookDetail.getBook_url() : "");
                noticeBean.setChapter_id(pageLoader.currentContent.getChapte_id());
                noticeBean.setChapter_name(pageLoader.currentContent.getChapte_name());
                noticeBean.setContent(pageLoader.currentContent.getContent());
                noticeBean.setTitle(pageLoader.currentContent.getBookname());
                noticeBean.setBook_name(pageLoader.currentContent.getBookname());
                NotificationUtil.sendNoticeBean(noticeBean, false, this);
            }
        }
    }

    @Override
    protected void onViewClicked(View view) {
        switch (view.getId()) {

            // Accepts the adult-content gate: it hides the gate and stores the acceptance under a
            // key without the book id, so the acceptance also covers later books, then reports "1"
            // for this book.
            case R.id.btn_enter:
                binding.includedBinding.getRoot().setVisibility(View.GONE);
                SPUtils.getInstance(App.getInstance()).putBoolean("youshu_is_erotica",true);
                RetrofitService.getInstance().clickErotica(bookId, "1").subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        ReadActivityNew.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onRequestSuccess(String result) {

                    }
                });
                break;

            case R.id.background_image:
                // Dismisses the first guide overlay and remembers that it was seen.
                view.setVisibility(View.GONE);
                SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_readguide1",true);
                break;

            // Reports "0" and finishes in doFinally, so the screen closes whether the request
            // succeeds or fails.
            case R.id.btn_back:
                RetrofitService.getInstance().clickErotica(bookId, "0").doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        finish();
                    }
                }).subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        ReadActivityNew.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onRequestSuccess(String result) {

                    }
                });
                break;

            case R.id.checkable_image_view://返回
                onBackPressed();
                break;

            // Created once and reused. The x offset aligns the popup's right edge with the
            // anchor's, less the margin: an anchor of 100 px, a popup of 400 px and a margin of 30
            // px give -330.
            case R.id.image_view5:
                float dpValue = 10;
                int marginInDp = ConvertUtils.dp2px(this,dpValue);
                if (menuPopup == null) {
                    menuPopup = new ReadMenuPopup(this);
                    menuPopup.setListener(new ReadMenuPopup.ReadMenuListener() {
                        @Override
                        public void onItemOneSelected() {

                            Intent intent = new Intent(ReadActivityNew.this, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("current_page",0 );
                            startActivity(intent);
                        }

                        @Override
                        public void onItemTwoSelected() {

                            //跳转到该书籍详情页面
                            Intent intent = new Intent(ReadActivityNew.this, BookDetailActivityNew.class);

                            intent.putExtra("book_id", bookId);
                            startActivity(intent);
                            // Leaving for the detail page also closes the menu if it is open.
                            if (binding.constraintLayout3.getTranslationY() == 0){
                                toggleMenu();
                            }
                        }
                    });
                }
                int  measuredWidth = menuPopup.getContentView().getMeasuredWidth();

                menuPopup.showAsDropDown(binding.imageView5,  binding.imageView5.getWidth()- measuredWidth-marginInDp , marginInDp/2);
                break;

            case R.id.drawable_text_view1://打赏
                showGiftPopup();
                break;

            case R.id.drawable_text_view2://签到
                // Closes the menu before the sign-in request; its result comes back in
                // showSignInResult.
                toggleMenu();
                getPresenter().signIn();
                break;

            case R.id.traditional_text_view1://目录
                // Opens the locked drawer from code.
                binding.drawerLayout.openDrawer(Gravity.LEFT);
                TrackerUtil.getInstance().trackAction("readMenu",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
                break;

            case R.id.traditional_text_view7:
                pageLoader.skipNextChapter();
                break;

            case R.id.traditional_text_view3://黑夜模式切换
                switchNightMode(view);
                break;

            case R.id.catalog_text:
                pageLoader.skipPreChapter();
                break;

            case R.id.image_view2:
                binding.imageView2.setVisibility(View.GONE);
                binding.view3.setVisibility(View.GONE);
                // Either hint of the second guide sets the same preference, so showReadGuide skips
                // both next time even if only one was dismissed.
                SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_readguide2",true);
                break;

            case R.id.image_view3:
                binding.imageView3.setVisibility(View.GONE);
                binding.view4.setVisibility(View.GONE);
                SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_readguide2",true);
                break;

            case R.id.image_view4:
                TrackerUtil.getInstance().trackAction("readSetting",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
                // A new settings popup per click; its close action opens MoreSettingActivity with
                // REQUEST_PAGE_MODE.
                settingPopup = new ReadSettingPopup(this);
                settingPopup.showAtLocation(binding.pageView, Gravity.BOTTOM,0,0);
                //注册事件
                settingPopup.setListener(new ReadSettingPopup.ReadSettingListener() {
                    @Override
                    public void onCloseClicked() {
                        settingPopup.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("book_id",bookId);
                        bundle.putParcelable("readContent",pageLoader.currentContent);
                        Intent intent = new Intent(ReadActivityNew.this, MoreSettingActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,REQUEST_PAGE_MODE);
                    }

                    @Override
                    public void onFontSizeChanged(int fontSize) {
                        pageLoader.setFontSize(fontSize);
                        //埋点
                        TrackerUtil.getInstance().trackAction("readSettingFont",new TrackerReadBean(bookId,null,pageLoader.getCurrentContent(),null,""+fontSize,null,null,null));
                    }

                    @Override
                    public void onLineSpaceChanged(float lineSpace) {
                        pageLoader.setLineSpace(lineSpace);
                    }

                    @Override
                    public void onBackgroundChanged(PageStyle style, int position) {
                        // Choosing a background leaves night mode for both the menu theme and the
                        // loader.
                        pageLoader.setPageStyle(style);
                        nightMode = false;
                        applyTheme();
                        pageLoader.setNightMode(nightMode);
                        //埋点
                        TrackerUtil.getInstance().trackAction("readSettingBackground",new TrackerReadBean(bookId,null,pageLoader.getCurrentContent(),null,""+position,null,null,null));
                    }

                    @Override
                    public void onBrightnessChanged(int brightness) {
                        // A negative brightness is mapped to a fixed 200 here, while BookConfig
                        // stores the raw value, negatives included.
                        if(brightness>=0){
                            BrightnessUtil.setBrightness(ReadActivityNew.this,brightness);
                        }else{
                            //跟随系统
                            BrightnessUtil.setBrightness(ReadActivityNew.this,200);
                        }
                        BookConfig.getInstance().setLight(brightness);
                        //埋点
                        TrackerUtil.getInstance().trackAction("readSettingBrightness",new TrackerReadBean(bookId,null,pageLoader.getCurrentContent(),null,""+brightness,null,null,null));
                    }
                });
                toggleMenu();
                break;

            default:
                break;
        }
    }

    /**
     * Marks the current chapter as unbought after a failed purchase.
     */
    @Override
    public void onChapterBuyNotEnough() {
        selectChapter(chapterAdapter.currentPosition,false);
    }


    /**
     * Reports the first menu opening through the presenter once, guarded by a stored flag.
     */
    public void showReadMenuTip(){
        boolean isFirstPopMenu= SPUtils.getInstance(ReadActivityNew.this).getInt("store_read_pop_menu",0)==0;
        if(isFirstPopMenu){//首次打开菜单时上报一次
            getPresenter().reportPopMenu();
            SPUtils.getInstance(ReadActivityNew.this).putInt("store_read_pop_menu",1);
        }
    }

    /**
     * Shows the result as HTML in a dialog and hides the sign-in icon.
     */
    @Override
    public void showSignInResult(String title, String result ){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content",result);
        HtmlMessageDialog rewardDailog = new HtmlMessageDialog();
        rewardDailog.setArguments(bundle);
        rewardDailog.show(getSupportFragmentManager(),"sign");

        binding.imageView6.setVisibility(View.GONE);
    }

    @Override
    public void showProducts(List<ChargeProductBean> products) {
        chargeProducts = products;
    }

    /**
     * Marks the current chapter bought and reloads, so the full text replaces the preview.
     */
    @Override
    public void onChapterBought() {
        showToast("购买成功");
        selectChapter(chapterAdapter.currentPosition, true);
        pageLoader.reloadChapters();
    }




    /**
     * Handles chapter content from the presenter, using only the first element. The text is
     * decrypted into one of the loader's three slots and balances are copied. A temporary chapter
     * list is built when no list exists yet, the chapter is opened if the loader is waiting, and
     * the purchase panel follows the preview flag.
     */
    @Override
    public void showContent(List<ContentBean> content) {
        if (!CollectionUtils.isEmpty(content)){
            // Non-preview content marks the highlighted chapter as bought.
            if(content.get(0).getIsPreview()!=1){
                selectChapter(chapterAdapter.currentPosition,true);
            }
        }


        loadedCount++;
        if(loadedCount>=2) {
            binding.imageView6.setVisibility(View.GONE);
        }

        ContentBean firstContent = content.get(0);
        // With content already shown and a positive code, the slot follows the chapter id. If the
        // current content has last chapter 41 and next chapter 43, id "43" goes to slot 2, "41" to
        // slot 0 and anything else to slot 1. Before any content is shown, slot 1 is used.
        if(pageLoader.currentContent!=null && firstContent.getCode()>0 ){

            if(firstContent.getChapte_id().equals(""+pageLoader.currentContent.getLast_chapte())){
                pageLoader.mChapterContent[0] = decryptContent(firstContent);
            }else if(firstContent.getChapte_id().equals(""+pageLoader.currentContent.getNext_chapte())){
                pageLoader.mChapterContent[2] = decryptContent(firstContent);
            }else{
                pageLoader.mChapterContent[1] =decryptContent(firstContent);
            }

        }
        else{
            pageLoader.mChapterContent[1] =decryptContent(firstContent);
        }

        // A balance in the response is spread to every cached content through updateBalances.
        if(firstContent.getBalance()!=null){
            updateBalances(firstContent.getBalance(),firstContent.getRed_envelope());
        }

        // Runs only for the first content and only when the stored book has no chapter list;
        // showChapters later replaces that list.
        if (pageLoader.currentContent == null && firstContent.getContent() != null && ArrayUtils.isEmpty(pageLoader.getCollectedBook().getBookChapterList())){
            buildChapterList(firstContent);
        }

        // Opens the chapter only while the loader is loading. The first such call also restores
        // the saved page and lets onPageChange start saving progress.
        if (pageLoader.getPageStatus() == PageLoader.STATUS_LOADING){
            pageLoader.openChapter();
            if (firstContentPending){
                firstContentPending = false;
                // Looked up by book and chapter id; with no record, the page stays where
                // openChapter left it.
                ChapterRecordBean recordBean = BookDatabaseService.getInstance().loadChapterRecord(firstContent.getBook_id(), firstContent.getChapte_id());
                if (recordBean != null){
                    pageLoader.skipToPage(recordBean.getPagePosition());
                }
            }
        }
        // Preview content shows the purchase panel; full content slides it away.
        if(firstContent.getIsPreview()==1){//需要购买
            showPurchasePopup();
        }else{
            //隐藏购买
            hidePurchasePanel();
        }
    }

    /**
     * Reads the public key PEM from assets on each call, Base64-decodes the text, RSA-decrypts it
     * with that key and writes the string back into the same bean. Null content is returned
     * untouched, and on any error the bean is returned with its text unchanged.
     */
    private ContentBean decryptContent(ContentBean contentBean) {
        try {

            if(contentBean.getContent() == null) return contentBean;
            final String contentPublicKey = ResourceUtils.readAssets2String("rsa_public_key.pem",getApplication());
            //解密正文
            byte[] base64decode = Base64Utils.decode(contentBean.getContent());
            byte[] dcontent = RSAProvider.decryptPublicKey(base64decode, contentPublicKey);
            String content = ConvertUtils.bytes2String(dcontent);
            contentBean.setContent(content);
            return contentBean;
        } catch (Exception e) {
            e.printStackTrace();
            return contentBean;
        }

    }

    /**
     * Builds a temporary list from the content's neighbours, where 0 means none. Last 41, current
     * "42" and next 43 give [41, 42, 43] at index 1; a last chapter of 0 gives [42, 43] at index
     * 0. mUsingTempList marks the list until showChapters sets the full one.
     */
    private void buildChapterList(ContentBean bean) {
        if (bean == null ){
            return;
        }
        List<ChapterBean> chapterList = new ArrayList<>();
        int currentIndex = 0;
        if (bean.getLast_chapte() != 0){
            ChapterBean chapterBean = new ChapterBean();
            chapterBean.setId( String.valueOf( bean.getLast_chapte()) );
            chapterList.add(chapterBean);
            currentIndex = 1;
        }
        ChapterBean currentBean = new ChapterBean();
        currentBean.setId(bean.getChapte_id());
        chapterList.add(currentBean);
        if (bean.getNext_chapte() != 0){
            ChapterBean nextChapterBean = new ChapterBean();
            nextChapterBean.setId(String.valueOf( bean.getNext_chapte()));
            chapterList.add(nextChapterBean);
        }
        pageLoader.getCollectedBook().setBookChapterList(chapterList);
        pageLoader.mCurChapterPos = currentIndex;
        pageLoader.mUsingTempList = true;
    }

    @Override
    public void showRecommend(List<BookReadRecommendBean> bookReadRecommendBeans) {
        recommendBooks = bookReadRecommendBeans;
    }

    @Override
    public void onRewardBalanceNotEnough() {
        showToast("余额不足");
        gotoChargePage(Consts.READ_REWARD_NOT_ENOUGH);
        TrackerUtil.getInstance().trackAction("readSettingGiftTopUp",new TrackerReadBean(bookId,pageLoader.getCurrentContent()));
    }


    /**
     * Order matters here. The position is resolved before the list is replaced; then the adapter
     * and the loader get the list, the temporary flag is cleared, the chapter is marked, and the
     * collected book with its list is saved.
     */
    @Override
    public void showChapters(List< ChapterBean> list) {
        checkChapterPosition(list);//获取跳转后的章节
        chapterAdapter.refreshData(list,binding.fastScrollRecyclerView,1);
        pageLoader.getCollectedBook().setBookChapterList(list);
        pageLoader.mUsingTempList = false;
        pageLoader.refreshChapterList();
        // The loader reported its chapter before the list came (onAttachedToWindow), when
        // selectChapter had no list to mark.
        selectChapter(pageLoader.mCurChapterPos, null);
        saveCollectedBook(pageLoader.getCollectedBook());
    }


    /**
     * Adds the reward count to the current content's red envelope and refreshes the loader's
     * purchase view. The dialog's view button leads to the profile page through onRightClick.
     */
    @Override
    public void showWatchReward(int count) {
        alertDialog = DialogUtils.createAlertDialog(this,"提示","阅读红包奖励已到账，点击前往查看","取消","查看","adSuccess");
        pageLoader.getCurrentContent().setRed_envelope(pageLoader.getCurrentContent().getRed_envelope() + count);
        pageLoader.updatePurchaseView(showTopAd, incentiveAdLimitTime, pageLoader.getCurrentContent());


    }

    /**
     * The adult-content gate is visible only for a flagged book the user has not yet accepted.
     * Recommendations are requested once the detail is stored.
     */
    @Override
    public void showBookDetail(BookDetailBean bookDetailBean) {
        this.bookDetail = bookDetailBean;
        isErotica=(bookDetailBean.getIs_erotica() == 1);
        boolean hadCheckedErotica = SPUtils.getInstance(App.getInstance()).getBoolean("youshu_is_erotica", false);
        binding.includedBinding.getRoot().setVisibility((!isErotica||hadCheckedErotica)?View.GONE:View.VISIBLE);
        if(bookDetail!=null){
            getPresenter().loadRecommendBooks(bookId);
        }

    }


    /**
     * Persists the remaining count and also keeps it in a field for the purchase panel.
     */
    @Override
    public void showWatchTimes(int remain) {
        SPUtils.getInstance(App.getInstance()).putInt("incentive_ad_limit_time", remain);
        incentiveAdLimitTime = remain;
    }

    /**
     * Loads the welfare image with Glide and stores it in PageLoader's static task bitmap when
     * ready; the request has no view target, and failures are ignored. The reward helper is
     * created right away rather than after the image loads.
     */
    @Override
    public void showWelfare(WelfareActivityBean activityBean) {
        if (activityBean != null){
            try {
                MyServiceLoadUrlBean urlBean=new MyServiceLoadUrlBean(activityBean.getRead_page_img());
                RequestOptions requestOptions= RequestOptions.centerCropTransform().placeholder(R.mipmap.place_holder);
                Glide.with(this)
                        .load(urlBean)
                        .apply(requestOptions)
                        .thumbnail(0.5f)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                                if (bitmapDrawable != null) {
                                    PageLoader.taskRedirectBitmap = bitmapDrawable.getBitmap();
                                }
                                // Returning false lets Glide continue its normal handling of the
                                // loaded image.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();

                        rewardHelper = new RewardAdHelper(this,activityBean,bookId, pageLoader.getCurrentContent());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * When the chapter list fails to load, a loader still in STATUS_LOADING is told to open the
     * chapter anyway.
     */
    @Override
    public void onChaptersLoadFailed() {
        if (pageLoader.getPageStatus() == PageLoader.STATUS_LOADING) {
            pageLoader.openChapter();
        }
    }

    /**
     * Close button of the recommendation popup: records the quit and finishes the screen.
     */
    @Override
    public void onCloseClicked() {
        if(pageLoader!=null) {
            TrackerUtil.getInstance().trackAction("readQuit",new TrackerReadBean(bookId, pageLoader.getCurrentContent()));
        }
        finish();
    }

    @Override
    public void showSignInState(String signInUrl, boolean hasSigned) {
        (binding.imageView6).setVisibility(hasSigned ? View.VISIBLE : View.GONE);
        // The icon shows, and its click signs in, only when hasSigned is true; otherwise the icon
        // is hidden.
        if(hasSigned){
            LoadImageUtil.loadImageUrl(binding.imageView6, signInUrl, 1);
            (binding.imageView6).setOnClickListener(v -> {
                getPresenter().signIn();
                TrackerUtil.getInstance().trackAction("readSigninClick", new TrackerReadBean(bookId, pageLoader.getCurrentContent()));
            });
        }

    }

    /**
     * Flips night mode for the menu theme, the loader and the purchase panel.
     */
    private void switchNightMode(View view) {
        nightMode = !nightMode;
        applyTheme();
        pageLoader.setNightMode(nightMode);
        if (binding.purchasePopupView != null) {
            binding.purchasePopupView.nightModeChange();
        }
    }

    /**
     * Only the "shelf" dialog closes the reader on its left button.
     */
    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        String tag = dialog.getTag();
        dialog.dismiss();
        if ("shelf".equals(tag)){
            finish();
        }
    }

    @Override
    public void onRightClick(PrivacyDialog dialog) {
        String tag = dialog.getTag();

        // "buy", "charge" and "shelf" only close. "reward" sends the gift id from the dialog
        // arguments when it is present, and "adSuccess" opens the profile page. Each path ends
        // with dismiss.
        if ("buy".equals(tag) || "charge".equals(tag) || "shelf".equals(tag)) {
            //这些弹框只需关闭
        } else if ("reward".equals(tag)){
                //打赏接口调用
                String giftId = dialog.getArguments().getString("giftID");
                if(!StringUtils.isEmpty(giftId)){
                    getPresenter().giveReward(bookId,giftId);
                }

        } else if ("adSuccess".equals(tag)){
            dialog.dismissAllowingStateLoss();
            //跳转到我的界面
            Intent intent = new Intent(ReadActivityNew.this, MainActivity.class);
            intent.putExtra("is_local_redirect",true);
            intent.putExtra("target","profile");
            startActivity(intent);

        }
        dialog.dismiss();

    }

    /**
     * Sends presenter requests for the detail, the chapter list, the charge products, welfare data
     * and sign-in state, then asks for the opening chapter's content through locateChapter. Each
     * answer returns through its own view callback.
     */
    private void loadInitialData(){
        getPresenter().loadBookDetail(bookId);
        getPresenter().loadChapters(bookId);
        getPresenter().loadChargeList();
        getPresenter().loadWelfareActivity();
        getPresenter().loadSignInState();
        locateChapter();
    }

    /**
     * Reloads the gift popup's balance at once and the purchase panel's balance after 1500 ms on
     * the main looper.
     */
    @Override
    public void refreshRewardBalance() {
        if (giftPopup!= null){
            giftPopup.loadUserBalance();
            giftPopup.setLoading(false);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.purchasePopupView.refreshUserBalance();

            }
        },1500);
    }

}
