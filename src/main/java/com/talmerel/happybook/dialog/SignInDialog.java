/*
 * Runs the daily sign-in flow: a seven-column grid of days loaded from the server, a sign-in
 * button, and entries to the discount and task pages. initViews builds the adapter over the
 * signItems list and calls loadSignData, which refills that list and sets the button state from
 * the response. signIn posts the sign-in, sets signedIn and reloads the data. When the dialog is
 * later dismissed with signedIn set, onDismiss fetches recommendations and, if the host is
 * MainActivity, opens ReadEndRecommendDialog with them.
 */
package com.talmerel.happybook.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.SignAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.ReadEndRecommendBean;
import com.talmerel.happybook.bean.SignItem;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.ListWithGuidelinesBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SignInDialog extends BaseDialog<ListWithGuidelinesBinding> {

    /**
     * Set only by a successful signIn; onDismiss reads it to decide whether to request
     * recommendations.
     */
    public boolean signedIn = false;
    // 连续签到天数
    public int continuity = -1;

    BaseActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.list_with_guidelines;
    }

    /**
     * 签到列表Adapter
     */
    private SignAdapter adapter;
    /**
     * The adapter holds this same list, so loadSignData changes it in place and then notifies the
     * adapter.
     */
    private List<SignItem> signItems;

    public SignInDialog() {
    }

    public SignInDialog(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void initViews() {
        signItems = new ArrayList<>();
        //设置布局管理器为7列，纵向
        GridLayoutManager layoutManager =
                new GridLayoutManager(activity, 7);
        binding.recyclerView.setLayoutManager(layoutManager);

        // adapter
        adapter = new SignAdapter(R.layout.sign_day_item, signItems);
        //布局
        binding.recyclerView.setAdapter(adapter);
        //item点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only this child id is handled, and it only reports a tracking event.
                    case R.id.textFive:
                        ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
                        TrackerUtil.getInstance().trackAction("signinDiscount");
                        ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
                        break;
                }
            }
        });

        binding.textFirst.setOnClickListener(v -> {
            signIn();
        });

        binding.imageSecond.setOnClickListener(v -> dismissAllowingStateLoss());


        loadSignData();

        binding.textSecond.setOnClickListener(v -> {
            activity.navigateTo(DiscountActivity.class);
            ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
            TrackerUtil.getInstance().trackAction("clickDiscountCheckinFl");
            ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
        });

        binding.constraintSecond.setOnClickListener(v -> {
            activity.navigateTo(TaskActivity.class);
            ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
            TrackerUtil.getInstance().trackAction("signinWelfareCenter");
            ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
            SignInDialog.this.dismiss();
        });

        binding.textThird.setText(TextUtil.getLangText("每日额外领取50阅读红包"));
        TextUtil.setText(binding.textThird, 6, 8, 22, 0xFFF6432B);

        //优惠签到入口
        UserInfoBean user = UserInfoBean.loadUser();
        // Users who already have a discount do not see the discount sign-in entry.
        if (user != null && user.hadDiscount()) {
            binding.constraintFirst.setVisibility(View.GONE);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // Recommendations are requested only after a sign-in succeeded during this dialog's
            // life. An exception while starting the request is ignored so that the dismissal still
            // goes ahead.
            if (signedIn) {
                //请求推荐接口
                RetrofitService.getInstance().signRecommend(0)
                        .subscribe(new HttpObserver() {
                            @Override
                            public void addDispose(Disposable d) {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onRequestSuccess(String s) {
                                //签到推荐弹窗
                                showRecommendDialog(s);
                            }
                        });
            }
        } catch (Exception e) {
        }
        // The base dismissal runs after the recommendation request has been started or skipped,
        // even if starting it threw.
        super.onDismiss(dialog);
    }

    public void signIn() {
        // The tracking event after this call is sent as soon as the request is subscribed, not on
        // success. It reports continuity+1 as the day being signed, which is 0 if the sign data
        // has not loaded yet.
        RetrofitService.getInstance().signIn().subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                if (activity != null) {
                    activity.addDisposable(d);
                }
            }

            @Override
            public void onRequestSuccess(String s) {
                signedIn = true;
                if (activity != null) {
                    activity.showToast("签到成功");
                }
                // The button switches to the signed state at once, then the grid is reloaded so it
                // picks up the server's new continuity and is_sign values.
                updateSignButton(1);
                loadSignData();
            }
        });
        ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
        TrackerUtil.getInstance().trackAction("signinClick",""+(continuity+1),"days");
        ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
    }

    private void loadSignData() {
        // The list is emptied before the request, but the adapter is notified only after a
        // successful response.
        signItems.clear();
        RetrofitService.getInstance().getSignData().subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                if (activity != null) {
                    activity.addDisposable(d);
                }
            }

            @Override
            public void onRequestSuccess(String s) {
                JsonObject json = GsonParser.getInstance().getJsonObject(s);
                //签到数据
                String sign = json.get("sign").toString();
                List<SignItem> list = GsonParser.getInstance().getBeanList(sign, SignItem.class);
                //累天签到金额
                int sum_sign_balance = json.get("sum_sign_balance").getAsInt();
                //是否签到了 0 1
                int is_sign = json.get("is_sign").getAsInt();
                continuity = json.get("continuity_num").getAsInt();
                // The first continuity items are marked as signed. With continuity 3, indexes 0 to
                // 2 are signed and the rest are not; index records each item's position.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIndex(i);
                    list.get(i).setSign(false);
                    if (i < continuity) {
                        list.get(i).setSign(true);
                    }
                }
                //更新签到状态
                updateSignButton(is_sign);
                signItems.addAll(list);

                adapter.notifyDataSetChanged();
            }
        });

    }

    private void updateSignButton(int state) {
        // Responses can arrive after the view has been destroyed, when binding is null.
        if (binding == null) {
            return;
        }
        if (state == 1) {
            binding.textFirst.setText("已签到");
            binding.textFirst.setTextColor(getResources().getColor(R.color.color_b));
            binding.textFirst.setEnabled(false);
            binding.textFirst.setBackgroundResource(R.drawable.bg_sign_ok_button);
        } else {
            binding.textFirst.setText("签到");
            binding.textFirst.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.textFirst.setEnabled(true);
            binding.textFirst.setBackgroundResource(R.drawable.bg_sign_botton);
        }
    }

    /**
     * 弹出签到推荐列表
     *
     * @param result
     */
    private void showRecommendDialog(String result) {
        try {
            // Posting to the main Looper lets the recommendation dialog be created and shown on
            // the UI thread, whichever thread delivers the response.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    List<ReadEndRecommendBean> list = GsonParser.getInstance().getBeanList(result, ReadEndRecommendBean.class);
                    if (!CollectionUtils.isEmpty(list)) {
                        // Shown only when the list is non-empty and the host's class is exactly
                        // MainActivity, not a subclass.
                        if (activity != null && MainActivity.class.equals(activity.getClass())) {
                            ReadEndRecommendDialog dialog = new ReadEndRecommendDialog();
                            Bundle bundle = new Bundle();
                            // The list travels to the new dialog as a Parcelable list under the
                            // key recommend_data in its arguments.
                            bundle.putParcelableArrayList("recommend_data", (ArrayList<? extends Parcelable>) list);
                            dialog.setArguments(bundle);
                            dialog.show(activity.getSupportFragmentManager(), "recommend");
                        }
                    }
                }
            });
        } catch (Exception e) {

        }

    }

}
