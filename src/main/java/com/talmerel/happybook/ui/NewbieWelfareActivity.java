/*
 * Sells one in-app coin product chosen by the "payId" intent extra. initData rejects ids that are
 * not in amountByPayId, shows the image mapped to the id, connects the shared BillingUtilNew and
 * arms a tap on the icon. A tap queries Play Billing for that product, and a matching
 * ProductDetails goes to createOrderAndPurchase. That method first asks the server for an order,
 * then opens the purchase flow with the returned order id. BillingUtilNew reports back through the
 * BillingCallbackListener methods: consumed order ids are sent to the server, and a successful
 * reply finishes the activity with RESULT_OK.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.databinding.IconCardBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewbieWelfareActivity extends BaseActivity<IconCardBinding, IPresenter> implements BillingUtilNew.BillingCallbackListener {
    /**
     * Set from BillingUtilNew.getInstance() in initBilling, and set to null in onDestroy after
     * destroy() has run.
     */
    private BillingUtilNew billingUtil;
    /**
     * Product id read from the intent; once initData passes its check it is a key of
     * amountByPayId, which showPayIcon relies on when unboxing.
     */
    private String payId;
    /**
     * Intent extras kept so createOrderAndPurchase can read the push fields later.
     */
    private Bundle extras;

    /**
     * Only these four product ids are accepted. Each maps to an integer that showPayIcon hands to
     * Glide as the image to load, and a lookup of any other id returns null.
     */
    Map<String, Integer> amountByPayId = new HashMap<String, Integer>() {{
        put("lebook_book_coin_799_template", 2131755356);
        put("lebook_book_coin_999_template", 2131755357);
        put("lebook_book_coin_1299_template", 2131755354);
        put("lebook_book_coin_1599_template", 2131755355);
    }};

    @Override
    protected int getLayoutId() {
        return R.layout.icon_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("新人福利");
        extras = getIntent().getExtras();
        payId = extras.getString("payId");
        // An empty or unknown payId shows a toast and closes the screen half a second later.
        // Returning here leaves billing unconnected and the icon without a click handler, so no
        // purchase can start.
        if (StringUtils.isEmpty(payId) || (!amountByPayId.containsKey(payId))) {
            ToastUtils.showLongToast(this, "充值项不存在");
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
            return;
        }
        // Order matters: showPayIcon needs the validated id, and the tap handler bound last calls
        // querySkuDetails, which uses the billingUtil that initBilling sets first.
        showPayIcon(payId);
        initBilling();
        bindPayButton();
    }

    /**
     * Looks up a single product and starts ordering only when Play returns details whose product
     * id equals payId. The loading dialog is dismissed on every response, and a toast reports any
     * case with no match, including a non-OK response code or a null list.
     */
    private void querySkuDetails(String payId) {
        showLoadingDialog();
        List<String> skuList = new ArrayList<>();
        skuList.add(payId);
        billingUtil.querySkuDetailsAsync(BillingClient.ProductType.INAPP, skuList, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult list) {
                boolean chargeMatchFlag = false;
                List<ProductDetails> skuDetailsList = list.getProductDetailsList();
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null) {
                        for (ProductDetails skuDetails : skuDetailsList) {//充值项匹配
                            // Compares against the field rather than the parameter; both hold the
                            // same value because bindPayButton passes the field.
                            if (skuDetails.getProductId().equals(NewbieWelfareActivity.this.payId)) {
                                createOrderAndPurchase(skuDetails);
                                chargeMatchFlag = true;
                                // Stops after the first match, so each response creates at most
                                // one order.
                                break;
                            }
                        }
                    }
                }
                dismissLoadingDialog();
                if (!chargeMatchFlag) {
                    ToastUtils.showLongToast(NewbieWelfareActivity.this, "充值项不匹配");
                }
            }
        });
    }

    private void initBilling() {
        // Shared instance; clientConnection receives this activity, which implements
        // BillingCallbackListener, plus a label naming the caller.
        billingUtil = BillingUtilNew.getInstance();
        billingUtil.clientConnection(this, "NewbieWelfareActivity init");
    }

    private void bindPayButton() {
        // Each tap starts a fresh product-details query instead of reusing an earlier result.
        binding.iconImage.setOnClickListener(v -> {
            querySkuDetails(payId);
        });
    }

    private void showPayIcon(String payId) {
        // Unboxing would throw for an id outside the map; initData calls this only after its
        // containsKey check.
        int iconRes = amountByPayId.get(payId);
        Glide.with(this).load(iconRes).into(binding.rightImage);
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchases, String error) {
        showToast(error);
    }

    @Override
    public void checkBillAfter() {
        dismissLoadingDialog();
    }

    @Override
    public void consumeCallback(List<String> successOrderIds) {
        // A null or empty id list sends nothing, and the screen stays open.
        if (CollectionUtils.isEmpty(successOrderIds)) {
            return;
        }
        // Reports the consumed order ids to the server. Only a successful reply sets RESULT_OK and
        // closes the activity, so the caller sees OK only after the server accepted them.
        RetrofitService.getInstance()
                .consumerBill(successOrderIds)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        NewbieWelfareActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void checkBillSuccess() {
        showToast("充值成功");
    }

    /**
     * Builds push-tracking params from the extras, reads price and currency from the one-time
     * offer, and asks the server to create an order. A push_id of -101 sends default_notice 0, and
     * any other non-zero push_id is sent as recommend_notice. For example, push_id 57 adds
     * recommend_notice=57, while 0, which is also the default when the key is absent, adds
     * nothing.
     */
    private void createOrderAndPurchase(ProductDetails skuDetails) {
        Map<String, Object> params = new HashMap<>();
        if (this.extras != null) {
            int pushId = this.extras.getInt("push_id", 0);
            this.extras.getBoolean("is_recommend_notice", false);
            if (pushId == -101) {
                params.put("default_notice", 0);
            } else if (pushId != 0) {
                params.put("recommend_notice", pushId);
            }
        }

        // TextUtil.getPriceNumber reduces the formatted display price to a number string, which is
        // sent with the currency code of the same offer.
        String priceNumber = TextUtil.getPriceNumber(skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        String currencyCode = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

        showLoadingDialog();

        // The loading dialog is dismissed both in doFinally and in onAfter, so whichever runs
        // first closes it.
        RetrofitService.getInstance().createOrder("", payId, priceNumber, currencyCode, "", "", params, "2")
                .doFinally(() -> {
                    dismissLoadingDialog();
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        NewbieWelfareActivity.this.addDisposable(disposable);
                    }

                    @Override
                    public void alreadyBought(String msg) {
                        // Shows a fixed already-bought toast before the base class handles the
                        // server's message.
                        showToast("已经购买过了");
                        super.alreadyBought(msg);
                    }

                    @Override
                    protected void onAfter() {
                        super.onAfter();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // A null body starts no purchase. Otherwise the order JSON is parsed, and
                        // its order id is passed with the product details to initiatePurchaseFlow.
                        if (data != null) {
                            CreateOrderBean orderBeanCopy = GsonUtils.fromJson(data, CreateOrderBean.class);
                            if (skuDetails != null) {
                                //调起谷歌支付
                                billingUtil.initiatePurchaseFlow(skuDetails, orderBeanCopy.getOrderId(), NewbieWelfareActivity.this);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() is skipped when initBilling never ran, as when payId failed the check, and the
        // field is cleared either way.
        if (billingUtil != null) {
            billingUtil.destroy();
        }
        billingUtil = null;
    }

    private void saveOrderPreference(Purchase ballingOrder) {
        try {
            String googleOrderId = ballingOrder.getOrderId();
            JsonObject orderData = new JsonObject();
            orderData.addProperty("orderId", googleOrderId);
            orderData.addProperty("price", "");
            SPUtils.getInstance(App.getInstance()).putString("youshu_prefer_order", orderData.toString());
        } catch (Exception e) {
        }
    }
}
