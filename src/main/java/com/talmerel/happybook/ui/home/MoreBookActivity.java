/*
 * Shows a paged list of books for a category screen, delegating the request to
 * CategoryBookPresenter and receiving results through the CoverListView callbacks. Each load reads
 * the "channel", "type" and "source" intent extras and asks the presenter for the page held in
 * page. showBooks passes that page number to the adapter and then advances it, while showEmpty
 * puts the adapter into its error state without changing page. Tapping the error view shows the
 * skeleton layout and reloads the same page, and load-more fetches the next one. The nested
 * adapter shows one tag per row, taken from the book's tags or, when those are empty, from its
 * type.
 */
package com.talmerel.happybook.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding;
import com.talmerel.happybook.databinding.RecyclerListBinding7;
import com.talmerel.happybook.mvp.presenter.CategoryBookPresenter;
import com.talmerel.happybook.mvp.view.CoverListView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.views.LineItemDecoration;
import com.talmerel.happybook.views.TagView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MoreBookActivity extends BaseActivity<RecyclerListBinding7, CategoryBookPresenter> implements CoverListView {
    /**
     * Values accepted as the "source" extra and passed to the presenter; MODE_1 is used when the
     * extra is absent.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_7 = 7;
    public static final int MODE_8 = 8;
    /**
     * The "source" value read by the most recent loadBooks call.
     */
    int source;
    List<BookCoverLeftBean> books;
    private BookTagAdapter adapter;
    /**
     * 下一次加载书籍的页数
     */
    int page = 1;
    /**
     * Disposed in onDestroy when it is non-null.
     */
    Disposable disposable;

    private void loadBooks() {
        // Extras are read again on every load, so the first page and load-more pages use the same
        // channel (-1 when absent), type and source.
        int channel = getIntent().getIntExtra("channel", -1);
        String key = getIntent().getStringExtra("type");
        source = getIntent().getIntExtra("source", MODE_1);
        getPresenter().loadCategoryBooks(channel, key, source, page);

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(ConvertUtils.dp2px(this, 10));
        // books must already exist here; initData creates it first so the adapter holds the same
        // list.
        adapter = new BookTagAdapter(R.layout.item_recyclerview_book, books);
        binding.recyclerView.addItemDecoration(lineItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        // With no item animator, page appends and refreshes are drawn without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets title, book_id and cover through a Bundle under those
                // keys.
                String book_id = books.get(position).getId();
                String title = books.get(position).getBook_name();
                String cover = books.get(position).getBook_url();
                Bundle bundle=new Bundle();
                bundle.putString("title",title);
                bundle.putString("book_id",book_id);
                bundle.putString("cover",cover);
                navigateToWithBundle(BookDetailActivityNew.class,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadBooks();
            }
        });
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry keeps the current page, since page only advances in showBooks.
                showSkeletonLayout();
                loadBooks();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_list_7;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created before initRecyclerView because the adapter is constructed on this list.
        books = new ArrayList<>();
        String title = getIntent().getStringExtra("title");
        baseBinding.toolbarInclude.titleText.setText(title);
        initRecyclerView();
        loadBooks();

    }

    @Override
    public void onRequestFinished() {
        // Replaces the skeleton or loading layout with the content view.
        showContent();
    }

    @Override
    public void showBooks(List<BookCoverLeftBean> lists) {
        // E.g. the first reply is passed with page 1, after which page is 2 for the next
        // load-more.
        adapter.setPageData(lists, binding.recyclerView, page);
        page++;
    }

    @Override
    public void showEmpty() {
        // page is left as is, so a retry requests the same page again.
        adapter.showLoadError();
    }


    @Override
    public CategoryBookPresenter newPresenter() {
        return new CategoryBookPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private class BookTagAdapter extends BaseItemAdapter<BookCoverLeftBean> {

        public BookTagAdapter(int layoutResId, List<BookCoverLeftBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookCoverLeftBean item) {

            helper.getBinding().setVariable(BR.data,item);
            // Only the first tag view is used; the second is hidden on every row.
            TagView bookTag = ((BookCoverLeftBinding)helper.getBinding()).tagOne;
            ((BookCoverLeftBinding)helper.getBinding()).tagTwo.setVisibility(View.GONE);

            String tag="";
            // Tags take precedence over type: with tags "" and type "X" the row shows "X"; if both
            // are empty the tag view is GONE and takes no space.
            if (StringUtils.isEmpty(item.getTags())) {
                tag = item.getType();
            }else{
                tag=item.getTags();
            }
            if(StringUtils.isEmpty(tag)){
                bookTag.setVisibility(View.GONE);
            }else{
                bookTag.setVisibility(View.VISIBLE);
                bookTag.setOriginText(tag);
            }
        }
    }
}
