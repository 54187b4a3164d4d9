/*
 * A fragment with two tabs: a three-column shelf of saved books with a horizontal recommendation
 * banner as its header, and a list of favourited episodes. refreshData asks BookShellPresenter for
 * user info, shelf books, recommendations, read time and episode favourites, and the presenter
 * answers through the show*, update* and finishRefreshing methods. Edit mode lets the user select
 * items in the current tab. submitSelected* sends the chosen ids to the presenter, while
 * deleteSelected* and saveUpBooks change the local lists and then leave edit mode. Pinned book ids
 * and per-book chapter counts are kept through SPUtils, and they decide shelf order
 * (sortByUpState) and update flags (syncChapterUpdates). selectedBooks, shellBooks and loadedBooks
 * share the same bean objects, so a select or pin flag set through one list shows in the others.
 */
package com.talmerel.happybook.ui.bookshell;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.ScreenUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.BookShellAdapter;
import com.talmerel.happybook.adapter.EpisodeFavAdapter;
import com.talmerel.happybook.adapter.RecommendBookAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.EpisodeFavBean;
import com.talmerel.happybook.bean.RecommendBookBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bean.UserReadTimeBean;
import com.talmerel.happybook.databinding.BannerRecyclerBinding;
import com.talmerel.happybook.databinding.MainBookShellBinding;
import com.talmerel.happybook.dialog.TransparentDialogFragment;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.mvp.presenter.BookShellPresenter;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.home.SearchListActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.player.HistoryActivity;
import com.talmerel.happybook.ui.player.PlayerActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.UserRecordUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.GuideView;
import com.talmerel.happybook.views.GuideViewUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookShellContract extends BaseMvpFragment<BookShellPresenter, MainBookShellBinding> {


    /**
     * Tab indices follow the order in which initTabs adds the tabs, and every tab-dependent branch
     * compares them with tabLayout.getCurrentTab().
     */
    public static final int TAB_BOOKSHELF = 0;
    public static final int TAB_EPISODE = 1;
    /**
     * Prefix of the pinned-books key; the logged-in user's id is appended when a user is loaded,
     * so each account keeps its own pins. The stored value is a comma-separated id list with the
     * newest pins first.
     */
    private static final String UP_BOOK_KEY = "up_book";
    /**
     * Key of a JSON array of {book_id, chapter_number} objects, used to flag books whose chapter
     * count has changed since they were last opened.
     */
    public static final String BOOK_CHAPTER_KEY = "book_chapter_lebook";
    /**
     * Reset to 1 by refreshData and initShelfList, and passed to the presenter and to the
     * adapter's loadData.
     */
    private int page;
    /**
     * Beans picked in shelf edit mode; the same objects as in shellBooks, so each one also has its
     * select flag set.
     */
    public List<BookShellBean> selectedBooks;
    public List<EpisodeFavBean> selectedEpisodes;
    /**
     * Backing list handed to the BookShellAdapter constructor; it is rebuilt in place from
     * loadedBooks after deletes and pin changes.
     */
    private List<BookShellBean> shellBooks;
    /**
     * Copy of the last list passed to showShelfBooks, taken before sorting, so it keeps the order
     * in which the books arrived.
     */
    private List<BookShellBean> loadedBooks;
    private List<EpisodeFavBean> episodeFavs;
    private List<RecommendBookBean> recommendBooks;
    private BookShellAdapter shelfAdapter;
    private EpisodeFavAdapter episodeAdapter;
    private RecommendBookAdapter recommendAdapter;
    private TransparentDialogFragment loadingDialog;
    private boolean recommendLoaded = false;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; every return from the reader runs onReadResult.
     */
    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onReadResult);

    @Override
    protected int getLayoutId() {
        return R.layout.main_book_shell;
    }

    @Override
    protected void initData() {
        setPageName("BookShellFragmentNew");
        initShelfList();
        adjustTopPadding();
        initTopBar();
        initRecommendBanner();
        initTabs();
        initEpisodeList();
    }

    public void triggerTestCrash()
    {
        throw new RuntimeException("Test Crash");
    }

    /**
     * Inflated in initRecommendBanner; its root is the shelf adapter's header while not in edit
     * mode.
     */
    private BannerRecyclerBinding bannerBinding;

    @Override
    protected BookShellPresenter newPresenter() {
        return new BookShellPresenter();
    }


    /**
     * Joins the selected ids with commas, e.g. ids 12 and 7 give "12,7," and the substring drops
     * the last comma to give "12,7". The empty check also prevents substring(0, -1) on an empty
     * builder.
     */
    public void submitSelectedBooks() {
        if (ArrayUtils.isEmpty(this.selectedBooks)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedBooks.size(); i++) {
            BookShellBean bookShellBean = selectedBooks.get(i);
            builder.append(bookShellBean.getId() + ",");
        }
        String bookShellList = builder.substring(0, builder.length() - 1);
        getPresenter().deleteBookShelf(bookShellList);
    }


    /**
     * Builds the id list the same way as submitSelectedBooks, e.g. episodes 3 and 8 give "3,8",
     * then asks the presenter to remove them.
     */
    public void submitSelectedEpisodes() {
        if (ArrayUtils.isEmpty(this.selectedEpisodes)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedEpisodes.size(); i++) {
            EpisodeFavBean episode = selectedEpisodes.get(i);
            builder.append(episode.getId() + ",");
        }
        String episodeIds = builder.substring(0, builder.length() - 1);
        getPresenter().deleteMyVideo(episodeIds);
    }


    /**
     * Removal goes by each bean's select flag, not by selectedBooks. shellBooks is then refilled
     * from the remaining loadedBooks and sorted again, so pinned books stay first.
     */
    public void deleteSelectedBooks() {
        showToast("删除成功");
        Iterator<BookShellBean> iterator = loadedBooks.iterator();

        while (iterator.hasNext()) {
            BookShellBean object = iterator.next();
            if (object.isSelect()) {
                iterator.remove();
                shelfAdapter.notifyItemRemoved(0);
            }
        }

        // Shows the empty view once every loaded book has been removed.
        if (loadedBooks.size() == 0) {
            shelfAdapter.showEmptyView();
        }
        shellBooks.clear();
        shellBooks.addAll(loadedBooks);
        sortByUpState(shellBooks);
        selectedBooks.clear();
        exitEditMode();
    }


    /**
     * Removes each selected bean from episodeFavs by equals, then redraws the whole list, because
     * the removed positions are not tracked.
     */
    public void deleteSelectedEpisodes() {
        showToast("操作成功");
        for (EpisodeFavBean object : selectedEpisodes) {
            episodeFavs.remove(object);
        }
        if (episodeFavs.size() == 0) {
            episodeAdapter.showEmptyView();
        }
        episodeAdapter.notifyDataSetChanged();
        selectedEpisodes.clear();
        exitEditMode();
    }

    public void dismissShelfLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * initSelectedBean is the long-pressed book, or null when edit mode starts from the edit
     * button. In the shelf tab that book becomes the only selection. Both tabs refuse to start on
     * an empty list, slide contentLayout down from one height above, detach the banner header,
     * turn off pull-to-refresh and hide MainActivity's scroll button.
     */
    public void enterEditMode(BookShellBean initSelectedBean) {
        if (binding.tabLayout.getCurrentTab() == TAB_BOOKSHELF) {
            if (shellBooks == null || shellBooks.isEmpty()) {
                showToast("书架为空，无法编辑");
                return;
            }

            shelfAdapter.setEditMode(true);
            binding.extraText.setVisibility(View.VISIBLE);
            if (initSelectedBean != null) {
                initSelectedBean.setSelect(true);
                shelfAdapter.setSelectedBean(initSelectedBean);
                // Clearing first leaves the pressed book as the only selected entry, even if an
                // earlier selection was never cleared.
                selectedBooks.clear();
                selectedBooks.add(initSelectedBean);
                refreshTopButton();
            }
            int topBarHeight = binding.contentLayout.getHeight();
            // Moves from minus its own height to 0, so the edit bar slides down into view.
            ObjectAnimator.ofFloat(binding.contentLayout, "translationY", -topBarHeight, 0)
                    .start();
            ((MainActivity) context).animateBookEditBar(true);

            // The banner header is taken off while editing and is put back in exitEditMode.
            removeBannerHeader();
            binding.bookRefresh.setEnabled(false);

            ImageView buttonScroll = ((MainActivity) context).findViewById(R.id.drawable_text_view2);

            buttonScroll.setVisibility(View.GONE);
            shelfAdapter.notifyDataSetChanged();
        } else {
            if (episodeFavs == null || episodeFavs.isEmpty()) {
                showToast("我的追剧列表为空，无法编辑");
                return;
            }

            int topBarHeight = binding.contentLayout.getHeight();
            binding.extraText.setText("请选择");
            ObjectAnimator.ofFloat(binding.contentLayout, "translationY", -topBarHeight, 0).start();

            removeBannerHeader();
            binding.recentRefresh.setEnabled(false);

            ImageView buttonScroll = ((MainActivity) context).findViewById(R.id.drawable_text_view2);
            buttonScroll.setVisibility(View.GONE);

            episodeAdapter.setEditMode(true);
            episodeAdapter.notifyDataSetChanged();
            ((MainActivity) context).animateEpisodeEditBar(true);

            ((MainActivity) context).setUnfavoriteButtonEnabled(selectedEpisodes.size() > 0);
        }
        refreshSelectAllText();
    }

    /**
     * Undoes enterEditMode for whichever tab is current. The slide-out offset adds the status bar
     * height, so contentLayout moves fully above the screen. Every bean's select flag is cleared,
     * so the next edit session starts with nothing selected.
     */
    public void exitEditMode() {
        if (binding.tabLayout.getCurrentTab() == TAB_BOOKSHELF) {
            selectedBooks.clear();
            binding.extraText.setText("请选择");
            int offset = binding.contentLayout.getHeight() + BarUtils.getStatusBarHeight(context);
            ObjectAnimator.ofFloat(binding.contentLayout, "translationY", 0, -offset)
                    .start();
            shelfAdapter.setEditMode(false);
            shelfAdapter.setSelectedBean(null);
            ((MainActivity) context).animateBookEditBar(false);
            for (BookShellBean bean : shellBooks) {
                bean.setSelect(false);
            }
            shelfAdapter.notifyDataSetChanged();
            if (shellBooks.size() == 0) {
                shelfAdapter.showEmptyView();
            }

            // restoreBannerHeader swallows any exception from addHeaderView.
            restoreBannerHeader();
            binding.bookRefresh.setEnabled(true);
            TextView buttonTop = ((MainActivity) context).findViewById(R.id.tab_text4);
            buttonTop.setText("置顶");

            ImageView buttonScroll = ((MainActivity) context).findViewById(R.id.drawable_text_view2);
            buttonScroll.setVisibility(View.VISIBLE);
        } else {
            selectedEpisodes.clear();
            binding.extraText.setText("请选择");
            int offset = binding.contentLayout.getHeight() + BarUtils.getStatusBarHeight(context);
            ObjectAnimator.ofFloat(binding.contentLayout, "translationY", 0, -offset)
                    .start();
            episodeAdapter.setEditMode(false);
            ((MainActivity) context).animateEpisodeEditBar(false);
            for (EpisodeFavBean episodeFavBean : episodeFavs) {
                episodeFavBean.setSelected(false);
            }
            episodeAdapter.notifyDataSetChanged();

            restoreBannerHeader();
            binding.recentRefresh.setEnabled(true);
            ImageView buttonScroll = ((MainActivity) context).findViewById(R.id.drawable_text_view2);
            buttonScroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fires five independent presenter loads; the order of their callbacks is not fixed by this
     * method.
     */
    public void refreshData() {
        page = 1;
        getPresenter().loadUserInfo();
        getPresenter().loadMyBooks(page);
        getPresenter().loadBookRecommend();
        getPresenter().loadUserReadTime();
        getPresenter().loadEpisodeFavorites();
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new TransparentDialogFragment();
        }
        if (!loadingDialog.isVisible()) {
            loadingDialog.show(getFragmentManager(), "loading");
        }
    }

    public void showRecommendBooks(List<RecommendBookBean> bookInfoBeans) {
        // recommendAdapter holds this list, so its contents are replaced in place and the same
        // instance is kept.
        recommendBooks.clear();
        recommendBooks.addAll(bookInfoBeans);
        recommendAdapter.notifyDataSetChanged();
        recommendLoaded = true;
        // The shelf guide is only attempted when there are recommendations to show.
        if (!ArrayUtils.isEmpty(bookInfoBeans)) {
            showGuideOnce();
        }
        reportBannerDisplay();
    }


    public void showShelfEmpty() {
        shelfAdapter.showEmptyLayout();
    }


    /**
     * Every bean gets item type 0. loadedBooks keeps the received order, while mList is reordered
     * by sortByUpState and has its update flags set by syncChapterUpdates before it goes to the
     * adapter.
     */
    public void showShelfBooks(List<BookShellBean> mList) {
        for (BookShellBean bookShellBean : mList) {
            bookShellBean.itemType = 0;
        }
        loadedBooks.clear();
        loadedBooks.addAll(mList);
        sortByUpState(mList);
        syncChapterUpdates(mList);
        shelfAdapter.loadData(mList, binding.bookList, page, true);
    }

    public void showShelfEmptyHint() {
        shelfAdapter.showEmptyLayout();
    }


    public void showEpisodeFavs(List<EpisodeFavBean> episodeFavBeans) {
        episodeAdapter.loadData(episodeFavBeans, binding.recentList, 1, true);
    }

    public void updateTouristView(UserInfoBean bean) {
        // Only the bean's null state is checked; visibility comes from the static
        // UserInfoBean.isTourist().
        if (bean == null || binding == null) {
            return;
        }
        if (UserInfoBean.isTourist()) {
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
        }
    }

    public void showReadTime(UserReadTimeBean bean) {
        // Any exception, such as a null bean, is ignored and the previous text stays.
        try {
            bannerBinding.countText.setText(bean.getTime() + "");
        } catch (Exception ignored) {
        }
    }

    public void finishRefreshing() {
        binding.bookRefresh.setRefreshing(false);
        binding.recentRefresh.setRefreshing(false);
    }

    /**
     * Loads an empty list, then replaces the empty-view listener with one that calls refreshData
     * without turning on the refresh spinner.
     */
    public void showEmptyShelf() {
        shelfAdapter.loadData(new ArrayList<>(), binding.bookList, page);
        shelfAdapter.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        shelfAdapter.showEmptyLayout();
    }

    @Override
    public void onClick(View v) {
        // Read once so that every branch below acts on the tab that was current when the click
        // arrived.
        int tabValue = binding.tabLayout.getCurrentTab();
        switch (v.getId()) {
            case R.id.searchText:
                startActivity(new Intent(context, SearchListActivity.class));
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_in);
                TrackerUtil.getInstance().trackAction("shelfSearch");
                break;
            case R.id.moreText:
                enterEditMode(null);
                break;
            case R.id.recordText:
                if (tabValue == TAB_BOOKSHELF) {
                    navigateTo(ReadHistoryActivity.class);
                    TrackerUtil.getInstance().trackAction("shelfHistory");
                } else {
                    navigateTo(HistoryActivity.class);
                }
                break;
            case R.id.leftDrawableText:
                exitEditMode();
                break;
            case R.id.more_text:
                navigateTo(TaskActivity.class);
                TrackerUtil.getInstance().trackAction("shelfWelfareCenter");
                break;
            // Select-all toggle. A null tag on subtitleText means not everything is selected, so
            // the click selects all; a set tag means it clears all. refreshSelectAllText keeps the
            // tag in step with the selection.
            case R.id.promptText:
                if (tabValue == TAB_BOOKSHELF) {
                    if (ArrayUtils.isEmpty(shellBooks)) {
                        return;
                    }
                    if (shelfAdapter.isEditMode()) {
                        if (binding.subtitleText.getTag() == null) {
                            selectedBooks.clear();
                            for (BookShellBean bookShellBean : shellBooks) {
                                bookShellBean.setSelect(true);
                                selectedBooks.add(bookShellBean);
                            }
                            binding.extraText.setText("已选择" + selectedBooks.size() + "本");
                        } else {
                            for (BookShellBean bookShellBean : shellBooks) {
                                bookShellBean.setSelect(false);
                            }
                            selectedBooks.clear();
                            binding.extraText.setText("已选择" + selectedBooks.size() + "本");
                        }
                        refreshSelectAllText();
                        refreshTopButton();
                        shelfAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty favourites list returns here, before the shared
                    // refreshSelectAllText below.
                    if (ArrayUtils.isEmpty(episodeFavs)) {
                        return;
                    }
                    if (episodeAdapter.isEditMode()) {
                        if (binding.subtitleText.getTag() == null) {
                            selectedEpisodes.clear();
                            for (EpisodeFavBean bean : episodeFavs) {
                                bean.setSelected(true);
                                selectedEpisodes.add(bean);
                            }
                            binding.extraText.setText("已选择 " + selectedEpisodes.size() + " 剧集");
                        } else {
                            selectedEpisodes.clear();
                            for (EpisodeFavBean bean : episodeFavs) {
                                bean.setSelected(false);
                            }
                            binding.extraText.setText("请选择");
                        }
                        ((MainActivity) context).setUnfavoriteButtonEnabled(selectedEpisodes.size() > 0);
                        episodeAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after either tab's toggle and also for a click on the shelf tab outside
                // edit mode.
                refreshSelectAllText();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shelfAdapter.isEditMode() || episodeAdapter.isEditMode()) {
            exitEditMode();
        }
    }

    /**
     * Starts edit mode with the pressed book and consumes the long press. Once edit mode is on it
     * returns false and does nothing.
     */
    private boolean onShelfItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (!shelfAdapter.isEditMode()) {
            enterEditMode((BookShellBean) shelfAdapter.getData().get(position));
            binding.extraText.setText("已选择" + selectedBooks.size() + "本");
            return true;
        }
        return false;
    }

    private void onReadResult(ActivityResult result) {
        refreshData();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (!StringUtils.isEmpty(SPUtils.getInstance(App.getInstance()).getString("login_token"))) {
            refreshData();
        }
    }


    /**
     * Sets up the shelf grid. Item clicks toggle selection in edit mode and otherwise open the
     * reader through activityLauncher. Pull-to-refresh reloads everything, and a settled scroll
     * reports the visible books.
     */
    private void initShelfList() {
        binding.setPresenter(new LoginRequestListener());
        // Shows the spinner from the start; finishRefreshing turns it off when the presenter is
        // done.
        binding.bookRefresh.setRefreshing(true);
        binding.bookRefresh.setColorSchemeResources(R.color.colorAccent);

        binding.bookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recommendLoaded = false;
                refreshData();
            }
        });
        selectedBooks = new ArrayList<>();
        shellBooks = new ArrayList<>();
        loadedBooks = new ArrayList<>();
        page = 1;
        // The adapter keeps shellBooks itself, which is why later code refills that list instead
        // of replacing it.
        shelfAdapter = new BookShellAdapter(shellBooks);
        shelfAdapter.setEmptyLayout(R.layout.layout_empty_shelf);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.bookList.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(context, 15f), 0));
        binding.bookList.setLayoutManager(layoutManager);
        binding.bookList.setItemAnimator(null);
        shelfAdapter.setHasStableIds(true);
        shelfAdapter.setAnimationEnabled(true);
        shelfAdapter.pageSize = 10;
        shelfAdapter.bindToRecyclerView(binding.bookList);
        shelfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the bean up in shellBooks, the adapter's own list.
                BookShellBean bookShellBean = shellBooks.get(position);
                if (shelfAdapter.isEditMode()) {
                    bookShellBean.setSelect(!bookShellBean.isSelect());
                    if (bookShellBean.isSelect()) {
                        selectedBooks.add(bookShellBean);
                    } else {
                        selectedBooks.remove(bookShellBean);
                    }
                    // The pin button label depends on the selection, so it is recomputed on each
                    // toggle.
                    refreshTopButton();
                    binding.extraText.setText("已选择" + selectedBooks.size() + "本");
                    adapter.notifyDataSetChanged();
                    refreshSelectAllText();
                    return;
                }
                Bundle mBundle = buildReadBundle(bookShellBean, view);
                mBundle.putString("book_source", "2");
                TrackerUtil.setLastTrackerBean(getPageTracker());
                Intent intent = new Intent(context, ReadActivityNew.class);
                intent.putExtras(mBundle);
                // Opened through the launcher rather than navigateTo, so returning from the reader
                // runs refreshData.
                activityLauncher.launch(intent);
                // Stores the book's current chapter count so that syncChapterUpdates stops
                // flagging it after it has been opened.
                saveChapterNumber(bookShellBean);
                UserRecordUtil.getInstance().recordClickBook(mBundle.getString("book_id"), "16");
                TrackerUtil.getInstance().trackAction("shelfBook", String.valueOf(bookShellBean.getId()), "book_id");
            }
        });
        // Child clicks ignore the position and switch MainActivity to tab value 1.
        shelfAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> onAddBookClick(adapter, view, position));
        shelfAdapter.setOnItemChildLongClickListener((BaseQuickAdapter adapter, View view, int position) -> onShelfItemLongClick(adapter, view, position));

        shelfAdapter.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bookRefresh.setRefreshing(true);
                refreshData();
            }
        });

        binding.bookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("display", "rvShell newState " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportShelfDisplay();
                }
            }
        });
    }

    /**
     * Builds the recommendation strip and attaches it as a header of the shelf grid, so it scrolls
     * with the books. A "web" item opens BridgeActivity with its url. Any other item opens the
     * reader through navigateTo, so returning from it does not refresh the shelf.
     */
    private void initRecommendBanner() {
        bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_recycler, null, false);
        shelfAdapter.addHeaderView(bannerBinding.getRoot());
        ConvertUtils.dp2px(context, 15f);
        ScreenUtils.getScreenWidth(context);
        recommendBooks = new ArrayList<>();
        recommendAdapter = new RecommendBookAdapter(recommendBooks);

        recommendAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bannerBinding.bannerList.setLayoutManager(layoutManager);
        bannerBinding.bannerList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendBookBean recommendBookBean = recommendBooks.get(position);
                String itemBookId = recommendBookBean.getBook_id();
                String chapterId = recommendBookBean.getChapter_id();
                String type = recommendBookBean.getType();
                // The isEmpty check is extra, because "web".equals(type) is already false for null
                // or empty.
                if (!StringUtils.isEmpty(type) && "web".equals(type)) {
                    String url = recommendBookBean.getUrl();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    navigateTo(BridgeActivity.class, bundle);
                    TrackerUtil.getInstance().trackAction("shelfRecommend", url, "url");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("book_id", itemBookId);
                    bundle.putString("chapter_id", chapterId);
                    bundle.putBoolean("is_erotica", recommendBookBean.getIs_erotica() == 1);
                    bundle.putString("book_source", "1");
                    navigateTo(ReadActivityNew.class, bundle);
                    UserRecordUtil.getInstance().recordClickBook(itemBookId, "15");
                    TrackerUtil.getInstance().trackAction("shelfRecommend", itemBookId, "book_id");
                }
            }
        });


        bannerBinding.bannerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("display", "rvBanner newState " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportBannerDisplay();
                }
            }
        });

        // The fragment's onClick handles this view by its id.
        bannerBinding.moreText.setOnClickListener(this);
    }

    /**
     * Set as the layout's data-binding presenter; onLoginRequired opens the login screen.
     */
    public class LoginRequestListener {
        public void onLoginRequired() {
            navigateTo(LoginActivity.class);
        }
    }

    /**
     * Besides the ids and title, passes the on-screen x and y and the size of the clicked item's
     * cover view. The view must contain R.id.bookCoverImage, or findViewById returns null and the
     * location call fails. "cover" is written twice with the same value.
     */
    private Bundle buildReadBundle(BookShellBean bookShellBean, View view) {
        Bundle mBundle = new Bundle();
        mBundle.putString("title", bookShellBean.getBook_name());
        mBundle.putString("book_id", bookShellBean.getId() + "");
        mBundle.putString("cover", bookShellBean.getBook_url());
        mBundle.putString("chapter_id", bookShellBean.getChapte_id());
        View imageView = view.findViewById(R.id.bookCoverImage);

        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        mBundle.putFloat("x", location[0]);
        mBundle.putFloat("y", location[1]);
        mBundle.putInt("width", imageView.getWidth());
        mBundle.putInt("height", imageView.getHeight());
        mBundle.putString("cover", bookShellBean.getBook_url());
        return mBundle;
    }

    /**
     * Labels pass through TextUtil.getLangText. A login event refreshes the data only when its
     * payload is a String, and the subscription is handed to addDisposable.
     */
    private void initTopBar() {
        binding.followButton.setOnClickListener(this);
        binding.followButton.setText(TextUtil.getLangText("编辑"));
        binding.messageButton.setOnClickListener(this);
        binding.messageButton.setText(TextUtil.getLangText("历史"));
        binding.shareButton.setOnClickListener(this);
        binding.shareButton.setText(TextUtil.getLangText("搜索"));
        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        addDisposable(SubjectEvent.getInstance().registerEvent(SubjectEvent.EVENT_LOGIN).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
        {
            if (o instanceof String) {
                refreshData();
            }
        }));
    }


    /**
     * Tab order must match TAB_BOOKSHELF and TAB_EPISODE. Selecting a tab only swaps which refresh
     * layout is visible.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabBean("我的书架", 0, 0));
        tabEntities.add(new TabBean("我的追剧", 0, 0));
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                if (position == TAB_EPISODE) {
                    binding.recentRefresh.setVisibility(View.VISIBLE);
                    binding.bookRefresh.setVisibility(View.GONE);
                } else {
                    binding.recentRefresh.setVisibility(View.GONE);
                    binding.bookRefresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 适配状态栏高度
     */
    private void adjustTopPadding() {
        // Also sets the window's dim amount to 0.
        getActivity().getWindow().setDimAmount(0);
        int paddingLeft = binding.footerLayout.getPaddingLeft();
        int paddingRight = binding.footerLayout.getPaddingRight();
        // Adds the status bar height on top of the existing padding; running this twice would add
        // it twice.
        int paddingTop = binding.footerLayout.getPaddingTop() + BarUtils.getStatusBarHeight(context);
        int paddingBottom = binding.footerLayout.getPaddingBottom();
        binding.footerLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Sets up the favourites list. In edit mode a click toggles selection; otherwise it opens
     * PlayerActivity with the video and episode ids. Pull-to-refresh here reloads only the
     * favourites.
     */
    private void initEpisodeList() {
        selectedEpisodes = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        episodeFavs = new ArrayList<EpisodeFavBean>();
        episodeAdapter = new EpisodeFavAdapter(R.layout.recent_item_layout, episodeFavs);

        binding.recentList.setLayoutManager(linearLayoutManager);

        episodeAdapter.bindToRecyclerView(binding.recentList);
        episodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EpisodeFavBean episodeFavBean = episodeFavs.get(position);
                if (episodeAdapter.isEditMode()) {
                    boolean isSelected = episodeFavBean.getSelected();
                    episodeFavBean.setSelected(!isSelected);
                    if (episodeFavBean.getSelected()) {
                        selectedEpisodes.add(episodeFavBean);
                    } else {
                        selectedEpisodes.remove(episodeFavBean);
                    }
                    ((MainActivity) context).setUnfavoriteButtonEnabled(selectedEpisodes.size() > 0);
                    if (selectedEpisodes.size() > 0) {
                        binding.extraText.setText("已选择 " + selectedEpisodes.size() + " 剧集");
                    } else {
                        binding.extraText.setText("请选择");
                    }
                    refreshSelectAllText();
                    episodeAdapter.notifyDataSetChanged();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("video_id", episodeFavBean.getVideoId());
                bundle.putInt("episode_id", episodeFavBean.getEpisodesId());
                navigateTo(PlayerActivity.class, bundle);
            }
        });

        binding.recentRefresh.setColorSchemeResources(R.color.colorAccent);
        binding.recentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadEpisodeFavorites();
            }
        });
    }

    /**
     * Sorts mList with the beans' own compareTo, then moves pinned books to the front in stored
     * order. Example: sorted [A,B,C,D] with stored "C,A," gives [C,A,B,D]. String.split drops the
     * trailing empty entry, so the final comma does no harm. Books whose ids are not on the shelf
     * are skipped. Beans that are not pinned keep their existing up flag, because it is not reset
     * here.
     */
    private void sortByUpState(List<BookShellBean> mList) {
        Collections.sort(mList);
        List<BookShellBean> upBookList = new ArrayList<>();
        String backupKey = UP_BOOK_KEY;
        if (UserInfoBean.loadUser() != null) {
            backupKey = backupKey + UserInfoBean.loadUser().getId();
        }
        String upBooks = SPUtils.getInstance(App.getInstance()).getString(backupKey);

        if (!StringUtils.isEmpty(upBooks)) {
            String[] bookArray = upBooks.split(",");
            for (int i = 0; i < bookArray.length; i++) {
                String searchKey = bookArray[i];
                for (BookShellBean shellBean : mList) {
                    if (searchKey.equals(shellBean.getId())) {
                        shellBean.setUp(true);
                        upBookList.add(shellBean);
                        break;
                    }
                }
            }
        }

        // Appends the unpinned books in sorted order; contains uses equals, so pinned books are
        // not added twice.
        for (BookShellBean bookShellBean : mList) {
            if (!upBookList.contains(bookShellBean)) {
                upBookList.add(bookShellBean);
            }
        }

        mList.clear();
        mList.addAll(upBookList);
    }

    private void removeBannerHeader() {
        shelfAdapter.removeHeaderView(bannerBinding.getRoot());
    }

    private void restoreBannerHeader() {
        // The exception is ignored, for example when addHeaderView rejects the call.
        try {
            shelfAdapter.addHeaderView(bannerBinding.getRoot());
        } catch (Exception e) {
        }
    }

    /**
     * All arguments are ignored.
     */
    private void onAddBookClick(BaseQuickAdapter adapter, View view, int position) {
        ((MainActivity) context).setCurrentTab(TAB_EPISODE);
    }

    /**
     * Writes this book's current chapter count into the stored JSON entry with the same book_id.
     * It does nothing when nothing is stored, and it appends no entry for books that are not
     * listed. If any step fails, the key is removed so that the next showShelfBooks writes a fresh
     * baseline.
     */
    private void saveChapterNumber(BookShellBean bookShellBean) {
        try {
            String value = SPUtils.getInstance(App.getInstance()).getString(BOOK_CHAPTER_KEY);
            if (StringUtils.isEmpty(value)) {
                return;
            }
            JsonArray jsonArray = GsonParser.getInstance().getJsonArray(value);

            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject = (JsonObject) jsonArray.get(i);
                if (bookShellBean.getId().equals(jsonObject.get("book_id").getAsString())) {
                    jsonObject.addProperty("chapter_number", bookShellBean.getChapte_num());
                    break;
                }
            }
            SPUtils.getInstance(App.getInstance()).putString(BOOK_CHAPTER_KEY, jsonArray.toString());
        } catch (Exception e) {
            SPUtils.getInstance(App.getInstance()).remove(BOOK_CHAPTER_KEY);
        }
    }

    /**
     * A tag of 1 means everything is selected and the label offers to deselect all; a null tag
     * offers select-all. Equal sizes count as everything selected, so an empty list with no
     * selection (0 == 0) also sets tag 1.
     */
    private void refreshSelectAllText() {
        if (binding.tabLayout.getCurrentTab() == TAB_BOOKSHELF) {
            if (selectedBooks.size() == shellBooks.size()) {
                binding.subtitleText.setText("取消全选");
                binding.subtitleText.setTag(1);
            } else {
                binding.subtitleText.setText("全选");
                binding.subtitleText.setTag(null);
            }
        } else {
            if (selectedEpisodes.size() == episodeFavs.size()) {
                binding.subtitleText.setText("取消全选");
                binding.subtitleText.setTag(1);
            } else {
                binding.subtitleText.setText("全选");
                binding.subtitleText.setTag(null);
            }
        }
    }

    /**
     * Starts as unpin with a null tag and switches to pin with the tag "up" when nothing is
     * selected or any selected book is not pinned. So "取消置顶" stays only when every selected book
     * is already pinned, and saveUpBooks reads this tag to pick the action.
     */
    private void refreshTopButton() {
        TextView buttonTop = ((MainActivity) context).findViewById(R.id.tab_text4);
        buttonTop.setText("取消置顶");
        buttonTop.setTag(null);

        if (ArrayUtils.isEmpty(selectedBooks)) {
            buttonTop.setTag("up");
            buttonTop.setText("置顶");
            return;
        }
        for (BookShellBean bookShellBean : selectedBooks) {
            if (!bookShellBean.isUp()) {
                buttonTop.setTag("up");
                buttonTop.setText("置顶");
            }
        }
    }

    private void showGuideOnce() {
        // The 300 ms delay lets the grid lay out its children before child 1, the second visible
        // child, is used as the guide target.
        binding.bookList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips when fewer than two children exist or the guide has been finished before;
                // the flag is only written in onFinish.
                if (binding.bookList.getChildCount() < 2 || SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_guide_bookshell")) {
                    return;
                }

                View itemLayout = binding.bookList.getChildAt(1);
                GuideViewUtil.ViewParams viewParams = new GuideViewUtil.ViewParams(itemLayout);
                viewParams.guideRes = R.drawable.pic_guide_bookshelf;
                GuideViewUtil.Builder guideBuilder = new GuideViewUtil.Builder((Activity) context).guideSingelView
                        (viewParams).backgroundColor(0xaa000000).guideListener(new GuideView.GuideListener
                        () {
                    @Override
                    public void onFinish() {
                        SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_guide_bookshell", true);
                    }

                    @Override
                    public void onNext(int order) {
                    }
                });

                guideBuilder.build().show();
            }
        }, 300);
    }

    /**
     * Keeps the first occurrence of each element in its original order, using equals; e.g. [3,5,3]
     * gives [3,5]. Each step scans the result list, so the cost grows with the square of the size.
     */
    public static List dedupeList(List list) {
        List resultList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!resultList.contains(list.get(i))) {
                resultList.add(list.get(i));
            }
        }
        return resultList;
    }

    /**
     * With no stored list, every selected book is pinned, whatever the tag says. With a stored
     * list, a non-null tag (pin) puts the selected ids not yet stored in front, and a null tag
     * (unpin) removes the selected ids. Example: stored "4,9," with tag "up" and selection [7,9]
     * gives "7,4,9,". The shelf is then rebuilt and sorted again, and edit mode ends.
     */
    public void saveUpBooks() {
        String key = UP_BOOK_KEY;
        if (UserInfoBean.loadUser() != null) {
            key = key + UserInfoBean.loadUser().getId();
        }
        String upBooks = SPUtils.getInstance(App.getInstance()).getString(key, "");
        StringBuffer stringBuffer = new StringBuffer();
        TextView buttonTop = ((MainActivity) context).findViewById(R.id.tab_text4);
        Object isUpTag = buttonTop.getTag();
        List<String> dataList = new ArrayList<>();

        if (StringUtils.isEmpty(upBooks)) {
            for (BookShellBean bookShellBean : selectedBooks) {
                bookShellBean.setUp(true);
                dataList.add(bookShellBean.getId());
            }
        } else {
            // dedupeList returns a new ArrayList, so the iterator removal further down works; the
            // fixed-size list from Arrays.asList would throw.
            dataList.addAll(dedupeList(Arrays.asList(upBooks.split(","))));
            List<String> tempList = new ArrayList<>();
            if (isUpTag != null) {
                for (BookShellBean bookShellBean : selectedBooks) {
                    boolean isExist = false;
                    for (String id : dataList) {
                        if (id.equals(bookShellBean.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        bookShellBean.setUp(true);
                        tempList.add(bookShellBean.getId());
                    }
                }
                // Inserting at index 0 puts the newly pinned books ahead of the earlier pins.
                dataList.addAll(0, tempList);
            } else {
                if (isUpTag == null) {
                    for (BookShellBean bookShellBean : selectedBooks) {
                        Iterator<String> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().equals(bookShellBean.getId())) {
                                bookShellBean.setUp(false);
                                iterator.remove();
                            }
                        }
                    }
                }
            }
        }

        // Each id is followed by a comma, so the stored string always ends with one, and split
        // drops it on the next read.
        for (String id : dataList) {
            stringBuffer.append(id);
            stringBuffer.append(",");
        }

        for (BookShellBean bookShellBean : selectedBooks) {
            bookShellBean.setSelect(false);
        }

        SPUtils.getInstance(App.getInstance()).putString(key, stringBuffer.toString());
        // Rebuilt from loadedBooks so that the new pin order is applied to the full shelf.
        shellBooks.clear();
        shellBooks.addAll(loadedBooks);
        sortByUpState(shellBooks);
        shelfAdapter.notifyDataSetChanged();

        selectedBooks.clear();
        exitEditMode();
    }

    /**
     * Reports the recommended book ids from the first to the last visible layout position, both
     * included. Example: first 2 and last 5 report items 2, 3, 4 and 5.
     */
    public void reportBannerDisplay() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) bannerBinding.bannerList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + first + "~" + last);
        // Returns when nothing is visible (both positions are -1) or only position 0 is visible.
        if (first == last && first <= 0) {
            return;
        }

        List<String> display = new ArrayList<>();
        try {
            // last + 1 is capped at the data size. A bad range throws, and the catch below logs
            // it, so nothing is reported.
            List<RecommendBookBean> book_list = recommendAdapter.getData().subList(first, Math.min(last + 1, recommendAdapter.getData().size()));
            for (int i = 0; i < book_list.size(); i++) {
                RecommendBookBean book = book_list.get(i);
                display.add(book.getBook_id());
            }

            if (display.size() > 0) {
                Map map = new HashMap();
                map.put("bid", display);
                // Sends the visible ids as a JSON object with a single "bid" array.
                TrackerUtil.getInstance().trackDisplay("lib_banner", GsonUtils.toJson(map), "book", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the book ids shown in the grid's visible range after a scroll settles, with the same
     * skip rule as reportBannerDisplay.
     */
    public void reportShelfDisplay() {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.bookList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + first + "~" + last);

        if (first == last && first <= 0) {
            return;
        }

        List<String> display = new ArrayList<>();
        try {
            // The recommendation header, while attached, takes layout position 0.
            int headerOffset = bannerBinding.getRoot().getParent() != null ? 1 : 0;
            List<BookShellBean> book_list = shelfAdapter.getData().subList(Math.max(first - headerOffset, 0), Math.min(last - headerOffset + 1, shelfAdapter.getData().size()));
            for (int i = 0; i < book_list.size(); i++) {
                BookShellBean book = book_list.get(i);
                display.add(book.getId());
            }

            if (display.size() > 0) {
                Map map = new HashMap();
                map.put("bid", display);
                TrackerUtil.getInstance().trackDisplay("lib_book", GsonUtils.toJson(map), "book", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With no stored value, writes a baseline entry for every book. Otherwise a book whose stored
     * chapter_number differs from its current count, compared as strings, is flagged as updated.
     * The stored entries are written back without changing their numbers, so the flag returns on
     * each load until saveChapterNumber records the new count. Books that have no stored entry are
     * neither flagged nor added.
     */
    private void syncChapterUpdates(List<BookShellBean> mList) {
        String value = SPUtils.getInstance(App.getInstance()).getString(BOOK_CHAPTER_KEY);
        if (StringUtils.isEmpty(value)) {
            JsonArray jsonArray = new JsonArray();
            for (BookShellBean bookShellBean : mList) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("book_id", bookShellBean.getId());
                jsonObject.addProperty("chapter_number", bookShellBean.getChapte_num());
                jsonArray.add(jsonObject);
            }
            SPUtils.getInstance(App.getInstance()).putString(BOOK_CHAPTER_KEY, jsonArray.toString());
        } else {
            JsonArray jsonArray = GsonParser.getInstance().getJsonArray(value);
            for (BookShellBean bookShellBean : mList) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = (JsonObject) jsonArray.get(i);
                    if (bookShellBean.getId().equals(jsonObject.get("book_id").getAsString())) {
                        String chapteNum = jsonObject.get("chapter_number").getAsString();
                        if (!bookShellBean.getChapte_num().equals(chapteNum)) {
                            bookShellBean.setUpdate(true);
                        }
                        break;
                    }
                }
            }
            SPUtils.getInstance(App.getInstance()).putString(BOOK_CHAPTER_KEY, jsonArray.toString());

        }
    }
}
