/*
 * Shows a book mall tab as a swipe-to-refresh, four-span grid of mixed rows under a swiping banner
 * header, with a button that scrolls back to the top. The presenter loads the content and hands it
 * back through the public methods. Those methods fill or page the shared items list, swap in fresh
 * rows for two titled sections, set up the banner, and start a once-a-second countdown on the
 * free-books title row. Clicks on rows open detail, reader, player or list screens and send
 * tracking events. Scroll stops report which books are on screen. Visibility changes pause and
 * resume the banner's auto-scroll. A refresh starts again from page one and stops the countdown.
 */
package com.talmerel.happybook.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.activity.result.contract.ActivityResultContracts;

import transformer.ScalePageTransformer;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.ScreenUtils;
import com.talmerel.happybook.App;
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
import com.talmerel.happybook.bean.SeriesBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BannerBinding2;
import com.talmerel.happybook.databinding.SwipeRefreshListBinding;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.HomePresenter2;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.FreeActivity;
import com.talmerel.happybook.ui.HomeFragment;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.PreferActivity;
import com.talmerel.happybook.ui.player.MoreVideoActivity;
import com.talmerel.happybook.ui.player.PlayerActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.sls.TrackerMallBean;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MallFragment2 extends BaseMvpFragment<HomePresenter2, SwipeRefreshListBinding> {


    private HomeBookAdapter adapter;
    private BannerBinding2 bannerBinding;

    /**
     * Backing rows for the grid, indexed by data position without the banner header. The click
     * listeners, the countdown and the replace methods all index into this list, so it must stay
     * the same list the adapter shows.
     */
    List<ListItem> items;

    /**
     * Next page number for paging. It is reset to 1 on every full reload, and appendPage raises it
     * by one after each appended batch.
     */
    private int page;

    /**
     * Subscription of the running countdown. It is kept so that a new countdown, a refresh or
     * onDestroy can stop the old one.
     */
    private Disposable timerDisposable;
    private Animation animation;
    /**
     * Tracks whether the tab is on screen, so showBanner only starts auto-scroll while the user
     * can see the banner.
     */
    private boolean pageVisible;

    /**
     * 限免模块索引位置
     */
    private int freeBookIndex;
    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires. Its result is routed to onLoginResult.
     */
    private final ActivityResultLauncher<Intent> loginLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onLoginResult(result));

    /**
     * Runs when the login or preference screen opened from the preference row returns. With no
     * stored user the mall reloads from page one. Otherwise the stored preference tag and sex are
     * posted to the server.
     */
    private void onLoginResult(ActivityResult result) {
        //在此判断用户是否登录成功
        if (UserInfoBean.loadUser() == null) {
            this.resetPageAndLoad();
        } else {
            submitPreferTag();
        }
    }

    //提交用户喜好标签
    private void submitPreferTag() {
        // Both values are read from shared preferences under fixed keys. The sex is sent as its
        // decimal string, so a stored 0 is posted as "0".
        String tag = SPUtils.getInstance(App.getInstance()).getString("youshu_prefer_tag");
        int sex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex");

        // The response and any error are ignored. The subscription is added to the fragment's
        // disposables so it is released with the fragment.
        RetrofitService.getInstance().postPreferTag(tag, sex + "").subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                MallFragment2.this.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String data) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Order matters here: page must be 1 before the presenter loads, because onLoadMore later
     * passes page to loadMore.
     */
    private void resetPageAndLoad() {
        this.page = 1;
        getPresenter().loadHomeData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.swipe_refresh_list;
    }

    /**
     * The first load is deferred until the tab is first shown, not run when the view is created.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        this.resetPageAndLoad();
    }

    /**
     * Creates the adapter over a new items list and wires the grid, the back-to-top button, child
     * and row clicks, pull-to-refresh, load-more and empty-view retry.
     */
    private void initRecyclerView(){
        items = new ArrayList<>();
        this.adapter = new HomeBookAdapter(items);
        // Stable ids and a null item animator keep rows from flashing when notifyDataSetChanged or
        // the countdown's single-row refresh rebinds them.
        adapter.setHasStableIds(true);
        adapter.setLoadMoreEnabled(false);
         binding.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Spacing of 15dp, converted to pixels for this device, is passed with 2 to the decoration
        // between grid cells.
        SelectionDecoration decoration=new SelectionDecoration(ConvertUtils.dp2px(context,15),2);

        binding.recyclerView.addItemDecoration(decoration);

        // The back-to-top button hides while the user drags. When scrolling stops it shows again
        // unless adapter position 0, the banner header, is the first visible item.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                int poa = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.imageView.setVisibility(View.GONE);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (poa == 0) {
                        binding.imageView.setVisibility(View.GONE);
                    } else {
                        binding.imageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // Jumps to the top with no smooth scroll and hides the button at once, because the scroll
        // listener only reacts to drag and idle states.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerView.scrollToPosition(0);
                binding.imageView.setVisibility(View.GONE);
            }
        });
        adapter.attachRecyclerView(binding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();

                switch (view.getId()) {

                    // The more-videos link opens the video list with no extras.
                    case R.id.count_text_5:
                            MallFragment2.this.navigateTo(MoreVideoActivity.class);
                        break;

                    case R.id.icon: {

                        // Rows with the icon child are SeriesBean rows. Their id goes to the
                        // player as video_id.
                        SeriesBean bookBean = (SeriesBean) items.get(position);
                        bundle.putInt("video_id", bookBean.getId());

                        MallFragment2.this.navigateTo(PlayerActivity.class, bundle);


                        break;
                    }
                    case R.id.menuBook:


                        // The section is chosen by text inside the title. "都在搜" maps to slot "1",
                        // "小编力推" to slot "0", and any other title to "YOU MIGHT ALSO LIKE" with
                        // slot "2". The same tag and slot go both to the pick list screen and to
                        // the mallTitleClick event.
                        BookMallTitleBean bookBean = (BookMallTitleBean) items.get(position);

                        Bundle titleAction = new Bundle();
                        String pick_tag = "";
                        String trackPosition = "";
                        if (bookBean.getTitle().contains("都在搜")) {
                            pick_tag = "WHAT OTHER READERS ARE READING";
                            titleAction.putString("pick_list_tag", pick_tag);
                            trackPosition = "1";
                        } else if (bookBean.getTitle().contains("小编力推")) {
                            pick_tag = "EDITOR'S PICK";
                            titleAction.putString("pick_list_tag", pick_tag);
                            trackPosition = "0";
                        } else {
                            pick_tag = "YOU MIGHT ALSO LIKE";
                            titleAction.putString("pick_list_tag", pick_tag);
                            trackPosition = "2";
                        }
                        adapter.getData().get(position);
                        titleAction.putString("pick_title", bookBean.getTitle());
                        MallFragment2.this.navigateTo(PickListActivity.class, titleAction);

                        TrackerUtil.getInstance().trackAction("mallTitleClick", new TrackerMallBean(null, pick_tag, trackPosition));
                        break;
                }

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
             // Row clicks are handled in two passes: first by item type, then by the row's bean
             // class.
             ListItem model= items.get(position);

                Bundle bundle = new Bundle();


                switch (model.getItemType()) {

                    // 用户喜好更改
                    case 768: {
                        Intent intent = new Intent();
                        if (UserInfoBean.loadUser() == null) {
                            intent.setClass(context, LoginActivity.class);
                        } else {
                            intent.setClass(context, PreferActivity.class);
                            bundle.putBoolean("from", true);
                        }
                        intent.putExtras(bundle);
                        // The page tracker is recorded before the next screen starts.
                        TrackerUtil.setLastTrackerBean(MallFragment2.this.getPageTracker());
                        MallFragment2.this.loginLauncher.launch(intent);
                        break;
                    }
                }//end of  switch
                //个别item实体类处理
                //分类中的item
                if (model instanceof BookCoverTopBean) {
                    BookCoverTopBean item = (BookCoverTopBean) model;
                    String label = item.getLabel();
                    bundle.putString("title", item.getBook_name());
                    bundle.putString("book_id", item.getId()+ "");
                    bundle.putString("cover", item.getBook_url());
                    MallFragment2.this.navigateTo(BookDetailActivityNew.class, bundle);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("book_id", item.getId() + "");
                    switch (label) {
                        case "小编力推":
                            TrackerUtil.getInstance().trackAction("mallBookClick", new TrackerMallBean(item.getId() + "", "EDITOR'S PICK", "0"));

                            break;
                        case "书友都在搜":
                            TrackerUtil.getInstance().trackAction("mallBookClick", new TrackerMallBean(item.getId() + "", "WHAT OTHER READERS ARE READING", "1"));


                            break;
                    }

                } else if (model instanceof BookCoverLeftBean) {
                    BookCoverLeftBean item = (BookCoverLeftBean) model;
                    String label = item.getLabel();
                    bundle.putString("title", item.getBook_name());
                    bundle.putString("book_id", item.getId() + "");
                    bundle.putString("cover", item.getBook_url());
                    MallFragment2.this.navigateTo(BookDetailActivityNew.class, bundle);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("book_id", item.getId() + "");
                    // Rows of this class always report slot "2", whatever their label.
                    TrackerUtil.getInstance().trackAction("mallBookClick", new TrackerMallBean(item.getId() + "", "YOU MIGHT ALSO LIKE", "2"));

                } else if (model instanceof BookCoverRightBean) {
                    // Right-cover rows open the reader directly, passing the chapter, the author
                    // and the recommendation id. is_erotica is true only when the stored flag
                    // equals 1.
                    BookCoverRightBean item = (BookCoverRightBean) model;
                    String label = item.getLabel();
                    bundle.putString("title", item.getBook_name());
                    bundle.putString("book_id", item.getBook_id());
                    bundle.putString("chapter_id", item.getChapte_id());
                    bundle.putString("cover", item.getBook_url());
                    bundle.putString("author", item.getAuthor());
                    bundle.putString("recommend_id", item.getId());
                    bundle.putBoolean("is_erotica", (item.getIs_erotica() == 1));
                    MallFragment2.this.navigateTo(ReadActivityNew.class, bundle);
                } else if (model instanceof BookCoverLeftSmallBean) {
                    BookCoverLeftSmallBean item = (BookCoverLeftSmallBean) model;
                    String label = item.getLabel();
                    bundle.putString("title", item.getBook_name());
                    bundle.putString("book_id", item.getId() + "");
                    bundle.putString("cover", item.getBook_url());
                    MallFragment2.this.navigateTo(BookDetailActivityNew.class, bundle);

                } else if (model instanceof DetailEmptyBean) {

                    String type = ((DetailEmptyBean) items.get(position)).getType();
                    int sex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0);
                    if ("sex".equals(type)) {//性别排行榜
                        bundle.putInt("sex", sex);
                    } else if ("month".equals(type)) {//月票榜

                    } else if ("free".equals(type)) {//限免精品
                        MallFragment2.this.navigateTo(FreeActivity.class, bundle);

                    } else if ("vip".equals(type)) {//vip精选

                    } else if ("rank".equals(type)) {//人气排行榜
                        bundle.putString("type", "popular");
                        bundle.putInt("sex", SPUtils.getInstance(context).getInt("youshu_prefer_sex", 0));
                        MallFragment2.this.navigateTo(RankActivity.class, bundle);
                    }
                }
            }
        });
        // The spinner is shown before the first load, and hideRefresh clears it once the presenter
        // responds.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MallFragment2.this.onRefresh();
            }
        });
        // Load-more asks for the current value of page, which appendPage advances after each
        // batch.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadMore(page);
            }
        });



       // Tapping the empty view retries a full refresh and shows the spinner while it loads.
       adapter.setOnEmptyViewClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               binding.refreshLayout.setRefreshing(true);
               MallFragment2.this.onRefresh();
           }
       });
    }



    /**
     * Adds the banner as the adapter's header view. From then on every adapter position is offset
     * from its items index by getHeaderLayoutCount.
     */
    private void initBanner(){
        // -1 means no free-books title row has been found yet.
        freeBookIndex = -1;
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 
                R.layout.banner, null, false);
        adapter.addHeaderView(bannerBinding.getRoot());
        int margin = ConvertUtils.dp2px(context, 15);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = bannerBinding.viewPagerBanner.getLayoutParams();
        // The pager takes 85% of the screen width, for example 918 px on a 1080 px screen. With
        // the 15dp page margin, part of the next page stays visible.
        layoutParams.width = ((int) (screenWidth * 0.85));
        bannerBinding.viewPagerBanner.setPageMargin(margin);

        bannerBinding.viewPagerBanner.setPageTransformer(true, new ScalePageTransformer(false));
    }


    /**
     * 响应滚动事件
     */
    private void observeScroll() {
        // Scroll state is forwarded only when the parent is a HomeFragment that exposes
        // clickSubject. Dragging emits true and stopping emits false.
        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        if (homeFragment != null && homeFragment.clickSubject != null) {
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        homeFragment.clickSubject.onNext(false);
                        //埋点代码
                        MallFragment2.this.trackVisibleBooks();

                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        homeFragment.clickSubject.onNext(true);
                    }
                }
            });
        }
    }

    private void subscribeEvents() {
        // A sex-preference change event reloads the mall from page one. The subscription is kept
        // with the fragment's disposables.
        addDisposable(SubjectEvent.getInstance()
                .registerEvent(SubjectEvent.EVENT_CHANGE_SEX)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MallFragment2.this.resetPageAndLoad();
                    }
                }));

    }

    public void hideBanner() {
        this.bannerBinding.viewPagerBanner.setVisibility(View.GONE);
    }


    public void showBanner(final List<BannerBean> bannerList){
        bannerBinding.viewPagerBanner.setVisibility(View.VISIBLE);
        for (BannerBean item : bannerList) {
            // Every banner is tagged "mall_banner" before the adapter is built.
            item.setUmengEventTag("mall_banner");
        }
        // Auto-scroll is stopped before the adapter is swapped. It restarts below if the page is
        // visible, otherwise onVisible restarts it.
        bannerBinding.viewPagerBanner.stopAutoScroll();
        // The offscreen limit is one more than the number of banners, so the pager keeps every
        // page alive while swiping. For 4 banners the limit is 5.
        bannerBinding.viewPagerBanner.setOffscreenPageLimit(bannerList.size() + 1);
        TrackedBannerPagerAdapter bannerPagerAdapter = new TrackedBannerPagerAdapter(bannerList);
        this.bannerBinding.viewPagerBanner.setAdapter(bannerPagerAdapter);
        if (pageVisible) {
            bannerBinding.viewPagerBanner.startAutoScroll();
        }
        // The indicator is bound after setAdapter so it reads the new page count.
        bannerBinding.indicatorPage.setViewPager(bannerBinding.viewPagerBanner);
        bannerBinding.indicatorPage.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BannerBean bannerBean = bannerList.get(position);
            }
        });
    }

    /**
     * Adds a page of rows to the end of items and redraws the whole list. A batch of fewer than 10
     * rows marks the end of paging. For example, 7 rows calls loadMoreEnd and 10 rows calls
     * loadMoreComplete. page advances in either case.
     */
    public void appendPage(List itemList){
        items.addAll(itemList);
        adapter.notifyDataSetChanged();

        if (itemList.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page += 1;

    }

    /**
     * items is repointed to the given list, so later index lookups in the listeners, the countdown
     * and the replace methods use the new rows.
     */
    public void setNewData(List<ListItem> itemList) {
        items = itemList;
        adapter.setNewData(itemList);
    }

    /**
     * Stops the spinner and clears the app-wide debugMode flag, which onVisible otherwise treats
     * as a request to refresh again.
     */
    public void hideRefresh(){
        binding.refreshLayout.setRefreshing(false);
        App.getInstance().debugMode = false;
    }

    public void refreshAdapter(){
        this.adapter.refreshLoadState();
    }

    /**
     * Finds the first title row named "限免好书", seeds its remaining count with counter, then lowers
     * it by one each second on the main thread. If there is no such row, freeBookIndex stays -1
     * and the timer ends at its first tick.
     */
    public void startFreeCountdown(int counter) {

        //查找倒计时的位置
        this.freeBookIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i) instanceof BookMallTitleBean)
                    && "限免好书".equals(((BookMallTitleBean) items.get(i)).getTitle())) {
                this.freeBookIndex = i;
                ((BookMallTitleBean) items.get(i)).setRemain(counter);//第一次给剩余时间赋值
                break;
            }
        }

        // The subscription is kept in timerDisposable so onRefresh can stop the countdown. A later
        // call disposes the previous subscription before storing the new one.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // takeWhile checks the remaining count before each tick. With counter 3, the ticks lower
        // it 3→2→1→0→-1, then the next check sees -1 and the stream completes. That makes four
        // decrements and leaves -1 in the row.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeWhile(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        if (freeBookIndex == -1) {
                            return false;
                        }
                        long remain = ((BookMallTitleBean) items.get(freeBookIndex)).getRemain();
                        return remain >= 0;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (freeBookIndex == -1) {
                            return;
                        }


                        BookMallTitleBean item = (BookMallTitleBean) items.get(freeBookIndex);
                        item.setRemain(item.getRemain() - 1);
                        // Only the countdown row is rebound. freeBookIndex is a data index, and
                        // refreshRemainCount is given it unchanged.
                        adapter.refreshRemainCount(freeBookIndex);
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
     * Replaces the rows between the "热门精选" title and the next title with hotBooks. For a title at
     * 10 and the next title at 15, start is 11 and end is 14, so four rows are removed and the new
     * books are inserted at 11. If no title follows, the rows up to the end of the list are
     * replaced. With no "热门精选" title at all they are
     * inserted at index 0.
     */
    public void replaceHotBooks(List<BookCoverRightBean> hotBooks) {
        int hotIndexStart = 0;
        int hotIndexEnd = -1;

        // The scan keeps the last "热门精选" title it sees before another title. The first different
        // title after that closes the section.
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof BookMallTitleBean) {
                if ("热门精选".equals(((BookMallTitleBean) item).getTitle())) {
                    hotIndexStart = i + 1;
                } else {
                    if (hotIndexStart > 0) {
                        hotIndexEnd = i - 1;
                        break;
                    }
                }
            }
        }
        // hotIndexStart is at least 1 whenever the title is found, so a value above 0 here means
        // the section runs to the end of the list.
        if (hotIndexStart > 0 && hotIndexEnd < 0) {
            hotIndexEnd = items.size() - 1;
        }
        int position = hotIndexEnd - hotIndexStart + 1;
        // Each remove at the same index shifts the next section row into that index, so position
        // removals clear the whole range.
        for (int i = 0; i < position; i++) {
            items.remove(hotIndexStart);
        }

        this.items.addAll(hotIndexStart, hotBooks);
        // The notifications add the header count because adapter positions include the banner. The
        // removal range is announced before the insertion range, in the same order the list was
        // changed.
        adapter.notifyItemRangeRemoved(hotIndexStart + adapter.getHeaderLayoutCount(), position);
        adapter.notifyItemRangeInserted(hotIndexStart + adapter.getHeaderLayoutCount(), hotBooks.size());
    }

    /**
     * Works the same way as replaceHotBooks, for the section under the "书友都在搜" title. For a title
     * at 3 and the next title at 9, index1 is 4 and index2 is 8, so five rows are removed and
     * readerPicks is inserted at 4. Without that title, nothing is removed and the picks go in at
     * index 0.
     */
    public void replaceReaderPicks(List<BookCoverTopBean> readerPicks) {
        int index1 = 0, index2 = -1;
        for (int i = 0; i < items.size(); i++) {
            ListItem literalItem = items.get(i);
            if (literalItem instanceof BookMallTitleBean) {
                if ("书友都在搜".equals(((BookMallTitleBean) literalItem).getTitle())) {
                    index1 = i + 1;
                } else {
                    if (index1 > 0) {
                        index2 = i - 1;
                        break;
                    }
                }
            }
        }


        if (index1 > 0 && index2 < 0) {
            index2 = items.size() - 1;
        }
        int position = index2 - index1 + 1;
        for (int i = 0; i < position; i++) {
            items.remove(index1);
        }
        this.items.addAll(index1, readerPicks);
        adapter.notifyItemRangeRemoved(index1 + adapter.getHeaderLayoutCount(), position);
        adapter.notifyItemRangeInserted(index1 + adapter.getHeaderLayoutCount(), readerPicks.size());
    }

    /**
     * Reports the book ids in the visible rows, grouped by label into three display events. The
     * slots "0", "1" and "2" match the ones the click events use.
     */
    public void trackVisibleBooks() {
         GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + firstCompletelyVisibleItemPosition + "~" + lastCompletelyVisibleItemPosition);
        // Skips reporting only when the first and last visible positions are equal and not above
        // 0. That covers an empty list (both -1) and a grid showing just the header (both 0).
        if (firstCompletelyVisibleItemPosition != lastCompletelyVisibleItemPosition || firstCompletelyVisibleItemPosition > 0) {
            List<Integer> recommend = new ArrayList<>();
            List<Integer> readerPicks = new ArrayList<>();
            List<Integer> findYouLiked = new ArrayList<>();
            try {
                int headerCount = adapter.getHeaderLayoutCount();
                // Visible adapter positions are turned into data indices by removing the header
                // count and clamping to the list. With 1 header and positions 0 to 6, rows 0 to 5
                // are read. Only the top-cover and left-cover classes are counted.
                List<ListItem> itemList = this.adapter.getData().subList(Math.max(firstCompletelyVisibleItemPosition - headerCount, 0), Math.min(lastCompletelyVisibleItemPosition - headerCount + 1, this.adapter.getData().size()));
                for (int i = 0; i < itemList.size(); i++) {
                    ListItem item = itemList.get(i);
                    if (item instanceof BookCoverTopBean) {
                        String label = ((BookCoverTopBean) item).getLabel();
                        switch (label) {
                            case "小编力推":
                                recommend.add(Integer.valueOf(((BookCoverTopBean) item).getId()));
                                break;
                            case "书友都在搜":
                                readerPicks.add(Integer.valueOf(((BookCoverTopBean) item).getId()));
                                break;
                            case "猜你喜欢看":
                                findYouLiked.add(Integer.valueOf(((BookCoverTopBean) item).getId()));
                                break;
                        }
                    } else if (item instanceof BookCoverLeftBean) {
                        String label = ((BookCoverLeftBean) item).getLabel();
                        switch (label) {
                            case "小编力推":
                                recommend.add(Integer.valueOf(((BookCoverLeftBean) item).getId()));
                                break;
                            case "书友都在搜":
                                readerPicks.add(Integer.valueOf(((BookCoverLeftBean) item).getId()));
                                break;
                            case "猜你喜欢看":
                                findYouLiked.add(Integer.valueOf(((BookCoverLeftBean) item).getId()));
                                break;
                        }
                    }
                }
                // Each non-empty group is sent as JSON of the form {"bid":[ids]}, so a label with
                // no visible books sends nothing.
                if (recommend.size() > 0) {
                    Map<String, List<Integer>> params = new HashMap<>();
                    params.put("bid", recommend);
                    TrackerUtil.getInstance().trackDisplay("mall_book", GsonUtils.toJson(params), "book", "0");
                }
                if (readerPicks.size() > 0) {
                    Map<String, List<Integer>> params = new HashMap<>();
                    params.put("bid", readerPicks);
                    TrackerUtil.getInstance().trackDisplay("mall_book", GsonUtils.toJson(params), "book", "1");
                }
                if (findYouLiked.size() > 0) {
                    Map<String, List<Integer>> params = new HashMap<>();
                    params.put("bid", findYouLiked);
                    TrackerUtil.getInstance().trackDisplay("mall_book", GsonUtils.toJson(params), "book", "2");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The banner header is added only after the adapter exists. Scroll observation adds a second
     * scroll listener next to the back-to-top one.
     */
    @Override
    protected void initData(){
        this.initRecyclerView();
        this.initBanner();
        this.subscribeEvents();
        this.observeScroll();
    }



    @Override
    protected void onSingleClick(View view) {
        Bundle bundle = new Bundle();
        view.getId();
    }

    /**
     * The countdown is stopped so that it does not keep lowering a row in the list that the reload
     * replaces.
     */
    @Override
    protected void onRefresh() {
        this.resetPageAndLoad();
        getParentFragment();

        //停止倒计时
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Cancels the animation if one is set and stops the countdown when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animation != null) {
            animation.cancel();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * The adapter check covers the case where showBanner has not run yet, so there is nothing to
     * stop.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        pageVisible = false;
        if (bannerBinding.viewPagerBanner.getAdapter() != null) {
            bannerBinding.viewPagerBanner.stopAutoScroll();
        }

    }

    /**
     * Auto-scroll resumes only if a banner adapter has been set. A set debugMode flag also forces
     * a refresh each time the tab becomes visible, until hideRefresh clears it.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        pageVisible = true;
        if (bannerBinding.viewPagerBanner.getAdapter() != null) {
            bannerBinding.viewPagerBanner.startAutoScroll();
        }
        if (App.getInstance().debugMode) {
            this.onRefresh();
        }
    }

    /**
     * Supplies the presenter that loads the home data and calls back into the public methods
     * above.
     */
    @Override
    protected HomePresenter2 newPresenter() {
        return new HomePresenter2();
    }
}
