/*
 * Builds a free-books screen by combining two requests into one grid list with section titles. The
 * two Singles are zipped, so the list is built only after both responses arrive. The recommend
 * response becomes a fixed title plus its books. The free-list response can add a boy section and
 * a girl section, each with a countdown title, and an empty trailer item ends the list. Each
 * countdown title's index in the shared items list is captured while building and passed to
 * runCountdown, which lowers that title's remaining value once a second and refreshes only that
 * row. Tapping a book opens the book detail screen.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.HomeBookAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookMallTitleBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.databinding.ListLayoutBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.views.SelectionDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FreeActivity extends BaseActivity<ListLayoutBinding, IPresenter> {

    private HomeBookAdapter adapter;
    /**
     * Shared list given to the adapter and read by index from the click handler and from every
     * countdown. The countdown indexes hold only because this list is empty when loadFreeData
     * appends to it.
     */
    List<ListItem> items;

    private void loadFreeData() {
        // The order of this list fixes the order of the zip array: objects[0] is the recommend
        // response and objects[1] is the free list.
        List<io.reactivex.Single<String>> responseSingles = new ArrayList<>();
        responseSingles.add(RetrofitService.getInstance().getFreeRecommend());
        responseSingles.add(RetrofitService.getInstance().getFreeList());

        // All list building happens inside the zip combiner. The empty string it returns goes to
        // an observer whose success handler does nothing.
        io.reactivex.Single.zip(responseSingles, new Function<Object[], String>() {
            @Override
            public String apply(Object[] objects) throws Exception {
                List<ListItem> recommendBeans = new ArrayList<>();
                List<BookCoverTopBean> freeRecommendBeans = GsonParser.getInstance().getBeanList(objects[0].toString(), BookCoverTopBean.class);
                for (BookCoverTopBean recommendBean : freeRecommendBeans) {
                    // Every book from these responses is flagged with setShowFree(true), here and
                    // in both free sections below.
                    recommendBean.setShowFree(true);
                }

                BookMallTitleBean titleBean1 = new BookMallTitleBean(703, "重磅推荐", BookMallTitleBean.TYPE_NONE);
                // Only the first title turns its segment off; the two countdown titles keep the
                // default.
                titleBean1.setShowSegment(false);
                recommendBeans.add(titleBean1);
                recommendBeans.addAll(freeRecommendBeans);


                JsonObject freeObject = GsonParser.getInstance().getJsonObject(objects[1].toString());
                BookMallTitleBean titleBean2 = new BookMallTitleBean(703, "男生爱看", BookMallTitleBean.TYPE_COUNTDOWN);
                // getAsJsonObject returns null when the key is absent, so a missing boy_free or
                // girl_free block skips the whole section, with no title and no countdown.
                JsonObject boyFreeObject = freeObject.getAsJsonObject("boy_free");
                if (boyFreeObject != null) {
                    List<BookCoverTopBean> boyFreeBeans = GsonParser.getInstance().getBeanList(boyFreeObject.get("list").toString(), BookCoverTopBean.class);
                    for (BookCoverTopBean freeBean : boyFreeBeans) {
                        freeBean.setShowFree(true);
                    }
                    // Read before the title is added, so it is exactly the title's index. For
                    // example, with the first title and 6 recommended books the size is 7, and the
                    // boy title lands at index 7.
                    int position1 = recommendBeans.size();
                    // The server's remaining value is the starting point for this title's
                    // countdown.
                    titleBean2.setRemain(boyFreeObject.get("remaining").getAsInt());
                    recommendBeans.add(titleBean2);
                    recommendBeans.addAll(boyFreeBeans);
                    // The countdown starts here, before items.addAll runs. Its first tick comes
                    // one second later on the main thread.
                    runCountdown(position1);
                }

                BookMallTitleBean titleBean3 = new BookMallTitleBean(703, "女生爱看", BookMallTitleBean.TYPE_COUNTDOWN);
                JsonObject girlFreeObject = freeObject.getAsJsonObject("girl_free");
                if (girlFreeObject != null) {
                    List<BookCoverTopBean> girlFreeBeans = GsonParser.getInstance().getBeanList(girlFreeObject.get("list").toString(), BookCoverTopBean.class);
                    for (BookCoverTopBean freeBean : girlFreeBeans) {
                        freeBean.setShowFree(true);
                    }

                    // Same index capture as above. With no boy section this is 7 again; otherwise
                    // it is 7 + 1 + the number of boy books.
                    int position2 = recommendBeans.size();
                    titleBean3.setRemain(girlFreeObject.get("remaining").getAsInt());
                    recommendBeans.add(titleBean3);
                    recommendBeans.addAll(girlFreeBeans);
                    runCountdown(position2);
                }

                DetailEmptyBean emptyBean = new DetailEmptyBean(706);
                recommendBeans.add(emptyBean);

                // The whole assembled list is appended in one step, then the entire grid is
                // refreshed.
                items.addAll(recommendBeans);
                adapter.notifyDataSetChanged();
                return "";
            }
        }).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String result) {
            }
        });
    }

    private void setupGridView() {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("限免专区");
        items = new ArrayList<>();
        adapter = new HomeBookAdapter(items);
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // With no item animator, the once-a-second row refreshes from the countdowns redraw
        // without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SelectionDecoration(ConvertUtils.dp2px(this, 15.0F), 1));
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only BookCoverTopBean rows navigate; titles, the trailer and any other items
                // ignore taps. The book id is sent as a string, e.g. id 42 becomes "42".
                ListItem bean = items.get(position);
                Bundle bundle = new Bundle();
                String bookId;
                if (bean instanceof BookCoverTopBean) {
                    BookCoverTopBean bookBean = (BookCoverTopBean) bean;
                    bundle.putString("title", bookBean.getBook_name());
                    bookId = bookBean.getId() + "";
                    bundle.putString("book_id", bookId);
                    bundle.putString("cover", ((BookCoverTopBean) bean).getBook_url());
                    navigateToWithBundle(BookDetailActivityNew.class, bundle);
                }
            }
        });
    }

    /**
     * Ticks once a second on the main thread. takeWhile checks before each decrement, so a title
     * starting at 2 shows 1, 0, then -1; the next check sees -1 and completes the stream.
     */
    private void runCountdown(int position) {

        Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeWhile(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        // The item at this index must be a BookMallTitleBean. Any other item fails
                        // the cast, and the stream ends through onError, which only prints the
                        // stack trace.
                        BookMallTitleBean bossBean = (BookMallTitleBean) items.get(position);
                        return bossBean.getRemain() >= 0;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        BookMallTitleBean bean = (BookMallTitleBean) items.get(position);
                        bean.setRemain(bean.getRemain() - 1);

                        adapter.refreshNotifyItemChanged(position);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The interval is registered through addDisposable, the same path the
                        // network observers use.
                        FreeActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupGridView();
        loadFreeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
