/*
 * Drives the account screen: a fragment whose header shows the stored user profile and whose
 * RecyclerView lists option rows that open other screens or toggle settings. initData builds the
 * rows, adapter and click wiring once. Each time the fragment becomes visible, the
 * UserInfoPresenter reloads user info. The UserInfoView callbacks showUserInfo and hideLoading
 * then restyle the header from the passed bean or from UserInfoBean.loadUser(). OptionAdapter
 * binds each row by its title: it persists the night-mode switch in SPUtils, sends the auto-buy
 * switch to the server, and hosts a banner ad view that replaces any earlier one. onDestroy
 * releases the ad view and the refresh-event registration.
 */
package com.talmerel.happybook.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.MyOptionBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.ReadOptionBinding;
import com.talmerel.happybook.databinding.UserInfoBinding;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.UserInfoPresenter;
import com.talmerel.happybook.mvp.view.UserInfoView;
import com.talmerel.happybook.ui.AboutActivity;
import com.talmerel.happybook.ui.BaseMvpFragment;
import com.talmerel.happybook.ui.FeedbackActivity;
import com.talmerel.happybook.ui.MessageActivity;
import com.talmerel.happybook.ui.RedEnvelopeActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyActivity extends BaseMvpFragment implements UserInfoView {
    /**
     * Row models in display order, the same list handed to OptionAdapter. Both click listeners and
     * hideLoading index it by adapter position, so positions here must match the rows on screen.
     */
    List<MyOptionBean> options;
    /**
     * At most one banner ad view is held at a time: addBannerAd destroys the previous one before
     * creating another, and onDestroy destroys it and clears the field.
     */
    private MaxAdView bannerAdView;
    private OptionAdapter adapter;
    /**
     * Gives day-granular preference keys, so the task-dot flag read in initOptions is stored
     * separately for each calendar day. Once the day changes, the new key is absent and the
     * default applies again.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Called from convert whenever the ad row is bound. It detaches and destroys any earlier
     * MaxAdView, then creates a new 50dp-high banner and adds it into the row's frame. The row is
     * hidden until onAdLoaded makes it visible, and loading starts last, after the listener and
     * layout are in place.
     */
    private void addBannerAd(BaseViewHolder helper) {
        // 创建广告
        if (bannerAdView != null) {
            // A view may have only one parent, so the old banner is removed from whichever
            // container still holds it before it is destroyed.
            ViewGroup oldParent = (ViewGroup) bannerAdView.getParent();
            if (oldParent != null) {
                oldParent.removeView(bannerAdView);
            }
            bannerAdView.destroy();
        }
        bannerAdView = new MaxAdView("YOUR_AD_UNIT_ID", getContext());
        //广告位
        bannerAdView.setPlacement("banner_mine");
        // dp2px scales 50dp by the screen density, for example 150px at density 3, giving a fixed
        // banner height.
        final int heightPx = ConvertUtils.dp2px(50.0F);

        bannerAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(@NonNull final MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(@NonNull final MaxAd ad) {
            }

            // Reveals the row that addBannerAd hid before loading, so the row stays collapsed
            // whenever no ad arrives.
            @Override
            public void onAdLoaded(@NonNull final MaxAd ad) {
                ((ReadOptionBinding) helper.getBinding()).rootLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdDisplayed(@NonNull final MaxAd ad) {
            }

            @Override
            public void onAdHidden(@NonNull final MaxAd ad) {
            }

            @Override
            public void onAdClicked(@NonNull final MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
                // Only logs the unit id, code and message; the row keeps the GONE state set before
                // loadAd.
                Log.d("Applovin", "ad banner load failed" + adUnitId + " code:" + error.getCode() + " msg:" + error.getMessage());
            }

            @Override
            public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError error) {
            }
        });

        bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        ((ReadOptionBinding) helper.getBinding()).frameLayout.addView(bannerAdView);
        //初始隐藏
        ((ReadOptionBinding) helper.getBinding()).rootLayout.setVisibility(View.GONE);

        bannerAdView.loadAd();
    }


    /**
     * Builds the fixed option rows, then configures the RecyclerView and attaches both click
     * listeners. It must run before hideLoading, which reads options and adapter without a null
     * check.
     */
    private void initOptions() {
        // The flag defaults to true, so on a day with no stored value the welfare-center row is
        // created with its dot shown.
        boolean showTaskDot = SPUtils.getInstance(App.getInstance()).getBoolean("task-dot-" + dateFormat.format(new Date()), true);
        options = new ArrayList<>();
        options.add(new MyOptionBean(2131755196, "消费记录", "", false, true, false, true));
        options.add(new MyOptionBean(2131755209, "阅读记录", "", false, false));
        options.add(new MyOptionBean(2131755199, "福利中心", "", false, true,true,true,showTaskDot,2131755343));
        // The ad row is added only when the banner_ad_status preference is true. Its title is
        // empty, so neither click listener matches it.
        if (SPUtils.getInstance(App.getInstance()).getBoolean("banner_ad_status",false)){
            options.add(new MyOptionBean(2131755211, "", "", false, false,true,false,false,true));
        }

        // True only when a stored remote version code exceeds the installed one. A missing
        // preference reads as 0, so no flag is set; for example, stored 42 against installed 41
        // sets it.
        boolean hasNewVersion = SPUtils.getInstance(App.getInstance()).getInt("store_remote_app_version",0) > AppUtils.getAppVersionCode(getContext());
        options.add(new MyOptionBean(2131755211, "设置", "", false, true,true,true,hasNewVersion,false));
        options.add(new MyOptionBean(2131755200, "问题反馈", "", false, true, false, true));
        options.add(new MyOptionBean(2131755208, "偏好设置", "", false, true, false));
        options.add(new MyOptionBean(2131231354, "章节自动购买", "", true, true, false, false, false, false));
        options.add(new MyOptionBean(2131755206, "夜间模式", "", true, true, false, false));
        ((UserInfoBinding) binding).rvBooks.setItemAnimator(null);
        adapter = new OptionAdapter(2131558654,options);

        LinearLayoutManager manager = new LinearLayoutManager(context);

        ((UserInfoBinding) binding).rvBooks.setLayoutManager(manager);
        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(((UserInfoBinding) binding).rvBooks);
        // Child clicks come from the view id that convert registers on every row. Only the
        // auto-buy row reacts, and only for that id, by opening DiscountActivity.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                Bundle bundle = new Bundle();
                String tag = options.get(position).getTitle();
                if ("章节自动购买".equals(tag)) {
                    if (view.getId() == 2131362361) {
                        navigateTo(DiscountActivity.class);
                    }
                }
            }

        });

        // Row taps dispatch on the row title rather than the position, so renaming a title means
        // updating the matching case. Rows with no case, such as the two switch rows and the
        // empty-titled ad row, do nothing on tap.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                String tag = options.get(i).getTitle();
                switch (tag){
                    case "设置":
                        navigateTo(SettingActivity.class);
                        TrackerUtil.getInstance().trackAction("mySetting");
                        break;
                    case "13213":
                        navigateTo(AboutActivity.class);
                        break;
                    case "消费记录":
                        // Clearing the dot changes the shared row model; refreshNotifyItemChanged
                        // then redraws only that position.
                        options.get(i).setShowDot(false);
                        MyActivity.this.adapter.refreshNotifyItemChanged(i);
                        TrackerUtil.getInstance().trackAction("rechargeHistory");
                        navigateTo(ChargeRecordActivity.class);
                        break;
                    case "阅读记录":
                        Map<String, String> data = new HashMap<>();
                        data.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        navigateTo(ReadHistoryActivity.class);
                        TrackerUtil.getInstance().trackAction("myHistory");
                        break;
                    case "福利中心":
                        options.get(i).setShowDot(false);
                        MyActivity.this.adapter.refreshNotifyItemChanged(i);
                        navigateTo(TaskActivity.class);
                        TrackerUtil.getInstance().trackAction("myWelfareCenter");
                        break;
                    case "偏好设置":
                        bundle.putBoolean("from", true);
                        navigateTo(PreferActivity.class, bundle);
                        break;
                    case "问题反馈":
                        options.get(i).setShowDot(false);
                        MyActivity.this.adapter.refreshNotifyItemChanged(i);
                        navigateTo(FeedbackActivity.class,bundle);
                        TrackerUtil.getInstance().trackAction("myFeedback");
                        break;
                }
            }
        });
    }

    /**
     * Binds MyOptionBean rows through data binding. convert chooses each row's extra behaviour by
     * substring matches on the title, tested in order, and the ad row is reached only when no
     * switch title matched.
     */
    class OptionAdapter extends BaseItemAdapter<MyOptionBean> {

        public OptionAdapter(int layoutResId, List<MyOptionBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, MyOptionBean item) {
            // Registers, on every row, the child-click id consumed by the item-child listener in
            // initOptions.
            helper.addOnClickListener(2131362361);
            helper.getBinding().setVariable(BR.data, item);
            ((ReadOptionBinding) helper.getBinding()).rootLayout.setVisibility(View.VISIBLE);
            if (item.getTitle().contains("做任务")) {//做任务单独的颜色
                ((ReadOptionBinding) helper.getBinding()).subtitleText.setTextColor(0xFFFFA91A);
            } else {
                ((ReadOptionBinding) helper.getBinding()).subtitleText.setTextColor(0xFF333333);
            }
            // The switch is set from the dark_mode preference (default false) on each bind, and
            // then a listener for this row's switch id is attached.
            if (item.getTitle().contains("夜间模式")) {
                if (!SPUtils.getInstance(App.getInstance()).getBoolean("dark_mode", false)) {
                    ((ReadOptionBinding) helper.getBinding()).switchButton.setChecked(false);
                } else {
                    ((ReadOptionBinding) helper.getBinding()).switchButton.setChecked(true);
                }
                helper.setOnCheckedChangeListener(2131362873, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Stores the new state under dark_mode. Turning it on sets brightness 50
                        // through BrightnessUtil; turning it off reapplies the value read back
                        // from getScreenBrightness.
                        TrackerUtil.getInstance().trackAction("settingNight", b + "", "is_checked");
                        SPUtils.getInstance(App.getInstance()).putBoolean("dark_mode", b);
                        if (b) {
                            BrightnessUtil.setBrightness((Activity) MyActivity.this.context, 50);
                        } else {
                            int sysBrightness = BrightnessUtil.getScreenBrightness((Activity) MyActivity.this.context);
                            BrightnessUtil.setBrightness((Activity) MyActivity.this.context, sysBrightness);
                        }
                    }
                });
            } else if (item.getTitle().contains("章节自动购买")) {
                // The switch is checked only when a stored user exists and its autoBuy equals 1; a
                // null user or any other value shows it off.
                boolean isChecked = true;
                UserInfoBean userInfoBean = UserInfoBean.loadUser();
                if (userInfoBean == null || userInfoBean.getAutoBuy() != 1) {
                    isChecked = false;
                }
                ((ReadOptionBinding) helper.getBinding()).switchButton.setChecked(isChecked);
                helper.setOnCheckedChangeListener(2131362873, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        TrackerUtil.getInstance().trackAction("settingAutounlock", b + "", "is_checked");
                        // Sends 1 for on and 0 for off to the autoBuy endpoint. Its subscription
                        // is handed to the fragment's addDisposable.
                        RetrofitService.getInstance().autoBuy(null, b ? 1 : 0).subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable disposable) {
                                MyActivity.this.addDisposable(disposable);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onRequestSuccess(String data) {
                                //自动购买变动之后,刷新一下个人信息
                                ((UserInfoPresenter) MyActivity.this.getPresenter()).loadUserInfo();
                            }
                        });
                    }
                });
            }else if (item.isAdView()){
                addBannerAd(helper);
            }else if (item.getTitle().contains("AD_ID置空测试")){
                // The switch state persists under AD_ID_EMPTY_TEST. Turning it on overwrites
                // google_adid, removes login_token and saves the stored user as a tourist with no
                // Google id; turning it off only shows a restart notice.
                boolean isChecked = SPUtils.getInstance(App.getInstance()).getBoolean("AD_ID_EMPTY_TEST",false);
                ((ReadOptionBinding) helper.getBinding()).switchButton.setChecked(isChecked);
                helper.setOnCheckedChangeListener(2131362873, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SPUtils.getInstance(App.getInstance()).putBoolean("AD_ID_EMPTY_TEST",b);
                        if (b){
                            SPUtils.getInstance(App.getInstance()).putString("google_adid", "00000000-0000-0000-0000-000000000000");
                            SPUtils.getInstance(App.getInstance()).remove("login_token");
                            UserInfoBean userInfoBean = UserInfoBean.loadUser();
                            if (userInfoBean != null) {
                                userInfoBean.setGoogle_id(null);
                                userInfoBean.setLogin_style("tourist");
                                userInfoBean.save2Local();
                            }
                            ToastUtils.showLongToast(MyActivity.this.getActivity(), "已写入默认空AD_ID,并清空账号信息,登录token已置空");
                        }else {
                            ToastUtils.showLongToast(MyActivity.this.getActivity(), "关闭测试之后，请重启应用！以重新获取到正确的AD_ID");
                        }
                    }
                });
            }
        }

    }

    private void initPlaceholder() {
    }

    private void setClickListeners() {
        ((UserInfoBinding) binding).indicator.setOnClickListener(this);
        ((UserInfoBinding) binding).tvInfo.setOnClickListener(this);
        ((UserInfoBinding) binding).imageGender.setOnClickListener(this);
        ((UserInfoBinding) binding).imageShare.setOnClickListener(this);
        ((UserInfoBinding) binding).indicatorAddress.setOnClickListener(this);
        ((UserInfoBinding) binding).indicatorQQ.setOnClickListener(this);
        ((UserInfoBinding) binding).tvFans.setOnClickListener(this);
        ((UserInfoBinding) binding).tvLike.setOnClickListener(this);


    }


    /**
     * Handles clicks from the header views registered in setClickListeners. The login ids act only
     * when a user is stored: with an empty Google id they open LoginActivity, otherwise they show
     * the switch_user dialog. The myLogin event is tracked in both branches.
     */
    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case 2131363030:
                navigateTo(DiscountActivity.class);
                break;
            case 2131363031:
                navigateTo(DiscountActivity.class);
                break;
            case 2131362044:
            case 2131362309:
                if (UserInfoBean.loadUser() != null) {
                    // 已登录
                    if (StringUtils.isEmpty(UserInfoBean.loadUser().getGoogle_id())) {
                        //去登录界面登录
                        navigateTo(LoginActivity.class);
                    } else {
                        //弹出是否切换用户的提示
                        PrivacyDialog dialog = (PrivacyDialog) findOrCreateFragment("switch_user", PrivacyDialog.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("content", "确认切换用户吗");
                        bundle.putString("left", "取消");
                        bundle.putString("right", "切换");
                        dialog.setArguments(bundle);
                        dialog.show(getFragmentManager(), "switch_user");

                    }
                    TrackerUtil.getInstance().trackAction("myLogin");
                }

                break;
            case 2131362380:
                navigateTo(MessageActivity.class);
                break;
            case 2131362998:
                navigateTo(ChargeOverAllActivity.class);
                TrackerUtil.getInstance().trackAction("myTopUp");
                break;
            case 2131363232:
                navigateTo(ChargeOverAllActivity.class);
                TrackerUtil.getInstance().trackAction("myTopUpCenter");
                break;
            case 2131363236:
                navigateTo(RedEnvelopeActivity.class);
                TrackerUtil.getInstance().trackAction("myVouchers");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558583;
    }


    @Override
    public UserInfoPresenter newPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Refreshes every row first, because rows such as auto-buy read the stored user when they are
     * bound. bean must be non-null, since it is dereferenced without a check. With a discount, the
     * count card replaces the head card.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (bean.hadDiscount()) {
            ((UserInfoBinding) binding).cardHead.setVisibility(View.GONE);
            ((UserInfoBinding) binding).cardCount.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            // getDeadlineTime is in seconds, while Date expects milliseconds, hence the
            // multiplication by 1000L before formatting as yyyy.MM.dd.
            Date date = new Date(bean.getDeadlineTime() * 1000L);
            String res = sdf.format(date);
            ((UserInfoBinding) binding).tvBook.setText(TextUtil.getLangText(res+"到期"));
            ((UserInfoBinding) binding).tvTime.setText("$" + bean.getEconomizeMoney());
            ((UserInfoBinding) binding).imageLevel.setVisibility(View.VISIBLE);
        } else {
            ((UserInfoBinding) binding).cardHead.setVisibility(View.VISIBLE);
            ((UserInfoBinding) binding).imageLevel.setVisibility(View.GONE);
            ((UserInfoBinding) binding).cardCount.setVisibility(View.GONE);
        }
    }

    /**
     * initOptions creates options and adapter before anything uses them. showUserInfo is called
     * here only when a stored user exists, because it dereferences the bean.
     */
    @Override
    protected void initData() {
        onDataLoad();
        initOptions();
        setClickListeners();
        initPlaceholder();
        if (UserInfoBean.loadUser() != null) {
            showUserInfo(UserInfoBean.loadUser());
        }
    }

    private void refreshUserInfo() {
        ((UserInfoBinding) binding).setUserInfo(UserInfoBean.loadUser());
    }

    /**
     * Rebinds the header to the stored user, then sets the two VIP badges: is_vip is compared as
     * the string "1", and is_mothly_vip as the int 1. For a monthly VIP it writes the expiry text
     * into row 0, so the first row added in initOptions must stay first.
     */
    @Override
    public void hideLoading() {
        refreshUserInfo();
        if (UserInfoBean.loadUser() != null){
            if ("1".equals(UserInfoBean.loadUser().getIs_vip())) {//是vip
                ((UserInfoBinding) binding).imageEdit.setVisibility(View.VISIBLE);
            } else {
                ((UserInfoBinding) binding).imageEdit.setVisibility(View.GONE);
            }
            if (UserInfoBean.loadUser().getIs_mothly_vip() == 1) {//是月卡vip
                ((UserInfoBinding) binding).imageBack.setVisibility(View.VISIBLE);
            } else {
                ((UserInfoBinding) binding).imageBack.setVisibility(View.GONE);
            }


            if (UserInfoBean.loadUser().getIs_mothly_vip() == 1) {
                options.get(0).setExtra("有效期至" + (UserInfoBean.loadUser().getMonthly_surplus()));
                adapter.refreshNotifyItemChanged(0);
            }
        }else {
            ((UserInfoBinding) binding).imageEdit.setVisibility(View.GONE);
            ((UserInfoBinding) binding).imageBack.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters the refresh event and destroys the ad view. Clearing the field keeps a later
     * addBannerAd from touching the destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SubjectEvent.getInstance().unRegister(SubjectEvent.EVENT_REFRESH);
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

    }

    /**
     * Reloads user info each time the fragment becomes visible, not only on first creation.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        ((UserInfoPresenter) getPresenter()).loadUserInfo();
    }

    /**
     * Returns a new presenter from newPresenter on every call.
     */
    public IPresenter providePresenter() {
        return newPresenter();
    }
}
