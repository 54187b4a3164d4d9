/*
 * Lists the user's red envelopes page by page, filtered by one of three status tabs. initData sets
 * up the tabs, an adapter over redEnvelopes with load-more and retry, and a header link to
 * ChargeRecordActivity, then loads the first page. Each load sends the current page and status to
 * the server, writes the count into the header, hands the page to the adapter and advances
 * pageIndex. Tab clicks are disabled while a request runs and re-enabled 500 ms after it ends;
 * choosing a tab resets the page to 1 and reloads. The adapter styles rows from the activity's
 * current statusFilter, not from each item.
 */
package com.talmerel.happybook.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.RedEnvelopeBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.ActivityRedEnvelopeBinding;
import com.talmerel.happybook.databinding.RedEnvelopeBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.my.ChargeRecordActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeActivity extends BaseActivity<ActivityRedEnvelopeBinding, IPresenter> {
    List<RedEnvelopeBean> redEnvelopes;
    /**
     * 1-based page to request next. It is incremented only after a successful response, so after a
     * failure the next load asks for the same page.
     */
    int pageIndex = 1;
    /**
     * Derived from the tab position plus one, and read by the adapter each time a row binds.
     */
    String statusFilter = "1";//红包状态 1:可使用 2:已使用 3:已过期
    private RedEnvelopeAdapter adapter;
    /**
     * Holds the delayed tab re-enable. Each load removes pending callbacks first, so an earlier
     * request's timer cannot re-enable the tabs while a newer request is running.
     */
    private final Handler tabHandler = new Handler();

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_envelope;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        setupTabs();
        baseBinding.toolbarInclude.titleText.setText("我的红包");

        redEnvelopes = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RedEnvelopeAdapter(R.layout.red_envelope, redEnvelopes);
        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEnableLoadMore(true);
        // Load-more reuses the same loader, which requests pageIndex as it stands.
        adapter.setOnLoadMoreListener(this::loadRedEnvelopes, binding.recyclerView);
        adapter.setRetryClickListener(v -> {
            loadRedEnvelopes();
        });
        binding.header.firstText.setOnClickListener(v -> {
            navigateTo(ChargeRecordActivity.class);
        });

        loadRedEnvelopes();
    }

    /**
     * Disables the tabs, then requests page pageIndex for statusFilter. doFinally schedules the
     * re-enable whether the request succeeds or fails.
     */
    private synchronized void loadRedEnvelopes() {
        tabHandler.removeCallbacksAndMessages(null);
        setTabsEnabled(false);
        RetrofitService.getInstance().getRedEnvelopeList(String.valueOf(pageIndex), statusFilter).doFinally(() -> {
                    tabHandler.postDelayed(() -> {
                        setTabsEnabled(true);
                    }, 500);
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        RedEnvelopeActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        Logger.d("getRedEnvelopeList " + data);
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(data);
                        // Expects a numeric red_envelope count, which is shown in the header, and
                        // a list array parsed into beans; if either field is missing, this code
                        // throws.
                        int count = jsonObject.get("red_envelope").getAsInt();
                        binding.header.secondText.setText(String.valueOf(count));
                        List<RedEnvelopeBean> list = GsonParser.getInstance().getBeanList(jsonObject.get("list").toString(), RedEnvelopeBean.class);
                        // pageIndex is passed before the increment, so it names the page just
                        // received.
                        adapter.setPageData(list, binding.recyclerView, pageIndex);
                        pageIndex++;
                    }

                    @Override
                    protected void showError(String msg) {
                        // Marks load-more as failed; pageIndex is unchanged, so the next load asks
                        // for the same page.
                        adapter.loadMoreFail();
                    }
                });
    }

    private void setupTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabBean("可使用", 0, 0));
        mTabEntities.add(new TabBean("已使用", 0, 0));
        mTabEntities.add(new TabBean("已过期", 0, 0));
        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab positions 0, 1 and 2 become status "1", "2" and "3". For example, tapping
                // the second tab requests status 2 starting from page 1.
                statusFilter = String.valueOf(position + 1);
                pageIndex = 1;
                loadRedEnvelopes();
            }
        });
    }

    /**
     * Toggles clickability of the tab layout's direct children; any exception is printed and
     * otherwise ignored.
     */
    private void setTabsEnabled(boolean enabled) {
        try {
            for (int i = 0; i < binding.tabLayout.getChildCount(); i++) {
                binding.tabLayout.getChildAt(i).setClickable(enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds each bean to the row's data variable. Background and action label come from the
     * activity-wide filter, so every row in the list shares one style.
     */
    class RedEnvelopeAdapter extends BaseItemAdapter<RedEnvelopeBean> {

        public RedEnvelopeAdapter(int layoutResId, List<RedEnvelopeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RedEnvelopeBean item) {
            helper.getBinding().setVariable(BR.data, item);
            // Status 1 hides the action text but keeps its space (INVISIBLE), while statuses 2 and
            // 3 show it with their own background, colour and label. Any other filter value leaves
            // whatever styling the recycled view already had.
            if ("1".equals(RedEnvelopeActivity.this.statusFilter)) {//可使用
                helper.getBinding().getRoot().setBackgroundResource(R.drawable.bg_base_card_gradient);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setVisibility(View.INVISIBLE);
            } else if ("2".equals(RedEnvelopeActivity.this.statusFilter)) {//已使用
                helper.getBinding().getRoot().setBackgroundResource(R.drawable.bg_base_card_tiffany);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setVisibility(View.VISIBLE);
                Drawable bg = RedEnvelopeActivity.this.getResources().getDrawable(R.drawable.chromaadjust_118);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setBackground(bg);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setTextColor(RedEnvelopeActivity.this.getResources().getColor(R.color.green_d6_deep));
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setText("已使用");
            } else if ("3".equals(RedEnvelopeActivity.this.statusFilter)) {//已过期
                helper.getBinding().getRoot().setBackgroundResource(R.drawable.bg_base_card_tiffany);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setVisibility(View.VISIBLE);
                Drawable bg = RedEnvelopeActivity.this.getResources().getDrawable(R.drawable.visibility_30);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setBackground(bg);
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setTextColor(RedEnvelopeActivity.this.getResources().getColor(R.color.gray_85_deep));
                ((RedEnvelopeBinding) helper.getBinding()).actionText.setText("已过期");
            }
        }
    }
}
