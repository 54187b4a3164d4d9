/*
 * Shows one book-mall tab: a four-column list of mixed book, title and placeholder rows under a
 * banner pager header, with pull-to-refresh, click navigation and analytics. initData builds the
 * list and its adapter, then the banner header (which needs that adapter), then the scroll
 * listener. The first load starts when the tab first becomes visible, and each refresh goes
 * through getSexData to the presenter. The public methods are the entry points that fill or patch
 * the list, the banners and the countdown. The shared items list, limitPosition, cdDisposable and
 * tabVisible tie these paths together.
 */
package com.talmerel.happybook.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import transformer.ScalePageTransformer;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.ScreenUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.HomeBookAdapter;
import com.talmerel.happybook.adapter.TrackedBannerPagerAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverLeftSmallBean;
import com.talmerel.happybook.bean.BookCoverRightBean;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.databinding.AbstractBannerBinding;
import com.talmerel.happybook.databinding.RefreshListBinding;
import com.talmerel.happybook.mvp.presenter.HomePresenter;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.FreeActivity;
import com.talmerel.happybook.ui.HomeFragment;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.sls.TrackerMallBean;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MallFragment extends BaseMvpFragment<HomePresenter, RefreshListBinding> {
    /**
     * Rows in display order. Click listeners index it with the position the adapter reports, and
     * the replace and countdown methods edit it in place; setBookItems swaps in a new list.
     */
    List<ListItem> items;
    /**
     * Copied from the "sex" argument on each load; trackVisibleBooks sends female tags only when
     * it is 1, so the initial -1 reports as male.
     */
    private int sex = -1;
    private AbstractBannerBinding bannerHeader;
    private HomeBookAdapter itemAdapter;
    /**
     * Index in items of the title containing "限免", or -1 when none has been recorded since the
     * last load.
     */
    private int limitPosition;
    /**
     * The running countdown subscription, kept so refreshData can stop it before a new one starts.
     */
    private Disposable cdDisposable;

    /**
     * Requires fragment arguments; a missing "sex" key counts as 0. Clears the countdown position
     * before asking the presenter to reload.
     */
    private void getSexData() {
        sex = getArguments().getInt("sex", 0);
        limitPosition = -1;
        getPresenter().loadHomeData(sex);
    }

    /**
     * Must run before setupBannerHeader, which adds its header to the adapter created here.
     */
    private void setupRecyclerView() {
        items = new ArrayList<>();
        itemAdapter = new HomeBookAdapter(items);
        // Stable ids and a null item animator let the in-place range notifications below update
        // rows without running change animations.
        itemAdapter.setHasStableIds(true);
        itemAdapter.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Spacing is 15 dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(context, 15.0F), 2));
        itemAdapter.bindToRecyclerView(binding.recyclerView);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.menuBook:
                        // Only title items carry menuBook, so this cast assumes the clicked
                        // row is a BookMallTitleBean.
                        BookMallTitleBean bean = (BookMallTitleBean) items.get(position);
                        String trackerTitle;
                        String trackerTag;
                        Bundle bundle = new Bundle();
                        int sex = getArguments().getInt("sex", 0);
                        // Any title containing "都在搜" is the group tagged "1"; every other title is
                        // treated as the group tagged "2". Sex 0 chooses the male wording and any
                        // other value the female wording.
                        if (bean.getTitle().contains("都在搜")) {
                            trackerTag = "1";
                            if (sex == 0) {
                                trackerTitle = "WHAT MALELEAD READERS ARE SEEKING";
                                bundle.putString("pick_list_tag", trackerTitle);
                            } else {
                                trackerTitle = "WHAT FEMALELEAD READERS ARE SEEKING";
                                bundle.putString("pick_list_tag", trackerTitle);
                            }
                        } else {
                            trackerTag = "2";
                            if (sex == 0) {
                                trackerTitle = "MALELEAD URBAN MAGIC";
                                bundle.putString("pick_list_tag", trackerTitle);
                            } else {
                                trackerTitle = "FEMALELEAD BILLIONAIRE CEO";
                                bundle.putString("pick_list_tag", trackerTitle);
                            }
                        }
                        adapter.getData().get(position);
                        bundle.putString("pick_title", bean.getTitle());
                        // The chosen tracker title is also passed to the pick list screen as
                        // pick_list_tag.
                        navigateTo(PickListActivity.class, bundle);
                        if (sex == 0) {
                            TrackerUtil.getInstance().trackAction("mallMaleTitleClick", new TrackerMallBean(null, trackerTitle, trackerTag));
                        } else {
                            TrackerUtil.getInstance().trackAction("mallFemaleTitleClick", new TrackerMallBean(null, trackerTitle, trackerTag));
                        }
                        break;
                }
            }
        });
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The action depends on the runtime type of the clicked row; other types do
                // nothing.
                ListItem item = items.get(position);
                Bundle bundle = new Bundle();
                int sex = getArguments().getInt("sex", 0);
                if (item instanceof BookCoverTopBean) {
                    BookCoverTopBean bean = (BookCoverTopBean) item;
                    bundle.putString("title", bean.getBook_name());
                    bundle.putString("book_id", bean.getId() + "");
                    bundle.putString("cover", bean.getBook_url());
                    // Navigation happens before tracking, so a tracking failure inside the try
                    // below cannot block opening the book.
                    navigateTo(BookDetailActivityNew.class, bundle);
                    try {
                        Map<String, String> map = new HashMap<>();
                        map.put("book_id", bean.getId() + "");
                        // Switching on a null label throws NullPointerException, which the empty
                        // catch absorbs. Group tags "0", "1" and "2" match those used by
                        // trackVisibleBooks.
                        switch (bean.getLabel()) {
                            case "小编力推":
                                if (sex == 0) {
                                    TrackerUtil.getInstance().trackAction("mallMaleBookClick", new TrackerMallBean(bean.getId() + "", "EDITOR'S PICK FOR MALELEAD", "0"));
                                } else {
                                    TrackerUtil.getInstance().trackAction("mallFemaleBookClick", new TrackerMallBean(bean.getId() + "", "EDITOR'S PICK FOR FEMALELEAD", "0"));
                                }
                                break;

                            case "都市异能":
                                // This label always reports the male event and "豪门总裁" always the
                                // female one, whatever the sex argument.
                                TrackerUtil.getInstance().trackAction("mallMaleBookClick", new TrackerMallBean(bean.getId() + "", "MALELEAD URBAN MAGIC", "2"));
                                break;

                            case "豪门总裁":
                                TrackerUtil.getInstance().trackAction("mallFemaleBookClick", new TrackerMallBean(bean.getId() + "", "FEMALELEAD BILLIONAIRE CEO", "2"));
                                break;

                            case "书友都在搜":
                                if (sex == 0) {
                                    TrackerUtil.getInstance().trackAction("mallMaleBookClick", new TrackerMallBean(bean.getId() + "", "WHAT MALELEAD READERS ARE SEEKING", "1"));
                                } else {
                                    TrackerUtil.getInstance().trackAction("mallFemaleBookClick", new TrackerMallBean(bean.getId() + "", "WHAT FEMALELEAD READERS ARE SEEKING", "1"));
                                }
                                break;
                        }
                    } catch (Exception e) {
                    }

                } else if (item instanceof BookCoverLeftBean) {
                    BookCoverLeftBean bean = (BookCoverLeftBean) item;
                    bundle.putString("title", bean.getBook_name());
                    bundle.putString("book_id", bean.getId() + "");
                    bundle.putString("cover", bean.getBook_url());
                    navigateTo(BookDetailActivityNew.class, bundle);
                    if (sex == 0) {
                        TrackerUtil.getInstance().trackAction("mallMaleBookClick", new TrackerMallBean(bean.getId() + "", "EDITOR'S PICK FOR MALELEAD", "0"));
                    } else {
                        TrackerUtil.getInstance().trackAction("mallFemaleBookClick", new TrackerMallBean(bean.getId() + "", "EDITOR'S PICK FOR FEMALELEAD", "0"));
                    }
                } else if (item instanceof BookCoverRightBean) {
                    // These rows open the reader directly. book_id comes from getBook_id, while
                    // getId is sent as recommend_id.
                    BookCoverRightBean bean = (BookCoverRightBean) item;
                    bundle.putString("title", bean.getBook_name());
                    bundle.putString("book_id", bean.getBook_id());
                    bundle.putString("chapter_id", bean.getChapte_id());
                    bundle.putString("cover", bean.getBook_url());
                    bundle.putString("author", bean.getAuthor());
                    bundle.putString("recommend_id", bean.getId());
                    // Only an is_erotica value of exactly 1 counts as true.
                    bundle.putBoolean("is_erotica", bean.getIs_erotica() == 1);
                    navigateTo(ReadActivityNew.class, bundle);
                } else if (item instanceof BookCoverLeftSmallBean) {
                    BookCoverLeftSmallBean bean = (BookCoverLeftSmallBean) item;
                    bundle.putString("title", bean.getBook_name());
                    bundle.putString("book_id", bean.getId() + "");
                    bundle.putString("cover", bean.getBook_url());
                    navigateTo(BookDetailActivityNew.class, bundle);
                } else if (item instanceof DetailEmptyBean) {
                    DetailEmptyBean bean = (DetailEmptyBean) item;
                    String type = bean.getType();
                    // "rank" opens the popular ranking for the current sex, "free" opens the free
                    // screen with an empty bundle, and any other type does nothing.
                    if ("rank".equals(type)) {
                        bundle.putString("type", "popular");
                        bundle.putInt("sex", sex);
                        navigateTo(RankActivity.class, bundle);
                    } else if ("free".equals(type)) {
                        navigateTo(FreeActivity.class, bundle);
                    }
                }
            }
        });
        itemAdapter.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry and pull-to-refresh both reload through refreshData.
                refreshData();
            }
        });
        // The spinner shows from the start and stays until stopRefreshing is called.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void setupBannerHeader() {
        // Inflated with no parent and added as an adapter header, which shifts every adapter
        // position by getHeaderLayoutCount.
        bannerHeader = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.abstract_banner, null, false);
        itemAdapter.addHeaderView(bannerHeader.getRoot());
        int margin = ConvertUtils.dp2px(context, 15.0F);
        int width = ScreenUtils.getScreenWidth(context);
        // The pager takes 85% of the screen width; a 1080 px screen gives 918 px.
        bannerHeader.viewPager.getLayoutParams().width = (int) (width * 0.85);
        bannerHeader.viewPager.setPageMargin(margin);
        bannerHeader.viewPager.setPageTransformer(true, new ScalePageTransformer(false));

    }

    private void initScrollListener() {
        // The cast throws if the parent fragment is not a HomeFragment. When there is no parent or
        // no clickSubject, no listener is added, so scrolling never triggers display tracking.
        final HomeFragment homeFragment = (HomeFragment) getParentFragment();
        if (homeFragment != null && homeFragment.clickSubject != null) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Emits true when a drag starts and false when the list settles. Settling also
                    // reports the books now on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        homeFragment.clickSubject.onNext(false);
                        trackVisibleBooks();
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        homeFragment.clickSubject.onNext(true);
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Order matters: the banner header needs itemAdapter, and the scroll listener needs the
        // recycler view configured.
        setupRecyclerView();
        setupBannerHeader();
        initScrollListener();
    }

    protected void refreshData() {
        // Reloads data for the current sex argument and stops any running countdown so the next
        // startCountdown does not run alongside it.
        getSexData();
        getParentFragment();
        if (cdDisposable != null && !cdDisposable.isDisposed()) cdDisposable.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_list;
    }

    @Override
    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    public void stopRefreshing() {
        // Ends the spinner started in setupRecyclerView or by a pull gesture.
        binding.refreshLayout.setRefreshing(false);
    }

    public void hideBanner() {
        // showBanners sets the pager visible again.
        bannerHeader.viewPager.setVisibility(View.GONE);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load runs here rather than in initData, so it waits until the tab is first
        // shown.
        getSexData();
    }

    private Animation animation;
    /**
     * Set by onVisible and onInvisible; it decides whether showBanners restarts auto-scroll.
     */
    private boolean tabVisible;

    public void showBanners(final List<BannerBean> banners) {
        // Tags every banner with a male or female event name before the adapter is built from
        // them.
        int sex = getArguments().getInt("sex", 0);
        for (BannerBean banner : banners) {
            if (sex == 0) {
                banner.setUmengEventTag("mall_male_banner");
            } else {
                banner.setUmengEventTag("mall_female_banner");
            }
        }
        bannerHeader.viewPager.setVisibility(View.VISIBLE);
        TrackedBannerPagerAdapter adapter = new TrackedBannerPagerAdapter(banners);
        // Auto-scroll is stopped before the adapter is swapped. It restarts here when the tab is
        // visible, otherwise onVisible restarts it.
        bannerHeader.viewPager.stopAutoScroll();
        bannerHeader.viewPager.setAdapter(adapter);
        if (tabVisible) bannerHeader.viewPager.startAutoScroll();
        // The indicator is bound after setAdapter so it sees the new pages.
        bannerHeader.indicator.setViewPager(bannerHeader.viewPager);
        // Keeps every banner page alive; three banners give a limit of 4.
        bannerHeader.viewPager.setOffscreenPageLimit(banners.size() + 1);
        bannerHeader.indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BannerBean current = banners.get(position);
            }
        });
    }

    public void setBookItems(List items) {
        // Callers must pass ListItem elements, because the click listeners and replace methods
        // cast rows from this list.
        this.items = items;
        itemAdapter.setNewData(items);
    }

    /**
     * Replaces the items between the title equal to {@code type} and the next title with {@code newest}.
     */
    public void replaceSeekingBooks(String type, List<BookCoverLeftBean> newest) {
        // begin becomes the index after the matching title, and end the index before the next
        // title after it. A begin of 0 means no match, since a match gives at least 1.
        int begin = 0;
        int end = 0;
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof BookMallTitleBean) {
                BookMallTitleBean bean = (BookMallTitleBean) item;
                if (type.equals(bean.getTitle())) {
                    begin = i + 1;
                } else {
                    // Titles before the match leave begin at 0, so the scan continues until the
                    // first title after the match.
                    if (begin > 0) {
                        end = i - 1;
                        break;
                    }
                }
            }
        }
        if (begin == 0) return;
        // Example: titles at 3 (matching) and 6 give begin 4 and end 5, so indexes 4 and 5 are
        // removed. Each removal is at begin because later rows shift down. With no later title,
        // end stays 0, the count is zero or negative, and nothing is removed.
        for (int i = 0; i < end - begin + 1; i++) {
            items.remove(begin);
        }
        items.addAll(begin, newest);
        // Adapter positions add the header count to list indexes. Math.max keeps the removal count
        // from going negative.
        itemAdapter.notifyItemRangeRemoved(begin + itemAdapter.getHeaderLayoutCount(), Math.max(0, end - begin + 1));
        itemAdapter.notifyItemRangeInserted(begin + itemAdapter.getHeaderLayoutCount(), newest.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animation != null) animation.cancel();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        tabVisible = false;
        // Auto-scroll is touched only once showBanners has set an adapter.
        if (bannerHeader.viewPager.getAdapter() != null) bannerHeader.viewPager.stopAutoScroll();
    }

    /**
     * Replaces the items of the "书友们都在搜" section with {@code picks}.
     */
    public void replaceReaderPicks(List<BookCoverTopBean> picks) {
        // Same scan as replaceSeekingBooks, with the title fixed to "书友们都在搜".
        int begin = 0;
        int end = 0;
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof BookMallTitleBean) {
                BookMallTitleBean bean = (BookMallTitleBean) item;
                if ("书友们都在搜".equals(bean.getTitle())) {
                    begin = i + 1;
                } else {
                    if (begin > 0) {
                        end = i - 1;
                        break;
                    }
                }
            }
        }
        if (begin == 0) return;
        // Each removal is at begin because later rows shift down.
        for (int i = 0; i < end - begin + 1; i++) {
            items.remove(begin);
        }
        items.addAll(begin, picks);
        // List indexes are shifted by the header count to get adapter positions.
        itemAdapter.notifyItemRangeRemoved(begin + itemAdapter.getHeaderLayoutCount(), Math.max(0, end - begin + 1));
        itemAdapter.notifyItemRangeInserted(begin + itemAdapter.getHeaderLayoutCount(), picks.size());
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        tabVisible = true;
        // Auto-scroll resumes only if banners have already been shown.
        if (bannerHeader.viewPager.getAdapter() != null) bannerHeader.viewPager.startAutoScroll();
    }

    public void refreshAdapter() {
        itemAdapter.refresh();
    }

    /**
     * Counts down the remaining time of the "限免" title once per second.
     */
    public void startCountdown(int remain) {
        // Records only the first title containing "限免" and seeds its remaining value; items must
        // already be loaded.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BookMallTitleBean) {
                if (((BookMallTitleBean) items.get(i)).getTitle().contains("限免")) {
                    limitPosition = i;
                    ((BookMallTitleBean) items.get(i)).setRemain(remain);
                    break;
                }
            }
        }
        // Ticks every second on the main thread, so the row update runs on the UI thread. Example
        // with remain 3: the checks see 3, 2, 1 and 0 and decrement each time, then see -1 and
        // complete, after four decrements.
        Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeWhile(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return ((BookMallTitleBean) items.get(limitPosition)).getRemain() >= 0L;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to the fragment's addDisposable and also kept
                        // in cdDisposable, so refreshData can stop just this countdown.
                        addDisposable(d);
                        cdDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Skips the tick when no countdown title was recorded.
                        if (limitPosition == -1) return;
                        BookMallTitleBean title = (BookMallTitleBean) items.get(limitPosition);
                        title.setRemain(title.getRemain() - 1L);
                        // The row is refreshed at the list index recorded in limitPosition.
                        itemAdapter.refreshNotifyItemChanged(limitPosition);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports the ids of the books currently on screen, grouped by section.
     */
    public void trackVisibleBooks() {
        // Visible positions are adapter positions that include the banner header.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        int topPosition = layoutManager.findFirstVisibleItemPosition();
        int bottomPosition = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + topPosition + "~" + bottomPosition);
        // Returns when the range is one position at 0 or below, for example -1 to -1 when no rows
        // are laid out.
        if (topPosition == bottomPosition && topPosition <= 0) return;
        try {
            int headerCount = itemAdapter.getHeaderLayoutCount();
            List<ListItem> data = itemAdapter.getData();
            // Subtracting the header count turns the visible range into data indexes, clamped to
            // the list. With one header and positions 0 to 6 visible, data indexes 0 to 5 are
            // taken.
            List<ListItem> visibleItems = data.subList(Math.max(0, topPosition - headerCount),
                    Math.min(data.size(), bottomPosition - headerCount + 1));
            List<String> cbeList = new ArrayList<>(); // editor's picks
            List<String> sysList = new ArrayList<>(); // what readers are seeking
            List<String> clList = new ArrayList<>(); // urban magic / billionaire CEO
            for (int i = 0; i < visibleItems.size(); i++) {
                ListItem item = visibleItems.get(i);
                // Rows other than the two cover types keep an empty type and match no case below.
                String type = "";
                String id = "";
                if (item instanceof BookCoverTopBean) {
                    BookCoverTopBean top = (BookCoverTopBean) item;
                    type = top.getLabel();
                    id = top.getId();
                } else if (item instanceof BookCoverLeftBean) {
                    BookCoverLeftBean top = (BookCoverLeftBean) item;
                    type = top.getLabel();
                    id = top.getId();
                }
                // Groups ids by section label; the group tags "0", "1" and "2" below match those
                // sent on clicks.
                switch (type) {
                    case "小编力推":
                        cbeList.add(id);
                        break;

                    case "都市异能":
                    case "豪门总裁":
                        clList.add(id);
                        break;

                    case "书友都在搜":
                        sysList.add(id);
                        break;
                }
            }
            // Each non-empty group sends one display event whose payload is JSON with the ids
            // under "bid", so one scroll can send up to three events.
            if (cbeList.size() > 0) {
                Map<String, Object> bids = new HashMap<>();
                bids.put("bid", cbeList);
                TrackerUtil.getInstance().trackDisplay(sex == 1 ? "mall_female_book" : "mall_male_book",
                        GsonUtils.toJson(bids), "book", "0");
            }
            if (sysList.size() > 0) {
                Map<String, Object> bids = new HashMap<>();
                bids.put("bid", sysList);
                TrackerUtil.getInstance().trackDisplay(sex == 1 ? "mall_female_book" : "mall_male_book",
                        GsonUtils.toJson(bids), "book", "1");
            }
            if (clList.size() > 0) {
                Map<String, Object> bids = new HashMap<>();
                bids.put("bid", clList);
                TrackerUtil.getInstance().trackDisplay(sex == 1 ? "mall_female_book" : "mall_male_book",
                        GsonUtils.toJson(bids), "book", "2");
            }
        } catch (Exception e) {
            // Tracking errors are printed and swallowed so they do not reach the scroll callback.
            e.printStackTrace();
        }
    }

}
