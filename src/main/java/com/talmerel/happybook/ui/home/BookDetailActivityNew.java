/*
 * Shows a book's detail page: a data-bound header with cover, title, author, word count, status,
 * price hint and latest chapters, above a four-column grid of comment and recommended-book rows.
 * Each time fragments resume, it reads the book id from the launching intent and asks
 * BookDetailPresenter to load the detail and the reading history. Public methods such as
 * showBookDetail, updateComments, replaceRecommendItems and showLatestChapters take the loaded
 * results; each edits the shared recommendItems list in place and refreshes the adapter. initData
 * must run initRecyclerView, initTopBar and bindClickListeners in that order, because the header
 * is attached to the adapter and the listeners need the header binding. Clicks lead to the reader,
 * chapter index, discount, charge and gift screens, and to an adult-content gate whose acceptance
 * is kept in shared preferences.
 */
package com.talmerel.happybook.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.BookMallAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.DetailCommentBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.bean.ShareInfo;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BookDetailBinding7;
import com.talmerel.happybook.databinding.LottieEmptyBinding;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.BookDetailPresenter;
import com.talmerel.happybook.popupwindow.RewardPopupWindow;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.read.IndexActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BarUtilsNew;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.SelectionDecoration;
import com.talmerel.happybook.views.TraditionalTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookDetailActivityNew extends BaseActivity<LottieEmptyBinding, BookDetailPresenter> implements PrivacyDialog.PrivacyDialogListener {
    public static final int REWARD_REQUEST_CODE = 77;
    /**
     * ITEM_TYPE_EMPTY marks the DetailEmptyBean row that updateComments uses as the anchor after
     * which new comments are inserted.
     */
    public static final int ITEM_TYPE_EMPTY = 200;
    public static final int ITEM_TYPE_SPACER = 201;
    private BookMallAdapter adapter;
    public static final int ITEM_TYPE_FOOTER = 223;
    /**
     * The list handed to the adapter when it is created; every update edits this same list and
     * then calls notifyDataSetChanged instead of passing a new list.
     */
    List<ListItem> recommendItems;
    private String bookId;
    private BookDetailBinding7 headerBinding;
    private RewardPopupWindow rewardPopup;
    /**
     * Null until bindBookDetail runs; onViewClicked ignores every click while it is null, and
     * onChapterResult writes the returned read chapter into it.
     */
    private BookDetailBean bookDetail;
    /**
     * Starts from the intent extra and is then overwritten by the loaded detail's is_erotica flag.
     */
    private boolean isErotica;
    private MaxAdView bannerAd;
    private final ActivityResultLauncher<Intent> chapterResultLauncher;

    public BookDetailActivityNew() {
        // Registered in the constructor because the Activity Result API requires registration
        // before the activity is started; results go to onChapterResult.
        chapterResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onChapterResult);
    }

    /**
     * Opens the chapter index for this book and passes the chapter recorded as read so far; it
     * reads bookDetail, so it needs a loaded detail.
     */
    private void openChapterIndex() {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("title", bookDetail.getBook_name());
        bundle.putString("chapter_id", bookDetail.getRead_chapte());
        bundle.putString("author", bookDetail.getAuthor());
        bundle.putString("cover", bookDetail.getBook_url());
        navigateToWithBundle(IndexActivity.class, bundle);
    }

    /**
     * Chooses between the continue-reading and read-now labels from bookDetail.getIsread(). With
     * no stored user it returns early and leaves the label as it was. It runs after each detail
     * load and on every resume.
     */
    private void updateReadButton() {
        if (UserInfoBean.loadUser() == null) {
            return;
        }
        if (this.bookDetail != null && bookDetail.getIsread() == 1) {
            binding.messageView.setText("继续阅读");
        } else {
            binding.messageView.setText("立即阅读");
        }
    }

    /**
     * Each call reads the extras again and starts a fresh detail load; from_search defaults to 0
     * when the extra is absent.
     */
    private void readIntentExtras() {
        bookId = getIntent().getStringExtra("book_id");
        isErotica = getIntent().getBooleanExtra("is_erotica", false);
        int fromSearch = getIntent().getIntExtra("from_search", 0);
        getPresenter().loadBookDetail(bookId, fromSearch);
    }

    /**
     * Builds a two-size label: the number at 20dip and the appended suffix at 10dip. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows at its edges. For "12.5", start is 4:
     * characters 0 to 4 get 20dip and characters 4 to 7 get 10dip.
     */
    private CharSequence buildUserCountText(String userCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(userCount);
        int start = userCount.length();
        builder.setSpan(new AbsoluteSizeSpan(20, true), 0, start, 33);
        builder.append(" 万人");
        builder.setSpan(new AbsoluteSizeSpan(10, true), start, builder.length(), 33);
        return builder;
    }

    /**
     * Called only from initTopBar when the banner_ad_status preference is set. The banner fills
     * the width (-1 is MATCH_PARENT) at 50dp high inside the header's rightFrame, and load
     * failures are the only events logged.
     */
    private void initBannerAd() {
        bannerAd = new MaxAdView("YOUR_AD_UNIT_ID", this);
        bannerAd.setPlacement("banner_detail");
        int widthPx = -1;
        int heightPx = ConvertUtils.dp2px(50f);
        bannerAd.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        headerBinding.rightFrame.addView(bannerAd);
        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                Log.d("Applovin", "ad banner load failed" + s + " code:" + maxError.getCode() + " msg:" + maxError.getMessage());
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

            }

            @Override
            public void onAdExpanded(@NonNull MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(@NonNull MaxAd maxAd) {

            }
        });
        // Loading starts only after the listener is attached, so a failure that arrives early is
        // still logged.
        bannerAd.loadAd();
    }

    /**
     * Sets up the four-column grid that holds the header and all list rows. Item animations are
     * off, so the many notifyDataSetChanged calls redraw without animating. It must run before
     * initTopBar, which adds the header to this adapter.
     */
    private void initRecyclerView() {
        recommendItems = new ArrayList<>();
        adapter = new BookMallAdapter(recommendItems);
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(this, 15f), 1));
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListItem Item = recommendItems.get(position);
                Bundle bundle = new Bundle();
                // 700: recommended book cover item
                if (Item.getItemType() == 700) {
                    BookCoverTopBean coverTopBean = (BookCoverTopBean) Item;
                    String bookId = coverTopBean.getId();
                    bundle.putString("book_id", bookId);
                    bundle.putString("title", coverTopBean.getBook_name());
                    bundle.putString("cover", coverTopBean.getBook_url());
                    // Opens another instance of this same activity for the recommended book, then
                    // records the click against that book's id.
                    navigateToWithBundle(BookDetailActivityNew.class, bundle);
                    TrackerUtil.getInstance()
                            .trackAction("bookDetailRecommend", bookId, "book_id");
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the menuBook child reacts: its change icon shakes, and the presenter is
                // asked for a fresh guess-you-like list for the current book.
                switch (view.getId()) {
                    case R.id.menuBook:
                        view.findViewById(R.id.iv_change).startAnimation(AnimationUtils.loadAnimation(BookDetailActivityNew.this, R.anim.view_shake));
                        getPresenter().loadGuessLike(bookId);
                        break;
                }
            }
        });
    }

    /**
     * Styles the toolbar for the dark header, inflates the header layout and adds it as the
     * adapter's header view, then turns load-more off. The header sits at adapter position 0,
     * which is the offset reportRecommendDisplay relies on.
     */
    private void initTopBar() {
        showContent();
        // 0xE6 is an alpha of 230 out of 255, a roughly 90 percent opaque black bar behind the
        // white title.
        this.baseBinding.toolbarInclude.getRoot().setBackgroundColor(0xE6000000);
        this.baseBinding.toolbarInclude.imageLeft.setImageResource(R.mipmap.omnipotent_return);
        this.baseBinding.toolbarInclude.titleText.setTextColor(0xFFFFFFFF);
        this.baseBinding.toolbarInclude.imageRight.setVisibility(View.GONE);

        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.book_detail_7, null, false);
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setEnableLoadMore(false);
        BarUtilsNew.setDarkMode(this);
        // The preference defaults to false, so the banner appears only after something has stored
        // true.
        if (SPUtils.getInstance(App.getInstance()).getBoolean("banner_ad_status", false))
            initBannerAd();
    }

    /**
     * Registers this activity as the click listener for the header and page views. It needs
     * headerBinding, so it runs after initTopBar.
     */
    private void bindClickListeners() {
        headerBinding.secondImage.setOnClickListener(this);
        headerBinding.priceText.setOnClickListener(this);
        headerBinding.menuText.setOnClickListener(this);
        headerBinding.thirdImage.setOnClickListener(this);
        binding.messageView.setOnClickListener(this);
        binding.emptyState.btnEnter.setOnClickListener(this);
        binding.emptyState.btnClose.setOnClickListener(this);
        binding.emptyState.btnBack.setOnClickListener(this);
        binding.loadingAnimation.setOnClickListener(this);
        // The title fades in over this much scroll: the status bar height plus 40dp. If the status
        // bar is 48px and 40dp converts to 80px, the threshold is 128px, so a 64px scroll offset
        // gives an alpha of 0.5.
        int threshold = BarUtils.getStatusBarHeight(this) + ConvertUtils.dp2px(this, 40f);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                float alpha = (float) Math.abs(binding.recyclerView.computeVerticalScrollOffset()) / threshold;
                baseBinding.toolbarInclude.titleText.setAlpha(alpha);

                // Every scroll event also reports the visible recommendations again, so the same
                // ids can be sent many times.
                reportRecommendDisplay();
            }
        });
    }


    /**
     * Collects the ids of the recommended-book rows (type 700) now on screen and sends them with
     * the current book id as one display event. The cast holds because GridLayoutManager extends
     * LinearLayoutManager.
     */
    public void reportRecommendDisplay() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + firstItem + "~" + lastItem);
        // Skips the report when only the header is visible (first and last are both 0) or when
        // nothing is laid out (both are -1).
        if (firstItem != lastItem || firstItem > 0) {
            List<String> bid = new ArrayList<>();

            try {
                List<ListItem> temp = adapter.getData();
                // Adapter positions count the single header view, so data indices are one lower.
                // subList's end is exclusive, so lastItem (one past the last data index) is used.
                // Out-of-range positions throw, and the catch below only logs them.
                List<ListItem> subset = temp.subList(Math.max(0, firstItem - 1), Math.min(temp.size(), lastItem));
                // Example: if adapter positions 0 to 5 are visible, subList(0, 5) gives the five
                // data rows shown at positions 1 to 5, and the header is left out.
                for (int i = 0; i < subset.size(); i++) {
                    ListItem listItem = subset.get(i);
                    if (listItem.getItemType() == 700) {
                        BookCoverTopBean item = (BookCoverTopBean) listItem;
                        bid.add(item.getId());
                    }
                }
                // Nothing is sent when no type-700 row is visible. Otherwise the payload is JSON
                // holding book_id and the bid array.
                if (bid.size() > 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("book_id", bookId);
                    map.put("bid", bid);
                    TrackerUtil.getInstance().trackDisplay("detail_recommend", GsonUtils.toJson(map), "book", null);
                }

            } catch (Exception e) {
                // Any failure here, such as an out-of-range subList or a failed cast, is printed
                // and the report for this scroll is skipped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Static launcher for other screens. Of these extras, readIntentExtras reads only book_id. A
     * slide-in transition replaces the default one.
     */
    public static void start(Activity activity, String bookId, String bookTitle, String cover) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("cover", cover);
        bundle.putString("title", bookTitle);
        Intent intent = new Intent(activity, BookDetailActivityNew.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_waite);
    }

    /**
     * Receives the reader's result. A non-null chapter other than "0" becomes the book's read
     * chapter, so the next index or reader launch starts from it. Results without data, or that
     * arrive before the detail has loaded, are ignored.
     */
    private void onChapterResult(ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        String chapter = result.getData().getStringExtra("chapter");
        if (chapter == null || "0".equals(chapter) || bookDetail == null) {
            return;
        }
        bookDetail.setRead_chapte(chapter);
    }


    /**
     * Fills the header from a loaded detail. It shows the adult-content gate when the book is
     * erotica and the user has not accepted the gate before. Any exception stops the binding at
     * that point and is only printed, so later fields keep their old values.
     */
    private void bindBookDetail(BookDetailBean bookDetailBean) {
        try {
            //更新详情
            this.bookDetail = bookDetailBean;
            isErotica = bookDetailBean.getIs_erotica() == 1;
            boolean hasClickErotica = SPUtils.getInstance(App.getInstance()).getBoolean("youshu_is_erotica", false);
            // The gate and the toolbar are mutually exclusive: when the gate shows, the toolbar is
            // hidden.
            binding.emptyState.getRoot().setVisibility(isErotica && !hasClickErotica ? View.VISIBLE : View.GONE);
            baseBinding.toolbarInclude.getRoot().setVisibility(isErotica && !hasClickErotica ? View.GONE : View.VISIBLE);
            String authorStr = bookDetailBean.getAuthor();
            String TypeStr = bookDetailBean.getBook_type();
            // A status of 0 shows the serializing label; every other value shows completed.
            String StautsStr = bookDetailBean.getBook_status() == 0 ? "连载中" : "已完结";
            LoadImageUtil.loadBookImage(headerBinding.firstImage, bookDetailBean.getBook_url());
            headerBinding.titleText.setText(bookDetailBean.getBook_name());
            baseBinding.toolbarInclude.titleText.setText(bookDetailBean.getBook_name());
            headerBinding.authorText.setText(authorStr);
            headerBinding.ratingText.setText(StringUtils.isEmpty(TypeStr) ? "" : TypeStr);
            // Counts of ten thousand words or more are shown in 万 units, using integer division:
            // 35000 gives 3万字, while 8000 gives 0 and falls back to 8000字.
            int words = bookDetailBean.getWords() / 10000;
            headerBinding.countText.setText(words <= 0 ? (bookDetailBean.getWords() + "字") : (words + "万字"));
            headerBinding.tagView.setVisibility(bookDetailBean.getIs_erotica() == 1 ? View.VISIBLE : View.GONE);
            int bookType = bookDetailBean.getBoutique_recommend();
            // The quick-buy entry is hidden by default. It is shown only to a logged-in user
            // without a discount.
            binding.loadingAnimation.setVisibility(View.GONE);
            if (UserInfoBean.loadUser() != null) {
                UserInfoBean userInfoBean = UserInfoBean.loadUser();

                boolean hasTimeCard = userInfoBean.hadDiscount();
                binding.loadingAnimation.setVisibility(hasTimeCard ? View.GONE : View.VISIBLE);

                // Price hint priority: VIP users see no text; boutique type 2 books show the
                // member-library hint unless the user has a monthly VIP; all other cases show the
                // super-VIP hint. With no user, only the book type decides.
                if ("1".equals(userInfoBean.getIs_vip()))
                    headerBinding.priceText.setText("");
                else if (2 == bookType && userInfoBean.getIs_mothly_vip() == 0) {
                    headerBinding.priceText.setText("开通会员，会员书库免费畅读");
                } else
                    headerBinding.priceText.setText("开通超级VIP，全站书籍免费畅读");
            } else if (2 == bookType) {
                headerBinding.priceText.setText("开通会员，会员书库免费畅读");
            } else headerBinding.priceText.setText("开通超级VIP，全站书籍免费畅读");
            headerBinding.statusText.setText(StautsStr);
            // The intro is filled only while it is empty, so reloads from onResumeFragments keep
            // the first description. It is indented with two tabs.
            if (StringUtils.isEmpty(headerBinding.introText.getText())) {
                StringBuilder builder = new StringBuilder();
                builder.append("\t\t");
                String desc = bookDetailBean.getDescription();
                builder.append(desc);
                headerBinding.introText.setText(builder.toString());
            }
            headerBinding.subtitleText.setText("最新章节：" + bookDetailBean.getNew_chapte());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRightClick(PrivacyDialog dialog) {
        String tag = dialog.getTag();
        dialog.dismiss();
        if ("reward".equals(tag)) {
            Bundle bundle = dialog.getArguments();
            String id = bundle.getString("giftID");
            if (!StringUtils.isEmpty(id))
                getPresenter().giveReward(bookId, id);
        }
    }

    /**
     * Replaces the rows after the last TYPE_NONE title with the new recommendations and keeps the
     * rows above it. Example: with ten rows and that title at index 3, startIndex is 4, six rows
     * are removed from the end, and the new list is appended. If no such title exists, startIndex
     * stays 0 and the whole list is replaced.
     */
    public void replaceRecommendItems(List<BookCoverTopBean> recommendBeans) {
        int startIndex = 0;
        for (int i = 0; i < recommendItems.size(); i++) {
            ListItem item = recommendItems.get(i);
            if (item instanceof BookMallTitleBean) {
                if (((BookMallTitleBean) item).getDataType() == BookMallTitleBean.TYPE_NONE) {
                    startIndex = i + 1;
                }
            }
        }
        int num = recommendItems.size() - startIndex;
        for (int i = 0; i < num; i++) {
            recommendItems.remove(recommendItems.size() - 1);
        }
        recommendItems.addAll(recommendBeans);
        adapter.notifyDataSetChanged();
        // Reports right after the swap, so new recommendations are tracked even if the user does
        // not scroll.
        reportRecommendDisplay();
    }

    /**
     * Keeps the gift popup open but reloads its balance and clears its loading state; it does
     * nothing if no popup has been opened.
     */
    public void dismissGiftPopup() {
        if (rewardPopup != null) {
            rewardPopup.loadUserBalance();
            rewardPopup.setLoading(false);
        }
    }

    /**
     * Removes the old comment rows and the type-704 spacer. It then inserts the new comments right
     * after the first ITEM_TYPE_EMPTY row, or at the top if there is none, followed by a new 704
     * spacer, and stores len in that row's value. len must parse as an integer. Example: with the
     * empty row at index 2 and three comments, the comments go to indices 3 to 5 and the spacer to
     * 6. Empty data only clears the old comments.
     */
    public void updateComments(List<DetailCommentBean> data, String len) {
        Iterator<ListItem> iterator = recommendItems.iterator();
        while (iterator.hasNext()) {
            ListItem listItem = iterator.next();
            if (listItem instanceof DetailCommentBean) {
                iterator.remove();
            }
            if (listItem.getItemType() == 704) {
                iterator.remove();
            }
        }
        if (!ArrayUtils.isEmpty(data)) {
            int index = 0;
            for (int i = 0; i < recommendItems.size(); i++) {
                ListItem item = recommendItems.get(i);
                if (item.getItemType() == ITEM_TYPE_EMPTY) {
                    ((DetailEmptyBean) item).value = Integer.parseInt(len);
                    index = i + 1;
                    break;
                }
            }
            recommendItems.addAll(index, data);
            recommendItems.add(index + data.size(), new DetailEmptyBean(704));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Full refresh after a detail load: binds the header, replaces every list row with items and
     * updates the read-button label.
     */
    public void showBookDetail(BookDetailBean bookDetailBean, List<ListItem> items) {
        bindBookDetail(bookDetailBean);
        recommendItems.clear();
        recommendItems.addAll(items);
        adapter.notifyDataSetChanged();
        updateReadButton();
    }

    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        // Cancel on any PrivacyDialog only closes it.
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initTopBar();
        bindClickListeners();
    }

    @Override
    protected void onViewClicked(View view) {
        // Every click is ignored until a detail has loaded, because most branches read bookDetail.
        if (bookDetail == null) return;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.recommendInfoNum:
            case R.id.originInfoLayout: // 目录
                openChapterIndex();
                TrackerUtil.getInstance()
                        .trackAction("bookDetailMenu", bookId, "book_id");
                break;
            case R.id.loading_animation://快捷买书
                navigateTo(DiscountActivity.class);
                TrackerUtil.getInstance()
                        .trackAction("bookDetailDiscount", bookId, "book_id");
                break;
            case R.id.enterShandBook: // 赠送礼物
                // A new popup is created on each click and kept in rewardPopup, so balance
                // refreshes reach the one currently shown.
                rewardPopup = new RewardPopupWindow(this, bookId, null);
                rewardPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                TrackerUtil.getInstance().trackAction("bookDetailGiftPopUp");
                break;
            case R.id.secondTab://开通赠送
                // Opens the charge screen with value "year" and this book's id.
                bundle.putString("value", "year");
                bundle.putString("book_id", bookDetail.getId());
                navigateToWithBundle(ChargeOverAllActivity.class, bundle);
                break;
            case R.id.message_view_2:
                bundle.putString("book_id", bookDetail.getId());
                bundle.putString("title", bookDetail.getBook_name());
                bundle.putString("chapter_id", bookDetail.getRead_chapte());
                bundle.putString("current_name", bookDetail.getRead_chapte());
                bundle.putString("cover", bookDetail.getBook_url());
                bundle.putString("author", bookDetail.getAuthor());
                bundle.putInt("book_type", bookDetail.getBoutique_recommend());
                bundle.putParcelable("page_tracker", getPageTracker());
                bundle.putBoolean("is_erotica", (bookDetail.getIs_erotica() == 1));
                // Starts the reader through chapterResultLauncher so its returned chapter reaches
                // onChapterResult. The page tracker goes in the extras and is also stored as the
                // last tracker before launch.
                Intent intent = new Intent(this, ReadActivityNew.class);
                intent.putExtras(bundle);
                TrackerUtil.setLastTrackerBean(getPageTracker());
                chapterResultLauncher.launch(intent);
                // The event records getRead_last as the chapter. Its name follows the same isread
                // flag that picks the button label.
                Map<String, Object> map = new HashMap<>();
                map.put("chapter_id", bookDetail.getRead_last());
                if (bookDetail != null && bookDetail.getIsread() == 1) {
                    TrackerUtil.getInstance()
                            .trackAction("bookDetailContinueReading", bookDetail.getId(), "book_id", map);
                } else {
                    TrackerUtil.getInstance()
                            .trackAction("bookDetailReadNow", bookDetail.getId(), "book_id", map);
                }
                break;
            case R.id.btn_close:
                // Rejecting the gate reports "0" for this book, and doFinally closes the page
                // whether the request succeeds or fails. The subscription is added to the
                // activity's disposables.
                RetrofitService.getInstance()
                        .clickErotica(bookId, "0")
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                finish();
                            }
                        })
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onRequestSuccess(String data) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                break;
            case R.id.btn_enter:
                // Accepting hides the gate, shows the toolbar and saves the preference that
                // bindBookDetail checks, so later erotica books open without the gate. Then "1" is
                // reported and the response is not handled.
                binding.emptyState.getRoot().setVisibility(View.GONE);
                baseBinding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);

                SPUtils.getInstance(App.getInstance())
                        .putBoolean("youshu_is_erotica", true);
                RetrofitService.getInstance()
                        .clickErotica(bookId, "1")
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void onRequestSuccess(String data) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                break;
        }
    }

    /**
     * Puts the names of the first three chapters into the three header text views; data needs at
     * least three entries, or get throws. Each click opens the chapter index and records a menu
     * event for that chapter's book.
     */
    public void showLatestChapters(List<ChapterBean> data) {
        TraditionalTextView[] textViews = new TraditionalTextView[3];
        textViews[0] = headerBinding.shareText;
        textViews[1] = headerBinding.followText;
        textViews[2] = headerBinding.commentText;
        for (int i = 0; i < 3; i++) {
            TraditionalTextView textView = textViews[i];
            ChapterBean chapter = data.get(i);
            textView.setText(chapter.getChaptername());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChapterIndex();
                    Map<String, Object> map = new HashMap<>();
                    map.put("chapter_id", chapter.getId());
                    TrackerUtil.getInstance()
                            .trackAction("bookDetailMenu", chapter.getBook_id(), "book_id");
                }
            });
        }
    }

    /**
     * Shows a top-up toast and opens the charge screen under DETAIL_REWARD_NOT_ENOUGH. When that
     * screen returns RESULT_OK, onActivityResult refreshes the popup's balance.
     */
    public void onInsufficientBalance() {
        showToast("余额不足~请充值");
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        navigateForResult(ChargeOverAllActivity.class, bundle, Consts.DETAIL_REWARD_NOT_ENOUGH);
        TrackerUtil.getInstance()
                .trackAction("bookDetailGiftTopUp", bookId, "book_id");
    }

    public void showContentView() {
        headerBinding.bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume because the stored user or the read state can change while
        // another screen is on top.
        updateReadButton();
    }

    /**
     * 打赏成功
     */
    public void onRewardThanks() {
        showToast("感谢您的赞赏");
        // Reloads the balance in the popup, which stays open after a successful gift.
        dismissGiftPopup();
    }

    @Override
    protected BookDetailPresenter newPresenter() {
        return new BookDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the charge screen opened by onInsufficientBalance
        // refreshes the gift popup.
        if (requestCode == Consts.DETAIL_REWARD_NOT_ENOUGH && resultCode == Activity.RESULT_OK) {
            dismissGiftPopup();
        }
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the banner is destroyed and the header unbound; both fields are
        // nulled so later code sees them as gone.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (headerBinding != null) {
            headerBinding.unbind();
            headerBinding = null;
        }
    }

    public void onShareInfoLoaded(ShareInfo shareInfo) {

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        readIntentExtras();
        getPresenter().loadReadHistory();
    }
}
