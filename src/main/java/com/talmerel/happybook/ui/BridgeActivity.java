/*
 * Hosts a web page in a DWebView and lets the page's scripts call native code through JsApi,
 * mainly to buy products with Google Play billing and to open native screens. The page address
 * comes from the "url" extra and is loaded with signed query parameters and request headers. A
 * charge request stores the product id, type, price and completion handler in fields. It then
 * either connects the billing client on first use, continuing in onBillingClientSetupFinished, or
 * queries product details at once. Guest users are sent to login first, a server order is created,
 * and the purchase flow starts with its order id. Billing callbacks answer the page through the
 * stored handler.
 */
package com.talmerel.happybook.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.DeviceUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bridge.CompletionHandler;
import com.talmerel.happybook.bridge.DWebView;
import com.talmerel.happybook.bridge.JsApi;
import com.talmerel.happybook.bridge.JsResultBuild;
import com.talmerel.happybook.databinding.WebViewBinding;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.ui.read.ReadHistoryActivity;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.ChannelUtils;
import com.talmerel.happybook.util.TextUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeActivity extends BaseActivity<WebViewBinding, IPresenter> implements JsApi.JSApiCallback, BillingUtilNew.BillingCallbackListener {

    /**
     * Request code reserved for permission requests from this screen.
     */
    private static final int permissionRequestCode = 99;
    /**
     * Extras of the launching intent, captured in initData; createOrder2 reads push and
     * book-source values from them.
     */
    private Bundle intentExtras;
    /**
     * Null until the first charge request; jsCharge uses null to decide whether the billing client
     * still has to be connected, and onDestroy nulls it again.
     */
    private BillingUtilNew billingUtil;
    /**
     * Values of the latest charge request, kept so the asynchronous billing callbacks can continue
     * it; pageSource is the page origin sent with the order.
     */
    public String pageSource, skuId, skuType,price;

    /**
     * Appends token, device id, app type, version, channel and a signature as query parameters. A
     * "?" is added if the address has none, otherwise "&", so "page?a=1" becomes
     * "page?a=1&token=...&...".
     */
    private String buildUrlWithParams(String url) {
        StringBuffer stringBuffer = new StringBuffer(url);
        String loginToken = SPUtils.getInstance(App.getInstance()).getString("login_token");
        if (!url.contains("?")) {
            stringBuffer.append("?");
        } else {
            stringBuffer.append("&");
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        map.put("device_id", DeviceUtils.getIMEI(App.getInstance()));
        map.put("app_type", "42");
        map.put("version", "3.6.3");
        map.put("market_name", ChannelUtils.getChannel(App.getInstance()));
        // The signature is computed before "sign" itself is put, so it covers exactly the five
        // entries above.
        map.put("sign", AppUtils.generateApiSecret(map));

        // HashMap order is unspecified, so parameter order can vary between calls. Every pair ends
        // with "&", leaving a trailing "&", and an empty value is written as "key=&".
        for (String key : map.keySet()) {
            stringBuffer.append(key + "=");
            if (StringUtils.isEmpty(map.get(key))) {
                stringBuffer.append("&");
                continue;
            }
            String encode = map.get(key);
            try {
                encode = URLEncoder.encode(encode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            stringBuffer.append(encode + "&");
        }
        return stringBuffer.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 110 is the login request started in startPurchase. Only a successful login resumes
        // the saved product; any other result sends nothing to the page handler.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            createOrder2(productDetails);
        }
    }


    /**
     * Checks the user before creating an order. Guests and users with no saved profile are sent to
     * login, and the purchase continues from onActivityResult.
     */
    private void startPurchase(ProductDetails productDetails) {

        if (UserInfoBean.loadUser() == null || "tourist".equals(UserInfoBean.loadUser().getLogin_style())){// 判断是否为登录用户或未游客状态
            showToast("您登录的还是游客账号，建议您绑定google账号，防止数据丢失");
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_can_skip", true);
            navigateForResult(LoginActivity.class,bundle,110);
            // Keeps the product for onActivityResult, because the purchase can only resume after
            // the login screen returns.
            this.productDetails = productDetails;
            return;
        }
        createOrder2(productDetails);

    }
    /**
     * Headers sent with the page request. sex_type is "-1" when no preference is stored, and the
     * AppsFlyer id and advertising id let the page's server attribute the session.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        String loginToken = SPUtils.getInstance(App.getInstance()).getString("login_token");
        int sexType = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", -1);
        String adid=SPUtils.getInstance(App.getInstance()).getString("google_adid");
        map.put("token", loginToken);
        map.put("sex_type", String.valueOf(sexType));
        map.put("appsflyerid", AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()));
        map.put("gpsadid", adid);
        map.put("app_type", "42");
        map.put("version", "3.6.3");
        map.put("market_name", ChannelUtils.getChannel(App.getInstance()));
        return map;
    }
    /**
     * Handler of the latest charge request. Each jsCharge overwrites it, so billing results always
     * go to the most recent page call.
     */
    public CompletionHandler<String> callback;
    @Override
    public void jsCharge(HashMap<String, String> params, final CompletionHandler<String> handler) {
        String goodId = params.get("goodId");
        String price = params.get("price");
        String skuType = params.get("skuType");
        // On the first call the client is not yet connected, so the query waits for
        // onBillingClientSetupFinished. Later calls reuse the connection and query at once behind
        // a loading dialog.
        if (billingUtil==null) {

            billingUtil=BillingUtilNew.getInstance();
            this.skuId=goodId;
            this.skuType=skuType;
            this.price=price;
            this.callback=handler;
            initBillingClient(goodId, skuType, price, handler);

        }else {
            showLoadingDialog();
            this.skuId=goodId;
            this.skuType=skuType;
            this.price=price;
            this.callback=handler;
            querySkuDetails(goodId, skuType, handler);
        }
    }

    /**
     * Connects the shared billing client with this activity as listener. The query runs once the
     * connection reports ready.
     */
    private void initBillingClient(String goodId, String skuType, String price, final CompletionHandler<String> handler) {
        billingUtil.clientConnection(this,"bridgeActivity initBillListener");
    }
    /**
     * Product waiting while the login screen is open, reused by onActivityResult.
     */
    ProductDetails productDetails;
    /**
     * Validates the request and asks Play for its product details. Every failure dismisses the
     * loading dialog and answers the page with code -1.
     */
    private void querySkuDetails(String goodId, String skuType, final CompletionHandler<String> handler) {


        if (StringUtils.isEmpty(goodId)){
            dismissLoadingDialog();
            handler.setProgressData(JsResultBuild.getFailResult(-1, "skuId 不能为空").toString());
            return;
        }

        // Only the exact type strings "inapp" and "subs" pass; any other value, including null, is
        // rejected.
        if (StringUtils.isEmpty(skuType)||!("inapp".equals(skuType)||"subs".equals(skuType))){
            dismissLoadingDialog();
            handler.setProgressData(JsResultBuild.getFailResult(-1, "skuType错误").toString());
            return;
        }
        List<String> list=new ArrayList<>();
        list.add(goodId);
        billingUtil.querySkuDetailsAsync(skuType, list, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult products) {
                List<ProductDetails> productDetails1 = products.getProductDetailsList();
                dismissLoadingDialog();
                // Response code 0 is the billing OK code. Exactly one product must come back for
                // the single id asked, so zero or several results count as failure.
                if (billingResult.getResponseCode()== 0&&productDetails1.size()==1) {
                    startPurchase(productDetails1.get(0));
                    return;
                }
                handler.setProgressData(JsResultBuild.getFailResult(-1, "google sku 查询失败").toString());
            }
        });

    }

    /**
     * "show_head" may arrive as a boolean or as the string "true". Either form shows the toolbar
     * and hides the close image; otherwise the toolbar is hidden and the close image remains.
     */
    private void configureHeader() {
        boolean booleanExtra = getIntent().getBooleanExtra("show_head",false);
        String showHead = getIntent().getStringExtra("show_head");
        if (booleanExtra||"true".equals(showHead)){
            binding.imageView.setVisibility(View.GONE);
        }else {
            baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        binding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 增加JS交互接口
        binding.webView.addJavascriptObject(new JsApi(this,this), null);
        // 关闭DWebView调试模式
        DWebView.setWebContentsDebuggingEnabled(false);
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Mirrors each page title into the toolbar; a null title leaves the previous text.
                if (s != null) {
                    baseBinding.toolbarInclude.titleText.setText(s);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Payment links of this scheme are handed to an external app and this screen
                // closes. If no app can open them, the screen stays, and true still stops the
                // WebView from loading them.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Other links follow the WebView's default handling.
                return super.shouldOverrideUrlLoading(webView,url);
            }
        });

        binding.webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Downloads are opened by whichever app handles the address, usually a browser. If
                // none exists, the request is dropped.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent); //跳转到WEB设置的下载地址
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The close image is the only exit shown when the toolbar is hidden.
                finish();
            }
        });
    }

    /**
     * Loads the page from the "url" extra with signed parameters and headers. A missing or empty
     * address closes the screen. It also rereads page_source on each load.
     */
    private void loadPage() {
        String extra = getIntent().getStringExtra("url");
         pageSource = getIntent().getStringExtra("page_source");
        if (StringUtils.isEmpty(extra)) {
            finish();
            return;
        }

        binding.webView.loadUrl(buildUrlWithParams(extra),getHeaders());
    }

    /**
     * Creates a server order for the product and, on success, launches the Play purchase flow with
     * that order id.
     */
    private void createOrder2(ProductDetails productDetails) {
        Map<String, Object> map = new HashMap<>();
        if (intentExtras != null) {
            int pushId = intentExtras.getInt("push_id", 0);
            boolean isRecommendNotice = intentExtras.getBoolean("is_recommend_notice", false);
            // A push id of -101 marks a default notice. Any other nonzero id is sent as
            // recommend_notice, and 0 adds nothing.
            if (pushId == -101) {
                map.put("default_notice", 0);
            } else if (pushId != 0) {
                map.put("recommend_notice", pushId);
            }

            String from = intentExtras.getString("book_source");
            if (!StringUtils.isEmpty(from)) {
                // Book source "1" and "2" add a shelf-banner or shelf-book flag; other values add
                // nothing.
                switch(from) {
                    case "1":
                        map.put("bookshelf_banner", "0");
                        break;
                    case "2":
                        map.put("bookshelf_book", "0");
                        break;
                }
            }
        }
        // The numeric price is taken from Play's formatted price text and sent together with its
        // currency code, so the server records the price the user saw.
        String priceNumber = TextUtil.getPriceNumber(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
        String currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        showLoadingDialog();
        // Page source 5 is used when the launching intent gave none.
        if (pageSource==null){
            pageSource="5";
        }
        RetrofitService.getInstance()
                .createOrder("", productDetails.getProductId(), priceNumber, currencyCode,
                        "", "", map,pageSource)
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        // The dialog is dismissed here and again in onAfter; dismissing twice has
                        // no further effect.
                        dismissLoadingDialog();
                    }
                }).subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                        if (s != null) {
                            // The parsed order is kept in orderBean, and its order id is passed to
                            // the purchase flow so the Play purchase can be matched to the server
                            // order.
                            CreateOrderBean c = GsonUtils.fromJson(s, CreateOrderBean.class);
                            orderBean = c;
                            if (productDetails != null) {
                                billingUtil.initiatePurchaseFlow(productDetails, c.getOrderId(), BridgeActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void alreadyBought(String msg) {
                        // The server reports the product as already owned; a toast is shown before
                        // the base handling.
                        showToast("已经购买过了");
                        super.alreadyBought(msg);
                    }

                    @Override
                    protected void onAfter() {
                        super.onAfter();
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    public void appRouter(JsApi.AppRouterData data, final CompletionHandler<String> handler) {
        Intent intent = new Intent(this, MainActivity.class);

        // 本地重定向
        intent.putExtra("is_local_redirect", true);
        intent.putExtra("target", data.getTarget());

        if (data.isPageCover()) {
            switch (data.getTarget()) {
                case "detail":
                    intent = new Intent(this, BookDetailActivityNew.class);
                    break;
                case "read":
                    intent = new Intent(this, ReadActivityNew.class);
                    break;
                case "charge":
                    intent = new Intent(this, ChargeOverAllActivity.class);
                    break;
                case "history":
                    intent = new Intent(this, ReadHistoryActivity.class);
                    break;
            }
        }

        // Payload entries are copied as string extras onto whichever intent was chosen.
        if (data.getPayload() != null) {
            for (Map.Entry<String,String> map : data.getPayload().entrySet()) {
                intent.putExtra(map.getKey(), map.getValue());
            }
        }

        startActivity(intent);
    }

    @Override
    public void onBillingClientSetupFinished() {

        showLoadingDialog();
        querySkuDetails(skuId, skuType, callback);
    }

    @Override
    public void onBillingError(BillingResult billingResult, @Nullable List<Purchase> purchases, String message) {
        dismissLoadingDialog();
        callback.setProgressData(JsResultBuild.getFailResult(-1, message).toString());
    }

    @Override
    public void checkBillSuccess() {
        callback.setProgressData(JsResultBuild.getSuccessResult("充值成功").toString());
        dismissLoadingDialog();
    }
    @Override
    public void checkBillAfter() {
        dismissLoadingDialog();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.web_view;
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        intentExtras = getIntent().getExtras();
        initWebView();
        configureHeader();
        loadPage();
    }

    /**
     * Last order created by createOrder2.
     */
    public CreateOrderBean orderBean;

    @SuppressLint("CheckResult")
    private void registerEventListener() {
        SubjectEvent.getInstance().registerEvent(SubjectEvent.EVENT_REFRESH).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(Object o) {
                loadPage();
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    /**
     * Stores the Play order id and price as a JSON string under "youshu_prefer_order"; any
     * exception leaves the stored value unchanged.
     */
    private void saveOrderInfo(Purchase purchase, String price) {
        try {
            String orderId = purchase.getOrderId();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderId", orderId);
            jsonObject.addProperty("price", price);
            SPUtils.getInstance(App.getInstance()).putString("youshu_prefer_order", jsonObject.toString());
        }catch (Exception e){

        }

    }

    @Override
    public void consumeCallback(List<String> consumePurchaseList) {
        BillingNetUtil.getInstance().consumeCallBack(consumePurchaseList);
    }
    @Override
    protected void onDestroy() {
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding.webView.setVisibility(View.GONE);
        SubjectEvent.getInstance().unRegister(SubjectEvent.EVENT_REFRESH);
        if (billingUtil!=null){
            billingUtil.destroy();
        }
        billingUtil=null;
        super.onDestroy();
    }

}
