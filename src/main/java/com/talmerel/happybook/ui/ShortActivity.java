/*
 * Shows a four-column grid of short-book sections built from two server calls run together.
 * loadHomeData zips the recommendation and channel responses into one flat ListItem list of
 * titles, book covers and DetailEmptyBean markers, appends it to shortList and refreshes the
 * adapter. Taps on cover items open BookDetailActivityNew, and taps on the "new" and "sex" markers
 * open MoreBookActivity with a source and a channel. setupRecyclerView must run first because it
 * creates the adapter that the other two steps use.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.HomeBookAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.databinding.ActivityShortBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.home.MoreBookActivity;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ShortActivity extends BaseActivity<ActivityShortBinding, IPresenter> {
    private HomeBookAdapter adapter;
    /**
     * The same list instance is given to HomeBookAdapter, so appending to it and notifying the
     * adapter updates the grid.
     */
    List<ListItem> shortList;

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_short;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        setupItemClick();
        loadHomeData();
    }

    private void bindList(List<BookCoverLeftBean> list) {

    }

    /**
     * zip emits only if both Singles succeed. objects[0] is the recommendation response and
     * objects[1] the channel response, in the order they are added here.
     */
    private void loadHomeData() {
        List<Single<String>> singles = new ArrayList<>();
        singles.add(RetrofitService.getInstance().getShortRecommendBook(0, 0, ""));
        singles.add(RetrofitService.getInstance().getShortBook(0, 0, -1));

        // The zip function builds the whole list and returns an empty string, so the data reaches
        // the screen through shortList and the adapter, not through onRequestSuccess.
        Single.zip(singles, new Function<Object[], String>() {
                    @Override
                    public String apply(Object[] objects) throws Exception {
                        List<ListItem> data = new ArrayList<>();
                        //编辑推荐
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(objects[0].toString());
                        // The first hotsell entry becomes a left-cover item and the rest become
                        // top-cover items. For example, four entries give one left cover and three
                        // top covers, while an empty array leaves only the title.
                        JsonArray editorSelect = jsonObject.getAsJsonArray("hotsell");//编辑推荐
                        BookMallTitleBean title = new BookMallTitleBean(703, "小编推荐", BookMallTitleBean.TYPE_NONE);
                        title.setShowSegment(false);
                        data.add(title);
                        if (editorSelect.size() > 0) {
                            BookCoverLeftBean leftCover = GsonParser.getInstance().getBean(editorSelect.get(0).toString(), BookCoverLeftBean.class);
                            leftCover.setLabel("小编推荐");
                            // Removing the first element before re-parsing keeps it out of the
                            // top-cover list.
                            editorSelect.remove(0);
                            List<BookCoverTopBean> rightCover = GsonParser.getInstance().getBeanList(editorSelect.toString(), BookCoverTopBean.class);
                            for (BookCoverTopBean rightCoverItem : rightCover) {
                                rightCoverItem.setLabel("小编推荐");
                            }
                            data.add(leftCover);
                            data.addAll(rightCover);
                        }

                        ///New book 最近新书
                        data.add(new BookMallTitleBean(703, "最新短篇", BookMallTitleBean.TYPE_NONE));
                        // Every new book becomes a left cover flagged as new and labelled for the
                        // click handler.
                        JsonElement newBooks = jsonObject.getAsJsonArray("new");//最新短篇
                        List<BookCoverLeftBean> newBooksList = GsonParser.getInstance().getBeanList(newBooks.toString(), BookCoverLeftBean.class);
                        for (BookCoverLeftBean o : newBooksList) {
                            o.setShowNew(true);
                            o.setLabel("最新短篇");
                        }
                        // The "new" title is what the click handler matches to open the full list
                        // of new short books.
                        DetailEmptyBean emptyNewBook = new DetailEmptyBean(704, "new");
                        data.addAll(newBooksList);
                        data.add(emptyNewBook);
                        //sex
                        JsonObject jsonObject1 = GsonParser.getInstance().getJsonObject(objects[1].toString());
                        //男生爱看
                        BookMallTitleBean sexReadT = new BookMallTitleBean(703, "男生爱看", BookMallTitleBean.TYPE_NONE);
                        // The boy list ends with a marker of value 0 and the girl list with one of
                        // value 1; the click handler sends that value as the channel.
                        JsonElement sexReadB = jsonObject1.getAsJsonArray("boy");
                        List<BookCoverTopBean> sexReadBList = GsonParser.getInstance().getBeanList(sexReadB.toString(), BookCoverTopBean.class);
                        for (BookCoverTopBean o : sexReadBList) {
                            o.setLabel("男生爱看");
                        }
                        DetailEmptyBean EmptySexR = new DetailEmptyBean(704, "sex", 0);
                        data.add(sexReadT);
                        data.addAll(sexReadBList);
                        data.add(EmptySexR);
                        //女生爱看
                        BookMallTitleBean sexReadGT = new BookMallTitleBean(703, "女生爱看", BookMallTitleBean.TYPE_NONE);
                        JsonElement sexReadG = jsonObject1.getAsJsonArray("girl");
                        List<BookCoverTopBean> sexReadGList = GsonParser.getInstance().getBeanList(sexReadG.toString(), BookCoverTopBean.class);
                        for (BookCoverTopBean o : sexReadGList) {
                            o.setLabel("女生爱看");
                        }
                        DetailEmptyBean emptySexRG = new DetailEmptyBean(704, "sex", 1);
                        data.add(sexReadGT);
                        data.addAll(sexReadGList);
                        data.add(emptySexRG);

                        //结尾
                        DetailEmptyBean emptyBean = new DetailEmptyBean(706);
                        data.add(emptyBean);

                        // Appends rather than replaces, then refreshes the whole adapter.
                        shortList.addAll(data);
                        adapter.notifyDataSetChanged();
                        return "";
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        ShortActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {

                    }
                });
    }

    private void setupItemClick() {
        // Routes by item type: both cover types open the book detail with book_id, and marker
        // items may open MoreBookActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String title = "";
                Bundle bundle = new Bundle();
                ListItem data = (ListItem) adapter.getData().get(position);
                if (data instanceof BookCoverLeftBean) {
                    BookCoverLeftBean listData = (BookCoverLeftBean) data;
                    // Left covers send only book_id, while top covers below also send the title
                    // and the cover URL.
                    bundle.putString("book_id", listData.getId());
                    title = listData.getLabel();
                    navigateToWithBundle(BookDetailActivityNew.class, bundle);
                } else if (data instanceof BookCoverTopBean) {
                    BookCoverTopBean listData = (BookCoverTopBean) data;
                    title = listData.getLabel();
                    bundle.putString("title", listData.getBook_name());
                    // Concatenating with an empty string turns the id into a string for the
                    // bundle.
                    bundle.putString("book_id", listData.getId() + "");
                    bundle.putString("cover", listData.getBook_url());
                    navigateToWithBundle(BookDetailActivityNew.class, bundle);
                } else if (data instanceof DetailEmptyBean) {
                    DetailEmptyBean listData = (DetailEmptyBean) data;
                    // For example, the girl marker has value 1, so the bundle gets source 3,
                    // channel 1 and the girls' title; the "new" marker instead gets source 5 and
                    // type "new".
                    int value = listData.getValue();
                    String action = listData.getTitle();
                    if ("sex".equals(action)) {//跳转到 男生最爱/女生最爱 列表
                        bundle.putInt("source", 3);//sex
                        bundle.putInt("channel", value);//channel 0、1
                        if (value == 0) {
                            bundle.putString("title", "男生最爱");
                        } else {
                            bundle.putString("title", "女生最爱");
                        }
                    } else if ("new".equals(action)) {
                        bundle.putInt("source", 5);//最新
                        bundle.putString("type", "new");
                        bundle.putString("title", "最新短篇");
                    }
                    // A DetailEmptyBean with any other title, such as the footer, opens nothing.
                    if (bundle.containsKey("source")) {
                        navigateToWithBundle(MoreBookActivity.class, bundle);
                    }
                }
                StringUtils.isEmpty(title);

            }
        });
    }

    private void setupRecyclerView() {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("短篇");

        shortList = new ArrayList<>();
        adapter = new HomeBookAdapter(shortList);
        adapter.setHasStableIds(true);

        // 设置 RecyclerView 基础属性
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not relayout the view itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(null); // 禁用 Item 动画

        // 添加间距装饰
        binding.recyclerView.addItemDecoration(new SelectionDecoration(
                ConvertUtils.dp2px(this, 15.0F),
                1));

        // Attaches the configured adapter; setupItemClick, called next, registers its listener on
        // this same adapter.
        adapter.bindToRecyclerView(binding.recyclerView);
    }
}
