/*
 * Shows one recommended book at a time with its cover, description and name, and lets the user
 * cycle through a list, open the book in the reader, retry a failed load or close. The list comes
 * from the "recommend_data" argument or, when that is null or empty, from a signRecommend request
 * whose result replaces it. Four view states (loading, content, error, all hidden) are set by
 * toggling bottomBar, rootLayout, contentLayout and topBar. bookId is updated wherever the shown
 * item changes, and requestDisposable lets dismiss and onDestroyView cancel a pending request.
 */
package com.talmerel.happybook.dialog;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.SingleLiveEvent;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.databinding.ReadEndRecommendBinding3;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReadEndRecommendDialog extends BaseDialog<ReadEndRecommendBinding3> {

    /**
     * Handed to the layout as its item variable, and each displayed item is also set here.
     */
    SingleLiveEvent<ReadEndRecommendBean> currentRecommend = new SingleLiveEvent<>();
    List<ReadEndRecommendBean> recommendList;
    /**
     * Index of the shown item before the modulo is taken; it starts at 0, which matches the first
     * item shown.
     */
    int recommendIndex;
    /**
     * Id of the shown book, which onReadClick sends to the reader.
     */
    String bookId;

    private final int maxRecommend = 5;
    Disposable requestDisposable;

    @Override
    protected int getLayoutId() {
        return 2131558842;
    }

    @Override
    protected void initViews() {
        recommendList = getArguments().getParcelableArrayList("recommend_data");
        binding.setVariable(BR.item, currentRecommend);
        binding.imageOne.setOnClickListener(this::onCloseClick);
        binding.subtitleText.setOnClickListener(this::onReadClick);
        // The change button moves to the next item and wraps around, so with three items the
        // clicks show indexes 1, 2, 0, 1 and so on. With no items nothing changes, but the action
        // is still tracked.
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CollectionUtils.isEmpty(recommendList)) {
                    recommendIndex ++;
                    ReadEndRecommendBean bean = recommendList.get(recommendIndex % recommendList.size());
                    currentRecommend.setValue(bean);
                    LoadImageUtil.loadImageUrl(binding.imageTwo, bean.getBook_url());
                    binding.titleText.setText(bean.getDescription());
                    binding.countText.setText(bean.getBook_name());
                    bookId = bean.getBook_id();
                }
                TrackerUtil.getInstance().trackAction("shelfPopUpRecommendChange");
            }
        });
        // Only showError makes the top bar visible, so this acts as its retry and shows the
        // loading view while the request runs.
        binding.topBar.nameText.setOnClickListener(this::onRefreshClick);
        if (recommendList != null && !recommendList.isEmpty()) {
            ReadEndRecommendBean recommendData = recommendList.get(0);
            bookId = recommendData.getBook_id();
            currentRecommend.setValue(recommendData);
            LoadImageUtil.loadImageUrl(binding.imageTwo, recommendData.getBook_url());
            binding.titleText.setText(recommendData.getDescription());
            binding.countText.setText(recommendData.getBook_name());
            showContent();
        } else {
            // With no passed list, the views stay hidden until the request answers.
            loadRecommend(false);
        }
    }

    /**
     * Starts the reader with the current bookId, tracks the action, then closes.
     */
    private void onReadClick(View view) {
        Intent intent = new Intent(getContext(), ReadActivityNew.class);
        intent.putExtra("book_id", bookId);
        getContext().startActivity(intent);

        TrackerUtil.getInstance().trackAction("shelfPopUpRecommend", bookId, "book_id");
        dismissAllowingStateLoss();
    }

    private void onRefreshClick(View view) {
        loadRecommend(true);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Loading state: bottomBar is shown, and the content and top bar are hidden. Every view-state
     * method swallows any exception thrown while touching the views.
     */
    public void showLoading() {
        try {
            binding.bottomBar.getRoot().setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.topBar.getRoot().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * This is the only state that sets contentLayout visible, and none of the others change it.
     */
    public void showContent() {
        try {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomBar.getRoot().setVisibility(View.INVISIBLE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.topBar.getRoot().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroyView() {
        // Covers dismissAllowingStateLoss and back press, which do not go through dismiss().
        if(requestDisposable!=null){
            requestDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Disposes the stored request after the normal dismissal. The empty-result branch of
     * loadRecommend also comes here, which disposes the request that just answered.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(requestDisposable!=null){
            requestDisposable.dispose();
        }
    }

    /**
     * Error state: only the top bar, which carries the retry action, is shown.
     */
    public void showError() {
        try {
            binding.bottomBar.getRoot().setVisibility(View.INVISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.topBar.getRoot().setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }


    /**
     * isLoading picks the view while waiting: true shows the loading view for a retry, and false
     * hides everything on first open. The outcome of signRecommend(0) picks the next state.
     * Success with items shows the first one, an empty list closes the dialog, and a network error
     * or a parse exception shows the error state.
     */
    public void loadRecommend(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideAll();
        }
        RetrofitService.getInstance()
                .signRecommend(0)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        // Kept so dismiss() or onDestroyView() can cancel the request.
                        requestDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ReadEndRecommendDialog.this.showError();
                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        // A parse failure shows the error view with its retry button.
                        try {
                            recommendList =
                                    GsonParser.getInstance().getBeanList(json, ReadEndRecommendBean.class);
                            if (!CollectionUtils.isEmpty(recommendList)) {
                                // Shows the first item of the fresh list, the same way initViews
                                // does.
                                ReadEndRecommendBean recommendInfo = recommendList.get(0);
                                currentRecommend.setValue(recommendInfo);
                                LoadImageUtil.loadImageUrl(binding.imageTwo, recommendInfo.getBook_url());
                                bookId = recommendInfo.getBook_id();
                                binding.titleText.setText(recommendInfo.getDescription());
                                binding.countText.setText(recommendInfo.getBook_name());
                                showContent();
                            } else {
                                hideAll();
                                ReadEndRecommendDialog.this.dismiss();
                            }
                        } catch (Exception e) {
                            ReadEndRecommendDialog.this.showError();
                        }
                    }
                });
    }

    /**
     * Blank state: the bottom bar, root layout and top bar are all hidden.
     */
    public void hideAll() {
        try {
            binding.bottomBar.getRoot().setVisibility(View.INVISIBLE);
            binding.rootLayout.setVisibility(View.INVISIBLE);
            binding.topBar.getRoot().setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }
}
