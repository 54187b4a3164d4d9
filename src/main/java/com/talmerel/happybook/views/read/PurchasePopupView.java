/*
 * Shows a purchase panel for a paid chapter, with its price, the user's balance and, when coins
 * plus red packet fall short of the cost, a grid of Google Play coin products to top up. The host
 * supplies the product list with setChargeProductData and the chapter with setData. setData works
 * out the cost and calls checkPayItems. When the balance is short, checkPayItems connects the
 * billing helper, and its setup callback fills in store prices and starts a refresh countdown.
 * Tapping a product creates a server order and then launches the Google purchase flow with that
 * order id. A successful top-up reloads the user's info and then asks the listener to buy the
 * chapter.
 */
package com.talmerel.happybook.views.read;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.ChargeProductAdapter;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.FilterBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.ChargeUtils;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.TrackerReadBean;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the billing helper's callback interface, so billing setup, success, errors and
 * consumption all land back in this view. It is also its own click handler for the footer buttons.
 */
public class PurchasePopupView extends FrameLayout implements View.OnClickListener, BillingUtilNew.BillingCallbackListener {
    /**
     * Static, so every instance shares one countdown handler, and each successful product query
     * replaces it.
     */
    private static CountdownHandler countdownHandler;
    /**
     * Index into mData of the checked product. It starts at 0 and moves to the product whose id
     * matches the saved "charge_sku" preference.
     */
    int selectIndex = 0;
    /**
     * Remaining rewarded-video count passed to setData. The ad header is shown only while it is
     * above zero.
     */
    int adRewardRemain = 0;
    private FilterBinding binding;
    private CompositeDisposable mSubscription;
    private ContentBean purchaseData;
    /**
     * Chapter price in reading coins after any user discount, compared against balance plus red
     * packet in checkPayItems.
     */
    private int costMoney;
    private ChargeProductAdapter mAdapter;
    private Context mContext;
    /**
     * Product list from setChargeProductData. getInAppItems writes store price details into these
     * same beans.
     */
    List<ChargeProductBean> mData;
    PurchaseListener mListener;
    private BillingUtilNew util;
    /**
     * Set while a createOrder request is in flight and cleared in doFinally, so repeated taps
     * start at most one order.
     */
    private boolean isInThePayment = false;
    /**
     * The last created order and its product details, kept so consumeCallback can log the consumed
     * order after the purchase completes.
     */
    public CreateOrderBean orderCreateRemote;
    public ProductDetails skuDetailRemote;
    /**
     * Lets anonymous callbacks reach this instance's fields explicitly.
     */
    private PurchasePopupView mSelf;

    public PurchasePopupView(@NonNull Context context) {
        super(context);
        this.init(context);
    }

    public PurchasePopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * Switches the labels, checkbox drawable, arrow icon and footer between night and day palettes
     * according to BookConfig.
     */
    private void checkTextColor(FilterBinding binding) {
        if (BookConfig.getInstance().isNightMode()) {
            binding.tvLabel.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title_night));
            binding.tvValue.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title_night));
            binding.tvSummary.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title_night));
            binding.checkBox.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title_night));
            binding.checkBox.setButtonDrawable(R.drawable.btn_check_night);
            binding.ivMore.setImageResource(R.mipmap.icon_arrow_night);
            binding.tvNote.setTextColor(0xffe0e0e0);
            binding.tvStatus.setTextColor(Color.WHITE);
            binding.tvBalance.setTextColor(Color.WHITE);
            binding.tvBadge.setTextColor(Color.WHITE);
            binding.tvDesc.setTextColor(Color.WHITE);
            binding.tvDesc.setBackgroundResource(R.drawable.bg_day_trans_gray_6);
            binding.layoutFooter.setBackgroundColor(0xff777777);
            // Dims the product grid at night rather than recoloring each card.
            binding.recyclerView.setAlpha(0.45f);
        } else {
            binding.tvLabel.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.tvValue.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.tvSummary.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.checkBox.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.checkBox.setButtonDrawable(R.drawable.btn_check);
            binding.ivMore.setImageResource(R.mipmap.icon_arrow);
            binding.tvNote.setTextColor(0xff333333);
            binding.tvStatus.setTextColor(0xff999999);
            binding.tvBalance.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.tvBadge.setTextColor(App.getInstance().getResources().getColor(R.color.chapter_list_title));
            binding.tvDesc.setTextColor(0xff333333);
            binding.tvDesc.setBackgroundResource(R.drawable.bg_red_15);
            binding.layoutFooter.setBackgroundColor(0xfffff7e4);
            binding.recyclerView.setAlpha(1f);
        }
    }

    /**
     * Only a loaded user whose login style is not "tourist" goes to payment. Anyone else gets a
     * toast and is sent to LoginActivity for a result instead.
     */
    private void checkUserLoginPay() {
        // loadUser is called twice here, once for the null check and once for the login style.
        if (UserInfoBean.loadUser() != null && !"tourist".equals(UserInfoBean.loadUser().getLogin_style())) {
            payThroughGoogle();
        } else {
            ToastUtils.showLongToast(mContext, "您登录的还是游客账号，建议您绑定google账号，防止数据丢失");

            // login_can_skip lets the login screen be dismissed. The result comes back to the host
            // activity under READ_LOGIN_REQUEST.
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_can_skip", true);
            ((BaseActivity) mContext).navigateForResult(LoginActivity.class, bundle, Consts.READ_LOGIN_REQUEST);
        }
    }

    /**
     * Called from onBillingClientSetupFinished. It queries Play for every product id in mData and
     * merges the returned currency, formatted price and ProductDetails into the matching beans.
     * Returns at once when the list is empty.
     */
    private void getInAppItems() {
        if (ArrayUtils.isEmpty(mData)) {
            return;
        }
        // Ids are gathered in list order, and each product's details are later matched back by id
        // rather than by position.
        final List<String> skuList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            skuList.add(mData.get(i).getGoodId());
        }

        // Runs only when the query result is OK and its list is non-null. In every other case
        // prices stay unset and getSkuDetails stays null, which makes payThroughGoogle return
        // early.
        util.querySkuDetailsAsync(BillingClient.ProductType.INAPP, skuList, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
                List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                // Product id of the user's last top-up, used to preselect that product.
                String sku = SPUtils.getInstance(App.getInstance()).getString("charge_sku");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Tracks the largest limitTime over all products, in seconds. For limits 0,
                    // 1700000000 and 1690000000 it ends as 1700000000. It stays 0 when no product
                    // has a limit.
                    long countdown = 0;
                    if (productDetailsList != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            ChargeProductBean bean = mData.get(i);
                            String originSku = bean.getGoodId();
                            if (bean.getLimitTime() > countdown) {
                                countdown = bean.getLimitTime();
                            }
                            // Inner scan by product id. A bean with no match in the returned
                            // details keeps null details.
                            for (int m = 0, length = productDetailsList.size(); m < length; m++) {
                                if (originSku.equals(productDetailsList.get(m).getProductId())) {
                                    bean.setCurrency_code(productDetailsList.get(m).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                    bean.setReal_price(productDetailsList.get(m).getOneTimePurchaseOfferDetails().getFormattedPrice());
                                    bean.setSkuDetails(productDetailsList.get(m));
                                }
                            }
                            // If several beans match the saved id, the last one wins. With no
                            // match, selectIndex keeps its previous value.
                            if (originSku.equals(sku)) {
                                selectIndex = i;
                            }

                        }
                        // Marks the chosen product before the adapter gets the list, so the first
                        // render already shows it as checked.
                        mData.get(selectIndex).setChecked(true);
                        mAdapter.setNewData(mData, 1);
                        // 开始倒计时
                        countdownHandler = new CountdownHandler(mSelf, countdown);
                        // Starts the refresh loop. If the largest limit is 0 or already past, the
                        // first message finds a negative remaining time and stops.
                        countdownHandler.sendEmptyMessage(1);

                        // Waits for the grid to lay out before logging which products are visible.
                        // trackRvDisplay adds its own 400 ms delay on top.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                trackRvDisplay();
                            }
                        }, 300);
                    }
                }
            }
        });

    }

    /**
     * Runs after a successful top-up. It fetches fresh user info, saves it, copies coins and red
     * packet into the chapter data, and redraws through setData and checkPayItems. Request errors
     * are ignored.
     */
    private void getUserInfo() {
        // doAfterSuccess runs after onRequestSuccess has updated the UI, so the listener is asked
        // to buy the chapter, with the current auto-pay checkbox state, only once the new balance
        // is shown.
        RetrofitService.getInstance().getUserInfo()
                .doAfterSuccess(s -> mListener.purchaseChapter(binding.checkBox.isChecked()))
                .subscribe(new HttpObserver() {


                    @Override
                    public void addDispose(Disposable d) {
                        mSubscription.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                        // Stores the fresh user locally so later loadUser calls, including the one
                        // in setData, see the new balance and discount.
                        UserInfoBean bean = GsonParser.getInstance().getBean(s, UserInfoBean.class);
                        bean.save2Local();
                        if (mSelf.purchaseData != null) {
                            mSelf.purchaseData.setBalance(bean.getBalance() + "");
                            mSelf.purchaseData.setRed_envelope(bean.getGive_balance());
                        }
                        // Going through the one-argument setData resets the reward count to 0,
                        // which hides the ad header. A null purchaseData makes setData return
                        // without changes.
                        setData(mSelf.purchaseData);
                        //获取成功才能新局面是否需要充值后购买
                        checkPayItems();
                    }
                });
    }

    /**
     * Shared by both constructors. It inflates the layout with data binding and wires all views at
     * once.
     */
    private void init(Context context) {
        this.mSelf = this;
        this.mContext = context;
        // Inflates without a parent and then adds the root as this FrameLayout's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter, null, false);
        // The context must be a LifecycleOwner, such as an AppCompat activity, or this cast
        // throws.
        binding.setLifecycleOwner((LifecycleOwner) context);
        addView(binding.getRoot());
        mSubscription = new CompositeDisposable();
        // Runs before any data is set, so the adapter starts with a null mData until getInAppItems
        // supplies the list.
        initData();
    }

    /**
     * The rewarded-video header appears only when the remote flag "red_page_incentive_ad" is on
     * and adRewardRemain is above zero. Tapping it calls the listener's watchVideo.
     */
    private void initAdView() {
        boolean vadOpen = SPUtils.getInstance(App.getInstance()).getBoolean("red_page_incentive_ad", false);
        if (adRewardRemain > 0 && vadOpen) {
            binding.layoutHeader.setVisibility(VISIBLE);
            binding.layoutHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.watchVideo();
                }
            });
        } else {
            binding.layoutHeader.setVisibility(GONE);
        }
    }

    /**
     * Lays products out in a two-column grid that does not scroll on its own inside the panel.
     */
    private void initAdapter() {
        mAdapter = new ChargeProductAdapter(R.layout.rv_charge_product_item2, mData);
        mAdapter.setHasStableIds(true);
        binding.recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        mAdapter.bindToRecyclerView(binding.recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the product that is already checked goes straight to payment without a
                // redraw or a tracking event.
                if (position == selectIndex) {
                    checkUserLoginPay();
                    return;
                }
                // Moves the check mark from the old index to the new one, then redraws the whole
                // grid.
                mData.get(selectIndex).setChecked(false);
                mData.get(position).setChecked(true);
                selectIndex = position;
                mAdapter.notifyDataSetChanged();


                // Tracking failures are swallowed so they cannot block the payment below. "NaN"
                // stands in for the book id when no chapter data is set.
                try {
                    // 储值 挂件
                    ChargeProductBean bean = mData.get(position);
                    String book_id = purchaseData == null ? "NaN" : purchaseData.getBook_id();
                    TrackerUtil.getInstance().trackAction("readRechargePayNow", new TrackerReadBean(book_id, null,
                            purchaseData, null, null, bean.getGoodId(), null, null));
                } catch (Exception ignored) {
                }

                checkUserLoginPay();
            }
        });
    }

    /**
     * Paints the panel root near-black at night and white by day.
     */
    private void initBG() {
        boolean isNight = BookConfig.getInstance().isNightMode();
        GradientDrawable drawable = new GradientDrawable();
        int color = isNight ? 0xff121212 : Color.WHITE;
        binding.getRoot().setBackgroundColor(color);
    }

    /**
     * Registers this view as click handler for the footer buttons. The auto-pay checkbox starts
     * checked, and the palette, background, ad header, discount footer and grid are set up in that
     * order.
     */
    private void initData() {

        binding.tvTime.setOnClickListener(this);
        binding.tvDesc.setOnClickListener(this);
        binding.tvExtra.setOnClickListener(this);
        binding.tvCount.setOnClickListener(this);
        binding.tvAction.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // Rendered with Html.fromHtml so the discount part shows in the inline font color.
        binding.tvTime.setText(Html.fromHtml("多章购买最高<font color=\"#FC725F\">8.5折优惠</font> >"));
        binding.checkBox.setChecked(true);

        // Toggling auto-pay only asks the host to refresh; the checkbox value itself is read later
        // by purchaseChapter.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mListener != null) {
                    mListener.refreshUI();
                }
            }
        });
        checkTextColor(binding);
        initBG();
        initAdView();
        initDiscountView();
        initAdapter();
    }

    /*
    *  判断是否显示折扣礼包
    * */
    private void initDiscountView() {
        // The discount-card footer is shown when there is no cached user or the user has no
        // discount. Tapping it calls gotoDiscount.
        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        if (userInfoBean != null && userInfoBean.hadDiscount()) {
            binding.layoutFooter.setVisibility(GONE);
        } else {
            binding.layoutFooter.setVisibility(VISIBLE);
            binding.layoutFooter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoDiscount();
                }
            });
        }
    }

    /**
     * Gets the billing singleton and connects it only once per view, so repeated checkPayItems
     * calls do not reconnect. After destroy clears util, the next call connects again.
     */
    private void initGoogle() {
        if (util == null) {
            util = BillingUtilNew.getInstance();
            // This view becomes the callback target. When setup finishes,
            // onBillingClientSetupFinished triggers the product query.
            util.clientConnection(this, "purchaseView init");
        }
    }

    private void initPayDataAndGoogle() {
        initGoogle();
    }

    // Refreshes the list every 100 ms until the stop time (in seconds) has passed
    class CountdownHandler extends Handler {
        /**
         * Held weakly, so a queued message does nothing once the view has been collected.
         */
        WeakReference<PurchasePopupView> mReference;
        long stopTime;

        /**
         * time is a stop moment in epoch seconds, taken from the largest product limitTime.
         */
        public CountdownHandler(PurchasePopupView controller, long time) {
            this.mReference = new WeakReference<>(controller);
            this.stopTime = time;
        }

        @Override
        public void handleMessage(Message msg) {
            PurchasePopupView controller = mReference.get();
            if (controller != null) {
                // Converts seconds to milliseconds before comparing with the clock. A stop time 5
                // s ahead gives about 5000, which leads to about 50 more redraws at 100 ms each.
                long countdown = stopTime * 1000 - System.currentTimeMillis();
                // Once the stop time has passed, no new message is queued and the loop ends.
                if (countdown < 0) {
                    return;
                }
                controller.notifyData();

                // Each tick queues the next one, so the grid is redrawn about ten times a second,
                // presumably so item views can show time left.
                Message message = Message.obtain();
                message.what = 1;
                sendMessageDelayed(message, 100);
            }
        }
    }

    /**
     * 数据刷新
     */
    private void notifyData() {
        // Guards against ticks that arrive before initAdapter has run.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts a top-up for the checked product. It returns early while an order is in flight, when
     * there are no products, or when Play details for that product never arrived.
     */
    private void payThroughGoogle() {
        if (isInThePayment) {
            return;
        }
        if (ArrayUtils.isEmpty(mData)) {
            return;
        }
        // Details are present only after getInAppItems matched this product's id in the Play
        // response.
        if (mData.get(selectIndex).getSkuDetails() == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        ChargeProductBean bean = mData.get(selectIndex);
        ProductDetails skuDetails = bean.getSkuDetails();
        String coin = bean.getPriceNumber();
        String currency = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        ((BaseActivity) mContext).showLoadingDialog();
        // purchaseData must already be set by setData here, since its book id and chapter id are
        // read without a null check.
        final String bookId = purchaseData.getBook_id();
        // Set before subscribing. The doFinally below clears it when the order request finishes
        // either way.
        isInThePayment = true;
        //请求接口
        RetrofitService.getInstance().createOrder("", bean.getGoodId(), coin, currency,
                        bookId, "", map, "4")
                .doFinally(() -> isInThePayment = false)
                .subscribe(new HttpObserver() {


                    @Override
                    public void addDispose(Disposable d) {
                        mSubscription.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) mContext).dismissLoadingDialog();
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                        if (s != null) {
                            // Keeps the order and details for consumeCallback's logging, then
                            // starts the Play purchase with the server order id, so the purchase
                            // can be tied back to the order.
                            CreateOrderBean orderBean = GsonUtils.fromJson(s, CreateOrderBean.class);
                            orderCreateRemote = orderBean;
                            skuDetailRemote = skuDetails;
                            ChargeUtils.logCreateOrder(mContext, bookId, orderBean, skuDetails);

                            if (skuDetails != null) {
                                util.initiatePurchaseFlow(skuDetails, orderBean.getOrderId(), ((BaseActivity) mContext));
                            }
                        }
                    }
                });
        // Reported right after the order request is subscribed, without waiting for its result.
        userClickChapterPayPopup(bookId, purchaseData.getChapte_id());
    }

    /**
     * Billing callback after a purchase check completes, used only to hide the loading dialog
     * shown in payThroughGoogle.
     */
    @Override
    public void checkBillAfter() {
        ((BaseActivity) mContext).dismissLoadingDialog();
    }

    /**
     * Billing callback for a successful top-up. It shows a toast, then getUserInfo refreshes the
     * balance and asks the listener to buy the chapter.
     */
    @Override
    public void checkBillSuccess() {
        ((BaseActivity) mContext).showToast("充值成功");
        getUserInfo();
    }

    /**
     * Chooses between the top-up grid and the buy button by comparing coins plus red packet with
     * costMoney. Any parse or null error is swallowed and leaves the views as they were.
     */
    public void checkPayItems() {
        try {
            // Balance arrives as a string and is parsed. For balance "50", red packet 30 and cost
            // 96, total is 80, so the top-up grid is shown.
            int total = Integer.valueOf(purchaseData.getBalance()) + purchaseData.getRed_envelope();
            // Equality counts as enough. A total of 96 against a cost of 96 shows the buy button.
            if (total < costMoney) {
                binding.layoutContent.setVisibility(VISIBLE);
                binding.tvDesc.setVisibility(GONE);
                binding.tvCount.setVisibility(GONE);
                // Billing is connected only when a top-up is needed.
                initPayDataAndGoogle();
            } else {
                binding.layoutContent.setVisibility(GONE);
                binding.tvDesc.setVisibility(VISIBLE);
                binding.tvCount.setVisibility(VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards consumed product ids to BillingNetUtil, then logs consumption with the last order
     * and details stored by payThroughGoogle. The book id is empty when no chapter is set.
     */
    @Override
    public void consumeCallback(List<String> goods) {
        BillingNetUtil.getInstance().consumeCallBack(goods);
        String bookid = purchaseData == null ? "" : purchaseData.getBook_id();
        ChargeUtils.logConsumeOrder(mContext, bookid, orderCreateRemote, skuDetailRemote);
    }

    /**
     * Stops the countdown loop, releases the billing helper and drops the context. Calls that need
     * the context must not follow it.
     */
    public void destroy() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (util != null) {
            util.destroy();
        }
        countdownHandler = null;
        util = null;
        mContext = null;
    }

    public void dismissTitle(int visibility) {
        binding.tvTime.setVisibility(visibility);
    }

    /**
     * Reapplies the palette and background. Errors are swallowed so a theme switch cannot crash
     * the reader.
     */
    public void nightModeChange() {
        try {
            checkTextColor(binding);
            initBG();
        } catch (Exception ignored) {
        }
    }

    /**
     * Products can only be queried once the billing client is connected, so the query starts here.
     */
    @Override
    public void onBillingClientSetupFinished() {
        getInAppItems();
    }

    /**
     * Shows the helper's error text and closes the loading dialog opened for the order.
     */
    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchases, String extra) {
        ((BaseActivity) mContext).showToast(extra);
        ((BaseActivity) mContext).dismissLoadingDialog();
    }

    /**
     * Buy chapter passes the auto-pay checkbox state. The action button goes through the login
     * check before paying. "More" logs a tracking event and opens the full charge screen, and back
     * closes the panel. Each listener call is skipped when no listener is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_count:
                if (mListener != null) {
                    mListener.purchaseChapter(binding.checkBox.isChecked());
                }
                break;
            case R.id.tv_action:
                checkUserLoginPay();
                break;
            case R.id.tv_extra:
                TrackerUtil.getInstance().trackAction("readRechargeMore", new TrackerReadBean(purchaseData));
                if (mListener != null) {
                    mListener.gotoChargeView();
                }
                break;
            case R.id.iv_back:
                if (mListener != null) {
                    mListener.close();
                }
                break;
        }
    }

    /**
     * Consumes every touch that reaches this view, so taps on empty parts of the panel do not fall
     * through to the reading page beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Redraws the balance labels from the locally cached user, copies the values into the chapter
     * data and rechecks whether a top-up is needed. It does nothing when no user is cached.
     */
    public void refreshUserBalance() {
        UserInfoBean bean = UserInfoBean.loadUser();
        if (bean != null) {
            binding.tvSummary.setText("余额：" + bean.getBalance() + "阅读币，" + bean.getGive_balance() + "红包");
            binding.tvBalance.setText("我的阅读币：" + bean.getBalance() + "");
            binding.tvBadge.setText("我的红包：" + bean.getGive_balance());
            if (purchaseData != null) {
                purchaseData.setBalance(bean.getBalance() + "");
                purchaseData.setRed_envelope(bean.getGive_balance());
            }
            checkPayItems();
        }
    }

    /**
     * Must be called before billing setup finishes, because getInAppItems returns without doing
     * anything when this list is empty.
     */
    public void setChargeProductData(List<ChargeProductBean> data) {
        this.mData = data;
    }

    /**
     * Same as setData with zero remaining rewards, which hides the rewarded-video header.
     */
    public void setData(ContentBean purchase) {
        setData(purchase, 0);
    }

    /**
     * Host callbacks for everything this panel cannot do itself: buying the chapter, closing,
     * opening the charge screen or discount offer, playing a reward video and refreshing the
     * reader.
     */
    public interface PurchaseListener {
        void purchaseChapter(boolean autoPay);

        void close();

        void gotoChargeView();

        void gotoDiscount();

        void watchVideo();

        void refreshUI();
    }

    /**
     * Only the first listener is kept; later calls are ignored.
     */
    public void setListener(PurchaseListener listener) {
        if (mListener == null) {
            mListener = listener;
        }
    }

    public void trackRvDisplay() {
        // Waits another 400 ms before reading the visible range from the grid's layout manager,
        // then logs the ids of the visible products as one display event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // GridLayoutManager extends LinearLayoutManager, so the visible-position lookups
                // are available.
                LinearLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                Log.d("display", "rv scroll " + firstPosition + "~" + lastPosition);
                // Skips logging when the range is -1 to -1, meaning nothing is laid out, or when
                // only position 0 is visible.
                if (firstPosition == lastPosition && firstPosition <= 0)
                    return;
                List<String> list = new ArrayList<>();
                try {
                    List<ChargeProductBean> data = mAdapter.getData();
                    // subList is exclusive at its end, so positions 0 to 3 log four ids.
                    // Out-of-range positions throw and are caught below.
                    List<ChargeProductBean> displayList = data.subList(firstPosition, lastPosition + 1);
                    for (int i = 0; i < displayList.size(); i++) {
                        ChargeProductBean charge = displayList.get(i);
                        list.add(charge.getGoodId());
                    }
                    Map<String, Object> map = new HashMap<>();
                    // Sent as JSON of the form {"sid": [ids]} under the "read_recharge" display
                    // event.
                    map.put("sid", list);
                    TrackerUtil.getInstance().trackDisplay("read_recharge", GsonUtils.toJson(map), "sku", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 400);
    }

    /**
     * Reports the pay-popup click to the server. Its result and any error are ignored.
     */
    public void userClickChapterPayPopup(String bookId, String chapterId) {
        try {
            RetrofitService.getInstance().userClickChapterPayPopup(bookId, chapterId).subscribe(new HttpObserver() {


                @Override
                public void addDispose(Disposable d) {
                }

                @Override
                public void onRequestSuccess(String s) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Stores the chapter, computes costMoney and the price label from the cached user's discount,
     * fills in the balance labels and sets the ad header and pay mode. A null chapter is ignored.
     */
    public void setData(ContentBean purchase, int rewardRemain) {
        if (purchase == null) {
            return;
        }
        purchaseData = purchase;

        UserInfoBean bean = UserInfoBean.loadUser();

        // Savings shown to users without a discount card, assuming 80% of the price. For a price
        // of 120 that is 120 - 96 = 24; for 125 it is 125 - 100 = 25.
        int discountAmount = Integer.valueOf(purchase.getSaleprice()) - (int) (Integer.valueOf(purchase.getSaleprice()) * 0.8);
        // Undiscounted cost, replaced below when the user has a discount. A non-numeric sale price
        // throws here.
        costMoney = Integer.valueOf(purchase.getSaleprice());
        if (bean != null && bean.hadDiscount()) {
            // Discounted cost is truncated toward zero. For a price of 120 with discount 0.8 it is
            // 96.
            costMoney = (int) (Double.valueOf(purchase.getSaleprice()) * bean.getDiscount());
            String a = "本章：" + purchase.getSaleprice() + "阅读币 ";
            String text = a + "  " + costMoney + "阅读币"; // 本章：120阅读币  20阅读币
            String $text = TextUtil.getLangText(text);
            // Span positions come from the price's digit count in the text built before
            // getLangText. For "120", order is 3, so the strikethrough and gray cover 3..9, the
            // price and coin unit. The image replaces the first of the two added spaces, at
            // 10..11.
            int order = purchase.getSaleprice().length();
            SpannableString spanStr = new SpannableString($text);
            spanStr.setSpan(new StrikethroughSpan(), 3, 6 + order, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(0xffa7a7a7), 3, 6 + order, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ImageSpan spanImg = new ImageSpan(mContext, R.mipmap.discount_left_angle1);
            spanStr.setSpan(spanImg, order + 7, order + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLabel.setText(spanStr);
        } else {
            // Users without a discount see the plain price plus a hint about what a discount card
            // would save.
            binding.tvLabel.setText(TextUtil.getLangText("本章：" + purchase.getSaleprice() + "阅读币"));
            String s = "开通打折卡本章预计可省" + discountAmount + "阅读币";
            binding.tvHint.setText(s);
            // The hint prefix is 11 characters, so coloring from 11 to 11 plus the digit count
            // highlights only the amount. For 24, that is 11..13.
            TextUtil.setTextColour(binding.tvHint, 11, 11 + String.valueOf(discountAmount).length(), 0xffdf350c);
        }
        // Balance labels here come from the chapter data. refreshUserBalance draws the same labels
        // from the cached user.
        binding.tvSummary.setText("余额：" + purchase.getBalance() + "阅读币，" + purchase.getRed_envelope() + "红包");
        binding.tvBalance.setText("我的阅读币：" + purchase.getBalance() + "");
        binding.tvBadge.setText("我的红包：" + purchase.getRed_envelope());

        // The new reward count must be stored before initAdView reads it. checkPayItems then uses
        // the costMoney set above.
        adRewardRemain = rewardRemain;
        initAdView();
        checkPayItems();
    }

}
