/*
 * Shows the reading history as a list: the records kept in App fill it first, and with a stored
 * user the presenter then loads server pages starting at 1, each scroll to the end asking for the
 * next. The page field holds the page last requested and failed marks that its request failed; the
 * view callbacks read both, so loadPage sets them before every request. A first page that arrives
 * replaces the records kept in App, and a tap opens the reader at the item's chapter.
 */
package com.talmerel.happybook.ui.read;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BookRecentItemBinding;
import com.talmerel.happybook.databinding.RecyclerListBinding;
import com.talmerel.happybook.mvp.presenter.BookRackPresenter;
import com.talmerel.happybook.mvp.view.RecentBooksView;
import com.talmerel.happybook.ui.BaseActivity;

import java.util.List;

/**
 * Reading history: the books read lately, page by page from /read_history; without a stored user
 * (or until the first page arrives) the records kept in App are shown. A tap opens the reader at
 * the recorded chapter.
 */
public class ReadHistoryActivity extends BaseActivity<RecyclerListBinding, BookRackPresenter> implements RecentBooksView {

    private RecentBookAdapter adapter;
    /**
     * The page last requested; hideLoading steps it back after a later page fails, so if page 3
     * fails it returns to 2 and the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Set by hideLoading and cleared by loadPage, so showLoading leaves the error or load-more
     * failure state in place.
     */
    private boolean failed;

    @Override
    protected BookRackPresenter newPresenter() {
        return new BookRackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        baseBinding.toolbarInclude.titleText.setText(R.string.read_history_title);
        adapter = new RecentBookAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> openBook(adapter.getItem(position)));
        adapter.setOnLoadMoreListener(() -> loadPage(page + 1), binding.recyclerView);

        List<BookRecentBean> local = App.getInstance().getRecentBooks();
        // The local records stand as page 1, and load-more stays off until showBooks turns it on
        // for a server page.
        adapter.setPageData(local, 1);
        adapter.setEnableLoadMore(false);
        // Without a stored user nothing is requested and only the local records are shown.
        if (UserInfoBean.loadUser() == null) {
            showContent();
        } else {
            loadPage(1);
        }
    }

    @Override
    protected void onRetry() {
        // A retry starts again from the first page.
        loadPage(1);
    }

    private void loadPage(int index) {
        page = index;
        failed = false;
        getPresenter().loadReadHistory(index);
    }

    private void openBook(BookRecentBean book) {
        // A null item opens nothing.
        if (book == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("book_id", book.getBook_id());
        bundle.putString("chapter_id", book.getId());
        navigateToWithBundle(ReadActivityNew.class, bundle);
    }

    /** Runs when a request has ended, after its result or failure. */
    @Override
    public void showLoading() {
        if (!failed) {
            showContent();
        }
    }

    /** The page request failed. */
    @Override
    public void hideLoading() {
        failed = true;
        // A failed later page keeps the rows already shown and only marks the load-more as failed.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else if (adapter.getData().isEmpty()) {
            showErrorLayout();
        } else {
            showContent();
        }
    }

    @Override
    public void showEmpty() {
        adapter.setPageData(null, 1);
        showContent();
    }

    @Override
    public void onClearFinished() {
        showContent();
    }

    @Override
    public void showHistoryCleared() {
        adapter.setPageData(null, 1);
    }

    @Override
    public void showBooks(List<BookRecentBean> books) {
        // Only the first page is stored in App, so it is what the screen shows first next time.
        if (page <= 1) {
            App.getInstance().setRecentBooks(books);
        }
        adapter.setEnableLoadMore(true);
        adapter.setPageData(books, page);
        showContent();
    }

    private static class RecentBookAdapter extends BaseQuickAdapter<BookRecentBean, BindingViewHolder<BookRecentItemBinding>> {

        RecentBookAdapter() {
            super(R.layout.book_recent_item);
            pageSize = 12;
        }

        @Override
        protected void convert(BindingViewHolder<BookRecentItemBinding> helper, BookRecentBean item) {
            helper.getBinding().setRecentBook(item);
            helper.getBinding().executePendingBindings();
        }
    }
}
