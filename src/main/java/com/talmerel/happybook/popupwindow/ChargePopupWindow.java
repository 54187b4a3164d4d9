/*
 * Shows a chapter's price and the user's coin and red-envelope balance, and when the balance is
 * short it lists recharge products priced through Google Play Billing and buys the chosen one.
 * Construction inflates the binding and sets up listeners, night-mode colours and the ad and
 * discount rows. bindChapter then fills the price and balance texts and calls
 * updateBalanceVisibility, which shows the product grid and starts billing only when the balance
 * is below the chapter price. Once the billing client is ready, querySkuDetails attaches store
 * prices; a tap creates a server order and then launches the billing flow. A confirmed payment
 * reloads the user info and binds the chapter again.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.ChargeUtils;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.read.BookConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//本章价格弹窗 :购买时弹出本弹窗，基础功能和支付都在本页面实现。
//1.根据数据展示本章价格
//内购
//打折购买提醒
public class ChargePopupWindow extends PopupWindow implements View.OnClickListener
, BillingUtilNew.BillingCallbackListener{

    /**
     * Cast to Activity in init and to BaseActivity for loading dialogs, toasts and the billing
     * flow, so it must be a BaseActivity.
     */
    private Context context;
    /**
     * Stays null until the first short-balance check calls initBilling.
     */
    private BillingUtilNew billingUtil;
    /**
     * Collects the subscriptions of the user-info and create-order requests.
     */
    private CompositeDisposable disposables;

    /**
     * Set by bindChapter; purchase reads its book and chapter ids, and refreshUserInfo overwrites
     * its balance fields.
     */
    private ContentBean chapter;
    private ChargeProductAdapter adapter;

    /**
     * Index into products of the checked item, which purchase buys; moved by item taps and by the
     * stored last SKU in querySkuDetails.
     */
    int selectedIndex = 0;
    /**
     * Set only by the two-argument constructor; when null or empty, querySkuDetails and purchase
     * return at once.
     */
    List<ChargeProductBean> products;

    /**
     * Host hooks; setCallback keeps the first non-null value it receives.
     */
    ChargePopupCallback callback;

    /**
     * True while a create-order request is in flight, so repeated taps cannot start a second
     * order.
     */
    private boolean ordering = false;

    private FilterBinding binding;
    /**
     * Always this instance (set in init), so owner.chapter and chapter are the same field.
     */
    private ChargePopupWindow owner;

    /**
     * setupAdButton reads this only during init, so the popupMode that bindChapter writes later
     * does not change the header's visibility.
     */
    int watchAdMode ; //大于0时可展示观看视频按钮，默认为0

    /**
     * This field and createOrder are filled when an order succeeds and read by consumeCallback for
     * logging.
     */
    public ProductDetails productDetails;
    public CreateOrderBean createOrder;

    /**
     * Leaves products null, so this popup shows no store prices and cannot buy.
     */
    public ChargePopupWindow( Context context ,int watchAdMode) {
        super(context);
        this.watchAdMode = watchAdMode;
        init(context);
    }

    public ChargePopupWindow(Context context, int watchAdMode,List<ChargeProductBean> products) {
        super(context);
        this.watchAdMode = watchAdMode;
        this.products = products;
        init(context);
    }

    public ChargePopupWindow(Context context, @Nullable AttributeSet attrs,int watchAdMode) {
        super(context, attrs);
        this.watchAdMode = watchAdMode;
        init(context);
    }

    /**
     * A later call is ignored once a callback is stored.
     */
    public void setCallback(ChargePopupCallback callback) {
        if (this.callback == null)
            this.callback = callback;
    }

    /**
     * The binding must exist before setContentView and setupListeners, which reach into its views.
     */
    private void init(Context context) {
        owner = this ;
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131558846, null, false);
        setContentView(binding.getRoot());
        disposables = new CompositeDisposable();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopupAnimation);
        Window window = ((Activity) this.context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        ((Activity) this.context).getWindow().setAttributes(layoutParams);
        setupListeners( );
    }

    /**
     * The watch-video header is shown only when watchAdMode is positive and the stored
     * "red_page_incentive_ad" flag, false by default, is true.
     */
    private void setupAdButton( ) {
        boolean adSwitch = SPUtils.getInstance(App.getInstance()).getBoolean("red_page_incentive_ad", false);
        if (watchAdMode > 0 && adSwitch){
            binding.layoutHeader.setVisibility(View.VISIBLE);
            binding.layoutHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.watchVideo();
                }
            });
        }else {
            binding.layoutHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every short-balance check and builds a fresh adapter over the same list, so the
     * prices and check marks left on the beans by querySkuDetails carry over.
     */
    private void setupRecyclerView() {
        adapter = new ChargeProductAdapter(2131558612, products);
        adapter.setHasStableIds(true);
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.bindToRecyclerView(binding.recyclerView);
        //注册接口
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Tapping the checked item buys it at once; otherwise the check moves first. Example:
            // selectedIndex 0, tap 2: item 0 unchecked, item 2 checked, selectedIndex 2, redraw,
            // purchase buys item 2.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == selectedIndex) {
                    purchase();
                    return;
                }
                products.get(selectedIndex).setChecked(false);
                products.get(position).setChecked(true);
                selectedIndex = position;
                ChargePopupWindow.this.adapter.notifyDataSetChanged();
                purchase();
            }
        });
    }


    /**
     * Implemented by the host screen; every navigation and chapter-purchase step is handed to it.
     */
    public interface ChargePopupCallback {

        void refreshUI();

        void close();

        void gotoDiscount();
        void gotoChargeView();

        /**
         * auto carries the checkbox state at the time of the tap.
         */
        void purchaseChapter(boolean auto);

        void watchVideo();
    }

    /**
     * Also applies the starting look, so the night colours, background and optional rows depend on
     * settings read once here.
     */
    private void setupListeners() {
        binding.tvTime.setOnClickListener(this);
        binding.tvDesc.setOnClickListener(this);
        binding.tvExtra.setOnClickListener(this);
        binding.tvCount.setOnClickListener(this);
        binding.tvAction.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvTime.setText(Html.fromHtml( "多章购买最高<font color=\"#FC725F\">8.5折优惠</font> >"));
        // Checked by default; each toggle asks the host to refresh, and the state is passed as the
        // auto flag of purchaseChapter.
        binding.checkBox.setChecked(true);
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (callback != null) {
                callback.refreshUI();
            }
        });
        applyNightMode(binding);
        setupBackground( );
        setupAdButton( );
        setupDiscountButton( );
    }

    /**
     * The discount footer is hidden once the saved user already has a discount; otherwise a tap
     * sends the host to the discount page.
     */
    private void setupDiscountButton( ) {
        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        if (userInfoBean != null && userInfoBean.hadDiscount()) {
            binding.layoutFooter.setVisibility(View.GONE);
        } else {
            binding.layoutFooter.setVisibility(View.VISIBLE);
            binding.layoutFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.gotoDiscount();
                }
            });
        }
    }

    /**
     * Grey root background in night mode, white otherwise.
     */
    private void setupBackground( ) {
        boolean night = BookConfig.getInstance().isNightMode();
        GradientDrawable drawable = new GradientDrawable();
        int backgroundColor ;
        if (night) {
            backgroundColor = 0xFF555555;
        } else {
            backgroundColor = 0xFFFFFFFF;
        }
        binding.getRoot().setBackgroundColor(backgroundColor);
    }

    /**
     * Only night mode changes colours; in day mode the layout's own colours stay.
     */
    private void applyNightMode(FilterBinding binding) {
        if (BookConfig.getInstance().isNightMode()) {
            binding.tvLabel.setTextColor(App.getInstance().getResources().getColor(2131100542));
            binding.tvValue.setTextColor(App.getInstance().getResources().getColor(2131100542));
            binding.tvSummary.setTextColor(App.getInstance().getResources().getColor(2131100542));
            binding.checkBox.setTextColor(App.getInstance().getResources().getColor(2131100542));
            binding.ivMore.setImageResource(2131755260);
            binding.tvNote.setTextColor(0xFFE0E0E0);
            binding.tvStatus.setTextColor(0xFFFFFFFF);
        }
    }

    private CompositeDisposable getDisposables() {
        return disposables;
    }


    /**
     * Store-side prices for the product list; the query needs the billing client set up by
     * initBilling.
     */
    private void querySkuDetails() {
        if (ArrayUtils.isEmpty(products)) return;
        List<String> productIds = new ArrayList<>();

        for (int i = 0; i < products.size(); i++) {
            productIds.add(products.get(i).getGoodId());
        }

        billingUtil.querySkuDetailsAsync("inapp",productIds, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult skuDetailsListResult) {
                List<ProductDetails> skuDetailsList = skuDetailsListResult.getProductDetailsList();
                // Restores the last chosen product. Example: goodIds [a, b, c] with stored "b"
                // sets selectedIndex to 1; with no match the index keeps its value.
                String lastSelectedProductId = SPUtils.getInstance(App.getInstance()).getString("charge_sku");
                // Products are filled only when the response code is 0 and the list is non-null. Otherwise no
                // product gets skuDetails, and purchase() returns at its third guard.
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                    for (int i = 0; i < products.size(); i++) {
                        ChargeProductBean chargeProduct = products.get(i);
                        String productId = chargeProduct.getGoodId();
                        for (int j = 0; j < skuDetailsList.size(); j++) {
                            if (productId.equals(skuDetailsList.get(j).getProductId())) {
                                // Each product whose goodId matches a returned id gets the
                                // one-time offer's currency, formatted price and details; purchase
                                // later needs the details.
                                chargeProduct.setCurrency_code(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                chargeProduct.setReal_price(skuDetailsList.get(j).getOneTimePurchaseOfferDetails().getFormattedPrice());
                                chargeProduct.setSkuDetails(skuDetailsList.get(j));
                            }
                        }
                        if (productId.equals(lastSelectedProductId)) {
                            selectedIndex = i;
                        }
                    }
                    products.get(selectedIndex).setChecked(true);
                    adapter.notifyDataSetChanged();
                    trackVisibleProducts();
                }
            }
        });
    }

    /**
     * Reports the goodIds of the grid items on screen as a display event.
     */
    public void trackVisibleProducts() {
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + firstVisiblePosition + "~" + lastVisiblePosition);
        // Skips reporting when no item is laid out (both positions -1) or only the first item is
        // visible.
        if (firstVisiblePosition == lastVisiblePosition && firstVisiblePosition <= 0) return;

        List<String> sids = new ArrayList<>();
        try {
            // Example: positions 0 to 3 give subList(0, 4), so four ids are sent as {"sid":[...]};
            // a range outside the data throws and is only printed.
            List<ChargeProductBean> data = adapter.getData().subList(firstVisiblePosition, lastVisiblePosition + 1);
            for (int i = 0; i < data.size(); i++) {
                ChargeProductBean chargeProductBean = data.get(i);
                sids.add(chargeProductBean.getGoodId());
            }
            Map<String, List<String>> stringListMap = new HashMap<>();
            stringListMap.put("sid", sids);
            TrackerUtil.getInstance().trackDisplay("read_recharge", GsonUtils.toJson(stringListMap), "sku", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after a confirmed payment so the popup shows the new balance.
     */
    private void refreshUserInfo() {
        RetrofitService.getInstance().getUserInfo().subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                getDisposables().add(d);
            }

            @Override
            public void onRequestSuccess(String response) {
                UserInfoBean userInfo = GsonParser.getInstance().getBean(response, UserInfoBean.class);
                // The saved copy is what UserInfoBean.loadUser returns in bindChapter and
                // refreshBalanceText.
                userInfo.save2Local();
                ChargePopupWindow.this.owner.chapter.setBalance("" + userInfo.getBalance());
                ChargePopupWindow.this.owner.chapter.setRed_envelope(userInfo.getGive_balance());
                // Rebinding uses popupMode 0 and reruns the balance check, which hides the product
                // grid once the new balance covers the price.
                setChapter(owner.chapter);
                updateBalanceVisibility();
            }
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Runs once per popup; onBillingClientSetupFinished then runs querySkuDetails.
     */
    private void initBilling() {
        if (billingUtil == null) {
            billingUtil = BillingUtilNew.getInstance();
            billingUtil.clientConnection(ChargePopupWindow.this, "purchaseView init");
        }
    }

    private void setupPurchaseViews() {
        setupRecyclerView();
        initBilling();
    }

    /**
     * Price after any user discount, set by bindChapter and compared with the balance in
     * updateBalanceVisibility.
     */
    private int chapterPrice;

    /**
     * Guards: no order while one is pending, none without products, none before the selected
     * product has store details.
     */
    private void purchase() {
        if (ordering) return;
        if (ArrayUtils.isEmpty(products)) return;
        if (products.get(selectedIndex).getSkuDetails() == null) return;

        HashMap<String, Object> data = new HashMap<>();

        final ChargeProductBean product = products.get(selectedIndex);
        final ProductDetails skuDetails = product.getSkuDetails();
        // The price number and the offer's currency code go to createOrder as its third and fourth
        // arguments.
        String productId = product.getPriceNumber();
        String price = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

        ((BaseActivity)context).showLoadingDialog( );
        // Reads owner.chapter, so bindChapter must have run first; the loading dialog shown just
        // before is closed by checkBillAfter, onBillingError or a failed request.
        final String bookId = owner.chapter.getBook_id();
        ordering = true;
        RetrofitService.getInstance().createOrder("", product.getGoodId(), productId
                , price, bookId, "", data,"4").doFinally(new Action() {
            // doFinally clears the flag after both success and error, so the next tap can order
            // again.
            @Override
            public void run() throws Exception {
                setOrdering(false);
            }
        }).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                getDisposables().add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity)context).dismissLoadingDialog();
            }

            @Override
            public void onRequestSuccess(String response) {
                if (response != null) {
                    final CreateOrderBean createOrderBean = GsonUtils.fromJson(response, CreateOrderBean.class);
                    // Kept so consumeCallback can log the order and product once the purchase is
                    // consumed.
                    createOrder = createOrderBean;
                    productDetails = skuDetails;
                    ChargeUtils.logCreateOrder(context,bookId, createOrderBean, skuDetails);
                    if (skuDetails != null) {
                        // The server order id goes with the billing flow, tying the store purchase
                        // to the order.
                        getBillingUtil().initiatePurchaseFlow(skuDetails, createOrderBean.getOrderId(),((BaseActivity)context) );
                    }
                }
            }
        });

        // Sent as soon as the order request is subscribed, whatever the order's outcome.
        reportChapterPopup(bookId , owner.chapter.getChapte_id());
    }

    /**
     * Fire-and-forget: the subscription is not tracked, and responses and exceptions are dropped.
     */
    public void reportChapterPopup(String book_id,String chapter_id){
        try {
            RetrofitService.getInstance().userClickChapterPayPopup(book_id,chapter_id).subscribe(new HttpObserver() {
                @Override
                public void addDispose(Disposable d) {
                }

                @Override
                public void onRequestSuccess(String response) {

                }
            });
        }catch (Exception e){

        }
    }

    private void setOrdering(boolean b) {
        ordering = b;
    }

    private BillingUtilNew getBillingUtil() {
        return billingUtil;
    }

    @Override
    public void onBillingClientSetupFinished() {
        // The billing client is connected, so product details can now be queried.
        querySkuDetails();
    }

    @Override
    public void checkBillSuccess() {
        ((BaseActivity)context).showToast("充值成功");
        refreshUserInfo();
    }

    /**
     * Closes the loading dialog that purchase opened.
     */
    @Override
    public void checkBillAfter() {
        ((BaseActivity)context).dismissLoadingDialog();
    }

    @Override
    public void consumeCallback(List<String> ids) {
        BillingNetUtil.getInstance().consumeCallBack(ids);
        // Logs with an empty book id if no chapter was bound, along with the last created order
        // and its product details.
        String book_id = chapter == null ? "" : chapter.getBook_id();
        ChargeUtils.logConsumeOrder(context,book_id,  createOrder,productDetails);
    }

    /**
     * Shows the billing message and closes the loading dialog, so the user can choose again.
     */
    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchases, String message) {
        ((BaseActivity)context).showToast(message);
        ((BaseActivity)context).dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchaseBtn:
                // The checkbox state becomes the host's auto flag.
                if (callback != null) {
                    callback.purchaseChapter(binding.checkBox.isChecked());
                }
                break;
            case R.id.tv_action: {
                purchase();
            }
            break;
            case R.id.tvMore: {
                // Logs the tap before the host opens the full recharge page.
                TrackerUtil.getInstance().trackAction("readRechargeMore");
                if (callback != null)
                    callback.gotoChargeView();
            }
            break;
            case R.id.imageBack: {
                if (callback != null) {
                    callback.close();
                }
            }
            break;
        }
    }

    /**
     * Shows or hides the multi-chapter discount line.
     */
    public void setPriceVisibility(int visibility) {
        binding.tvTime.setVisibility(visibility);
    }

    /**
     * Updates only the three balance texts, from the saved user; chapter, chapterPrice and the
     * product grid stay as they are.
     */
    public void refreshBalanceText() {
        UserInfoBean userInfo = UserInfoBean.loadUser();
        if (userInfo != null) {
            binding.tvSummary.setText("余额：" + userInfo.getBalance() + "阅读币，" + userInfo.getRed_envelope() + "红包");
            binding.tvBalance.setText("我的阅读币：" + userInfo.getBalance());
            binding.tvBadge.setText("我的红包：" + userInfo.getRed_envelope());
        }
    }


    public void setChapter(ContentBean chapter) {
        bindChapter(chapter,0);
    }

    /**
     * Saleprice must be a whole number string; Integer.valueOf throws on anything else. Example:
     * "10" gives discountMoney 10 - (int)(10 * 0.8) = 2.
     */
    public void bindChapter(ContentBean chapter,int popupMode) {
        if (chapter == null) return;
        this.chapter = chapter;

        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        int discountMoney = Integer.valueOf(chapter.getSaleprice()) - (int) (Integer.valueOf(chapter.getSaleprice()) * 0.8);
        chapterPrice = Integer.valueOf(chapter.getSaleprice());
        if (userInfoBean != null && userInfoBean.hadDiscount()) {
            // Example: saleprice "10" and discount 0.9 give 9, which becomes chapterPrice.
            int discount = (int) (Double.valueOf(chapter.getSaleprice()) * userInfoBean.getDiscount());
            int start = 3;
            // For "本章：10阅读币   9阅读币" the strike and grey spans cover [3, 8), the old price "10阅读币";
            // the icon replaces the character at 2 + 7 = 9, a space.
            int end = start + chapter.getSaleprice().length() + 3;
            chapterPrice = discount;
            String resultStr = "本章：" + chapter.getSaleprice() + "阅读币 " + "  " + discount + "阅读币";
            // The offsets are counted on resultStr but applied to the text from getLangText, so
            // they hold only while it keeps the same character positions.
            String langText = TextUtil.getLangText(resultStr);
            int _pricelength = chapter.getSaleprice().length();
            SpannableString spanString = new SpannableString(langText);
            StrikethroughSpan span = new StrikethroughSpan();
            spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFA7A7A7);
            spanString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new ImageSpan(context, 2131755117), _pricelength + 7, _pricelength + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLabel.setText(spanString);
        }else {
            binding.tvLabel.setText(TextUtil.getLangText("本章：" + chapter.getSaleprice() + "阅读币"));

            String hint = "开通打折卡本章预计可省" + discountMoney + "阅读币";
            binding.tvHint.setText(hint);
            // The hint prefix has 11 characters, so the saving starts at index 11; a saving of 2
            // colours [11, 12).
            int start2 = 11;
            int end2 = 11 + String.valueOf(discountMoney).length();
            TextUtil.setTextColour(binding.tvHint, start2, end2, 0xFFDF350C);
        }


        binding.tvSummary.setText("余额：" + chapter.getBalance() + "阅读币，" + chapter.getRed_envelope() + "红包");
        binding.tvBalance.setText("我的阅读币：" + chapter.getBalance());
        binding.tvBadge.setText("我的红包：" + chapter.getRed_envelope());
        // The header visibility set in init does not reread this.
        watchAdMode = popupMode;
        updateBalanceVisibility();
    }

    /**
     * Compares coins plus red envelopes with chapterPrice; a parse error leaves the views
     * unchanged.
     */
    private void updateBalanceVisibility() {
        try {
            int totalBalance = Integer.valueOf(chapter.getBalance()) + chapter.getRed_envelope();
            // Example: balance "5" plus 3 red envelopes is 8, below a price of 9, so the product
            // grid shows and billing starts.
            if (totalBalance < chapterPrice) {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
                setupPurchaseViews();
            } else {
                // Enough balance hides the product grid and shows the plain description instead.
                binding.layoutContent.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }

}
