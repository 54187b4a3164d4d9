/*
 * Shows the end-of-book screen: a heading chosen by whether the book is finished, plus a snapped
 * horizontal list of recommended books that ReadEndPresenter loads for the book just read. The
 * list position decides currentRecommend, which the bound details, the add-to-shelf and read
 * actions and the tracking events all use; the first load, snapping and the change-batch text each
 * rebind it through bindRecommend. trackVisibleRecommends reports which recommendations are on
 * screen. Scrolling the outer page and the notch check in onAttachedToWindow adjust how the header
 * layout is shown.
 */
package com.talmerel.happybook.ui.read;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.BindingAdapters;

import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.databinding.ReadEndBinding;
import com.talmerel.happybook.databinding.ReadEndRecommendBinding;
import com.talmerel.happybook.mvp.presenter.ReadEndPresenter;
import com.talmerel.happybook.mvp.view.ReadEndView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.util.notchtools.NotchTools;
import com.talmerel.happybook.util.notchtools.helper.NotchStatusBarUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.MyPagerSnapHelper;
import com.talmerel.happybook.views.SnapPagerScrollListener;
import com.talmerel.happybook.views.TraditionalTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadEndActivity extends BaseActivity<ReadEndBinding,ReadEndPresenter>
                                                implements ReadEndView, View.OnClickListener{
    private RecommendAdapter adapter;
    private List<ReadEndRecommendBean> recommendList;
    /**
     * The recommendation shown in the details area; it is null until a non-empty list has been
     * bound, which is why the click cases check it.
     */
    private ReadEndRecommendBean currentRecommend;
    private String bookId;
    /**
     * Index of the current recommendation, set both by snapping and by the change-batch text.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.read_end;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
        // A true book_s_status picks the finished heading; false picks the still-updating one.
        boolean end = getIntent().getBooleanExtra("book_s_status", false);
        bookId = getIntent().getStringExtra("book_id");
        if (end) {
            binding.setTitle("完   结");
            binding.setSubtitle("查看更多精彩书籍");
        } else {
            binding.setTitle("作者努力更新中");
            binding.setSubtitle("后面更精彩  明天再来看看吧");
        }
        recommendList = new ArrayList<>();
        // The adapter is given recommendList itself, and bindRecommend reads its items from that
        // same list.
        adapter = new RecommendAdapter(R.layout.read_end_recommend, recommendList);
        this.binding.recyclerView.setAdapter(adapter);

        MyPagerSnapHelper helper = new MyPagerSnapHelper();
        helper.attachToRecyclerView(binding.recyclerView);
        this.binding.recyclerView.addOnScrollListener(new SnapPagerScrollListener(helper, 0,
                true, new SnapPagerScrollListener.OnChangeListener() {
            @Override
            public void onSnapped(int position) {
                // The snapped index is stored before binding, so the change-batch text continues
                // from the page the user swiped to.
                ReadEndActivity.this.position = position;
                bindRecommend(position);
                // currentRecommend is still null if nothing has been bound, so the tracking call
                // can throw; the catch keeps that from breaking the scroll listener.
                try {
                    trackVisibleRecommends();
                    TrackerUtil.getInstance().trackAction(
                            "readEndRecommendChange", currentRecommend.getBook_id(), "book_id"
                    );
                } catch (Exception e) {

                }

            }
        }));
        this.binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // contentLayout is switched between hidden and fully visible, not faded: it shows
                // only while the page is scrolled more than 300dp down.
                if (scrollY > ConvertUtils.dp2px(300)) {
                    binding.contentLayout.setAlpha(1f);

                } else {
                    binding.contentLayout.setAlpha(0f);
                }

            }
        });

        // Results arrive in showRecommend, or in onAddedToShelf for the shelf request.
        getPresenter().loadRecommendBooks(bookId);
        binding.bottomLayout.setOnClickListener(this);
        binding.ratingLayout.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);

    }

    private void bindRecommend(int position) {
        this.position = position;
        // An empty list leaves currentRecommend and the binding unchanged; a non-empty list needs
        // position to be below its size.
        if (recommendList.size()>0) {
            currentRecommend = recommendList.get(position);
            binding.setRecommend(currentRecommend);
        }
    }

    @Override
    public void onAddedToShelf() {
        showToast("添加成功");
        // Marks the shown book as on the shelf locally and rebinds, so the details area updates
        // without reloading.
        currentRecommend.setIs_book_shelf(1);
        binding.setRecommend(currentRecommend);

    }

    @Override
    public void showRecommend(List<ReadEndRecommendBean> list) {
        // setPageData fills the adapter with page 1; then the first item is bound and the first
        // visible set is reported.
        adapter.setPageData(list,binding.recyclerView,1);
        bindRecommend(0);
        trackVisibleRecommends();
    }

    @Override
    protected ReadEndPresenter newPresenter() {
        return new ReadEndPresenter();
    }

    /**
     * Nothing is sent when only item 0 is visible, or when nothing is visible (both positions are
     * -1). With items 0 to 2 visible, the ids of items 0, 1 and 2 are sent.
     * Failures are caught and logged.
     */
    public void trackVisibleRecommends() {
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int start = manager.findFirstVisibleItemPosition();
        int end = manager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + start + "~" + end);
        if (start != end || start > 0) {
            List<String> displaySet = new ArrayList<>();
            try {
                // subList's end bound is exclusive, so end + 1 includes the last visible item:
                // with items 1 to 2 visible, items 1 and 2 are taken.
                List<ReadEndRecommendBean> slist = adapter.getData().subList(start, end + 1);
                for (int i = 0; i < slist.size(); i++) {
                    displaySet.add(slist.get(i).getBook_id());
                }
                // book_id carries the book just read and bid the visible recommendation ids; the
                // whole map is sent as one JSON string.
                Map<String, Object> params = new HashMap<>();
                params.put("book_id", bookId);
                params.put("bid", displaySet);
                TrackerUtil.getInstance().trackDisplay("end_recommend", GsonUtils.toJson(params), "book", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Binds each recommendation card and rebuilds its tag views from the comma-separated tag
     * string.
     */
    private class RecommendAdapter extends BaseItemAdapter<ReadEndRecommendBean> {

        public RecommendAdapter(int layoutResId, List<ReadEndRecommendBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReadEndRecommendBean item) {
            ReadEndRecommendBinding recommendBinding = (ReadEndRecommendBinding) helper.getBinding();
            recommendBinding.setRecommendBean(item);
            // Cleared first because a recycled holder still holds the tag views of the item it
            // showed before; without this, tags would pile up across binds.
            recommendBinding.buttonContainer.removeAllViews();
            if (!StringUtils.isEmpty(item.getTags())) {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                StateListDrawable listDrawable = new StateListDrawable();
                // One drawable set is built per card and shared by all of that card's tag views.
                GradientDrawable drawable = BindingAdapters.createRoundRectDrawable(
                        0xfffff8eb,
                        0xfffff8eb,
                        1,
                        2,
                        0, 0, 0, 0,
                        0, 0, orientation);
                listDrawable.addState(new int[]{0}, drawable);
                // A tags value of "a,b" yields two tag views, each followed by a 3dp right margin.
                String[] tagsArray = item.getTags().split(",");
                for (String tag : tagsArray) {
                    TraditionalTextView textView = (TraditionalTextView) LayoutInflater.from(ReadEndActivity.this).inflate(R.layout.book_tag_item, null, false);
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, ConvertUtils.dp2px(3), 0);
                    textView.setText(tag);
                    textView.setBackground(listDrawable);
                    textView.setLayoutParams(lp);
                    recommendBinding.buttonContainer.addView(textView);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every view before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.background_image:
                finish();
                break;
            // Both views add the current book to the shelf. Success comes back through
            // onAddedToShelf.
            case R.id.bottom_layout:
            case R.id.footer_text:
                if (currentRecommend == null) break;
                getPresenter().addBookToShelf(currentRecommend.getBook_id());
                TrackerUtil.getInstance().trackAction("readEndRecommendAdd", currentRecommend.getBook_id(), "book_id");
                break;
            case R.id.rating_layout:
                if (currentRecommend != null) {
                    // Opens MainActivity with target "read" at the recommendation's next chapter,
                    // then tracks that same chapter id.
                    Bundle bundle = new Bundle();
                    bundle.putString("target", "read");
                    bundle.putString("book_id", currentRecommend.getBook_id());
                    bundle.putString("chapter_id", currentRecommend.getNext_chapter_id());
                    navigateToWithBundle(MainActivity.class, bundle);
                    Map<String, Object> param = new HashMap<>();
                    param.put("chapter_id", currentRecommend.getNext_chapter_id());
                    TrackerUtil.getInstance().trackAction("readEndRecommend", currentRecommend.getBook_id(), "book_id", param);
                }
                break;
            case R.id.header_text:
                //换一批
                int nextIndex = position+1;
                // Wraps to the start: with three items and position 2, nextIndex 3 becomes 0. With
                // an empty list nextIndex also becomes 0 and bindRecommend changes nothing.
                if (nextIndex >= recommendList.size())
                    nextIndex = 0;
                binding.recyclerView.scrollToPosition(nextIndex);
                bindRecommend(nextIndex);
                // Returns the outer page to the top after the switch.
                binding.scrollView.scrollTo(0, 0);
                if (currentRecommend != null) {
                    TrackerUtil.getInstance().trackAction(
                            "readEndRecommendChange", currentRecommend.getBook_id(), "book_id"
                    );
                }

                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        NotchTools tool = NotchTools.getFullScreenTools();
        boolean isNotch = tool.isNotchScreen(window);
        binding.setShowMore(isNotch);

        // On a notch screen the top padding follows the status bar height, with 10dp more for the
        // scroll view; otherwise both layouts get a fixed 25dp.
        if (isNotch) {
            int top = NotchStatusBarUtils.getStatusBarHeight(this);
            binding.scrollView.setPadding(
                    binding.scrollView.getPaddingLeft(),
                    top + ConvertUtils.dp2px(10),
                    binding.scrollView.getPaddingRight(),
                    binding.scrollView.getPaddingBottom()
            );
            // contentLayout takes its left, right and bottom padding from scrollView, so both
            // share those sides afterwards.
            binding.contentLayout.setPadding(
                    binding.scrollView.getPaddingLeft(),
                    top ,
                    binding.scrollView.getPaddingRight(),
                    binding.scrollView.getPaddingBottom()
            );
        } else {
            binding.scrollView.setPadding(
                    binding.scrollView.getPaddingLeft(),
                    ConvertUtils.dp2px(25),
                    binding.scrollView.getPaddingRight(),
                    binding.scrollView.getPaddingBottom()
            );

            binding.contentLayout.setPadding(
                    binding.scrollView.getPaddingLeft(),
                    ConvertUtils.dp2px(25),
                    binding.scrollView.getPaddingRight(),
                    binding.scrollView.getPaddingBottom()
            );
        }
    }
}
