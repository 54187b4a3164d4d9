/*
 * Runs a rewards screen with a daily sign-in strip, a reading-time reward strip and one list that
 * switches between a task tab and an activity tab. initData builds the adapters, wires the clicks
 * and starts the network loads for sign data, the welfare lists and the read time. Each response
 * refills its list in place and notifies its adapter. taskItems and activityItems hold the rows
 * for each tab, and welfareItems, the adapter's list, is refilled from whichever one currentTab
 * selects. A rewarded-ad task first stores its row in pendingPosition, then watchRewardFlag
 * records whether the ad paid out, and on close the reward request either advances that row or
 * reloads the lists.
 */
package com.talmerel.happybook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adlistener.AdListener;
import app.adlistener.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.ScreenUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.ReadTimeAdapter;
import com.talmerel.happybook.adapter.SignBadgeAdapter;
import com.talmerel.happybook.adapter.WelfareMultiAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.ReadTimeItem;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bean.UserReadTimeBean;
import com.talmerel.happybook.bean.WelfareActivityBean;
import com.talmerel.happybook.bean.WelfareBean;
import com.talmerel.happybook.bean.WelfareBeanBottom;
import com.talmerel.happybook.bean.WelfareBeanTitle;
import com.talmerel.happybook.databinding.BookDetailBinding4;
import com.talmerel.happybook.dialog.HtmlMessageDialog;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.http.ExceptionHandle;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.my.PreferActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TaskActivity extends BaseActivity<BookDetailBinding4, IPresenter> {
    /**
     * Backing list that signAdapter was built with; loadSignData clears and refills it rather than
     * replacing it, so the adapter keeps the same instance.
     */
    private List<SignItem> signItems;
    private SignBadgeAdapter signAdapter;
    private List<ReadTimeItem> readTimeItems;
    private ReadTimeAdapter readTimeAdapter;
    /**
     * Last read-time response; it is only used to fill the read-time text.
     */
    private UserReadTimeBean userReadTime;

    WelfareMultiAdapter welfareAdapter;
    /**
     * The list handed to welfareAdapter at construction. It is only ever cleared and refilled from
     * taskItems or activityItems, never reassigned.
     */
    List<ListItem> welfareItems;
    /**
     * Rows from the activity center, shown when currentTab is not 0; child-click positions on that
     * tab index into this list.
     */
    List<ListItem> activityItems = new ArrayList<>();
    /**
     * Rows for the task tab: for each non-empty group a title row, the group's beans, then a
     * bottom row. For example, two "new" beans and three "today" beans give title, 2 beans,
     * bottom, title, 3 beans, bottom, which is 9 rows.
     */
    List<ListItem> taskItems = new ArrayList<>();


    /**
     * 0 selects the task tab; any other value selects the activity tab. switchTab sets it, and the
     * child-click listener and refreshWelfareList read it.
     */
    private int currentTab = 0;
    /**
     * Index into taskItems of the row whose rewarded ad is being watched, or -1 when none is. It
     * is cleared when the ad closes without a reward or when the reward request fails.
     */
    private int pendingPosition = -1;

    @Override
    protected IPresenter newPresenter() {
        // No presenter is used; every request is made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558497;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // initRecyclerViews must run first: initTitleBar calls welfareAdapter.setUseEmpty, and
        // every load callback writes into the lists and adapters created there.
        initRecyclerViews();
        setTabListeners();
        initTitleBar();
        loadSignOrWelfare();
        loadWelfareList();
        loadUserReadTime();
        bindButtonClicks();

        // Writes false under a key made of the prefix plus today's local date as yyyy-MM-dd, so
        // each calendar day has its own entry and opening the screen clears that day's flag.
        SPUtils.getInstance(App.getInstance())
                .putBoolean("task-dot-" +  new SimpleDateFormat("yyyy-MM-dd").format(new Date()), false);

        FirebaseAnalytics.getInstance(this).logEvent("first_into_task", null);

    }

    private void initRecyclerViews() {
        // Switches the base layout to its content state before the lists are set up.
        showContent();

        welfareItems = new ArrayList<>();
        welfareAdapter = new WelfareMultiAdapter(welfareItems);
        welfareAdapter.setHasStableIds(true);
        binding.nestedRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.nestedRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.nestedRecycler.setHasFixedSize(true);
        // With no item animator, rows changed through notifyItemChanged or refreshItem are redrawn
        // without change animations.
        binding.nestedRecycler.setItemAnimator(null);

        signItems = new ArrayList<>();
        signAdapter = new SignBadgeAdapter(2131558616, signItems);
        binding.firstRecycler.setAdapter(signAdapter);

        readTimeItems = new ArrayList<>();
        readTimeAdapter = new ReadTimeAdapter(2131558706, readTimeItems);
        binding.secondRecycler.setAdapter(readTimeAdapter);

        // The adapter is bound only after the layout manager and the other recycler settings are
        // in place.
        welfareAdapter.bindToRecyclerView(binding.nestedRecycler);
        // Routes child clicks: the text or whole-item view goes to the task handler on tab 0 and
        // to the activity handler with from 0 otherwise, while the banner image always goes to the
        // activity handler with from 1. Any exception, such as a failed cast or an out-of-range
        // position, is swallowed, so the click does nothing.
        welfareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                if (view.getId() == R.id.completed_text || view.getId() == R.id.itemPerfect) {
                    if(currentTab == 0){
                        handleWelfareItemClick(position);
                    }else{
                        handleActivityItemClick(position, 0);
                    }
                } else if (view.getId() == R.id.bannerImage) {
                    handleActivityItemClick(position, 1);
                }

            } catch (Exception ignored) {
            }
        });
    }

    private void initTitleBar() {
        // Colours are passed as packed ARGB ints.
        baseBinding.toolbarInclude.getRoot().setBackgroundColor(-3635);
        baseBinding.toolbarInclude.imageLeft.setImageResource(2131755054);
        baseBinding.toolbarInclude.titleText.setTextColor(-13421773);
        baseBinding.toolbarInclude.imageRight.setVisibility(View.GONE);
        baseBinding.toolbarInclude.titleText.setText("福利中心");
        baseBinding.toolbarInclude.actionText.setText("规则");
        baseBinding.toolbarInclude.actionText.setTextColor(-13421773);
        baseBinding.toolbarInclude.actionText.setVisibility(View.VISIBLE);
        // Enables the adapter's empty view, which refreshWelfareList shows when the current tab
        // has no rows.
        welfareAdapter.setUseEmpty(true);
        // The activity itself is the listener here and for the avatar and button below;
        // onViewClicked dispatches on the clicked view's id.
        baseBinding.toolbarInclude.actionText.setOnClickListener(this);

        // Renders the header in a software layer instead of hardware acceleration.
        binding.headerLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.avatarImage.setOnClickListener(this);

        binding.buttonLayout.setOnClickListener(this);

        ConvertUtils.dp2px(this, 15.0F);


        ScreenUtils.getScreenWidth(this);

    }


    /**
     * Routes the sign button and the sign-rule text to onViewClicked.
     */
    private void bindButtonClicks() {
        binding.firstText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

    }


    /**
     * Each tab click switches the shown list and records a tracking action named after the tab.
     */
    private void setTabListeners() {
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(0);
                TrackerUtil.getInstance().trackAction("welfareTabTask");
            }
        });
        binding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(1);
                TrackerUtil.getInstance().trackAction("welfareTabActivity");
            }
        });
    }

    private void loadSignOrWelfare() {
        // The "sign" extra makes the screen sign in first; the sign data is then loaded through
        // signIn's terminate hook. Without the extra, only the current sign data is loaded.
        boolean sign = getIntent().getBooleanExtra("sign", false);
        if (sign) {
            signIn();
        } else {
            loadSignData();
        }
    }

    /**
     * Fetches the sign-in strip. Every entry gets its index, is marked as a task and starts
     * unsigned. Entries before continuity_num are then marked signed.
     */
    private void loadSignData() {
        RetrofitService.getInstance().getSignData()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        TaskActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        JsonObject jo = GsonParser.getInstance().getJsonObject(json);
                        List<SignItem> signList = GsonParser.getInstance().getBeanList(
                                jo.get("sign").toString(), SignItem.class);

                        jo.get("sum_sign_balance").getAsInt();
                        int isSign = jo.get("is_sign").getAsInt();
                        int continuityNum = jo.get("continuity_num").getAsInt();
                        // Example: with seven entries and continuity_num 3, indexes 0 to 2 are
                        // signed and 3 to 6 are not. A continuity_num larger than the list marks
                        // every entry.
                        for (int j = 0; j < signList.size(); j++) {
                            signList.get(j).setIndex(j);

                            signList.get(j).setSign(false);
                            signList.get(j).setTask(true);
                            // days already covered by the current streak are marked as signed
                            if (j < continuityNum) {
                                signList.get(j).setSign(true);
                            }
                        }
                        // The day counter text is built from the streak count, so a streak of 3
                        // shows the number 3 between the two characters.
                        String text = "第" + continuityNum + "天";
                        binding.fifthText.setText(text);
                        // is_sign drives the button state before the strip is redrawn.
                        updateSignButton(isSign);
                        signItems.clear();
                        signItems.addAll(signList);

                        signAdapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * isSign 1 puts the button in its signed state with its own text, colour and background, and
     * disables it. Any other value restores the sign text and enables it.
     */
    private void updateSignButton(int isSign) {
        if (isSign == 1) {
            binding.firstText.setText("已签到");
            binding.firstText.setTextColor(getResources().getColor(2131100539));
            binding.firstText.setEnabled(false);
            binding.firstText.setBackgroundResource(2131231303);
        } else {
            binding.firstText.setText("签到");
            binding.firstText.setTextColor(getResources().getColor(2131100556));
            binding.firstText.setEnabled(true);
            binding.firstText.setBackgroundResource(2131231336);

        }
    }




    /**
     * Fetches the minutes read and shows them against a fixed 90-minute target; a time of 30 shows
     * as 30 followed by the /90 suffix.
     */
    public void loadUserReadTime() {
        RetrofitService.getInstance().userReadTime()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        TaskActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        userReadTime = GsonParser.getInstance().getBean(json, UserReadTimeBean.class);
                        binding.sixthText.setText(userReadTime.getTime() + "/90分钟");
                    }
                });
    }

    /**
     * Rebuilds taskItems from the "new", "today" and "pay" arrays, in that order, tagging their
     * beans with types 1, 3 and 4. Each group is parsed in its own try, so a missing or malformed
     * key drops only that group. taskItems is cleared before the request is sent, not when the
     * response arrives.
     */
    private void loadWelfareList() {
        taskItems.clear();
        RetrofitService.getInstance().welfareList("1")
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        TaskActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String json) {


                        JsonObject jo = GsonParser.getInstance().getJsonObject(json);
                        try {
                            List<WelfareBean> beans = GsonParser.getInstance().getBeanList(
                                    jo.get("new").toString(), WelfareBean.class);

                            if (!ArrayUtils.isEmpty(beans)) {
                                // Title row that heads the group; the bottom row added after the
                                // beans closes it.
                                taskItems.add(new WelfareBeanTitle(2131755044, "新人福利"));
                                for (WelfareBean beanItem : beans) {
                                    // The type set here is later sent as a string to
                                    // receiveWelfare when the row's reward is claimed.
                                    beanItem.setType(1);
                                }
                                taskItems.addAll(beans);
                                taskItems.add(new WelfareBeanBottom());
                            }
                        } catch (Exception e) {
                        }

                        try {
                            List<WelfareBean> beans = GsonParser.getInstance().getBeanList(
                                    jo.get("today").toString(), WelfareBean.class);
                            if (!ArrayUtils.isEmpty(beans)) {
                                taskItems.add(new WelfareBeanTitle(2131755043, "每日任务"));
                                for (WelfareBean beanItem : beans) {
                                    beanItem.setType(3);
                                }
                                taskItems.addAll(beans);
                                taskItems.add(new WelfareBeanBottom());
                            }
                        } catch (Exception e) {
                        }


                        try {
                            List<WelfareBean> beans = GsonParser.getInstance().getBeanList(
                                    jo.get("pay").toString(), WelfareBean.class);
                            if (!ArrayUtils.isEmpty(beans)) {
                                taskItems.add(new WelfareBeanTitle(2131755042, "充值奖励"));
                                for (WelfareBean beanItem : beans) {
                                    beanItem.setType(4);
                                }

                                taskItems.addAll(beans);
                                taskItems.add(new WelfareBeanBottom());
                            }
                        } catch (Exception e) {
                        }

                        try {
                            List<WelfareBean> beans = GsonParser.getInstance().getBeanList(
                                    jo.get("read_time").toString(), WelfareBean.class);
                            // Read-time beans feed the separate read-time strip, not taskItems.
                            buildReadTimeItems(beans);
                        } catch (Exception e) {
                        }
                        // The list is refreshed whichever groups parsed, so a response with no
                        // usable group leaves the tab empty.
                        refreshWelfareList();


                    }
                });
        // The activity-center request starts as soon as the welfare request is subscribed, not
        // after its response, so the two loads run side by side.
        loadActivityCenter();
    }

    /**
     * Replaces the activity rows with the parsed response. If parsing throws, the list stays
     * cleared and no refresh happens.
     */
    private void loadActivityCenter() {
        activityItems.clear();
        RetrofitService.getInstance().getActivityCenterData(false).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                TaskActivity.this.addDisposable(d);
            }


            @Override
            public void onRequestSuccess(String json) {

                try {
                    List<WelfareActivityBean> activity = GsonParser.getInstance().getBeanList(
                            json, WelfareActivityBean.class);
                    activityItems.addAll(activity);
                    refreshWelfareList();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Set only by onAdRewarded; onAdClosed reads it to decide whether to request the reward.
     */
    private Boolean watchRewardFlag = false;

    /**
     * Shows the loading dialog until the ad opens, pays out or fails to load. The "task_reward"
     * placement name is passed to AdManager along with this listener.
     */
    private void showTaskRewardAd() {
        showLoadingDialog();
        // Reset before each showing so a reward from an earlier ad cannot count for this one.
        this.watchRewardFlag = false;
        AdManager.INSTANCE.showRewardAd("task_reward", this, new AdListener() {
            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdOpened() {
                dismissLoadingDialog();
            }

            @Override
            public void onAdFailedToLoad(String errorCode) {
                // The load error code is shown as a toast before the dialog is dismissed.
                showToast(errorCode);
                dismissLoadingDialog();
            }

            @Override
            public void onAdClosed() {
                // the reward is only requested once the flag has been set
                if (watchRewardFlag) {
                    TaskActivity.this.watchRewardAd();
                } else {
                    // Closing without a reward drops the pending row so a later reward request
                    // does not advance it.
                    pendingPosition = -1;
                }
            }

            @Override
            public void onAdRewarded() {
                watchRewardFlag = true;
                dismissLoadingDialog();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }
        }, true);
    }

    /**
     * Requests the reward with "0" for both arguments and stores the returned "remain" count under
     * incentive_ad_limit_time. With a pending row, that row's progress goes up by one locally;
     * without one, both lists are reloaded from the server.
     */
    public void watchRewardAd() {
        try {
            RetrofitService.getInstance().getWatchReward("0", "0").subscribe(new HttpObserver() {
                @Override
                public void addDispose(Disposable d) {

                }

                @Override
                public void onRequestSuccess(String json) {
                    JsonObject jo = GsonParser.getInstance().getJsonObject(json);
                    SPUtils.getInstance(App.getInstance()).putInt("incentive_ad_limit_time", jo.get("remain").getAsInt());

                    if (pendingPosition != -1) {
                        // pendingPosition was taken from taskItems in handleWelfareItemClick, so
                        // it is read back from the same list.
                        WelfareBean beanItem = ((WelfareBean) taskItems.get(pendingPosition));
                        int nextSpeed = beanItem.getSpeed() + 1;
                        beanItem.setSpeed(nextSpeed);
                        // Only the step that lands exactly on reach_num marks the row done. For
                        // example, speed 2 with reach_num 3 becomes 3 and sets status 1, while 3
                        // becoming 4 does not.
                        if (nextSpeed == beanItem.getReach_num()) {
                            beanItem.setStatus(1);
                        }
                        welfareAdapter.notifyItemChanged(pendingPosition);
                    } else {
                        loadWelfareList();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // A failed request clears the pending row before the base observer handles the
                    // error; showError displays the message as a toast.
                    pendingPosition = -1;
                    super.onError(e);
                }

                @Override
                protected void showError(String msg) {
                    showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each read-time bean to a strip item: name is "+" plus the balance, time is reach_num as
     * text, and reach is true when status is at least 0. Example: balance 50, reach_num 30 and
     * status -1 give name "+50", time "30" and reach false.
     */
    private void buildReadTimeItems(List<WelfareBean> beans) {
        List<ReadTimeItem> items = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            WelfareBean beanItem = beans.get(i);
            ReadTimeItem item = new ReadTimeItem();
            item.setIndex(i);
            item.setName("+" + beanItem.getBalance());
            item.setTime(beanItem.getReach_num() + "");
            item.setReach(beanItem.getStatus() >= 0);
            item.setStatus(beanItem.getStatus());
            item.setWelfare_id(beanItem.getWelfare_id());
            items.add(item);
        }
        // Refills the list the adapter already holds so it sees the new items.
        readTimeItems.clear();
        readTimeItems.addAll(items);

        readTimeAdapter.notifyDataSetChanged();
        // The click listener is set again on every call; it reads readTimeItems at click time, so
        // it always uses the latest items.
        readTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReadTimeItem item = readTimeItems.get(position);
            // A missing user sends the click to login, and nothing is claimed.
            if (UserInfoBean.loadUser() == null) {
                navigateTo(LoginActivity.class);
                return;
            }

            // Only status 0 is claimed, with from set to 2 so the read-time strip is updated on
            // success.
            if (item.getStatus() == 0) {
                receiveReward(item.getWelfare_id() + "", item.getType() + "", position, 2);
                TrackerUtil.getInstance().trackAction("welfareTaskReadReceive", GsonUtils.toJson(item), "action_data");
            }
        });
    }

    /**
     * Claims a reward, then marks it claimed locally without reloading. from 1 updates the row in
     * welfareItems and from 2 the read-time item. Any other value only shows the success toast.
     */
    private void receiveReward(String welfareId, String type, int position, int from) {
        RetrofitService.getInstance().receiveWelfare(type, welfareId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        TaskActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        showToast("奖励领取成功");
                        if (from == 1) {
                            ((WelfareBean) welfareItems.get(position)).setStatus(1);
                            welfareAdapter.refreshItem(position);
                        } else if (from == 2) {
                            readTimeItems.get(position).setStatus(1);
                            readTimeAdapter.refreshItem(position);
                        }
                    }
                });
    }

    private void refreshWelfareList() {
        // Replaces the list the adapter shows with the current tab's source list. When the result
        // is empty, the adapter's empty view is shown instead.
        welfareItems.clear();
        if (currentTab == 0) {
            welfareItems.addAll(taskItems);
        } else {
            welfareItems.addAll(activityItems);
        }
        if(welfareItems == null || welfareItems.isEmpty()){
            welfareAdapter.showEmpty();
        }else{
            welfareAdapter.notifyDataSetChanged();
        }
    }

    private void showRuleDialog() {
        // Shows the rule text from a string resource in a PrivacyDialog, with title, content and
        // center-button label passed as arguments.
        String rule = getString(2131951961);
        PrivacyDialog dialog = new PrivacyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "活动规则");
        bundle.putString("content", rule);
        bundle.putString("center", "关闭");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "task_rule");
    }

    /**
     * Signs in, then shows the balance and streak day from the response in an HTML dialog with the
     * numbers coloured. doAfterTerminate reloads the sign strip after success or error, so the
     * button and counter are refreshed either way.
     */
    private void signIn() {
        RetrofitService.getInstance().signIn()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadSignData();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        TaskActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String json) {
                        JsonObject jo = GsonParser.getInstance().getJsonObject(json);
                        String text = "获得<font color=\"#FC725F\"> " + jo.get("balance").getAsInt() + " </font>红包，"
                                + "已连续签到<font color=\"#FC725F\"> " + jo.get("day").getAsInt() + " </font>天";
                        HtmlMessageDialog dialog = new HtmlMessageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "签到成功");
                        bundle.putString("content", text);
                        dialog.setArguments(bundle);
                        dialog.show(getSupportFragmentManager(), "sign");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is cast to ResponseThrowable. When its message equals the
                        // already-checked-in text, a long toast replaces the base error handling.
                        ExceptionHandle.ResponseThrowable t = (ExceptionHandle.ResponseThrowable) e;
                        if ("You've checked in already!".equals(t.message)) {
                            ToastUtils.showLongToast(App.getInstance(), "您已经签到了！");
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    @Override
    protected void onViewClicked(View view) {
        // Handles clicks on every view registered with the activity as listener, dispatched by
        // view id.
        switch (view.getId()) {
            case R.id.avatar_image_3:

                navigateTo(FreeActivity.class);
                break;
            case R.id.button_layout:
                // Opens MainActivity as a local redirect to its "home" target and records the
                // go-to-read action.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("is_local_redirect", true);
                intent.putExtra("target", "home");
                startActivity(intent);
                TrackerUtil.getInstance().trackAction("welfareTaskGotoRead");
                break;
            case R.id.title_text_3:
                // Shows the sign-in rule dialog, built the same way as showRuleDialog but with its
                // own resource, title, button label and tag.
                String rule1 = getString(2131951675);
                PrivacyDialog dialog1 = new PrivacyDialog();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "签到活动规则");
                bundle1.putString("content", rule1);
                bundle1.putString("center", "知道了");
                dialog1.setArguments(bundle1);
                dialog1.show(getSupportFragmentManager(), "rule");
                TrackerUtil.getInstance().trackAction("welfareTaskCheckinRuleInfo");
                break;
            case R.id.first_text:
                // The sign button signs in directly; the sign strip is refreshed by signIn's
                // terminate hook.
                signIn();
                TrackerUtil.getInstance().trackAction("welfareTaskCheckin");
                break;
            case R.id.load_text:

                showRuleDialog();
                TrackerUtil.getInstance().trackAction("welfareTaskRuleInfo");

                break;


        }
    }

    /**
     * position indexes taskItems, so it assumes the task tab is shown. Returns true only when the
     * user is sent to login; the click listener ignores the result. Title and bottom rows are not
     * WelfareBean, so a click on one only passes the login check.
     */
    private boolean handleWelfareItemClick(int position){
        ListItem item = taskItems.get(position);
        if (UserInfoBean.loadUser() == null) {
            navigateTo(LoginActivity.class);
            return true;
        }

        if (item instanceof WelfareBean) {
            WelfareBean welfareBean = (WelfareBean) item;
            // Status -1 is the only state that starts the task's action, chosen by its action
            // code. Code 7 plays a rewarded ad for this row, 6 opens login, 5, 4 and 1 open
            // MainActivity at home, profile and mall, and 2, 8 and 3 open their screens. Any other
            // code does nothing.
            if (welfareBean.getStatus() == -1) {
                switch (welfareBean.getAction()) {
                    case 7:
                        // Stored before the ad starts so that watchRewardAd can advance this row
                        // after a rewarded close.
                        pendingPosition = position;
                        showTaskRewardAd();
                        break;
                    case 6:
                        navigateTo(LoginActivity.class);
                        break;
                    case 5: {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("is_local_redirect", true);
                        intent.putExtra("target", "home");
                        startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("is_local_redirect", true);
                        intent.putExtra("target", "profile");
                        startActivity(intent);
                        break;
                    }
                    case 2:
                        navigateTo(ChargeOverAllActivity.class);
                        break;
                    case 8:
                        navigateTo(PreferActivity.class);
                        break;
                    case 1: {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("is_local_redirect", true);
                        intent.putExtra("target", "mall");
                        startActivity(intent);
                        break;
                    }
                    case 3:
                        navigateTo(DiscountActivity.class);
                        break;
                }
            }
            // Status 0 means the reward can be claimed, so it is claimed with from 1. Any other
            // status only reaches the tracking call.
            if (welfareBean.getStatus() == 0) {
                receiveReward(welfareBean.getWelfare_id() + "", welfareBean.getType() + "", position, 1);
            }

            TrackerUtil.getInstance().trackAction("welfareTaskAction", GsonUtils.toJson(item), "action_data");
        }
        return false;
    }

    /**
     * position indexes activityItems. from is 0 for a click on the item's text or whole view and 1
     * for the banner, and only the tracking event name depends on it. Returns true only when the
     * user is sent to login.
     */
    private boolean handleActivityItemClick(int position, int from){

        ListItem item = activityItems.get(position);
        if (UserInfoBean.loadUser() == null) {
            navigateTo(LoginActivity.class);
            return true;
        }
        WelfareActivityBean bean = (WelfareActivityBean) item;



        // Action 1 opens MainActivity and action 5 opens BridgeActivity with the bean's web URL.
        // Both copy every params_data entry into the intent as string extras, so params_data must
        // not be null for them. Actions 2 and 3 open fixed screens, and any other action only
        // reaches the tracking call.
        switch (bean.getAction()) {
            case 1: {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("is_local_redirect", true);
                Map<String, String> params = bean.getParams_data();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
                startActivity(intent);
                break;
            }
            case 2:
                navigateTo(ChargeOverAllActivity.class);
                break;
            case 3:
                navigateTo(DiscountActivity.class);
                break;
            case 5: {
                Intent intent = new Intent(this, BridgeActivity.class);
                intent.putExtra("url", bean.getWebUrl());
                Map<String, String> params2 = bean.getParams_data();
                for (Map.Entry<String, String> entry : params2.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }

                startActivity(intent);
                break;
            }
        }

        if(from == 0){
            TrackerUtil.getInstance().trackAction("welfareActivityAction", GsonUtils.toJson(item), "action_data");
        }else{
            TrackerUtil.getInstance().trackAction("welfareActivityImg", GsonUtils.toJson(item), "action_data");
        }

        return false;
    }


    /**
     * Selects a tab. The chosen tab gets the selected background and the 0xFFC3854B text colour,
     * and the other gets the grey style. The footer is visible only on tab 0. Example: index 1
     * styles the third text as selected and hides the footer.
     */
    public void switchTab(int index) {
        currentTab = index;

        binding.secondText.setBackgroundResource(index == 0 ? 2131231337 : 2131231338);
        binding.secondText.setTextColor(index == 0 ? 0xFFC3854B : 0xFF999999);

        binding.thirdText.setBackgroundResource(index != 0 ? 2131231337 : 2131231338);
        binding.thirdText.setTextColor(index != 0 ? 0xFFC3854B : 0xFF999999);

        List<ListItem> tabData = index == 0 ? taskItems : activityItems;

        binding.footerLayout.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        // Emptying and notifying first means addData appends the new tab's rows to an empty list
        // instead of after the previous tab's rows.
        welfareItems.clear();
        welfareAdapter.notifyDataSetChanged();
        welfareAdapter.addData(tabData);

        binding.scrollView.setBackgroundResource(index == 0 ? 2131231335 : 2131099682);

    }
}
