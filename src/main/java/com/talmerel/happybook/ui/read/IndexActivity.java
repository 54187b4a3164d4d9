/*
 * Shows a book's chapter catalog. It requests the chapter list from the server, marks chapters
 * that have a local reading record as read, and fills the list. It then scans on a background
 * thread for the chapter whose id matches the intent's chapter id, highlights that chapter and
 * scrolls to it. Tapping a chapter saves its position for the book, opens the reader, records a
 * tracking event and closes the catalog. The toolbar's right button flips the list between forward
 * and reversed layout. currentIndex is shared by the scan, the scroll and the click handler as the
 * index of the current chapter.
 */
package com.talmerel.happybook.ui.read;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.App;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChapterPositionBean;
import com.talmerel.happybook.databinding.BaseChapterBinding;
import com.talmerel.happybook.databinding.FastScrollListBinding;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.LineItemDecoration;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 目录
 */
public class IndexActivity extends BaseActivity<FastScrollListBinding, IPresenter> {
    /**
     * Index of the current chapter in chapterList. It starts at 0, findCurrentChapter counts it
     * upward, and the click handler uses it to clear the old highlight.
     */
    int currentIndex;
    private String title;
    BookDatabaseService dbService;
    private List<ChapterBean> chapterList;
    private ChapterAdapter chapterAdapter;
    private String bookId;
    /**
     * "0" shows the list top-down with the positive icon and "1" shows it reversed. Each
     * loadChapters call sends the current value.
     */
    String sortOrder = "0";
    private String chapterId;
    int bookType;

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fast_scroll_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("book_id");
        title = getIntent().getStringExtra("title");
        chapterId = getIntent().getStringExtra("chapter_id");
        bookType = getIntent().getIntExtra("book_type", 0);

        dbService = BookDatabaseService.getInstance();

        loadChapters();
        initChapterList();
    }

    private void loadChapters() {
        // The fixed arguments "1" and "10000" are sent with the book id and current sortOrder on
        // every load, including retries.
        RetrofitService.getInstance().getBookChapter(bookId, "1", "10000", sortOrder)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after both success and error, so the content view replaces any
                        // loading state either way.
                        showContent();
                    }
                })
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The adapter shows its error view; its empty-view click listener calls
                        // loadChapters again.
                        getChapterAdapter(IndexActivity.this).showErrorView();
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        List<ChapterBean> chapterBeanList = GsonParser.getInstance().getBeanList(response, ChapterBean.class);
                        for (ChapterBean chapterBean : chapterBeanList) {
                            // Each chapter is looked up in the local database by book id and
                            // chapter id. Any stored record marks it read, which convert renders
                            // in dark grey instead of light grey.
                            if (BookDatabaseService.getInstance().loadBookRecord(chapterBean.getBook_id(), chapterBean.getId()) != null) {
                                chapterBean.setRead(true);
                            }
                        }
                        showChapters(chapterBeanList);
                    }
                });
    }

    private void initChapterList() {
        baseBinding.toolbarInclude.titleText.setText(title);
        baseBinding.toolbarInclude.imageRight.setImageResource(R.drawable.catalog_btn_positive);
        baseBinding.toolbarInclude.imageRight.setOnClickListener(this);
        baseBinding.toolbarInclude.imageRight.setVisibility(View.VISIBLE);
        chapterList = new ArrayList<>();
        chapterAdapter = new ChapterAdapter(R.layout.base_chapter, chapterList);
        // 15 dp converted to pixels for the divider's padding.
        int padding = ConvertUtils.dp2px(this, 15);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(padding);
        binding.recyclerView.addItemDecoration(lineItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, the highlight changes from notifyItemChanged apply instantly.
        binding.recyclerView.setItemAnimator(null);
        chapterAdapter.bindToRecyclerView(binding.recyclerView);

        chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //上一次选中的
                if (currentIndex < getChapterList(IndexActivity.this).size()) {
                    ((ChapterBean) getChapterList(IndexActivity.this).get(currentIndex)).setCurrent(false);
                }

                //选中点击的
                ChapterBean item = (ChapterBean) getChapterList(IndexActivity.this).get(position);
                // The bundle carries only the book id and the erotica flag; the tapped chapter's
                // position is stored separately through saveChapterPosition.
                Bundle bundle = new Bundle();
                bundle.putString("book_id", item.getBook_id());
                ChapterPositionBean chapterPositionBean = new ChapterPositionBean();
                chapterPositionBean.setBook_id(item.getBook_id());
                // position is the index in chapterList; reversing the layout in onClick does not
                // change adapter positions.
                chapterPositionBean.setPosition(position);
                BookDatabaseService.getInstance().saveChapterPosition(chapterPositionBean);
                // is_erotica equal to 1 becomes true; any other value becomes false.
                bundle.putBoolean("is_erotica", item.getIs_erotica() == 1);
                navigateToWithBundle(ReadActivityNew.class, bundle);

                item.setCurrent(true);
                // finish only schedules the activity's destruction, so the tracking call below
                // still runs.
                finish();
                HashMap<String, Object> map = new HashMap<>();
                map.put("chapter_id", item.getId());

                // Records the tapped chapter's id with the book id under the bookDetailMenuChapter
                // action.
                TrackerUtil.getInstance().trackAction("bookDetailMenuChapter", item.getBook_id(), "book_id", map);
            }
        });
        chapterAdapter.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadChapters();
            }
        });

    }

    public void showChapters(List<ChapterBean> chapterBeanList) {
        // Fills the adapter as page 1, then scans chapterList to find the chapter to highlight.
        getChapterAdapter(this).setPageData(chapterBeanList, binding.recyclerView, 1);
        findCurrentChapter(getChapterList(this));
    }

    public void findCurrentChapter(List<ChapterBean> chapters) {
        Observable.fromIterable(chapters)
                .observeOn(Schedulers.io())
                .takeUntil(new Predicate<ChapterBean>() {
                    @Override
                    public boolean test(ChapterBean chapterBean) throws Exception {
                        if (getChapterId(IndexActivity.this).equals(chapterBean.getId())) {  //判断当前章节
                            chapterBean.setCurrent(true);
                            return true;
                        }
                        currentIndex++;
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChapterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ChapterBean chapterBean) {
                        // Runs once for each chapter passed, using currentIndex as it stands at
                        // that moment, and redraws that row so convert applies the highlight
                        // colour.
                        scrollToChapter(binding.recyclerView, currentIndex);
                        getChapterAdapter(IndexActivity.this).notifyItemChanged(currentIndex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception in the scan lands here and resets currentIndex to 0; for
                        // example, a null chapterId from the intent makes equals throw.
                        currentIndex = 0;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 滑动到置顶部
     */
    public static void scrollToChapter(RecyclerView recyclerView, int position) {
        // The offset is 100 dp converted to pixels (300 px at density 3), measured from the list's
        // start edge. Layout managers other than LinearLayoutManager are left unscrolled.
        int toolbarH = ConvertUtils.dp2px(App.getInstance(), 100);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, toolbarH);
        }
    }

    @Override
    public void onClick(View v) {
        // The tap is tracked before the empty check, so taps on an empty list are recorded too.
        TrackerUtil.getInstance().trackAction("bookDetailMenuReverse", bookId, "book_id");
        // While the list is empty or not yet loaded, the toggle does nothing and sortOrder keeps
        // its value.
        if (!ArrayUtils.isEmpty(chapterList)) {
            // Only the layout manager is replaced; the data is not refetched here, but the new
            // sortOrder is sent with the next loadChapters call.
            if ("0".equals(sortOrder)) {
                sortOrder = "1";
                baseBinding.toolbarInclude.imageRight.setImageResource(R.drawable.catalog_btn_reverse);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setStackFromEnd(true);
                layoutManager.setReverseLayout(true);
                binding.recyclerView.setLayoutManager(layoutManager);
            } else {
                sortOrder = "0";
                baseBinding.toolbarInclude.imageRight.setImageResource(R.drawable.catalog_btn_positive);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setStackFromEnd(false);
                layoutManager.setReverseLayout(false);
                binding.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }


    /**
     * These static accessors give the anonymous callbacks access to private state; they return the
     * fields themselves.
     */
    static String getChapterId(IndexActivity indexActivity) {
        return indexActivity.chapterId;
    }

    static List getChapterList(IndexActivity indexActivity) {
        return indexActivity.chapterList;
    }

    static ChapterAdapter getChapterAdapter(IndexActivity indexActivity) {
        return indexActivity.chapterAdapter;
    }

    static void retryLoadChapters(IndexActivity indexActivity) {
        indexActivity.loadChapters();
    }


    class ChapterAdapter extends BaseItemAdapter<ChapterBean> {
        public ChapterAdapter(int layoutResId, List<ChapterBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChapterBean item) {
            helper.getBinding().setVariable(BR.data, item);
            // Colour priority: the current chapter uses the theme colour, then read chapters use
            // 0xFF333333, and all others use 0xFF999999.
            if (item.isCurrent()) {
                ((BaseChapterBinding) helper.getBinding()).titleText.setTextColor(getResources().getColor(R.color.global_color));
            } else if (item.isRead()) {
                ((BaseChapterBinding) helper.getBinding()).titleText.setTextColor(0xFF333333);
            } else {
                ((BaseChapterBinding) helper.getBinding()).titleText.setTextColor(0xFF999999);
            }

            // The VIP icon shows only for chapters whose isvip is "1" and whose is_buy is not 1.
            // Otherwise it is INVISIBLE, so the row keeps the icon's space.
            if ("1".equals(item.getIsvip())) {
                if (item.getIs_buy() == 1) {
                    ((BaseChapterBinding) helper.getBinding()).vipIcon.setVisibility(View.INVISIBLE);
                } else {
                    ((BaseChapterBinding) helper.getBinding()).vipIcon.setVisibility(View.VISIBLE);
                }
            } else {
                ((BaseChapterBinding) helper.getBinding()).vipIcon.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
