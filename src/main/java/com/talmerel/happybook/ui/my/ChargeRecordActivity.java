/*
 * Shows the user's paged history of charges, chapter spending, video spending, short-book
 * purchases and rewards in one tabbed list. The charge tab also sends the ids of some charge
 * orders to the server's consume call. initData sets up billing, the list, the tabs and the
 * listeners, in that order. loadRecords then fetches the page held in the shared page counter for
 * the current tab, and each success appends that page and advances the counter. Tab changes and
 * retries reset the counter to 1, which clears the list; loadSeq lets only the newest request fill
 * it. The adapter renders every row from whichever tab is selected when the row is bound.
 */
package com.talmerel.happybook.ui.my;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ChargeRecordBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.RecyclerTabBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.FeedbackActivity;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.LineItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the billing callback listener as well as the screen. The billing callbacks and the
 * charge-tab results both end in consumeBills.
 */
public class ChargeRecordActivity extends BaseActivity<RecyclerTabBinding, IPresenter> implements BillingUtilNew.BillingCallbackListener {

    /**
     * Next 1-based page to request. Tab switches and retries set it back to 1, and each successful
     * page raises it by one. After a tab's first page loads, the next load-more asks for "2".
     */
    int page = 1;
    private ChargeRecordAdapter adapter;
    private BillingUtilNew billingUtil;
    /**
     * Empty list handed to the adapter at construction, so the adapter starts with no rows.
     */
    private List<ChargeRecordBean> records;

    @Override
    public IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_tab;
    }

    /**
     * initRecyclerView must run before initListeners and loadRecords, because both use the
     * adapter. initTabs must run before loadRecords, because loadRecords reads the current tab to
     * pick its endpoint.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();

        initBilling();

        initRecyclerView();

        initTabs();

        initListeners();

        loadRecords();
    }

    /**
     * Set back to false when any of the five requests terminates, whether it succeeded or failed.
     */
    boolean loading;

    // Raised on every request, so only the latest request may apply its response to the list.
    int loadSeq;

    /**
     * Picks one of five endpoints from the current tab and requests the page in page. On success
     * it hands the parsed list to the adapter with that page number, then increments page. On
     * error it marks the load-more as failed. The tab indexes 0 to 4 follow the entry order built
     * in initTabs.
     */
    private void loadRecords() {

        int currentTab = binding.tabLayout.getCurrentTab();
        // Captured per call. If the user switches from tab 0 (seq 1) to tab 1 (seq 2) before the
        // first reply arrives, the seq 1 success sees 2 != 1 and is dropped, so tab 0 rows never
        // land in the tab 1 list.
        final int seq = ++loadSeq;

        // Only a first page clears the rows and shows the loading state. Later pages append below
        // the existing rows.
        if (page == 1) {
            adapter.setNewData(new ArrayList<>());
            adapter.showLoading();
        }

        if (currentTab == 0) {

            //充值记录
            RetrofitService.getInstance()
                    .getChargeRecord(page + "")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loading = false;
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            // Registers the subscription with the activity's addDisposable.
                            addDisposable(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            if (seq != loadSeq) return;
                            List<ChargeRecordBean> list = GsonParser.getInstance().getBeanList(result, ChargeRecordBean.class);
                            // Uses page before it is incremented, so the adapter receives the
                            // number of the page that was actually requested.
                            adapter.setPageData(list, page);

                            page++;

                            //判断可消耗支付订单
                            List<String> consumeList = new ArrayList<>();

                            for (ChargeRecordBean bean : list) {
                                if (bean.getStatus() != 1 && bean.getStatus() != 2) {
                                    consumeList.add(bean.getId());
                                }
                            }

                            // Does nothing when no record qualified, since consumeBills returns
                            // early on an empty list.
                            consumeBills(consumeList);
                        }

                        @Override
                        protected void showError(String errorMsg) {
                            // Leaves page unchanged, so a retried load-more asks for the same page
                            // again.
                            adapter.loadMoreFail();
                        }
                    });

        } else if (currentTab == 1) {

            //章节消费
            RetrofitService.getInstance()
                    .getExpense(page + "")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loading = false;
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            // Same stale-reply check and paging as the charge tab, but with no
                            // consume step.
                            if (seq != loadSeq) return;
                            List<ChargeRecordBean> list = GsonParser.getInstance().getBeanList(result, ChargeRecordBean.class);
                            adapter.setPageData(list, page);
                            page++;
                        }

                        @Override
                        protected void showError(String errorMsg) {
                            adapter.loadMoreFail();
                        }
                    });
        } else if (currentTab == 2) {

            //视频消费
            RetrofitService.getInstance()
                    .getVideoConsumeHistory(page + "")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loading = false;
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            // Same stale-reply check and paging as the charge tab, but with no
                            // consume step.
                            if (seq != loadSeq) return;
                            List<ChargeRecordBean> list = GsonParser.getInstance().getBeanList(result, ChargeRecordBean.class);
                            adapter.setPageData(list, page);
                            page++;
                        }

                        @Override
                        protected void showError(String errorMsg) {
                            adapter.loadMoreFail();
                        }
                    });
        } else if (currentTab == 3) {

            //购书流水
            RetrofitService.getInstance()
                    .getShortRecord(page + "")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            loading = false;
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            // Same stale-reply check and paging as the charge tab, but with no
                            // consume step.
                            if (seq != loadSeq) return;
                            List<ChargeRecordBean> list = GsonParser.getInstance().getBeanList(result, ChargeRecordBean.class);
                            adapter.setPageData(list, page);
                            page++;
                        }

                        @Override
                        protected void showError(String errorMsg) {
                            adapter.loadMoreFail();
                        }
                    });
        } else if (currentTab == 4) {

            //打赏流水
            RetrofitService.getInstance()
                    .getRewardRecord(page + "")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() {
                            loading = false;
                        }
                    })
                    .subscribe(new HttpObserver() {

                        @Override
                        public void addDispose(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            // Same stale-reply check and paging as the charge tab, but with no
                            // consume step.
                            if (seq != loadSeq) return;
                            List<ChargeRecordBean> list = GsonParser.getInstance().getBeanList(result, ChargeRecordBean.class);
                            adapter.setPageData(list, page);
                            page++;
                        }

                        @Override
                        protected void showError(String errorMsg) {
                            adapter.loadMoreFail();
                        }
                    });
        }
    }

    /**
     * Builds the list with vertical layout and a 10dp line decoration, then binds the adapter to
     * the RecyclerView. The load-more and retry listeners in initListeners are attached to this
     * same adapter.
     */
    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(this);

        records = new ArrayList<>();

        LineItemDecoration decoration = new LineItemDecoration(ConvertUtils.dp2px(this, 10));
        adapter = new ChargeRecordAdapter(R.layout.adapter_charge_record, records);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(manager);

        adapter.bindToRecyclerView(binding.recyclerView);

    }

    /**
     * Connects the shared billing instance with this activity as its listener. The connection
     * later calls onBillingClientSetupFinished, consumeCallback or onBillingError here.
     */
    private void initBilling() {

        billingUtil = BillingUtilNew.getInstance();
        billingUtil.clientConnection(this, "chargeRecordActivity init");
    }

    private void initListeners() {

        // Every tab change restarts paging at 1 for the new tab. It then records a tracking
        // action, but only for positions 0, 1 and 4; positions 2 and 3 are not tracked.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Must be set before loadRecords, because page 1 is what makes loadRecords clear
                // the old tab's rows.
                page = 1;
                loadRecords();

                switch (position) {
                    case 0:
                        TrackerUtil.getInstance().trackAction("rechargeHistory");
                        break;
                    case 1:
                        TrackerUtil.getInstance().trackAction("rechargePurchaseHistory");
                        break;
                    case 4:
                        TrackerUtil.getInstance().trackAction("rechargeRewardHistory");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Retry restarts from the first page rather than repeating the page that failed.
        adapter.setOnRetryClickListener(v -> {
            page = 1;
            loadRecords();
        });

        // Load-more does not reset page, so it continues from the counter left by the last
        // success.
        adapter.setOnLoadMoreListener(() -> loadRecords(), binding.recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping either the feedback view or the status view opens the feedback screen.
                // Afterwards the tapped record's id is tracked as an order id.
                if (view != null && (view.getId() == R.id.tv_feedback || view.getId() == R.id.tv_status)) {
                    navigateTo(FeedbackActivity.class);
                    // Navigation has already happened, so any failure while reading the tapped
                    // record only skips the tracking call.
                    try {
                        ChargeRecordBean data = (ChargeRecordBean) adapter.getData().get(position);
                        TrackerUtil.getInstance().trackAction("rechargeHistoryFeedback", data.getId(), "order_id");
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Asks the billing instance for current purchases. It is reached only once the billing client
     * reports that setup finished.
     */
    private void queryPurchaseHistory() {

        billingUtil.queryPurchases("chargeRecordActivity initQueryPurchasesHistory");
    }

    /**
     * Selects the tab passed in the "position" intent extra, defaulting to 0. The order of these
     * five entries fixes the tab indexes that loadRecords and convert switch on.
     */
    private void initTabs() {

        int position = getIntent().getIntExtra("position", 0);

        baseBinding.toolbarInclude.titleText.setText("消费记录");

        ArrayList<CustomTabEntity> list = new ArrayList<>();

        list.add(new TabBean("充值记录", 0, 0));
        list.add(new TabBean("章节消费", 0, 0));
        list.add(new TabBean("视频消费", 0, 0));
        list.add(new TabBean("购书消费", 0, 0));
        list.add(new TabBean("打赏记录", 0, 0));

        binding.tabLayout.setTabData(list);
        binding.tabLayout.setCurrentTab(position);
    }

    /**
     * Purchases are queried only after the billing connection is ready, not from initData.
     */
    @Override
    public void onBillingClientSetupFinished() {

        queryPurchaseHistory();
    }

    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> list, String msg) {
        showToast(msg);
    }

    @Override
    public void checkBillAfter() {

    }

    @Override
    public void checkBillSuccess() {

    }

    /**
     * Purchase ids reported by the billing side go through the same server consume call used for
     * charge-tab records.
     */
    @Override
    public void consumeCallback(List<String> list) {

        consumeBills(list);
    }

    /**
     * Posts the ids to the consume endpoint and ignores the reply body. A null or empty list sends
     * no request at all.
     */
    public void consumeBills(List<String> consumeList) {

        if (CollectionUtils.isEmpty(consumeList))
            return;

        RetrofitService.getInstance()
                .consumerBill(consumeList)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {

                    }
                });
    }

    /**
     * Tears down the billing connection and drops the reference, so the field is null after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingUtil != null)
            billingUtil.destroy();
        billingUtil = null;
    }

    /**
     * Inner class, so it can read the activity's tab layout while binding rows.
     */
    class ChargeRecordAdapter extends BaseItemAdapter<ChargeRecordBean> {
        public ChargeRecordAdapter(int layoutResId, List<ChargeRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargeRecordBean item) {

            // Read at bind time, so every row is laid out for the currently selected tab, not the
            // tab it was loaded for.
            int currentTab = binding.tabLayout.getCurrentTab();

            // Rows are recycled, so these four views are hidden first and each tab re-shows only
            // the ones it uses.
            helper.getView(R.id.tv_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_color_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_feedback).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);

            // Registers both views as child-click targets, which routes their taps to the
            // item-child listener in initListeners.
            helper.addOnClickListener(R.id.tv_feedback);
            helper.addOnClickListener(R.id.tv_status);

            if (currentTab == 0) {

                helper.setText(R.id.tv_title, item.getTitle());
                helper.setVisible(R.id.tv_product_name, false);

                helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_charge).setVisibility(View.VISIBLE);

                helper.getView(R.id.tv_feedback).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_color_price).setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_price, "订单状态");

                // Status 0 to 3 each gets its own coloured label. Any other status leaves the
                // label text unchanged.
                switch (item.getStatus()) {
                    case 0:
                        helper.setText(R.id.tv_color_price, Html.fromHtml("<font color=\"#54A65C\"> " + TextUtil.getLangText("（书币发放中）已付款") + "</font>"));
                        break;
                    case 1:
                        helper.setText(R.id.tv_color_price, Html.fromHtml("<font color=\"#54A65C\"> " + TextUtil.getLangText("已完成") + "</font>"));
                        break;
                    case 2:
                        helper.setText(R.id.tv_color_price, Html.fromHtml("<font color=\"#999999\"> " + TextUtil.getLangText("已取消") + "</font>"));
                        break;
                    case 3:
                        helper.setText(R.id.tv_color_price, Html.fromHtml("<font color=\"#EA2929\"> " + TextUtil.getLangText("待付款") + "</font>"));
                        break;
                }

                // Coin values are always shown with a leading plus: "100" becomes "+100", while
                // "+100" is kept as is. A null or empty coin hides the line.
                if (StringUtils.isEmpty(item.getCoin())) {
                    helper.setVisible(R.id.tv_balance, false);
                } else if (item.getCoin().startsWith("+")) {
                    helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#00aa04\">" + TextUtil.getLangText(item.getCoin()) + "</font> 阅读币"));
                } else {
                    helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#00aa04\">" + "+" + TextUtil.getLangText(item.getCoin()) + "</font> 阅读币"));
                }

                if (StringUtils.isEmpty(item.getGiving())) {
                    helper.setVisible(R.id.tv_charge, false);
                } else if (item.getGiving().startsWith("+")) {
                    helper.setText(R.id.tv_charge, Html.fromHtml("<font color=\"#fd7454\">" + TextUtil.getLangText(item.getGiving()) + "</font> 红包"));
                } else {
                    helper.setText(R.id.tv_charge, Html.fromHtml("<font color=\"#fd7454\">" + "+" + TextUtil.getLangText(item.getGiving()) + "</font> 红包"));
                }

                // A giving value of "0" passes the checks above and gets rendered. It is hidden
                // here afterwards.
                if (StringUtils.isEmpty(item.getGiving()) || "0".equals(item.getGiving())) {
                    helper.setVisible(R.id.tv_charge, false);
                }

                // 打折卡订单：显示购买说明及附带的阅读币
                if (item.getIsSubscribe() == 1) {
                    helper.setVisible(R.id.tv_balance, true);
                    helper.setText(R.id.tv_balance, "打折卡购买");

                    if (item.getSubscribePrice() > 0) {
                        helper.setVisible(R.id.tv_charge, true);
                        helper.setText(R.id.tv_charge, Html.fromHtml("<font color=\"#fd7454\">" + "+" + item.getSubscribePrice() + "</font> 阅读币"));
                    }
                }

                helper.setText(R.id.tv_label_time, item.getUpdated_at());

            } else if (currentTab == 1) {

                helper.setText(R.id.tv_title, item.getBook_name());
                helper.setText(R.id.tv_product_name, item.getChaptername());
                helper.setVisible(R.id.tv_product_name, true);

                // Only a positive price shows the deducted amount. A zero or negative price hides
                // the line.
                if (item.getPrice() > 0) {
                    helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#FC725F\">-" + item.getPrice() + "</font> 阅读币"));
                } else {
                    helper.getView(R.id.tv_balance).setVisibility(View.GONE);
                }

                if (item.getRed_envelope() > 0) {
                    helper.getView(R.id.tv_charge).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_charge, Html.fromHtml("<font color=\"#fd7454\">-" + item.getRed_envelope() + "</font> 红包"));
                } else {
                    helper.getView(R.id.tv_charge).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_label_time, item.getCreated_at());

            } else if (currentTab == 2) {

                helper.setText(R.id.tv_title, item.getVideoName());
                helper.setText(R.id.tv_product_name, item.getEpisodeTitle());
                helper.setVisible(R.id.tv_product_name, true);

                if (item.getPrice() > 0) {
                    helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#FC725F\">-" + item.getPrice() + "</font> 阅读币"));
                } else {
                    helper.getView(R.id.tv_balance).setVisibility(View.GONE);
                }

                // Video rows never show the second amount line.
                helper.getView(R.id.tv_charge).setVisibility(View.GONE);

                helper.setText(R.id.tv_label_time, item.getCreated_at());

            } else if (currentTab == 3) {
                //购书流水

                helper.setText(R.id.tv_title, "购买短篇 - " + item.getBook_name());
                helper.setVisible(R.id.tv_product_name, false);

                // The balance arrives as a string, so both an empty value and the literal "0" hide
                // the deduction line.
                if (StringUtils.isEmpty(item.getBalance()) || "0".equals(item.getBalance())) {
                    helper.getView(R.id.tv_balance).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#FC725F\">-" + TextUtil.getLangText(item.getBalance()) + "</font> 阅读币"));
                }

                if (item.getRed_envelope() > 0) {
                    helper.getView(R.id.tv_charge).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_charge, Html.fromHtml("<font color=\"#fd7454\">-" + item.getRed_envelope() + "</font> 红包"));
                } else {
                    helper.getView(R.id.tv_charge).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_label_time, item.getUpdated_at());

            } else if (currentTab == 4) {
                //打赏流水

                helper.setText(R.id.tv_title, "打赏作品 - " + item.getBook_name());
                helper.setVisible(R.id.tv_product_name, false);

                // Unlike the chapter and video tabs, the price is shown even when it is zero.
                helper.getView(R.id.tv_balance).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_balance, Html.fromHtml("<font color=\"#FC725F\">-" + item.getPrice() + "</font> 阅读币"));

                helper.getView(R.id.tv_charge).setVisibility(View.GONE);

                helper.setText(R.id.tv_label_time, item.getCreated_at());

            }
        }
    }
}
