/*
 * Shows ranked books filtered by two choices: the tab index, sent as sex, and the selected rank
 * menu entry, whose type string is sent to RankBookPresenter together with the current page.
 * initData creates both lists before initViews because the adapters are built on them and initMenu
 * fills menus, then issues the first request. Switching tab by tap or fling, or picking a
 * different menu entry, resets page to 1 and reloads, while load-more and retry fetch the current
 * page. showBooks scrolls to the top on page 1, hands the rows to the adapter and advances page;
 * showEmpty shows the error state only on the first page. The book adapter marks the top three
 * rows with medals, and the menu adapter tracks selectedIndex and gives the selected entry a white
 * background.
 */
package com.talmerel.happybook.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.RankMenuBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.BookCoverLeftBinding2;
import com.talmerel.happybook.databinding.GestureRecyclerTabBinding;
import com.talmerel.happybook.databinding.RankMenuItemBinding;
import com.talmerel.happybook.mvp.presenter.RankBookPresenter;
import com.talmerel.happybook.mvp.view.CoverGridView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.views.GestureLayout;
import com.talmerel.happybook.views.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<GestureRecyclerTabBinding, RankBookPresenter> implements CoverGridView {

    /**
     * Number of the next page to request; initData sets it to 1 and showBooks advances it.
     */
    int page;

    private RankBookAdapter bookAdapter;
    private RankMenuAdapter menuAdapter;

    List<BookCoverLeftBean> books;

    /**
     * Filled with five entries by initMenu; an entry's select flag drives its background, and
     * menuAdapter.selectedIndex must point at the flagged entry.
     */
    List<RankMenuBean> menus;

    private void loadRankBooks() {
        int sex = binding.tabLayout.getCurrentTab();
        // selectedIndex starts at 0, matching the entry flagged in initMenu, so the first load
        // uses type "popular".
        String type = menus.get(menuAdapter.selectedIndex).getType();
        // The presenter receives the tab index, the menu type string and page; results come back
        // through showBooks or showEmpty.
        getPresenter().loadRankBooks(sex, type, page);
    }

    // region 初始化View

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Each RecyclerView needs its own LayoutManager, since one LayoutManager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        LineItemDecoration dividerItemDecoration = new LineItemDecoration(ConvertUtils.dp2px(this, 1));
        dividerItemDecoration.setPaintColor(Color.WHITE);
        bookAdapter = new RankBookAdapter(R.layout.item_recyclerview_book_cover_left, books);
        menuAdapter = new RankActivity.RankMenuAdapter(R.layout.rank_menu_item, menus);
        binding.recyclerView.setLayoutManager(layoutManager);
        bookAdapter.setHasStableIds(true);
        menuAdapter.setHasStableIds(true);
        binding.secondRecyclerView.setLayoutManager(layoutManager2);
        // The white 1dp divider is drawn only between menu entries.
        binding.secondRecyclerView.addItemDecoration(dividerItemDecoration);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabBean("男生",R.drawable.shape_oval_red_little,R.drawable.shape_oval_red_little));
        tabs.add(new TabBean("女生",R.drawable.shape_oval_red_little,R.drawable.shape_oval_red_little));
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                page=1;
                loadRankBooks();
            }

            @Override
            public void onTabReselect(int position) {
                page=1;
                loadRankBooks();
            }
        });
        // The starting tab comes from the "sex" extra, defaulting to 0; the tab data is set above
        // so the index is valid.
        int sex = getIntent().getIntExtra("sex",0);
        binding.tabLayout.setCurrentTab(sex);

        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BookCoverLeftBean bookBean = books.get(position);
                BookDetailActivityNew.start(RankActivity.this, bookBean.getId(),bookBean.getBook_name(), bookBean.getBook_url());
            }
        });
        // Runs after both adapters are created, because it registers listeners on each and
        // attaches menuAdapter.
        initMenu();
        binding.gestureLayout.setListener(new GestureLayout.GestureListener() {
            @Override
            public void onFling(boolean isLeftScroll) {
                // A left fling moves from tab 0 to tab 1 and a right fling from tab 1 to tab 0;
                // page is reset only when the tab actually changes.
                if (binding.tabLayout.getCurrentTab() == 0 && isLeftScroll) {
                    binding.tabLayout.setCurrentTab(1);
                    page=1;
                    loadRankBooks();
                } else if (binding.tabLayout.getCurrentTab() == 1 && !isLeftScroll) {
                    binding.tabLayout.setCurrentTab(0);
                    page=1;
                    loadRankBooks();
                }
            }
        });

    }

    private void initMenu(){
        // 菜单名, 菜单type
        String[] titles = new String[]{"人气榜","畅销榜","新书榜","免费榜","完结榜"};
        // titles and types are parallel arrays matched by index, e.g. index 3 pairs the fourth
        // title with "free"; both must keep the same length.
        String[] types = new String[]{"popular","hotsell","newbook","free","finished"};

        for (int i = 0; i < titles.length; ++i) {
            // 初始化菜单
            RankMenuBean menuBean = new RankMenuBean();
            menuBean.setTitle(titles[i]);
            menuBean.setType(types[i]);

            menus.add(menuBean);
        }
        // The first entry starts selected, matching the default selectedIndex of 0.
        menus.get(0).setSelect(true);
        binding.secondRecyclerView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected entry does nothing, so it does not reload.
                if (position != menuAdapter.selectedIndex) {
                    // 复位page 为第一页
                    page = 1;
                    //二级菜单选中状态切换
                    menus.get(position).setSelect(true);
                    // The old flag is cleared through selectedIndex before that index is updated;
                    // updating the index first would clear the flag just set on the new entry.
                    menus.get(menuAdapter.selectedIndex).setSelect(false);

                    // A full refresh redraws both the old and the new entry's background.
                    menuAdapter.notifyDataSetChanged();
                    // 选中新的menu
                    menuAdapter.selectedIndex = position;
                    // 重新加载数据
                    loadRankBooks();
                }
            }
        });

        // list加载更多监听
        bookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 重新加载数据
                loadRankBooks();
            }
        }, binding.recyclerView);
    }
    // endregion
    @Override
    protected int getLayoutId() {
        return R.layout.gesture_recycler1_tab;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // page and both lists are set before initViews, which builds the adapters on these lists
        // and fills menus.
        page = 1;
        books = new ArrayList<>();
        menus = new ArrayList<>();
        baseBinding.toolbarInclude.titleText.setText("排行榜");
        initViews();
        // The content view is shown before the first request is issued.
        showContent();
        loadRankBooks();
    }

    @Override
    protected void retryLoad() {
        // Retry fetches the current page with the current tab and menu type.
        loadRankBooks();
    }

    @Override
    public void onRequestFinished() {
        showContent();
    }

    @Override
    public void showBooks(List<BookCoverLeftBean> lists) {
        // The list scrolls to the top only for the first page, not for load-more pages.
        if (page == 1) {
            // Scrolls to the top only for a first page, e.g. after a tab or menu change, not for
            // load-more pages.
            binding.recyclerView.smoothScrollToPosition(0);
        }
        bookAdapter.setPageData(lists, binding.recyclerView, page);
        // E.g. after page 1 is shown, page becomes 2 for the next load-more.
        page++;
    }

    @Override
    public void showEmpty() {
        // An empty result on a later page changes nothing on screen; only a first page shows the
        // error state.
        if (page == 1) {
            // The retry listener is set again on each first-page failure and reloads with the
            // current tab, menu type and page.
            bookAdapter.setOnErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadRankBooks();
                }
            });
            bookAdapter.showLoadError();
        }
    }

    @Override
    public RankBookPresenter newPresenter() {
        return new RankBookPresenter();
    }

    private class RankBookAdapter extends BaseItemAdapter<BookCoverLeftBean> {

        public RankBookAdapter(int layoutResId, List<BookCoverLeftBean> data) {
            super(layoutResId,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookCoverLeftBean item) {
            helper.getBinding().setVariable(BR.data,item);
            // The rank shown comes from the holder's layout position, not from the bean.
            int position = helper.getLayoutPosition();
            ((BookCoverLeftBinding2)helper.getBinding()).tvDesc.setVisibility(View.INVISIBLE);
            ((BookCoverLeftBinding2)helper.getBinding()).ivRight.setVisibility(View.VISIBLE);
            // Both views are reset above because recycled holders keep the previous row's
            // visibility; positions 0 to 2 get medal images, later positions show position+1 in
            // tvDesc, e.g. position 4 shows "5".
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

    private class RankMenuAdapter extends BaseItemAdapter<RankMenuBean> {

        /**
         * Index into menus of the selected entry; defaults to 0 and is changed only by the menu
         * click handler.
         */
        int selectedIndex;

        public RankMenuAdapter(int layoutResId, List<RankMenuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RankMenuBean item) {

            helper.getBinding().setVariable(BR.data, item);
            // The selected entry gets the white shape background; the others get color 0, which is
            // fully transparent.
            if(item.isSelect()) {
                ((RankMenuItemBinding) helper.getBinding()).getRoot().setBackgroundResource(R.drawable.shape_solid_white);
            }else{
                ((RankMenuItemBinding) helper.getBinding()).getRoot().setBackgroundColor(0);
            }
        }
    }
}
