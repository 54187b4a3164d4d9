/*
 * Runs a search screen with two lists: a two-column grid for hot words, history and book results,
 * and a suggestion list shown while typing. Typed text is debounced for 600 ms and passed to the
 * presenter's loadSearchLinks, and suggestions are drawn by showLinks. Submitting through the
 * keyboard search key, a tag tap or a retry goes through doSearch, which resets page to 1, saves
 * history and requests page 1. showHotWords draws a batch at the current page and then increments
 * page, and load-more requests that page with the keyword held by the grid adapter. Visible book
 * rows are sent to a tracker after each batch and whenever scrolling stops.
 */
package com.talmerel.happybook.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.KeyboardUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.SearchLinkAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.SearchHistory;
import com.talmerel.happybook.bean.SearchHistoryBean;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchTagBean;
import com.talmerel.happybook.databinding.DualListBinding;
import com.talmerel.happybook.dbservice.SearchHistoryManager;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.mvp.presenter.SearchPresenter;
import com.talmerel.happybook.mvp.view.SearchView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.DialogUtils;
import com.talmerel.happybook.util.SimpleTextWatcher;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchListActivity extends BaseActivity<DualListBinding,
        SearchPresenter> implements SearchView, PrivacyDialog.PrivacyDialogListener {

    /**
     * Grid adapter; its keyword field holds the last submitted search, which load-more reads back.
     */
    private HomeSearchAdapter searchAdapter;
    private SearchLinkAdapter linkAdapter;
    /**
     * Backing list of the grid adapter, created in initViews before setupAdapters hands it over.
     */
    private ArrayList<ListItem> items;

    /**
     * Backing list of the suggestion adapter, indexed directly by suggestion click positions.
     */
    private ArrayList<SearchLinkBean> links;

    /**
     * Next page to request: doSearch sets it to 1, and each showHotWords call increments it after
     * drawing.
     */
    int page;

    /**
     * Carries keywords from tag taps inside the grid adapter to a search, through the same path as
     * typing and submitting.
     */
    private PublishSubject<String> keywordSubject;

    @Override
    protected int getLayoutId() {
        return 2131558486;
    }

    /**
     * Needs both adapters to exist, so it must run after setupAdapters.
     */
    private void setupListeners() {
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                ListItem listItem = (ListItem) adapter.getData().get(position);
                // A book cover opens its detail page. A tag without a book name is a plain keyword
                // and starts a search, and a tag with a book name points at that book's detail
                // page.
                if (listItem instanceof BookCoverLeftBean) {
                    BookCoverLeftBean bookCoverLeftBean = (BookCoverLeftBean) listItem;
                    bundle.putString("book_id", bookCoverLeftBean.getId());
                    bundle.putInt("from_search", 1);
                    navigateToWithBundle(BookDetailActivityNew.class, bundle);

                } else if (listItem instanceof SearchTagBean) {
                    SearchTagBean tagBean = (SearchTagBean) listItem;
                    if (StringUtils.isEmpty(tagBean.getBook_name())) {

                        String name = tagBean.getName();
                        // The text goes into the box first because doSearch reads its keyword from
                        // the box, not from the tag.
                        baseBinding.toolbarInclude.searchEdit.setText(name);

                        doSearch();
                    } else {
                        bundle.putString("book_id", tagBean.getBook_id());
                        bundle.putInt("from_search", 1);
                        navigateToWithBundle(BookDetailActivityNew.class,
                                bundle);
                    }
                }
                // Runs for every tap, including items that match neither type.
                KeyboardUtils.hideSoftInput(SearchListActivity.this);
            }
        });
        linkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLinkBean searchLinkBean = links.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("book_id", searchLinkBean.getId());
                bundle.putInt("from_search", 1);
                navigateToWithBundle(BookDetailActivityNew.class,
                        bundle);

                KeyboardUtils.hideSoftInput(SearchListActivity.this);

                // The suggested book name is saved as history, not the partial text that was
                // typed.
                getPresenter()
                        .saveSearchHistory(searchLinkBean.getBook_name());
            }
        });

        searchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the keyword of the last search, together with the page left by
                // the last shown batch.
                String keyword = searchAdapter.keyword;
                ((SearchPresenter) getPresenter()).search(page,
                        keyword);

            }
        }, binding.recyclerFirst);

        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the image child reacts. The history entry is read from the last slot of
                // items.
                if (R.id.image == view.getId()) {
                    SearchHistoryBean historyBean = (SearchHistoryBean) items.get(items.size() - 1);
                    List<String> results = historyBean.getResult();
                    if (ArrayUtils.isEmpty(results)) {
                        showToast("无搜索记录");
                        return;
                    }

                    DialogUtils.createAlertDialog(SearchListActivity.this, "", "确认清空历史记录吗？", "取消", "确定", "alert");
                    KeyboardUtils.hideSoftInput(SearchListActivity.this);
                }
            }
        });

        // Subscribed through addDisposable, so the subscription is disposed together with the
        // activity's others; the adapter gets the subject at the end of this method.
        keywordSubject = io.reactivex.subjects.PublishSubject.create();
        addDisposable(keywordSubject.subscribe(new Consumer<String>() {

            @Override
            public void accept(String  keyword) throws Exception {
                baseBinding
                        .toolbarInclude.searchEdit.setText(keyword);
                doSearch();
            }
        }));
        searchAdapter.tagClickSubject = keywordSubject;

    }

    /**
     * Must run before setupAdapters, because items and links are created here.
     */
    private void initViews() {
        showContent();
        baseBinding.toolbarInclude.containerBottom.setVisibility(View.GONE);
        baseBinding.toolbarInclude.rightFrame.setVisibility(View.GONE);
        baseBinding.toolbarInclude.containerTop.setVisibility(View.VISIBLE);

        baseBinding.toolbarInclude.actionText.setText("取消");
        baseBinding.toolbarInclude.actionText.setVisibility(View.VISIBLE);
        baseBinding.toolbarInclude.actionText.setOnClickListener(this);
        baseBinding.toolbarInclude.imageClose.setOnClickListener(this);

        baseBinding.toolbarInclude.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The method returns true for every action, so non-search actions are consumed as
                // well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return true;
            }
        });
        baseBinding.toolbarInclude.searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon stays visible only while the box holds text.
                if (StringUtils.isEmpty(baseBinding.toolbarInclude.searchEdit)) {

                    baseBinding.toolbarInclude.imageClose.setVisibility(View.INVISIBLE);
                    return;
                }

                baseBinding.toolbarInclude.imageClose.setVisibility(View.VISIBLE);
            }
        });

        baseBinding.toolbarInclude.searchEdit.requestFocus();
        //跳过初始值，输入防抖
        addDisposable(RxTextView.textChanges(baseBinding.toolbarInclude.searchEdit)
                .skip(1)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // doSearch moves focus to the grid, so text set by a tag or a search does
                        // not raise suggestions when the debounce fires 600 ms later.
                        if (!baseBinding.toolbarInclude.searchEdit.isFocused()) {
                            return;
                        }
                        if (!StringUtils.isEmpty(charSequence)) {
                            ((SearchPresenter) getPresenter())
                                    .loadSearchLinks(charSequence.toString());
                        } else {
                            // An emptied box hides suggestions without asking the presenter.
                            binding.recyclerSecond.setVisibility(View.GONE);
                        }
                    }
                }));

        items = new ArrayList<>();
        links = new ArrayList<>();

        //显示键盘
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Shared entry point for the search key, tag taps, tag subject emissions and retryLoad.
     */
    private void doSearch() {
        //重置页数
        page = 1;
        // The emptiness check runs on the trimmed text, so a run of spaces is rejected.
        String key = baseBinding.toolbarInclude.searchEdit.getText().toString();
        if (StringUtils.isEmpty(key.trim())) {
            ToastUtils.showLongToast(App.getInstance(), "请输入搜索关键字");
            return;
        }
        // Taking focus away from the box also makes the debounced text watcher skip this text.
        binding.recyclerFirst.requestFocus();
        // Stored trimmed, so load-more reuses exactly the keyword of this search.
        searchAdapter.keyword = key.trim();

        KeyboardUtils.hideSoftInput(this);


        ((SearchPresenter) getPresenter())
                .saveSearchHistory(key.trim());
        ((SearchPresenter) getPresenter())
                .search(page, key.trim());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The order matters: views and lists, then adapters bound to those lists, then listeners
        // on those adapters.
        initViews();
        setupAdapters();
        setupListeners();

    }

    /**
     * Clears stored history, then reloads the hot search so the grid is rebuilt without the old
     * entries.
     */
    @Override
    public void onRightClick(PrivacyDialog dialog) {
        dialog.dismiss();
        //清除历史记录
        SearchHistoryManager.getInstance().clearSearchHistory();
        ((SearchPresenter) getPresenter())
                .loadHotSearch();
    }

    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {


            case R.id.load_text:
                // With an empty box the button leaves the screen. Otherwise it clears the box,
                // hides suggestions and shows items again as page one.
                if (StringUtils.isEmpty(baseBinding.toolbarInclude.searchEdit)) {
                    KeyboardUtils.hideSoftInput(this);
                    finish();
                    return;
                }
                baseBinding.toolbarInclude.searchEdit.setText("");
                binding.recyclerSecond.setVisibility(View.INVISIBLE);

                searchAdapter.showPageData(items, 1, false);

                break;
            case R.id.vip_icon:
                baseBinding.toolbarInclude.searchEdit.setText("");
                binding.recyclerSecond.setVisibility(View.INVISIBLE);
                searchAdapter.showPageData(items, 1, false);

                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open suggestion list.
        if (binding.recyclerSecond.getVisibility() == View.VISIBLE) {
            binding.recyclerSecond.setVisibility(View.INVISIBLE);
        } else
            super.onBackPressed();
    }

    /**
     * Repeats the search with the box's current text, starting again from page 1.
     */
    @Override
    protected void retryLoad() {
        doSearch();
    }

    @Override
    public void showEmpty() {
        showErrorLayout();
    }

    @Override
    public void showHistory(List<SearchHistory> searchHistories) {

    }

    @Override
    public void showTagResults(List<ListItem> items, SearchTagBean bean) {
        // A non-null bean's name becomes the hint shown in the empty box.
        if (bean != null)
            baseBinding.toolbarInclude.searchEdit.setHint(bean.getName());
        searchAdapter.setPageData(items, 1);
        searchAdapter.setEnableLoadMore(true);
        // The hot words and history are one whole page: the footer must not search the empty box.
        searchAdapter.loadMoreEnd();
    }

    /**
     * Runs on every start, including a return from another screen, so hot words are refreshed each
     * time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((SearchPresenter) getPresenter())
                .loadHotSearch();
    }

    @Override
    public SearchPresenter newPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void showHotWords(List<ListItem> bookCoverLeftBeanList) {
        // Suggestions are hidden once a batch is shown, and the list comes back after a failed search.
        binding.recyclerSecond.setVisibility(View.GONE);
        showContent();

        // Example: after doSearch page is 1, this batch is drawn as page 1, page becomes 2, and
        // the next load-more asks for page 2.
        searchAdapter.showPageData(bookCoverLeftBeanList, page, true);

        page++;
        reportDisplay();
    }

    @Override
    public void showLinks(List<SearchLinkBean> items) {
        binding.recyclerSecond.setVisibility(View.VISIBLE);
        linkAdapter.setPageData(items, binding.recyclerSecond, 1);
        // Taken from the raw box text, untrimmed, at the moment the suggestions arrive.
        linkAdapter.keyword = baseBinding.toolbarInclude.searchEdit.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // History is reloaded after any returning result, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        ((SearchPresenter) getPresenter())
                .loadSearchHistory();
    }

    /**
     * items must already exist; the adapter is built on that same list.
     */
    public void setupAdapters() {
        searchAdapter = new HomeSearchAdapter(items);

        GridLayoutManager searchLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerFirst.setLayoutManager(searchLayoutManager);
        // The spacing is converted from 15 dp to pixels for this device.
        binding.recyclerFirst.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(this, 15), 0));
        searchAdapter.bindToRecyclerView(binding.recyclerFirst);

        linkAdapter = new SearchLinkAdapter(2131558686, links);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerSecond.setLayoutManager(layoutManager);
        linkAdapter.bindToRecyclerView(binding.recyclerSecond);

        //上报展示
        binding.recyclerFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("display", "rv newState " + newState);
                // Reports only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportDisplay();
                }
            }
        });
    }

    public void reportDisplay() {
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerFirst.getLayoutManager();
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + firstItemPosition + "~" + lastItemPosition);
        // Skips when nothing is laid out (both positions are -1).
        if (firstItemPosition < 0) return;

        List<String> bookIds = new ArrayList<>();
        List<Integer> indexPos = new ArrayList<>();
        try {
            // The end index of subList is exclusive, so one is added to include the last visible
            // row. indexPos holds absolute adapter positions.
            List<ListItem> data = searchAdapter.getData().subList(firstItemPosition,
                    Math.min(lastItemPosition + 1, searchAdapter.getData().size()));
            // Only book covers and tags are reported. Example: visible positions 2 to 5 holding
            // cover, history, tag, cover give four items, of which three are reported at positions
            // 2, 4 and 5.
            for (int i = 0; i < data.size(); i++) {
                ListItem item = data.get(i);
                if (item instanceof BookCoverLeftBean) {
                    BookCoverLeftBean bookCoverLeftBean = (BookCoverLeftBean) item;
                    bookIds.add(bookCoverLeftBean.getId());
                    Log.d("display", bookCoverLeftBean.getBook_name());
                    indexPos.add(firstItemPosition + i);
                } else if (item instanceof SearchTagBean) {
                    SearchTagBean tagBean = (SearchTagBean) item;
                    bookIds.add(tagBean.getBook_id());
                    Log.d("display", tagBean.getBook_name());
                    indexPos.add(firstItemPosition + i);
                }
            }

            Map<String, Object> map = new HashMap<>();
            // The keyword is the box's current text, which may differ from the searched keyword if
            // it was edited afterwards.
            map.put("keyword", baseBinding.toolbarInclude.searchEdit.getText().toString());
            map.put("bid", bookIds);
            // Positions are joined as one comma-separated string, for example "2,4,5".
            TrackerUtil.getInstance().trackDisplay("search", GsonUtils.toJson(map), "book", TextUtils.join(",", indexPos));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
