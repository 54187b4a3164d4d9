/*
 * Shows the pay-to-read panel for a chapter. setData works out the chapter price, using the user's
 * discount when they have one, and compares it with balance plus red envelope. When the funds fall
 * short, the panel loads recharge products from the server and connects the Google Play billing
 * helper; once billing is set up, each product gets its store price and the last saved SKU is
 * preselected. A recharge tap creates a server order and then starts the billing flow with that
 * order id. The billing success callback refetches the user, which runs setData and the funds
 * check again, while chapter purchase and navigation are handed to a PurchaseListener.
 */
package com.talmerel.happybook.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.vlibrary.util.ConvertUtils;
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
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.views.read.BookConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for its own action, desc and extra views, and as the billing helper's
 * callback, which initGoogle registers.
 */
public class PurchaseView extends FrameLayout implements View.OnClickListener, BillingUtilNew.BillingCallbackListener {

    private Context mContext;
    /**
     * Recharge products for the grid. The server response replaces this list outright, so the
     * adapter only sees the new list once getInAppItems passes it through setNewData.
     */
    List<ChargeProductBean> mData;
    /**
     * Chapter price in coins after any discount. setData sets it and checkPayItems compares it
     * against balance plus red envelope.
     */
    private int costMoney;
    private ContentBean purchaseData;
    private BillingUtilNew util;

    /**
     * Last order returned by createOrder; its order id is attached to the Play purchase.
     */
    public CreateOrderBean orderCreateRemote;
    PurchaseListener mListener;

    /**
     * Position in mData of the checked product, which is the item payThroughGoogle buys.
     */
    int selectIndex = 0;

    private ChargeProductAdapter mAdapter;
    /**
     * Blocks a second order while a createOrder request is pending. doFinally clears it when that
     * request ends, not when the Play purchase finishes.
     */
    private boolean isInThePayment = false;
    /**
     * Reference to this view used from the anonymous HTTP observers.
     */
    private PurchaseView mSelf;
    private FilterBinding binding;

    /**
     * Collects request subscriptions handed over through addDispose.
     */
    private CompositeDisposable mSubscription;
    int adRewardRemain;

    /**
     * adRewardRemain is assigned before init because initAdView reads it while setting up the
     * header.
     */
    public PurchaseView(Context context, int adRewardRemain) {
        super(context);
        this.adRewardRemain = adRewardRemain;
        init(context);
    }

    /**
     * When balance plus red envelope is below costMoney, this shows the product grid and tvCount
     * and loads products. Otherwise it hides the grid and shows tvDesc, whose click calls
     * gotoChargeView. For example, balance "10" plus red envelope 5 against a cost of 20 gives 15
     * < 20, so products load. An exception inside, such as a non-numeric balance in
     * Integer.valueOf, is swallowed and the views stay as they were.
     */
    private void checkPayItems() {
        try {
            if (Integer.valueOf(purchaseData.getBalance()) +
                    purchaseData.getRed_envelope() < costMoney) {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);

                // Each call rebuilds the adapter and requests the product list again.
                initPayDataAndGoogle();
            } else {
                binding.layoutContent.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only night mode changes colors here; in day mode the layout's own colors stay.
     */
    private void checkTextColor(FilterBinding binding) {
        if (BookConfig.getInstance().isNightMode()) {
            binding.tvLabel.setTextColor(getResources().getColor(R.color.textColor1));
            binding.tvValue.setTextColor(getResources().getColor(R.color.textColor1));
            binding.tvSummary.setTextColor(getResources().getColor(R.color.textColor1));
            binding.checkBox.setTextColor(getResources().getColor(R.color.textColor1));
            binding.ivMore.setImageResource(R.drawable.ic_arrow_gray_pay);
            binding.tvNote.setTextColor(0xffe0e0e0);
            binding.tvStatus.setTextColor(Color.WHITE);
        }
    }

    /**
     * A null stored user or a tourist account is not sent to payment. Instead it gets a toast
     * suggesting an account binding and is sent to LoginActivity with login_can_skip set, for a
     * result with request code 110.
     */
    private void checkUserLoginPay() {
        if (UserInfoBean.loadUser() != null && !"tourist".equals(UserInfoBean.loadUser().getLogin_style())) {
            payThroughGoogle();
            return;
        } else {
            ToastUtils.showLongToast(mContext, "您登录的还是游客账号，建议您绑定google账号，防止数据丢失");
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_can_skip", true);
            ((BaseActivity) mContext).navigateForResult(LoginActivity.class, bundle, 110);
        }
    }

    /**
     * Runs once the billing client is connected. It asks Play for the in-app details of every
     * product id in mData, and returns at once if mData is empty.
     */
    private void getInAppItems() {
        if (ArrayUtils.isEmpty(mData)) {
            return;
        }

        List<String> skuList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            skuList.add(mData.get(i).getGoodId());
        }

        util.querySkuDetailsAsync("inapp", skuList, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
                List<ProductDetails> skuDetailsList = productDetailsResult.getProductDetailsList();
                String charge_sku = SPUtils.getInstance(App.getInstance()).getString("charge_sku");
                // Response code 0 is the billing OK code. On any other code the grid keeps its
                // server data with no store details, so payThroughGoogle returns without buying.
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        ChargeProductBean chargeProductBean = mData.get(i);
                        String sku = chargeProductBean.getGoodId();
                        for (int j = 0; j < skuDetailsList.size(); j++) {
                            // A matching product id copies the store currency, the formatted price
                            // and the full details onto the bean; products Play does not return
                            // keep no details.
                            if (sku.equals(skuDetailsList.get(j).getProductId())) {
                                chargeProductBean.setCurrency_code(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                chargeProductBean.setReal_price(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getFormattedPrice());
                                chargeProductBean.setSkuDetails(skuDetailsList.get(j));

                            }
                        }
                        // The SKU saved under charge_sku becomes the selection, with the last
                        // match winning. With no match, selectIndex keeps its earlier value, 0 at
                        // first.
                        if (sku.equals(charge_sku)) {
                            selectIndex = i;
                        }
                    }
                    // setNewData hands the adapter the list parsed in initPayDataAndGoogle, which
                    // replaced the list the adapter was built with.
                    mData.get(selectIndex).setChecked(true);
                    mAdapter.setNewData(mData, 1);
                    mAdapter.notifyDataSetChanged();
                    // The listener's refreshUI runs 250 ms after the grid update, on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.refreshUI();
                            }
                        }
                    }, 250);
                }
            }
        });
    }


    /**
     * The reward-video header shows only when rewards remain and the red_page_incentive_ad
     * preference is true; tapping it calls watchVideo.
     */
    private void initAdView() {
        boolean enable = SPUtils.getInstance(App.getInstance()).getBoolean("red_page_incentive_ad", false);
        if (adRewardRemain > 0 && enable) {
            binding.layoutHeader.setVisibility(View.VISIBLE);
            binding.layoutHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.watchVideo();
                }
            });
        } else {
            binding.layoutHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after a successful recharge. It saves the fresh user locally, copies the new balance
     * and red envelope into purchaseData, and calls setData so the price text, summary and funds
     * check follow the new balance. Request errors are ignored.
     */
    private void getUserInfo() {
        RetrofitService.getInstance().getUserInfo()
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(String beanStr) {
                        UserInfoBean userInfoBean = GsonParser.getInstance().getBean(beanStr, UserInfoBean.class);
                        userInfoBean.save2Local();

                        mSelf.purchaseData.setBalance("" + userInfoBean.getBalance());
                        mSelf.purchaseData.setRed_envelope(userInfoBean.getGive_balance());
                        setData(mSelf.purchaseData);
                        // setData already ends with checkPayItems, so the check runs twice here.
                        checkPayItems();
                    }

                    @Override
                    public void addDispose(Disposable d) {
                        mSubscription.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * binding must exist before the listeners, texts and init helpers that read it. The root is
     * inflated unattached and then added with addView as this FrameLayout's child.
     */
    private void init(Context context) {
        this.mSelf = this;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_pop_discount_book, this, false);

        mContext = context;
        mSubscription = new CompositeDisposable();
        addView(binding.getRoot());
        binding.tvTime.setOnClickListener(this);
        binding.tvDesc.setOnClickListener(this);
        binding.tvExtra.setOnClickListener(this);
        binding.tvCount.setOnClickListener(this);
        binding.tvAction.setOnClickListener(this);
        // Promotional title with part of its text in a highlight color via Html.fromHtml.
        binding.tvTime.setText(Html.fromHtml("多章购买最高<font color=\"#FC725F\">8.5折优惠</font> >"));

        // The check box starts checked and is passed to purchaseChapter as remainOpen; toggling it
        // only asks the listener to refresh.
        binding.checkBox.setChecked(true);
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
    }

    /**
     * Builds an empty list and a two-column grid adapter bound to the recycler. It runs before
     * each product request, so earlier products are dropped while selectIndex keeps its value.
     */
    private void initAdapter() {
        mData = new ArrayList<>();
        mAdapter = new ChargeProductAdapter(R.layout.adapter_item_charge, mData);
        mAdapter.setHasStableIds(true);

        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(
                getContext(), 2));

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        mAdapter.bindToRecyclerView(binding.recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                // Tapping the already checked item does nothing; any other tap moves the check and
                // asks the listener to refresh.
                if (position != selectIndex) {
                    mData.get(selectIndex).setChecked(false);
                    mData.get(position).setChecked(true);
                    selectIndex = position;
                    mAdapter.notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.refreshUI();
                    }
                }
            }
        });
    }

    /**
     * Draws a 1 dp light grey border with a dark or white fill depending on night mode;
     * setDarkMode replaces this background.
     */
    private void initBG() {
        boolean isNightMode = BookConfig.getInstance().isNightMode();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(ConvertUtils.dp2px(getContext(), 1), 0xffe5e5e5);

        if (isNightMode) {
            drawable.setColor(0xff555555);
        } else {
            drawable.setColor(0xffffffff);
        }
        binding.getRoot().setBackground(drawable);
    }

    /**
     * Users who already have a discount see no discount-card footer; everyone else gets one whose
     * click calls gotoDiscount.
     */
    private void initDiscountView() {
        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        if (userInfoBean != null && userInfoBean.hadDiscount()) {
            binding.layoutFooter.setVisibility(View.GONE);
        } else {
            binding.layoutFooter.setVisibility(View.VISIBLE);
            binding.layoutFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.gotoDiscount();
                }
            });
        }
    }

    /**
     * Connects the shared billing helper with this view as callback, after which
     * onBillingClientSetupFinished follows. The string labels the caller.
     */
    private void initGoogle() {
        util = BillingUtilNew.getInstance();
        util.clientConnection(PurchaseView.this, "purchaseView init");
    }

    private void initPayDataAndGoogle() {
        initAdapter();
        RetrofitService.getInstance().getReadChargeList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(String beanStr) {
                        mData = GsonParser.getInstance().getBeanList(beanStr,
                                ChargeProductBean.class);
                        initGoogle();
                        if (mListener != null) {
                            mListener.refreshUI();
                        }
                    }

                    @Override
                    public void addDispose(Disposable d) {
                        mSubscription.add(d);
                    }
                });
    }

    /**
     * Returns early while an order request is pending, when no products are loaded, or when the
     * selected product has no store details.
     */
    private void payThroughGoogle() {
        if (isInThePayment || ArrayUtils.isEmpty(mData) ||
                mData.get(selectIndex).getSkuDetails() == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        ChargeProductBean payItem = mData.get(selectIndex);
        ProductDetails skuDetails = payItem.getSkuDetails();

        // The price comes from the bean, while the currency comes from the Play details.
        String orderPrice = payItem.getPriceNumber();
        String orderCurrencyCode = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

        ((BaseActivity) mContext).showLoadingDialog();

        String book_id = purchaseData.getBook_id();

        isInThePayment = true;
        // The server order is created first so its order id can go with the Play purchase.
        RetrofitService.getInstance().createOrder("",
                payItem.getGoodId(), orderPrice, orderCurrencyCode, book_id, "", map, "4")
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        isInThePayment = false;
                    }
                }).subscribe(new HttpObserver() {
            @Override
            public void onRequestSuccess(String beanStr) {

                // A null body starts no purchase.
                if (beanStr != null) {
                    CreateOrderBean createOrderBean = GsonUtils.fromJson(
                            beanStr, CreateOrderBean.class);

                    mSelf.orderCreateRemote = createOrderBean;

                    if (skuDetails != null) {
                        util.initiatePurchaseFlow(skuDetails,
                                createOrderBean.getOrderId(),
                                ((BaseActivity) mContext));
                    }
                }
            }

            @Override
            public void addDispose(Disposable d) {
                mSubscription.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) mContext).dismissLoadingDialog();
            }
        });
    }

    /**
     * Takes a View visibility constant such as View.GONE for the title line.
     */
    public void dismissTitle(int visibility) {
        binding.tvTime.setVisibility(visibility);
    }

    /**
     * Builds a bottom-to-top gradient. colors[0] and colors[1] are equal, so the bottom 80% is
     * solid and the top 20% blends into colors[2]. The factory reads colors only when the drawable
     * is sized, so filling the array after creating the factory still takes effect. This replaces
     * the bordered background from initBG.
     */
    public void setDarkMode(boolean isDark) {
        int[] colors = new int[3];
        ShapeDrawable.ShaderFactory mFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return new LinearGradient(0, height, 0, 0, colors,
                        new float[]{0, 0.8F, 1},
                        Shader.TileMode.MIRROR);
            }
        };

        ShapeDrawable mBackShap = new PaintDrawable();
        mBackShap.setShape(new RectShape());
        mBackShap.setShaderFactory(mFactory);

        if (isDark) {
            colors[1] = colors[0] = getResources().getColor(R.color.read_bg_0_dark);
            // The top colors have no alpha byte, so the gradient ends fully transparent.
            colors[2] = 0x151516;
        } else {
            // getBookBgType must be a valid index into bgColors.
            colors[1] = colors[0] = getResources().getIntArray(R.array.bgColors)
                    [BookConfig.getInstance().getBookBgType()];
            colors[2] = 0xffffff;
        }
        binding.getRoot().setBackground(mBackShap);
    }

    /**
     * Passes 0 as the reward count.
     */
    public void setData(ContentBean data) {
        setData(data, 0);
    }

    /**
     * Only the first listener is kept; later calls are ignored.
     */
    public void setListener(PurchaseListener listener) {
        if (mListener == null) {
            mListener = listener;
        }
    }

    /**
     * Rebuilds the price line, discount hint and balance summary on every call, then lets
     * checkPayItems decide whether to load products. Null data leaves the view unchanged.
     */
    public void setData(ContentBean data, int adRewardRemain) {
        if (data == null) {
            return;
        }
        this.purchaseData = data;

        UserInfoBean userInfoBean = UserInfoBean.loadUser();

        // Worked example without a discount: saleprice "30" gives discountCost (int)(30 × 0.8) =
        // 24 and discountSave 6, which the hint shows as the saving. A price that does not parse
        // as an int throws here.
        int currentWantCost = Integer.valueOf(data.getSaleprice());
        int discountCost = (int) (currentWantCost * 0.8);
        int discountSave = Integer.valueOf(data.getSaleprice()) - discountCost;

        costMoney = currentWantCost;

        // With a discount, the cost is saleprice times the user's discount, truncated: 30 × 0.85 =
        // 25.5 gives 25.
        if (userInfoBean != null && userInfoBean.hadDiscount()) {
            costMoney = (int) (Double.valueOf(data.getSaleprice())
                    * userInfoBean.getDiscount());

            String str = "本章：" + data.getSaleprice() + "阅读币 ";
            str = str + "  " + costMoney + "阅读币";

            str = TextUtil.getLangText(str);

            // Span offsets count on the text before getLangText. For price "30", "本章：" takes
            // indices 0–2, the strikethrough and grey cover 3–7 (old price and unit), and the
            // arrow image replaces index 9, the first of the two spaces before the new price.
            int mid = data.getSaleprice().length();
            SpannableString spannableString = new SpannableString(str);
            final StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span, 3, 3 + mid + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xffa7a7a7);
            spannableString.setSpan(foregroundColorSpan, 3, 3 + mid + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ImageSpan imageSpan = new ImageSpan(getContext(), R.drawable.arrow_purchase);
            spannableString.setSpan(imageSpan, 3 + mid + 4, 3 + mid + 4 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvLabel.setText(spannableString);
        } else {
            String text = "本章：" + data.getSaleprice() + "阅读币";
            binding.tvLabel.setText(TextUtil.getLangText(text));

            text = "开通打折卡本章预计可省" + discountSave + "阅读币";
            binding.tvHint.setText(text);
            // The prefix is 11 characters long, so the saving starts at index 11; in the example
            // "6" is colored over 11–12.
            TextUtil.setTextColour(binding.tvHint, 11, 11 + String.valueOf(discountSave).length(), 0xffdf350c);
        }

        binding.tvSummary.setText("余额：" + data.getBalance() + "阅读币，" +
                data.getRed_envelope() + "红包");

        // The count is only stored; the header's visibility was decided by initAdView during
        // construction.
        this.adRewardRemain = adRewardRemain;
        checkPayItems();
    }

    /**
     * Callbacks to the hosting screen; purchaseChapter receives the check-box state.
     */
    public interface PurchaseListener {
        void purchaseChapter(boolean remainOpen);

        void refreshUI();

        void gotoChargeView();

        void gotoDiscount();

        void watchVideo();
    }

    /**
     * Product details can only be queried once billing is connected.
     */
    @Override
    public void onBillingClientSetupFinished() {
        getInAppItems();
    }

    @Override
    public void onBillingError(@NonNull BillingResult billingResult, List<Purchase> purchases, String from) {
        ((BaseActivity) mContext).showToast(from);

    }

    @Override
    public void checkBillAfter() {
        ((BaseActivity) mContext).dismissLoadingDialog();
    }

    @Override
    public void checkBillSuccess() {
        ((BaseActivity) mContext).showToast("充值成功");
        // Refetches the user so the new balance reaches setData.
        getUserInfo();
    }

    @Override
    public void consumeCallback(List<String> unpromptedPurchases) {
        // Passes the purchase list to BillingNetUtil unchanged.
        BillingNetUtil.getInstance().consumeCallBack(unpromptedPurchases);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view, so taps on empty parts of
        // the panel are not passed on to parent views.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only tv_action, tv_desc and tv_extra are handled; tvTime and tvCount are registered, but
        // their clicks match no case.
        switch (v.getId()) {
            case R.id.tv_action:
                if (mListener != null) {
                    mListener.purchaseChapter(binding.checkBox.isChecked());
                }
                break;
            case R.id.tv_desc:
                if (mListener != null) {
                    mListener.gotoChargeView();
                }
                break;

            case R.id.tv_extra:
                checkUserLoginPay();
                break;
        }
    }

    /**
     * Same as the first constructor, with attributes taken from a layout.
     */
    public PurchaseView(Context context,
                        @Nullable AttributeSet attrs, int adRewardRemain) {
        super(context, attrs);
        this.adRewardRemain = adRewardRemain;
        init(context);
    }

    /**
     * Used when the view is inflated from a layout; no reward-video header until setData passes
     * a count.
     */
    public PurchaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
