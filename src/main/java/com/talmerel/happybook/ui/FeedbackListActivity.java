/*
 * Shows the user's submitted feedback as a paged vertical list and opens a detail screen for
 * entries that have a reply. initData sets the toolbar title, builds the adapter over an empty
 * list, then requests page 1. The adapter's load-more callback requests later pages through the
 * same method, so one page counter serves the first load and every scroll-triggered load. Each
 * successful response is parsed into FeedbackBean objects and handed to the adapter with the
 * current page number before the counter advances.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.FeedbackBean;
import com.talmerel.happybook.databinding.FeedbackItemBinding;
import com.talmerel.happybook.databinding.FeedbackListBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeedbackListActivity extends BaseActivity<FeedbackListBinding, IPresenter> {

    /**
     * Backing list handed to the adapter in setupRecyclerView; this class never adds to it
     * directly.
     */
    private List<FeedbackBean> feedbacks;
    private FeedbackAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only after a successful response, so after
     * a failed request the next load-more asks for the same page again.
     */
    private int page = 1;

    private void loadFeedbackList() {
        // The page number is sent as a string, e.g. page 3 is sent as "3".
        RetrofitService.getInstance()
                .feedbackList(page+"")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // page is passed before it is incremented, so the adapter receives the
                        // number of the page it is getting: 1 on the first load, then 2, and so
                        // on.
                        List<FeedbackBean> beans = GsonParser.getInstance().getBeanList(result, FeedbackBean.class);
                        adapter.setPageData(beans, binding.recyclerView, page);
                        page++;
                    }
                });
    }

    private void setupRecyclerView() {
        feedbacks = new ArrayList<>();
        adapter = new FeedbackAdapter(R.layout.feedback_item, feedbacks);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> openFeedbackDetail(adapter, view, position));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadFeedbackList();
            }
        }, binding.recyclerView);
    }

    /**
     * Opens the reply screen only for entries whose answer is non-empty, so tapping an unanswered
     * entry does nothing. The bean is looked up through the field this.adapter rather than the
     * adapter parameter. It is passed whole as a Parcelable under the key feedback_bean.
     */
    private void openFeedbackDetail(BaseQuickAdapter adapter, View view, int position) {
        FeedbackBean bean = this.adapter.getData().get(position);
        if (bean != null) {
            if (!StringUtils.isEmpty(bean.getAnswer())) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("feedback_bean", bean);
                navigateToWithBundle(FeedbackInfoActivity.class, bundle);
            }
        }
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("我的反馈");
        // The adapter must exist before the first load, because the success callback uses both the
        // adapter and binding.recyclerView.
        setupRecyclerView();
        loadFeedbackList();
    }

    private final class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BindingViewHolder<FeedbackItemBinding>> {

        public FeedbackAdapter(int layoutResId, List<FeedbackBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BindingViewHolder<FeedbackItemBinding> helper, FeedbackBean item) {
            // Binds the bean to the row, then replaces timeText with a status label: golden "查看回复"
            // when an answer exists, grey "等待回复" otherwise. This is the same test
            // openFeedbackDetail uses to decide whether a tap navigates.
            helper.getBinding().setFeedback(item);
            if (!StringUtils.isEmpty(item.getAnswer())) {
                helper.getBinding().timeText.setTextColor(getResources().getColor(R.color.colorTypeGolden));
                helper.getBinding().timeText.setText("查看回复");
            } else {
                helper.getBinding().timeText.setTextColor(getResources().getColor(R.color.colorBookGrey));
                helper.getBinding().timeText.setText("等待回复");
            }
            // Applies the binding at once, so a recycled row shows the new item straight away
            // instead of on a later frame.
            helper.getBinding().executePendingBindings();
        }
    }

}
