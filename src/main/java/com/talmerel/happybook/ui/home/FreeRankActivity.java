/*
 * Shows a paged ranking of free books under two tabs, sending the selected tab index as the sex
 * parameter of a getRankNew request with list type "free". initData builds the tabs before the
 * list so the starting tab from the "sex" extra can be set, then issues the first request and
 * shows the adapter's loading view. Selecting or reselecting a tab, or flinging between the two
 * tabs, resets page to 1 and reloads; the adapter's load-more callback fetches the page held in
 * page. A successful reply for the still-selected tab is parsed from its "book" array, handed to
 * the adapter with the current page number, and only then is page advanced. The nested adapter
 * marks the first three rows with medal images and numbers the rest.
 */
package com.talmerel.happybook.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding2;
import com.talmerel.happybook.databinding.GestureListBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.views.GestureLayout;
import com.talmerel.happybook.views.LineItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class FreeRankActivity extends BaseActivity<GestureListBinding, IPresenter> {

    /**
     * Number of the next page to request: starts at 1, is reset to 1 on a tab change or fling, and
     * is incremented only after a successful reply has been handed to the adapter.
     */
    private int page = 1;

    private FreeRankBookAdapter adapter;

    /**
     * The list given to the adapter at construction; the item click handler reads beans from it by
     * adapter position.
     */
    List<BookCoverLeftBean> books;

    private void loadRankBooks() {
        // Captured when the request starts so the success callback can compare it with the tab
        // selected when the reply arrives.
        final int sex = baseBinding.toolbarInclude.tabLayout.getCurrentTab();
        // All three parameters go out as strings: the tab index, the fixed list type "free", and
        // the page number.
        RetrofitService.getInstance().getRankNew(sex+"","free", page + "")
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                // Hands the subscription to the activity's addDisposable.
                FreeRankActivity.this.addDisposable(disposable);
            }

            @Override
            public void onRequestSuccess(String response) {
                // A reply for a tab that is no longer selected is dropped.
                if (sex != baseBinding.toolbarInclude.tabLayout.getCurrentTab()) {
                    return;
                }
                // 获取JSON对象
                JsonObject jsonObject = GsonParser.getInstance().getJsonObject(response);
                // 获取book字符串
                String bookString = jsonObject.get("book").toString();
                // 获取book list
                List<BookCoverLeftBean> books = GsonParser.getInstance().getBeanList(bookString, BookCoverLeftBean.class);
                // The adapter receives the number of the page this reply belongs to, e.g. 1 for
                // the first reply; page then becomes 2 for the next load-more.
                adapter.setPageData(books, binding.recyclerList, page);
                // Because page only advances here, a failed request leaves it unchanged and the
                // next load-more asks for the same page again.
                ++page;
            }

            @Override
            protected void showError(String errorMsg) {
                super.showError(errorMsg);
                // After the base class handles the message, the adapter is switched to its
                // load-error state; page is not touched.
                adapter.showLoadError();
            }
        });
    }

    // region 初始化RV

    private void initRecyclerView() {
        // Created before the adapter so the adapter is built on this same list instance.
        books = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The divider height is 1dp converted to pixels for this screen's density.
        LineItemDecoration dividerItemDecoration = new LineItemDecoration(ConvertUtils.dp2px(this, 1));
        dividerItemDecoration.setPaintColor(Color.WHITE);
        adapter = new FreeRankBookAdapter(R.layout.item_recyclerview_book_cover_left,books);
        binding.recyclerList.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);

        // The "sex" extra picks the starting tab, defaulting to 0; initTabs has already supplied
        // the two tab entries, so index 0 or 1 is valid here.
        int sex = getIntent().getIntExtra("sex",0);
        baseBinding.toolbarInclude.tabLayout.setCurrentTab(sex);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the clicked position into books and opens the detail screen with the book's
                // id, name and cover URL.
                BookCoverLeftBean bookBean = books.get(position);
                BookDetailActivityNew.start(FreeRankActivity.this, bookBean.getId(),bookBean.getBook_name(), bookBean.getBook_url());
            }
        });
        binding.layoutGesture.setListener(new GestureLayout.GestureListener() {
            @Override
            public void onFling(boolean isLeftScroll) {
                // page is set to 1 before the direction check, so this happens on any fling.
                page = 1;
                // With exactly two tabs, a left fling moves from tab 0 to tab 1 and a right fling
                // from tab 1 to tab 0; a fling toward a side with no tab changes nothing else.
                if (baseBinding.toolbarInclude.tabLayout.getCurrentTab() == 0 && isLeftScroll) {
                    baseBinding.toolbarInclude.tabLayout.setCurrentTab(1);
                    loadRankBooks();
                } else if (baseBinding.toolbarInclude.tabLayout.getCurrentTab() == 1 && !isLeftScroll) {
                    baseBinding.toolbarInclude.tabLayout.setCurrentTab(0);
                    loadRankBooks();
                }
            }
        });
        // Registered against recyclerList; each trigger fetches the page currently held in page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadRankBooks();
            }
        }, binding.recyclerList);
    }
    // endregion

    // region 初始化Tab

    private void initTabs(){
        baseBinding.toolbarInclude.tabLayout.setVisibility(View.VISIBLE);
        // 男生,女生
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        // Tab order fixes the index sent as sex: the first entry is 0, the second is 1.
        tabs.add(new TabBean("男生",R.drawable.shape_oval_red_little,R.drawable.shape_oval_red_little));
        tabs.add(new TabBean("女生",R.drawable.shape_oval_red_little,R.drawable.shape_oval_red_little));
        baseBinding.toolbarInclude.tabLayout.setTabData(tabs);
        baseBinding.toolbarInclude.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A newly selected tab starts its ranking over from page 1.
                page=1;
                loadRankBooks();
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab also reloads from page 1.
                page=1;
                loadRankBooks();
            }
        });
    }

    // endregion
    @Override
    protected int getLayoutId() {
        return R.layout.gesture_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the tabs must exist before initRecyclerView sets the current tab, and the
        // adapter must exist before loadRankBooks or its callbacks touch it.
        showContent();
        initTabs();
        initRecyclerView();
        // 加载排行数据
        this.loadRankBooks();
        // The adapter shows its loading view once the first request has been issued.
        adapter.showLoadingView();
    }

    @Override
    protected IPresenter newPresenter() {
        // No presenter is used; loadRankBooks calls RetrofitService directly.
        return null;
    }

    private class FreeRankBookAdapter extends BaseItemAdapter<BookCoverLeftBean> {

        public FreeRankBookAdapter(int layoutResId, List<BookCoverLeftBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookCoverLeftBean item) {
            helper.getBinding().setVariable(BR.data,item);
            // The rank shown comes from the holder's layout position, not from the bean.
            int position = helper.getLayoutPosition();
            ((BookCoverLeftBinding2)helper.getBinding()).tvDesc.setVisibility(View.INVISIBLE);
            ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setVisibility(View.VISIBLE);
            // Both views are reset above because recycled holders keep the visibility set for a
            // previous row; positions 0 to 2 get medal images, and from position 3 on tvDesc shows
            // position+1, e.g. position 3 shows "4".
            if(position==0){
                ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setImageResource(R.drawable.ic_diyi);
            }else if(position==1){
                ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setImageResource(R.drawable.ic_dier);
            }else if(position==2){
                ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setImageResource(R.drawable.ic_disan);
            }else {
                ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setVisibility(View.INVISIBLE);
                ((BookCoverLeftBinding2)helper.getBinding()).tvDesc.setVisibility(View.VISIBLE);
                ((BookCoverLeftBinding2)helper.getBinding()).tvDesc.setText(""+(position+1));
            }
        }
    }

}
