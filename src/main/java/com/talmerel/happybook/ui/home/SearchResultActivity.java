/*
 * Shows paged search results for a keyword taken from the "key" intent extra, with a suggestion
 * list laid over them while the search box has focus. searchByName is the path for a new query
 * from the screen: it saves history, stores the keyword, resets page to 1 and requests page 1.
 * showResults draws each batch at the current page and then increments it, and load-more and retry
 * request that page with the stored keyword. Typing is debounced for 500 ms and becomes a
 * suggestion request only while the box has focus. Gaining focus shows the suggestion list and
 * loads suggestions for the current text, and losing focus hides the list.
 */
package com.talmerel.happybook.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.KeyboardUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.adapter.SearchLinkAdapter;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchResultBean;
import com.talmerel.happybook.databinding.DualRecyclerBinding;
import com.talmerel.happybook.databinding.SearchResultBinding;
import com.talmerel.happybook.dbservice.SearchHistoryManager;
import com.talmerel.happybook.mvp.presenter.SearchResultPresenter;
import com.talmerel.happybook.mvp.view.SearchResultView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.SimpleTextWatcher;
import com.talmerel.happybook.views.LineItemDecoration;
import com.talmerel.happybook.views.TagView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultActivity extends BaseActivity<DualRecyclerBinding,
        SearchResultPresenter> implements SearchResultView {


    @Override
    protected int getLayoutId() {
        return 2131558487;
    }

    private ResultAdapter resultAdapter;
    /**
     * Backing list of the result adapter; click positions index into it.
     */
    List<SearchResultBean> results;


    private SearchLinkAdapter linkAdapter;

    private List<SearchLinkBean> links;

    /**
     * Next page to request; showResults increments it and searchByName resets it to 1.
     */
    int page = 1;

    /**
     * Last submitted keyword, used by load-more, retry and each row's binding.
     */
    private String keyword;

    @Override
    protected void initData(Bundle savedInstanceState) {
        results = new ArrayList<>();
        // Lets the toolbar take focus when the box clears its own, so the box can sit unfocused
        // with suggestions hidden.
        baseBinding.toolbarInclude
                .getRoot().setFocusable(true);
        baseBinding.toolbarInclude
                .getRoot().setFocusableInTouchMode(true);

        //设置toolbar
        baseBinding.toolbarInclude.containerBottom.setVisibility(View.GONE);

        baseBinding.toolbarInclude.containerTop.setVisibility(View.VISIBLE);
        baseBinding.toolbarInclude.actionText.setText("取消");
        baseBinding.toolbarInclude.actionText.setVisibility(View.VISIBLE);
        baseBinding.toolbarInclude.actionText.setOnClickListener(this);
        baseBinding.toolbarInclude.imageClose.setOnClickListener(this);
        // The focus listener is subscribed later; it reports this unfocused state as it
        // subscribes, which hides the suggestion list from the start.
        baseBinding.toolbarInclude.searchEdit.clearFocus();
        baseBinding.toolbarInclude.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the done action searches, and an empty box is ignored; every action is
                // consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!StringUtils.isEmpty(v)) {
                        searchByName(baseBinding.toolbarInclude.searchEdit.getText().toString());
                    }

                }
                return true;
            }
        });

        keyword = getIntent().getStringExtra("key");
        if (!StringUtils.isEmpty(keyword)) {
            // The label and clear icon are set by hand here because the text watcher is added only
            // after this setText.
            getPresenter().search(page, keyword);
            SearchHistoryManager.getInstance()
                    .addSearchHistory(keyword);

            // This text is in the box before the debounced watcher subscribes, so skip(1) drops it
            // and no suggestions are requested for it.
            baseBinding.toolbarInclude.searchEdit.setText(keyword);
            baseBinding.toolbarInclude.actionText.setText("搜索");
            baseBinding.toolbarInclude.imageClose.setVisibility(View.VISIBLE);
        }

        baseBinding.toolbarInclude.searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(baseBinding.toolbarInclude.searchEdit)) {
                    baseBinding.toolbarInclude.actionText.setText("取消");
                    baseBinding.toolbarInclude.imageClose.setVisibility(View.INVISIBLE);
                    return;
                }
                baseBinding.toolbarInclude.actionText.setText("搜索");
                baseBinding.toolbarInclude.imageClose.setVisibility(View.VISIBLE);
            }
        });

        // Places the cursor after any preset keyword.
        baseBinding.toolbarInclude.searchEdit.setSelection(baseBinding.toolbarInclude.searchEdit.getText().length());

        resultAdapter = new ResultAdapter(2131558687, results);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LineItemDecoration decoration = new LineItemDecoration(ConvertUtils.dp2px(this, 10));
        binding.firstRecycler.addItemDecoration(decoration);
        binding.firstRecycler.setLayoutManager(linearLayoutManager);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenating with "" turns the id into a string whatever its type.
                String book_id = "" + results.get(position).getId();
                String book_name = results.get(position).getBook_name();
                String cover = results.get(position).getBook_url();
                Bundle bundle = new Bundle();
                bundle.putString("book_id", book_id);
                bundle.putString("titile", book_name);
                bundle.putString("cover", cover);
                navigateToWithBundle(BookDetailActivityNew.class, bundle);

            }
        });

        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//load more
                // Requests the page left by the last showResults with the stored keyword, not with
                // the box's current text.
                getPresenter()
                        .search(page, keyword);
            }
        }, binding.firstRecycler);
        resultAdapter.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying shows the skeleton again and asks for the same page that was requested
                // before.
                showSkeletonLayout();
                getPresenter()
                        .search(page, keyword);
            }
        });

        setupSubscriptions();
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.load_text:
                // The label follows the box through the text watcher: it shows the cancel label
                // while the box is empty, which leaves the screen, and otherwise the button
                // searches the box text.
                if ("取消".equals(baseBinding.toolbarInclude.actionText.getText())) {
                    finish();
                } else {
                    searchByName(baseBinding.toolbarInclude.searchEdit.getText().toString());
                }
                break;
            case R.id.vip_icon:
                // Clearing the box sets the label back to cancel through the text watcher.
                baseBinding.toolbarInclude.searchEdit.setText("");
                break;
        }
    }

    private void searchByName(String name) {
        KeyboardUtils.hideSoftInput(this);
        getPresenter()
                .saveSearchHistory(name);
        keyword = name;
        binding.secondRecycler.setVisibility(View.GONE);
        // The text is set before focus is cleared, so when the debounce fires 500 ms later the box
        // is unfocused and no suggestions are requested.
        baseBinding.toolbarInclude.searchEdit.setText(keyword);
        // Losing focus also reaches the focus listener, which hides the suggestion list.
        baseBinding.toolbarInclude.searchEdit.clearFocus();
        baseBinding.toolbarInclude.searchEdit.setSelection(keyword.length());

        //重置页数
        page = 1;
        getPresenter().search(page, keyword);
        SearchHistoryManager.getInstance()
                .addSearchHistory(keyword);
    }

    @Override
    public void showEmpty() {
        resultAdapter.showEmptyView();
    }

    @Override
    public void complete() {
        showContent();
    }

    @Override
    public void showResults(List<SearchResultBean> searchResultBeans) {
        // Example: a new search sets page to 1, this batch is drawn as page 1, and page becomes 2
        // for the next load-more.
        resultAdapter.setPageData(searchResultBeans, binding.firstRecycler, page);
        page++;
    }

    /**
     * An inner class, so each row can read the activity's current keyword.
     */
    class ResultAdapter extends BaseItemAdapter<SearchResultBean> {

        public ResultAdapter(int layoutResId, List<SearchResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchResultBean item) {
            SearchResultBinding searchResultBinding = (SearchResultBinding) helper.getBinding();

            searchResultBinding.setKeyword(SearchResultActivity.this.keyword);
            helper.getBinding().setVariable(BR.data,
                    item);


            LinearLayout container = (LinearLayout) helper.getView(R.id.first_tag_layout);
            // Rows are reused, so old chips are removed before new ones are added; without this
            // they would pile up.
            container.removeAllViews();

            if (StringUtils.isEmpty(item.getTags()))
                return;
            // A tag string "a,b" gives two chips. Chip i takes the i-th color from Consts.tagColor
            // for both text and border.
            String[] tags = item.getTags().split(",");
            for (int i = 0; i < tags.length; i++) {

                TagView tagView = new TagView(context, tags[i]);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int leftMargin = ConvertUtils.dp2px(context, 5);
                int vMargin = ConvertUtils.dp2px(context, 2);
                // Only a left margin is set; the 2 dp value is used as vertical padding inside the
                // chip.
                layoutParams.setMargins(leftMargin, 0, 0, 0);

                tagView.setBorderWidth(1);
                tagView.setTextSize(ConvertUtils.sp2px(context, 11));
                tagView.setBorderRadius(ConvertUtils.sp2px(context, 3));
                tagView.setTagTextColor(Consts.tagColor[i]);
                tagView.setVerticalPadding(vMargin);
                tagView.setHorizontalPadding(leftMargin);
                tagView.setTagBorderColor(Consts.tagColor[i]);

                container.addView(tagView, layoutParams);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLinks(List<SearchLinkBean> items) {

        // An empty result hides the list instead of showing an empty one.
        if (ArrayUtils.isEmpty(items)) {
            binding.secondRecycler.setVisibility(View.GONE);
            return;
        }
        binding.secondRecycler.setVisibility(View.VISIBLE);
        linkAdapter.setPageData(items, binding.secondRecycler, 1);
        // Taken from the box text at the moment the suggestions arrive.
        linkAdapter.keyword = baseBinding.toolbarInclude.searchEdit.getText().toString();
    }

    @Override
    public SearchResultPresenter newPresenter() {
        return new SearchResultPresenter();
    }

    /**
     * links is created before linkAdapter receives it. Both subscriptions are handed to the
     * presenter through addSubscription.
     */
    private void setupSubscriptions() {
        links = new ArrayList<>();
        //输入防抖
        getPresenter().addSubscription(RxTextView.textChanges(baseBinding
                .toolbarInclude.searchEdit)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence keyword) throws Exception {
                        // Text set while the box is unfocused, as searchByName does, never starts
                        // a suggestion request.
                        if (!baseBinding
                                .toolbarInclude.searchEdit.hasFocus()) {
                            return;
                        }

                        ((SearchResultPresenter) getPresenter())
                                .loadSearchLinks(keyword.toString());

                    }
                }));

        getPresenter().addSubscription(RxView.focusChanges(baseBinding
                .toolbarInclude.searchEdit)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        if (hasFocus) {
                            // Only a change from hidden to visible triggers a request, so focusing
                            // again while the list is open sends nothing new.
                            if (binding.secondRecycler.getVisibility() != View.VISIBLE) {
                                //显示
                                binding.secondRecycler.setVisibility(View.VISIBLE);
                                //搜索
                                ((SearchResultPresenter) getPresenter())
                                        .loadSearchLinks(baseBinding
                                                .toolbarInclude.searchEdit.getText().toString());
                            }

                        } else {
                            //隐藏
                            binding.secondRecycler.setVisibility(View.GONE);
                        }
                    }
                }));

        linkAdapter = new SearchLinkAdapter(2131558686, links);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.secondRecycler.setLayoutManager(layoutManager);
        linkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Choosing a suggestion runs a full search by the book's name rather than opening
                // the book.
                SearchLinkBean searchLinkBean = links.get(position);
                searchByName(searchLinkBean.getBook_name());
            }
        });
    }
}
