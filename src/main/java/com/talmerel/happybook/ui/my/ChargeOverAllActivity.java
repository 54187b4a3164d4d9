/*
 * Shows a grid of top-up products and the user's balances, then buys the chosen product through
 * Google Play Billing after the app server creates an order. At start it fetches the product list
 * and connects the billing client. Once connected, it asks Play for each product's details, fills
 * in prices and picks the selected entry. A purchase goes from a tap or the pay button, through
 * the login check, to a server order, then to the Play purchase flow. Billing callbacks then
 * refresh the balances, report the consumed purchase tokens to the server and close the screen
 * with RESULT_OK.
 */
package com.talmerel.happybook.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.adapter.ChargeProductAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.AbstractDetailScrollBinding;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.RedEnvelopeActivity;
import com.talmerel.happybook.ui.discount.DiscountActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.ChargeUtils;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own BillingUtilNew callback listener, so billing results come back through the
 * overridden callback methods further down.
 */
public class ChargeOverAllActivity extends BaseActivity<AbstractDetailScrollBinding, IPresenter> implements BillingUtilNew.BillingCallbackListener {
    /**
     * Static, so one handler is shared by every instance of this screen; onDestroy clears its
     * messages and sets it to null.
     */
    private static CountdownHandler countdownHandler;
    private ChargeProductAdapter adapter;
    List<ChargeProductBean> chargeProducts;
    /**
     * Index 1 is the second product, so the list needs at least two entries until
     * queryProductDetails replaces this with the position of the stored "charge_sku" product.
     */
    int selectedIndex = 1;//默认选中一个
    private BillingUtilNew billingUtil;
    private boolean skipLogin;
    private String bookId;
    private int videoId;//视频id，默认0
    private int episodeId;//剧集id，默认0
    private Bundle extras;
    /**
     * Set true just before an order request and set false again when that request ends, so
     * repeated taps can't create a second server order while one is in flight.
     */
    private boolean purchasing = false;
    /**
     * Both fields are set only when a server order succeeds; consumeCallback needs lastCreateOrder
     * to be non-null before it logs and finishes.
     */
    public CreateOrderBean lastCreateOrder;
    public ProductDetails selectedProductDetails;
    /**
     * Turns the two 《…》 titles in the agreement text into links that open the agreement or privacy
     * page in BridgeActivity with a visible header.
     */
    private void setupAgreementLinks() {
        SpannableString styledString;
        String targetUrl1 = HostType.getHostUrl() + "user_agreement";
        String targetUrl2 = HostType.getHostUrl() + "privacy_policy";

        String str = binding.tvAgreement.getText().toString();
        if(StringUtils.isEmpty(str)){
            str=TextUtil.getLangText(str);
        }
        // Each link covers six characters starting at its 《, so the text must hold a 《 with at
        // least six characters after it; setSpan rejects out-of-range positions. The first and
        // last 《 are used, so with one bracket both spans cover the same range.
        int firstStart = str.indexOf("《");
        int firstEnd = firstStart + 6;
        int secondStart = str.lastIndexOf("《");
        int secondEnd = secondStart + 6;
        styledString = new SpannableString(str);
        ClickableSpan firstSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", targetUrl1);
                bundle.putBoolean("show_head", true);
                Intent intent = new Intent(ChargeOverAllActivity.this, BridgeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        };

        ClickableSpan secondSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", targetUrl2);
                bundle.putBoolean("show_head", true);
                Intent intent = new Intent(ChargeOverAllActivity.this, BridgeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        };

        // Each range gets a ClickableSpan plus a colour span, so the link looks different from the
        // rest of the text as well as responding to taps.
        styledString.setSpan(firstSpan, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new ForegroundColorSpan(0xFFFC4808), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        styledString.setSpan(secondSpan, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledString.setSpan(new ForegroundColorSpan(0xFFFC4808), secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(styledString);
        // A necessary step, otherwise the click event does not respond.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The adapter starts on an empty list; both loaders later replace chargeProducts with a new
     * list, and the adapter only sees it when setNewData runs in queryProductDetails.
     */
    private void initRecyclerView() {
        baseBinding.toolbarInclude.titleText.setText("我的账户");
        chargeProducts = new ArrayList<>();
        adapter = new ChargeProductAdapter(2131558612, chargeProducts);
        adapter.setHasStableIds(true);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Binding the adapter here lets setListeners attach the item click listener right after.
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    private void initBenefitText() {
        binding.tvDiscountBenefit.setText(TextUtil.getLangText("全站付费章节8折优惠"));
        binding.tvRedPackBenefit.setText(TextUtil.getLangText("每日额外获赠50阅读红包"));
        TextUtil.setTextSize(binding.tvDiscountBenefit, 6, 7, 22);
        TextUtil.setTextSize(binding.tvRedPackBenefit, 6, 8, 22);
    }

    /**
     * The shared billing helper is only fetched here; the connection is opened later, after the
     * product list arrives.
     */
    private void initBillingUtil() {
        billingUtil = BillingUtilNew.getInstance();
    }

    /**
     * The three buttons share onViewClicked, because the activity is their click listener.
     */
    private void setListeners() {
        binding.btnCharge.setOnClickListener(this);
        binding.btnRedPack.setOnClickListener(this);
        binding.btnDiscount.setOnClickListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the product that is already selected starts the purchase at once.
                // Tapping another one moves the check mark and the price first, then also starts a
                // purchase, so every tap leads to checkLoginAndPurchase.
                if (position == selectedIndex) {
                    checkLoginAndPurchase();
                    return;
                }
                // The old entry is unchecked before the new one is checked, so only one product
                // stays checked.
                chargeProducts.get(selectedIndex).setChecked(false);
                chargeProducts.get(position).setChecked(true);
                selectedIndex = position;
                binding.tvPrice.setText(buildPriceText());

                ChargeOverAllActivity.this.adapter.notifyDataSetChanged();
                // The product choice is tracked only when the good id is non-empty.
                String sku=chargeProducts.get(selectedIndex).getGoodId();
                if(!StringUtils.isEmpty(sku)){
                    TrackerUtil.getInstance().trackAction("rechargeChoose",sku,"good_id");
                }
                checkLoginAndPurchase();
            }
        });


    }


    /**
     * Used as the doFinally step of the video order request so purchasing is cleared after success
     * or error.
     */
    private void resetPurchasing() throws Exception {
        purchasing = false;
    }

    /**
     * Creates a server order for the selected product and, when the server answers, hands that
     * order id to the Play purchase flow.
     */
    private void startPurchase() {
        // Returns with no message when an order is already pending, the list is empty, or Play
        // gave no details for the selected product.
        if (purchasing) return;
        if (ArrayUtils.isEmpty(chargeProducts)) return;
        if (chargeProducts.get(selectedIndex).getSkuDetails() == null) return;
        // Non-null only when the current book id equals the app's stored referrer; in that case
        // the user token is sent as the order's referrer.
        String referrer = getUserIdForBook(bookId);
        Map<String,Object> referrers=new HashMap<>();
        if (extras != null) {
            int recommendNotice = extras.getInt("push_id", 0);
            boolean isRecommendNotice = extras.getBoolean("is_recommend_notice", false);
            // A push_id of -101 is reported as default_notice with value 0; any other non-zero
            // push_id is reported as recommend_notice with that id; 0 adds nothing.
            if (recommendNotice == -101){
                referrers.put("default_notice", 0);
            }else if (recommendNotice != 0) {
                referrers.put("recommend_notice", recommendNotice);
            }
            // book_source "1" adds bookshelf_banner and "2" adds bookshelf_book, both with "0";
            // other values add no key.
            String source=extras.getString("book_source");
            if(!StringUtils.isEmpty(source)){
                switch (source){
                    case "1":
                        referrers.put("bookshelf_banner","0");
                        break;
                    case "2":
                        referrers.put("bookshelf_book","0");
                        break;
                }
            }
        }
        // The price sent to the server comes from the server's own product entry, but the currency
        // code comes from Play's offer details.
        ChargeProductBean chargeProductBean = chargeProducts.get(selectedIndex);
        ProductDetails productDetails = chargeProductBean.getSkuDetails();
        String money = chargeProductBean.getPriceNumber();
        String currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

        // The loading dialog stays up after a successful order; it is closed by the billing
        // callbacks or by onError.
        showLoadingDialog();
        purchasing = true;
        // The video order is used only when both the video id and the episode id are non-zero;
        // otherwise the book order is created with the referrer data gathered above.
        if (videoId!=0&&episodeId!=0){
            RetrofitService.getInstance().createOrderVideo("", chargeProductBean.getGoodId(), money, currencyCode, videoId,episodeId)
                    .doFinally(() -> resetPurchasing())
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            ChargeOverAllActivity.this.addDisposable(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onRequestSuccess(String response) {
                            // The parsed order and the product details are saved for
                            // consumeCallback before the Play flow starts, because that callback
                            // runs later.
                            if (response != null) {
                                CreateOrderBean createOrderBean = GsonUtils.fromJson(response, CreateOrderBean.class);
                                lastCreateOrder = createOrderBean;
                                selectedProductDetails = productDetails;
                                ChargeUtils.logCreateOrder(ChargeOverAllActivity.this, bookId, createOrderBean, productDetails);;
                                if (productDetails != null) {
                                    billingUtil.initiatePurchaseFlow(productDetails, createOrderBean.getOrderId(), ChargeOverAllActivity.this);
                                }
                            }
                        }
                    });
        }else {
            // The same as the video branch, except that this order also carries bookId, the
            // referrer token, the referrer map and the literal "1".
            RetrofitService.getInstance().createOrder("", chargeProductBean.getGoodId(), money, currencyCode, bookId,referrer,referrers,"1")
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            purchasing = false;
                        }
                    }).subscribe(new HttpObserver() {
                @Override
                public void addDispose(Disposable d) {
                    ChargeOverAllActivity.this.addDisposable(d);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onRequestSuccess(String response) {
                    if (response != null) {
                        CreateOrderBean createOrderBean = GsonUtils.fromJson(response, CreateOrderBean.class);
                        lastCreateOrder = createOrderBean;
                        selectedProductDetails=productDetails;
                        ChargeUtils.logCreateOrder(ChargeOverAllActivity.this,bookId,createOrderBean,productDetails);
                        if (productDetails != null) {
                            billingUtil.initiatePurchaseFlow(productDetails, createOrderBean.getOrderId(), ChargeOverAllActivity.this);
                        }
                    }
                }
            });
        }

    }


    /**
     * Reloads the product list and queries Play directly, without reconnecting, because it is only
     * called after a successful purchase, when the client is already connected.
     */
    private void loadChargeList() {
        RetrofitService.getInstance().getChargeList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        ChargeOverAllActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        // The list is replaced, not updated in place, so earlier product details
                        // and check marks are dropped until queryProductDetails fills them in
                        // again.
                        chargeProducts = GsonParser.getInstance().getBeanList(response, ChargeProductBean.class);
                        queryProductDetails();
                    }
                });
    }


    /**
     * Stores the Play order id and the matching product's price as JSON under
     * "youshu_prefer_order". Any exception leaves the stored value unchanged.
     */
    private void saveLastOrder(Purchase purchase) {
        try {
            String orderId = purchase.getOrderId();
            String price = "";
            for (int i = 0; i < chargeProducts.size(); i++) {
                // Only the first product id of the purchase is compared; when no product matches,
                // price stays an empty string.
                if (chargeProducts.get(i).getGoodId().equals(purchase.getProducts().get(0))) {
                    price = String.valueOf(chargeProducts.get(i).getGoodPrice());
                    break;
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("orderId", orderId);
            json.addProperty("price", price);
            SPUtils.getInstance(App.getInstance()).putString("youshu_prefer_order", json.toString());
        } catch (Exception ex) {
        }
    }


    @Nullable
    private String getUserIdForBook(String bookId) {
        String verifyBookReferer;
        verifyBookReferer = App.getInstance().getReferrer();
        String userId = null;
        // Returns null unless both ids are non-empty and equal.
        if (!StringUtils.isEmpty(bookId) && !StringUtils.isEmpty(verifyBookReferer)) {
            if (bookId.equals(verifyBookReferer)) {
                userId = App.getInstance().getUserToken();
            }
        }
        return userId;
    }


    @Override
    protected int getLayoutId() {
        return 2131558484;
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    /**
     * Called by CountdownHandler every 100 ms so rows can redraw their time-dependent content.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取可见item 发送打点数据
     */
    public void trackVisibleItems() {
        // A GridLayoutManager is a LinearLayoutManager, so the first and last visible positions
        // can be read through the parent type.
        LinearLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Log.d("display","rv scroll "+first+"~"+last);
        // Skips tracking when nothing is laid out (both positions are -1) or only the first row is
        // visible.
        if (first==last&&first<=0){
            return;
        }
        List<String> skus = new ArrayList<>();
        try {
            List<ChargeProductBean> beans=adapter.getData();
            // The end index of subList is exclusive, so last + 1 keeps the last visible item; for
            // first 0 and last 3 the four good ids 0 to 3 are sent. An index outside the data is
            // caught and only printed.
            List<ChargeProductBean> indexList = beans.subList(first, last + 1);
            for (int i = 0; i < indexList.size(); i++) {
               skus.add(indexList.get(i).getGoodId());
            }
            Map m=new HashMap();
            m.put("sid",skus);
            TrackerUtil.getInstance().trackDisplay("recharge", GsonUtils.toJson(m),"sku",null);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * The extras are read before anything else so startPurchase and getUserIdForBook can use the
     * book, video and episode ids later.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        bookId = getIntent().getStringExtra("book_id");
        videoId= getIntent().getIntExtra("video_id",0);
        episodeId= getIntent().getIntExtra("episode_id",0);
        extras = getIntent().getExtras();
        initRecyclerView();
        setListeners();
        initBillingUtil();
        setupAgreementLinks();
        // Starts the chain from loading the list, to connecting billing, to
        // onBillingClientSetupFinished, to queryProductDetails, which fills in prices and the
        // selection.
        loadChargeListAndInitBilling();
        refreshUserInfo();
        initBenefitText();

    }

    @Override
    protected void onViewClicked(View view) {
        Bundle extras = new Bundle();
        switch (view.getId()) {
            // This button opens DiscountActivity and tracks the banner tap.
            case 2131361975:
                navigateTo(DiscountActivity.class);
                TrackerUtil.getInstance().trackAction("rechargeDiscountBanner");
                break;
            // The pay button tracks the selected good id when there is one; an empty list or a bad
            // index is ignored here, so the purchase check still runs.
            case 2131363007:
                try {
                    ChargeProductBean chargeProductBean = chargeProducts.get(selectedIndex);
                    if (!StringUtils.isEmpty(chargeProductBean.getGoodId())){
                        TrackerUtil.getInstance().trackAction("rechargePayNow",chargeProductBean.getGoodId(),"good_id");
                    }
                }catch (Exception e){}

                checkLoginAndPurchase();
                break;
            // This button opens RedEnvelopeActivity.
            case 2131363087:
                navigateTo(RedEnvelopeActivity.class);
                break;
            default:
        }
    }

    /**
     * Called after a purchase has been checked, success or not, so the loading dialog from
     * startPurchase is closed here.
     */
    @Override
    public void checkBillAfter() {
        dismissLoadingDialog();
    }

    /**
     * After a successful check, the balances are refreshed and the list is reloaded, so prices and
     * the selection are rebuilt.
     */
    @Override
    public void checkBillSuccess() {
        showToast("充值成功");
        refreshUserInfo();
        loadChargeList();
    }

    /**
     * Sends the purchase tokens to the server. Only when an order was created on this screen does
     * it log the consumption and finish with RESULT_OK.
     */
    @Override
    public void consumeCallback(List<String> purchaseTokens) {
        // An empty or null token list sends no request.
        if (CollectionUtils.isEmpty(purchaseTokens)) return;
        RetrofitService.getInstance().consumerBill(purchaseTokens).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                ChargeOverAllActivity.this.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String response) {
                if (lastCreateOrder != null) {
                    ChargeUtils.logConsumeOrder(ChargeOverAllActivity.this, bookId, lastCreateOrder, selectedProductDetails);
                    ChargeOverAllActivity.this.setResult(RESULT_OK);
                    ChargeOverAllActivity.this.finish();
                }
            }
        });
    }

    /**
     * Balances are refreshed after returning from any started screen, since a login or a discount
     * purchase may change them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshUserInfo();
        // Request code 110 is the login started by checkLoginAndPurchase; only RESULT_OK from it
        // goes on to startPurchase.
        if (requestCode == 110) {
            if (resultCode == RESULT_OK) {
                startPurchase();
            }
        }
    }

    /**
     * Used once at start. It connects the billing client only after the list arrives, so the
     * product ids exist when onBillingClientSetupFinished queries them.
     */
    private void loadChargeListAndInitBilling() {
        RetrofitService.getInstance().getChargeList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        ChargeOverAllActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        chargeProducts = GsonParser.getInstance().getBeanList(response, ChargeProductBean.class);
                        billingUtil.clientConnection(ChargeOverAllActivity.this, "chargeOverAllActivity init");
                    }
                });
    }

    /**
     * The billing helper calls this when the connection is ready; this is where product details
     * are first loaded.
     */
    @Override
    public void onBillingClientSetupFinished() {
        queryProductDetails();
    }

    /**
     * 填充价位页面数据+埋点
     */
    private void queryProductDetails() {
        // Nothing is queried for an empty list, so neither selectedIndex nor the countdown
        // changes.
        if (ArrayUtils.isEmpty(chargeProducts)) return;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < chargeProducts.size(); i++) {
            ids.add(chargeProducts.get(i).getGoodId());
        }
        billingUtil.querySkuDetailsAsync("inapp", ids, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult
                    productDetailsResult) {
                List<ProductDetails> skuDetailsList = productDetailsResult.getProductDetailsList();
                // The stored sku picks the starting selection; if it matches no product,
                // selectedIndex keeps its earlier value.
                String sku = SPUtils.getInstance(App.getInstance()).getString("charge_sku");
                // Response code 0 is Play Billing's OK code; on any other code, or a null list,
                // the screen is left unchanged.
                if (billingResult.getResponseCode() == 0) {
                    if (skuDetailsList != null) {
                        //更新文案
                        long limitTime=0;
                        // Also finds the largest limit time over all products, which becomes the
                        // end of the countdown.
                        for (int i = 0; i < chargeProducts.size(); i++) {
                            ChargeProductBean chargeProduct = chargeProducts.get(i);
                            String goodId = chargeProduct.getGoodId();
                            if(chargeProduct.getLimitTime()>limitTime){
                                limitTime=chargeProduct.getLimitTime();
                            }
                            for (int j = 0; j < skuDetailsList.size(); j++) {
                                // Products without matching Play details keep a null value, and
                                // startPurchase returns early for them.
                                if (goodId.equals(skuDetailsList.get(j).getProductId())) {
                                    chargeProduct.setCurrency_code(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                    chargeProduct.setReal_price(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getFormattedPrice());
                                    chargeProduct.setSkuDetails(skuDetailsList.get(j));
                                }
                            }
                            if (goodId.equals(sku)) {
                                selectedIndex = i;
                            }

                        }
                        // buildPriceText runs at once on the callback's thread; only the check
                        // mark, the price text and the adapter update move to the main thread.
                        Observable.just(buildPriceText())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CharSequence>() {
                                    @Override
                                    public void accept(CharSequence charSequence) throws Exception {
                                        chargeProducts.get(selectedIndex).setChecked(true);
                                        binding.tvPrice.setText(charSequence);
                                        adapter.setNewData(chargeProducts, 1);
                                    }
                                });
                        // The 400 ms delay gives the new data time to be laid out before the
                        // visible positions are read.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                trackVisibleItems();
                            }
                        },400);


                        // Each query makes a new handler, so after a reload the earlier one may
                        // still post its own refreshes.
                        countdownHandler = new CountdownHandler(ChargeOverAllActivity.this,limitTime);
                        countdownHandler.sendEmptyMessage(1);
                    }

                }
            }
        });

    }

    /**
     * Errors are ignored silently, since onError does not call super. On success, the saved user
     * is read back with loadUser to fill both balances.
     */
    private void refreshUserInfo() {
        RetrofitService.getInstance().getUserInfo()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        ChargeOverAllActivity.this.addDisposable(d);

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        UserInfoBean userInfo = GsonParser.getInstance().getBean(response, UserInfoBean.class);
                        userInfo.save2Local();
                        binding.tvGiveBalance.setText(UserInfoBean.loadUser().getGive_balance() + "");
                        binding.tvBalance.setText(UserInfoBean.loadUser().getBalance() + "");
                        // The discount button shows one label when the user already has a discount
                        // and another when not.
                        if (userInfo.hadDiscount()) {
                            binding.btnDiscount.setText("续费");
                        } else {
                            binding.btnDiscount.setText("立即开通");
                        }
                    }
                });
    }

    /**
     * Logged-in users that aren't tourist accounts buy at once. Everyone else sees a toast and is
     * sent to LoginActivity, which may be skipped; the result returns with code 110.
     */
    private void checkLoginAndPurchase() {
        boolean notLogin = UserInfoBean.loadUser() == null;
        // && binds tighter than ||, so skipLogin alone is enough to buy without the login check.
        if (!notLogin && !"tourist".equals(UserInfoBean.loadUser().getLogin_style()) || skipLogin) {
            startPurchase();
        }else {
            showToast("您登录的还是游客账号，建议您绑定google账号，防止数据丢失");
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_can_skip", true);
            navigateForResult(LoginActivity.class, bundle, 110);
        }
    }

    /**
     * Shows the message from the billing helper and closes the loading dialog; the purchase list
     * is not used here.
     */
    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchases, String info) {

        showToast(info);
        dismissLoadingDialog();

    }

    /**
     * Removing the queued messages stops the 100 ms refresh loop, so it doesn't run after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingUtil != null) {
            billingUtil.destroy();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        countdownHandler = null;
        billingUtil = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the activity only through a WeakReference, so pending messages don't keep a destroyed
     * activity in memory; if it was collected, the message is dropped.
     */
    static class CountdownHandler extends Handler {
        WeakReference<ChargeOverAllActivity> activityRef;
        /**
         * Multiplied by 1000 before it is compared with System.currentTimeMillis, so this value is
         * in seconds.
         */
        long endTimeMillis;

        public CountdownHandler(ChargeOverAllActivity activity,long endTimeMillis) {
            activityRef = new WeakReference<>(activity);
            this.endTimeMillis=endTimeMillis;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ChargeOverAllActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // When no product has a positive limit time, the value stays 0, endTime is 0, and the
            // first message ends the loop without a refresh.
            long endTime = this.endTimeMillis * 1000;
            long currentTime = System.currentTimeMillis();
            if (endTime < currentTime) {
                return;
            } else {
                activity.refreshList();
                Message message = Message.obtain();
                message.what = 1;
                // Posts the next tick 100 ms later, so the list is refreshed about ten times per
                // second until the end time passes.
                this.sendMessageDelayed(message, 100);
            }
        }
    }

    /**
     * Joins the currency code and the price number with no separator, so "USD" and "4.99" give
     * "USD4.99"; it needs a non-empty list and a valid selectedIndex.
     */
    public CharSequence buildPriceText(){
       return  chargeProducts.get(selectedIndex).getCurrency_code() + chargeProducts.get(selectedIndex).getPriceNumber();
    }
}
