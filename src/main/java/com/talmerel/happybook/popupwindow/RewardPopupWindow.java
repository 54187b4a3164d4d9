/*
 * Shows a two-tab reward popup: a three-column grid of gifts to give for a book, and a paged list
 * of past reward records. Creating it dims the host Activity window to 0.6 alpha, and dismiss
 * restores it to full opacity. The gift list and the user's balance are requested in init. Records
 * are requested when the second tab is first selected and again on each load-more. Every HTTP
 * subscription is added to one CompositeDisposable, which dismiss disposes. Tapping the title
 * opens a confirmation dialog for the selected gift and logs a tracking event chosen by the host
 * activity's class name.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.PerfectClickListener;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.PopupRecordBean;
import com.talmerel.happybook.bean.PopupRewardBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.HomeTabBinding;
import com.talmerel.happybook.databinding.PopupRewardBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.DialogUtils;
import com.talmerel.happybook.util.sls.TrackerReadBean;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RewardPopupWindow extends PopupWindow {
    private final HomeTabBinding binding;
    /**
     * List handed to rewardAdapter. rewardSelectedGift reads the selected gift from it by
     * position.
     */
    private List<PopupRewardBean> rewardList;
    private RewardAdapter rewardAdapter;

    private List<PopupRecordBean> recordList;
    private RecordAdapter recordAdapter;
    /**
     * Next record page to request. It is reset to 1 when the record tab loads and advanced after
     * each successful page.
     */
    int page = 1;
    private CompositeDisposable disposables;
    /**
     * Once set by selecting the record tab, it blocks further first-page reloads on later
     * selections until a caller clears it with setLoading.
     */
    private boolean loading;
    private final String bookId;
    private ContentBean content;
    /**
     * Simple class name of the host activity. rewardSelectedGift uses it to pick the tracking
     * action.
     */
    private String contextName;

    public RewardPopupWindow(Context context, String bookId, ContentBean content) {
        super(context);

        this.bookId = bookId;
        this.content = content;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, 2131558835, null, false);

        disposables = new CompositeDisposable();

        setContentView(binding.getRoot());
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);

        // The context must be an Activity. Its whole window is faded to 0.6 alpha while the popup
        // is open.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.6f;
        ((Activity) context).getWindow().setAttributes(lp);

        init(context);
        // Set after init, but it is only read when the title is tapped, so it is already set by
        // then.
        contextName = context.getClass().getSimpleName();
    }

    private void requestRewards() {
        RetrofitService.getInstance().getGiftList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        // Registering the subscription lets dismiss cancel a request that is still
                        // in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        List<PopupRewardBean> beanList = GsonParser.getInstance().getBeanList(result, PopupRewardBean.class);
                        bindRewards(beanList);
                    }
                });
    }

    private void requestRecords() {
        // The current page is sent as a string. page is advanced only after a success, in
        // appendRecords, so a failed request repeats the same page on the next load-more.
        RetrofitService.getInstance().getRewardRecord(bookId, page + "")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        List<PopupRecordBean> beanList = GsonParser.getInstance().getBeanList(result, PopupRecordBean.class);
                        appendRecords(beanList);
                    }
                });
    }

    private void rewardSelectedGift() {
        // -1 means no gift is selected. In that case a tap on the title does nothing.
        if (rewardAdapter.selectedPosition != -1) {
            String giftId = rewardList.get(rewardAdapter.selectedPosition).getId() + "";
            Bundle bundle = new Bundle();
            bundle.putString("left", "下次吧");
            bundle.putString("right", "好的");
            bundle.putString("content", "确认要打赏吗？");
            bundle.putString("giftID", giftId);
            // The dialog carries the gift id under "giftID" together with its button and message
            // texts. This method sends no reward request itself.
            DialogUtils.createAlertDialog(getContentView().getContext(), bundle, "reward");

            //数据采集
            if (!StringUtils.isEmpty(contextName)) {
                TrackerReadBean trackerReadBean = new TrackerReadBean(bookId, null, content,
                        giftId, null, null, null, null);
                if (BookDetailActivityNew.class.getSimpleName().equals(contextName)) {
                    TrackerUtil.getInstance().trackAction("bookDetailGiftReward",
                            trackerReadBean);
                } else if (ReadActivityNew.class.getSimpleName().equals(contextName)) {
                    TrackerUtil.getInstance().trackAction("readSettingGiftReward",
                            trackerReadBean);
                }
            }
        }
    }

    private void init(Context context) {
        binding.titleView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rewardSelectedGift();
            }
        });

        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        tabEntityList.add(new TabBean("打赏", 2131755035, 2131755035));
        tabEntityList.add(new TabBean("记录", 2131755035, 2131755035));
        binding.tabLayout.setTabData(tabEntityList);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Flipper child indexes match tab indexes: 0 is the gift grid and 1 is the record
                // list.
                binding.flipper.setDisplayedChild(i);
                // On the record tab, page 1 is loaded only while loading is false. The list is
                // then given the root layout's current height.
                if (i == 1 && !loading) {
                    loading = true;
                    page = 1;
                    requestRecords();
                    binding.recyclerView.getLayoutParams().height = binding.rootLayout.getHeight();
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        // Both adapters are created before requestRewards is called, because bindRewards and
        // appendRecords use them.
        setupRewardGrid(context);
        setupRecordList(context);
        requestRewards();
        loadUserBalance();
    }

    private void appendRecords(List<PopupRecordBean> beanList) {
        // The page number passed to the adapter is the one just loaded. Only after that is it
        // advanced for the next load-more.
        recordAdapter.setPageData(beanList, binding.recyclerView, page);
        page++;
    }

    private void setupRecordList(Context context) {
        recordList = new ArrayList<>();
        recordAdapter = new RecordAdapter(2131558666, recordList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last loaded one, because appendRecords advances page
                // after each result.
                requestRecords();
            }
        }, binding.recyclerView);
    }

    private void setupRewardGrid(Context context) {
        rewardList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rewardAdapter = new RewardAdapter(2131558667,
                rewardList);
        binding.nestRecyclerView.setLayoutManager(layoutManager);
        rewardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped gift is always marked selected. The previous one is cleared only if
                // it is a different position. Example: with 0 selected, tapping 2 selects 2,
                // clears 0 and stores 2, while tapping 0 again leaves it selected.
                rewardAdapter.getItem(position).setSelect(true);

                if (rewardAdapter.selectedPosition != -1) {
                    if (rewardAdapter.selectedPosition != position) {
                        rewardAdapter.getItem(rewardAdapter.selectedPosition).setSelect(false);
                    }
                }
                rewardAdapter.selectedPosition = position;
            }
        });
    }

    private void bindRewards(List<PopupRewardBean> beanList) {
        // A non-empty result preselects the first gift. An empty one leaves selectedPosition as it
        // was, -1 at first.
        if (!CollectionUtils.isEmpty(beanList)) {
            beanList.get(0).setSelect(true);
            rewardAdapter.selectedPosition = 0;
        }
        rewardAdapter.setPageData(beanList, binding.nestRecyclerView, 1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the 0.6 alpha set in the constructor.
        WindowManager.LayoutParams lp = ((Activity) getContentView().getContext()).getWindow().getAttributes();
        lp.alpha = 1.0f;
        ((Activity) getContentView().getContext()).getWindow().setAttributes(lp);

        // Once disposed, a CompositeDisposable disposes any disposable added to it later. This
        // means requests started after dismiss are cancelled at once.
        disposables.dispose();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void loadUserBalance() {
        // Runs only when a user is stored locally. The fresh user info is saved back before the
        // balance is shown in the subtitle.
        if (UserInfoBean.loadUser() != null) {
            RetrofitService.getInstance().getUserInfo()
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable disposable) {
                            disposables.add(disposable);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            UserInfoBean userInfoBean = GsonParser.getInstance().getBean(result, UserInfoBean.class);
                            userInfoBean.save2Local();
                            // The balance number is wrapped in a font tag, so Html.fromHtml
                            // renders it in its own colour within the sentence.
                            binding.subtitleView.setText(Html.fromHtml("余额：<font color=\"#fd7454\">" + userInfoBean.getBalance() + "</font>阅读币"));
                        }
                    });
        }
    }

    /**
     * Clearing the flag makes the next selection of the record tab reload from page 1.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    class RecordAdapter extends BaseItemAdapter<PopupRecordBean> {

        public RecordAdapter(int layoutResId, List<PopupRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopupRecordBean item) {
            helper.getBinding().setVariable(BR.data, item);
        }
    }

    class RewardAdapter extends BaseItemAdapter<PopupRewardBean> {
        /**
         * Position of the selected gift in the grid, or -1 when none is selected.
         */
        int selectedPosition = -1;

        public RewardAdapter(int layoutResId, List<PopupRewardBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopupRewardBean item) {
            helper.getBinding().setVariable(BR.data, item);

            // For a VIP user, where getIs_vip is "1", the title shows the discounted price and the
            // message shows the full price struck through. Other users see only the full price in
            // the title.
            if (UserInfoBean.loadUser() != null && "1".equals(UserInfoBean.loadUser().getIs_vip())) {
                ((PopupRewardBinding) helper.getBinding()).titleText.setText(item.getDiscount_price() + "阅读币");
                ((PopupRewardBinding) helper.getBinding()).messageText.setText(item.getPrice() + "阅读币");
                ((PopupRewardBinding) helper.getBinding()).messageText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                ((PopupRewardBinding) helper.getBinding()).messageText.setVisibility(View.VISIBLE);

            } else {
                ((PopupRewardBinding) helper.getBinding()).titleText.setText(item.getPrice() + "阅读币");
            }
        }
    }
}
