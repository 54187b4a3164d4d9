/*
 * Shows a three-column grid of book categories under a two-tab switcher and opens the book list
 * for the category a user taps. initData wires things up in a fixed order: it builds the tabs,
 * fixes the header padding, hooks the search bar, creates the list and adapter, and then makes the
 * first load. Each load sends the current tab index as the channel to getCategoryCover and hands
 * the parsed list to the adapter. Changing tabs or tapping the empty view triggers a new load. The
 * search hint is kept in step with SubjectEvent.
 */
package com.talmerel.happybook.ui.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.App;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.CategoryBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.ItemImageTextBinding;
import com.talmerel.happybook.databinding.TabListBinding2;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.home.MoreBookActivity;
import com.talmerel.happybook.ui.home.SearchListActivity;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment2 extends BaseMvpFragment<IPresenter, TabListBinding2>  {

    /**
     * Backing list passed to the adapter when it is built; it is emptied at the start of each
     * load.
     */
    private List<CategoryBean> categoryList;
    private CategoryAdapter adapter;


    /**
     * 加载分类
     */
    private void loadCategories() {
        // The tab index becomes the channel string, so the first tab requests "0" and the second
        // "1".
        String channel = "" + binding.tabLayout.getCurrentTab();
        // Clearing and notifying first removes the old tab's categories from view while the
        // request is running.
        categoryList.clear();
        adapter.notifyDataSetChanged();
        RetrofitService.getInstance().getCategoryCover(channel).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures replace the grid with the adapter's error view, and tapping that view
                // calls loadCategories again.
                adapter.showErrorView();
            }

            @Override
            public void onRequestSuccess(String httpResult) {
                // The response body is parsed as a JSON array of CategoryBean and handed to the
                // adapter, which renders it.
                List<CategoryBean> categoryList = (List<CategoryBean>) GsonParser.getInstance().getBeanList(httpResult, CategoryBean.class);
                adapter.setData(categoryList, 1);
            }
        });
    }

    /**
     * 初始化CategoryRecyclerView
     */
    private void initRecyclerView() {
        categoryList = new ArrayList<>();
        // Three items per row. onLayoutChildren is overridden so an IndexOutOfBoundsException
        // during layout only prints a stack trace; that layout pass is dropped instead of crashing
        // the fragment.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CategoryAdapter(2131558608, categoryList);
        // The decoration gets 15dp converted to pixels for the screen density, and 0.
        binding.recyclerView.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(context, 15) , 0));
        adapter.setHasStableIds(true);
        adapter.attachToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the fragment's own list by adapter position. Its
                // book type is sent as both the filter and the screen title, together with the
                // current tab as the channel.
                CategoryBean categoryBean = categoryList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("channel", binding.tabLayout.getCurrentTab());
                bundle.putString("type", categoryBean.getBook_type());
                bundle.putString("title", categoryBean.getBook_type());
                //分类跳转全部书籍传递source
                bundle.putInt("source", 8);
                navigateTo(MoreBookActivity.class, bundle);
            }
        });
        adapter.setEmptyViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCategories();
            }
        });
    }

    private void initSearchBar() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainActivity = new Intent(context, SearchListActivity.class);
                startActivity(mainActivity);
                ((Activity) context).overridePendingTransition(R.anim.anim_out, R.anim.anim_out);
            }
        });
        // Keeps the search box text in step with hint events. observeOn moves updates onto the
        // main thread before touching the view, values that are not Strings are ignored, and
        // addDisposable links the subscription to the fragment's disposables.
        addDisposable(SubjectEvent.getInstance().registerEvent(SubjectEvent.EVENT_SET_SEARCH_HINT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof String) {
                            binding.titleText.setText((String) o);
                        }
                    }
                }));
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabBean("男生", 2131755035, 2131755035));
        mTabEntities.add(new TabBean("女生", 2131755035, 2131755035));
        binding.tabLayout.setTabData(mTabEntities);
        // Only an actual tab change reloads; tapping the current tab again does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                loadCategories();
            }
        });
        // The saved preference is used directly as the starting tab index, and it falls back to 0,
        // the first tab, when nothing is stored.
        int sex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0);
        binding.tabLayout.setCurrentTab(sex);
    }

    @Override
    protected void initData() {
        initTabs();
        adjustTopPadding();
        initSearchBar();
        initRecyclerView();

        // The first load runs after the list and adapter exist, so it uses the tab chosen from the
        // preference.
        loadCategories();
    }

    /**
     * Adds the status bar height to the existing top padding and keeps the other three sides,
     * which pushes the header text below the status bar. Each call adds the height again, and
     * initData calls it once.
     */
    private void adjustTopPadding() {
        int left = binding.subtitleText.getPaddingLeft();
        int right = binding.subtitleText.getPaddingRight();
        int top = binding.subtitleText.getPaddingTop() + BarUtils.getStatusBarHeight(context);
        int bottom = binding.subtitleText.getPaddingBottom();
        binding.subtitleText.setPadding(left, top, right, bottom);
    }

    @Override
    protected int getLayoutId() {
        return 2131558578;
    }

    @Override
    protected IPresenter newPresenter() {
        // No presenter is created; this fragment calls RetrofitService itself.
        return null;
    }

    /**
     * Each cell shows the category's book type as its label and loads its cover from the
     * category's image URL.
     */
    class CategoryAdapter extends BaseItemAdapter<CategoryBean> {
        public CategoryAdapter(int layoutResId, List<CategoryBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, CategoryBean item) {
            ((ItemImageTextBinding) helper.getBinding()).title.setText(item.getBook_type());
            LoadImageUtil.loadBookImage(((ItemImageTextBinding) helper.getBinding()).icon, item.getBook_url());
        }
    }
}
