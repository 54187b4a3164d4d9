/*
 * Shows a newcomer offer for the product id passed in the bundle as "goodId" and lets the user buy
 * it through Google Play Billing. initViews connects the billing client first. When setup
 * finishes, queryProductDetails fetches that product asynchronously and stores it in
 * productDetails. The buy button creates a server order and starts the purchase flow once details
 * exist; otherwise it opens BridgeActivity with the caller's extras. Labels are chosen by
 * switching on goodId. Billing callbacks report errors and success through the host activity, and
 * onDestroyView releases billing and drops the host references.
 */
package com.talmerel.happybook.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.vlibrary.util.GsonUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.databinding.ImageTextBinding5;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewcomerSpecialsDialog extends BaseDialog<ImageTextBinding5> implements BillingUtilNew.BillingCallbackListener {
    /**
     * Used for the loading dialog, toasts and disposables; cleared to null in onDestroyView.
     */
    BaseActivity hostActivity;
    Bundle extras;
    String goodId;
    BillingUtilNew billingUtil;
    /**
     * Filled asynchronously by queryProductDetails; it stays null until the query succeeds, and
     * the buy button depends on that.
     */
    ProductDetails productDetails;

    /**
     * Leaves every field null, so goodId is null and the label switch is skipped.
     */
    public NewcomerSpecialsDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_text_5;
    }

    @Override
    protected void initViews() {
        // Connecting first lets onBillingClientSetupFinished trigger the product query before the
        // user can reasonably tap buy.
        connectBilling();

        binding.iconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.iconRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the details query hasn't returned or failed, the click falls back to opening
                // BridgeActivity instead of buying.
                if (productDetails != null) {
                    startPurchase(NewcomerSpecialsDialog.this, productDetails);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_head", true);
                    if (extras != null && extras.size() > 0) {
                        // The extras are copied after "show_head" is set, so a "show_head" value
                        // in extras overrides the true set above.
                        bundle.putAll(extras);
                    }

                    Intent intent = new Intent(getActivity(), BridgeActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // The click is tracked on both the purchase path and the fallback path.
                TrackerUtil.getInstance().trackAction("newcomerSpecialsClick");
            }
        });

        if (goodId != null) {

            SpannableStringBuilder priceSpan = new SpannableStringBuilder("");
            SpannableStringBuilder rewardSpan = new SpannableStringBuilder("");
            // The span offsets assume getLangText returns text with the same character layout as
            // the source string; ids not listed here leave the labels as the layout defines them.
            switch (goodId) {

                case "lebook_book_24h_coin_1500":
                    String s13 = TextUtil.getLangText("充3.99美元 送1.99美元");
                    String s14 = TextUtil.getLangText("得1500阅读币 赠1100红包");
                    priceSpan = new SpannableStringBuilder(s13);
                    // In "充3.99美元 送1.99美元", characters 1 to 5 are "3.99" and 9 to 13 are "1.99";
                    // both get a 26dip size and red colour.
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s14);
                    // In "得1500阅读币 赠1100红包", characters 1 to 5 are "1500" and 10 to 14 are "1100".
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 10, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    // The 24h products show titleText, and the template products below hide it
                    // with INVISIBLE, which keeps its space in the layout.
                    binding.titleText.setVisibility(View.VISIBLE);
                    break;

                case "lebook_book_24h_coin_2300":
                    String s10 = TextUtil.getLangText("充7.99美元 送4.99美元");
                    String s11 = TextUtil.getLangText("得2300阅读币 赠1500红包");
                    priceSpan = new SpannableStringBuilder(s10);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s11);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 10, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    binding.titleText.setVisibility(View.VISIBLE);
                    break;

                case "lebook_book_24h_coin_4200":
                    String s5 = TextUtil.getLangText("充9.99美元");
                    String s6 = TextUtil.getLangText("得4200阅读币 赠4200红包");
                    priceSpan = new SpannableStringBuilder(s5);
                    // This product has one price and no bonus, so only a single range is styled.
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s6);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 10, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    binding.titleText.setVisibility(View.VISIBLE);
                    break;
                case "lebook_book_coin_999_template":
                    String s1 = TextUtil.getLangText("充9.99港币 送9.99港币");
                    String s2 = TextUtil.getLangText("得999阅读币 赠999红包");
                    priceSpan = new SpannableStringBuilder(s1);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s2);
                    // Three-digit amounts shift the ranges: in "得999阅读币 赠999红包", characters 1 to 4
                    // and 9 to 12 are the two "999".
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 4, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 12, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    binding.titleText.setVisibility(View.INVISIBLE);
                    break;
                case "lebook_book_coin_799_template":
                    String s3 = TextUtil.getLangText("充7.99港币 送7.99港币");
                    String s4 = TextUtil.getLangText("得799阅读币 赠799红包");
                    priceSpan = new SpannableStringBuilder(s3);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 13, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s4);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 4, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 9, 12, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    binding.titleText.setVisibility(View.INVISIBLE);
                    break;
                case "lebook_book_coin_1599_template":
                    String s7 = TextUtil.getLangText("充15.99港币 送10.99港币");
                    String s8 = TextUtil.getLangText("得1599阅读币 赠1099红包");
                    priceSpan = new SpannableStringBuilder(s7);
                    // The five-character prices move the ranges: in "充15.99港币 送10.99港币",
                    // characters 1 to 6 are "15.99" and 10 to 15 are "10.99".
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 1, 6, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new AbsoluteSizeSpan(26, true), 10, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 6, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 10, 15, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.timeText.setText(priceSpan);

                    rewardSpan = new SpannableStringBuilder(s8);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 1, 5, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    rewardSpan.setSpan(new ForegroundColorSpan(0xFFEB3929), 10, 14, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.amountText.setText(rewardSpan);
                    binding.titleText.setVisibility(View.INVISIBLE);

                    break;
            }
        }
    }

    private void queryProductDetails(String productId) {
        List<String> productList = new ArrayList<>();
        productList.add(productId);

        // The product is queried as an "inapp", one-time, product with a one-element list.
        billingUtil.querySkuDetailsAsync("inapp", productList, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetails) {
                List<ProductDetails> productDetailsList = productDetails.getProductDetailsList();
                // Only a result whose response code is 0 with a non-null list is used. Otherwise
                // productDetails stays null.
                if (billingResult.getResponseCode() == 0 && productDetailsList != null) {
                    for (ProductDetails details : productDetailsList) {
                        // The first entry whose id matches is stored, and later entries are
                        // ignored.
                        if (details.getProductId().equals(productId)) {
                            NewcomerSpecialsDialog.this.productDetails = details;
                            break;
                        }
                    }
                }
            }
        });
    }

    private void connectBilling() {
        // The billing helper is a shared singleton, and onDestroyView calls destroy on it.
        billingUtil = BillingUtilNew.getInstance();
        billingUtil.clientConnection(this, "NewcomerSpecialsDialog");
    }

    private void createOrderAndPay(ProductDetails product) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (extras != null) {
            // push_id -101 sends default_notice 0; any other non-zero id is sent as
            // recommend_notice; 0 or a missing key adds nothing.
            int pushId = extras.getInt("push_id", 0);
            boolean recommend = extras.getBoolean("is_recommend_notice", false);
            if (pushId == -101) {
                paramsMap.put("default_notice", 0);
            } else if (pushId != 0) {
                paramsMap.put("recommend_notice", pushId);
            }
        }
        // getOneTimePurchaseOfferDetails is set for in-app products; the numeric price is
        // extracted from the localized formatted string and sent with the currency code.
        String price = TextUtil.getPriceNumber(product.getOneTimePurchaseOfferDetails().getFormattedPrice());
        String currency = product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

        // The loading dialog is dismissed both in doFinally and in onAfter, so it closes whichever
        // way the request ends.
        hostActivity.showLoadingDialog();
        RetrofitService.getInstance()
                .createOrder("", goodId, price, currency, "", "", paramsMap, "2")
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hostActivity.dismissLoadingDialog();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        // The subscription is handed to the host activity so it can be disposed
                        // with it.
                        hostActivity.addDisposable(d);
                    }

                    @Override
                    protected void onAfter() {
                        super.onAfter();
                        hostActivity.dismissLoadingDialog();
                    }

                    @Override
                    public void alreadyBought(String msg) {
                        hostActivity.showToast("已经购买过了");
                        super.alreadyBought(msg);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // The server's order id from the JSON response goes into the purchase flow
                        // along with the product.
                        if (data != null) {
                            CreateOrderBean bean = GsonUtils.fromJson(data, CreateOrderBean.class);

                            if (product != null) {
                                billingUtil.initiatePurchaseFlow(product, bean.getOrderId(), hostActivity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hostActivity = null;
        extras = null;
        if (billingUtil != null) {
            // Destroying the billing helper here ends the connection opened in connectBilling.
            billingUtil.destroy();
        }

        billingUtil = null;
    }

    public NewcomerSpecialsDialog(BaseActivity baseActivity, Bundle bundle) {
        hostActivity = baseActivity;
        extras = bundle;
        if (extras != null) {
            // goodId comes from the "goodId" key and drives both the product query and the label
            // switch.
            goodId = extras.getString("goodId");
        }
    }

    /**
     * A static entry point the anonymous click listener uses to reach the private
     * createOrderAndPay.
     */
    static void startPurchase(NewcomerSpecialsDialog dialog, ProductDetails details) {
        dialog.createOrderAndPay(details);
    }

    @Override
    public void onBillingClientSetupFinished() {
        // The product can only be queried once the billing client reports setup finished.
        queryProductDetails(goodId);
    }

    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchaseList, String errorMsg) {
        if (hostActivity != null) {
            hostActivity.showToast(errorMsg);
        }
    }

    @Override
    public void consumeCallback(List<String> productList) {
        // Consumed product ids are forwarded to BillingNetUtil.
        BillingNetUtil.getInstance().consumeCallBack(productList);
    }

    @Override
    public void checkBillSuccess() {
        if (hostActivity != null) {
            hostActivity.showToast("充值成功");
        }
        // A successful, verified purchase closes the offer after the toast.
        dismiss();
    }

    @Override
    public void checkBillAfter() {
    }
}
