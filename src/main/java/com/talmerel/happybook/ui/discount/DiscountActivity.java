/*
 * Sells a discount card through Google Play one-time purchases. initData starts the plan request
 * through SubscribeListPresenter and connects billing. showSubscribeList turns each plan into a
 * placeholder DiscountItem and asks Play for matching product details. The details fill in each
 * item's local price, currency, per-day cost and description, and the first item is preselected.
 * Buying goes through a login check first. createOrder3 then creates a server order for the
 * selected item and passes its order id to BillingUtilNew.initiatePurchaseFlow, and the billing
 * callbacks close the loading dialog, show errors or finish on success. selectedIndex and the
 * adapter's selectedPosition are kept in step when a row is tapped.
 */
package com.talmerel.happybook.ui.discount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BindingViewHolder;
import com.talmerel.happybook.bean.CreateOrderBean;
import com.talmerel.happybook.bean.SubscribeListBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.DiscountBinding;
import com.talmerel.happybook.databinding.HomeHeaderBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.SubscribeListPresenter;
import com.talmerel.happybook.mvp.view.SubscribeView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.UserRecordUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DiscountActivity extends BaseActivity<HomeHeaderBinding, SubscribeListPresenter> implements SubscribeView, BillingUtilNew.BillingCallbackListener {

    private DiscountAdapter adapter;

    /**
     * One entry per plan from the server, in the order received; both the list and the purchase
     * use selectedIndex to look items up here.
     */
    List<DiscountItem> discountItems = new ArrayList<>();

    List<SubscribeListBean.GooglePayItem> googlePayItems = new ArrayList<>();

    /**
     * Index of the chosen plan in discountItems. querySkuDetails resets it to 0 and
     * onDiscountSelected updates it on each tap.
     */
    int selectedIndex = 1;

    private BillingUtilNew billingUtil;
    public CreateOrderBean createOrderBean;

    private Bundle intentExtras;

    /**
     * Stays true while an order request is in flight so repeated taps cannot start a second order.
     */
    private boolean creatingOrder = false;

    private void checkLoginThenPurchase() {
        UserInfoBean userLogin = UserInfoBean.loadUser();
        // Only a saved user who is not a "tourist" login goes straight to ordering. Others see a
        // toast and are sent to LoginActivity, which may be skipped, with request code 110;
        // onActivityResult continues the purchase after a successful login.
        if(userLogin != null  && !"tourist".equals(UserInfoBean.loadUser().getLogin_style()))
            createOrder3();
        else {
            showToast("您登录的还是游客账号，建议您绑定google账号，防止数据丢失");
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_can_skip", true);
            navigateForResult(LoginActivity.class, bundle, 110);
        }
    }

    private void updateDiscountBanner() {
        UserInfoBean userInfoBean = UserInfoBean.loadUser();
        if(userInfoBean != null && userInfoBean.hadDiscount()) {
            // The deadline is read as seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic before it goes to Date.
            Date date = new Date(userInfoBean.getDeadlineTime() * 1000L);
            Spanned spanned = Html.fromHtml(TextUtil.getLangText( "累计已省 " + userInfoBean.getEconomizePrice() + " 阅读币"));
            Spanned deadline_spanned = Html.fromHtml(new SimpleDateFormat("yyyy.MM.dd").format(date) + TextUtil.getLangText("到期"));
            binding.authorText.setText(spanned);
            binding.dateText.setText(deadline_spanned);

            binding.likesText.setVisibility(View.VISIBLE);
            // The styled range starts after the five-character prefix "累计已省 " and covers one
            // character per digit of the saved amount. For example, 120 styles offsets 5 to 8 at
            // size 22 in the gold colour.
            TextUtil.setText(binding.authorText, 5, 5 + ("" + userInfoBean.getEconomizePrice()).length(), 22, 0xFFF1D1A1);

            binding.subtitleText.setText("续费");
        }else {
            Spanned spanned = Html.fromHtml(TextUtil.getLangText("开通打折卡，8折畅读全站"));
            binding.authorText.setText(spanned);
            binding.authorText.setTextColor(0xFFF1D1A1);
            binding.dateText.setVisibility(View.GONE);
            binding.likesText.setVisibility(View.GONE);
            // Offsets 6 to 7 cover the single character at index 6, the "8" in the untranslated
            // promotion text, and set it to size 22.
            TextUtil.setTextSize(binding.authorText, 6, 7, 22);
            binding.subtitleText.setText("立即开通");
        }
    }

    private void initAdapter() {
        adapter = new DiscountAdapter(2131558629);
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onDiscountSelected(adapter, view, position));
    }

    private void querySkuDetails(List<SubscribeListBean.GooglePayItem> googlePayItems) {
        // An empty or null plan list leaves the screen without items, and this early return also
        // guarantees the response handler below can read item 0.
        if(CollectionUtils.isEmpty(googlePayItems)) return;

        List<String> skus = new ArrayList<>();
        for(SubscribeListBean.GooglePayItem item : googlePayItems) {
            DiscountItem discountItem = new DiscountItem();
            discountItem.setGoodGiving("-");
            discountItem.setGoodCoin("-");
            discountItem.setGoodId(item.getGood_id());
            discountItem.setGoodPrice(1);
            // Server prices are in hundredths, so 1999 shows as "19.99" until Play supplies a
            // localized price. The US locale keeps the decimal point a dot.
            discountItem.setPrice(String.format(Locale.US, "%.2f", item.getGood_price() / 100.0));

            discountItem.setSort(0);
            discountItem.setGiving(item.getGiving());
            discountItem.setTitle("us$");
            discountItem.setDiscountTime(item.getDiscount_time());
            discountItems.add(discountItem);
            skus.add(item.getGood_id());
        }

        // The first plan becomes the default choice, matching the selection and recommendation
        // flags set once details arrive.
        selectedIndex = 0;
        billingUtil.querySkuDetailsAsync("inapp", skus, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
                List<ProductDetails> skuDetailsList = queryProductDetailsResult.getProductDetailsList();
                try {
                    // Items are filled only when the response code is 0 and a list came back. A plan with no
                    // matching product keeps its placeholders and null product details, and
                    // createOrder3 refuses to buy it.
                    if(billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                        // Each item is matched to a product by comparing its good id with each
                        // product id, which is a nested scan. An item whose id matches no product
                        // keeps its placeholder values.
                        for (int i = 0; i < discountItems.size(); i ++) {
                            DiscountItem discountItem = discountItems.get(i);
                            String goodId = discountItem.getGoodId();
                            for(int p = 0  ; p < skuDetailsList.size(); p ++) {
                                if(goodId.equals(skuDetailsList.get(p).getProductId())) {
                                    // Commas are stripped after TextUtil.getPriceNumber so
                                    // Float.valueOf can parse the result; for example, "1,234.00"
                                    // becomes "1234.00". A parse failure throws into the catch
                                    // below, and then the screen is not updated at all.
                                    String price = TextUtil.getPriceNumber(skuDetailsList.get(p).getOneTimePurchaseOfferDetails().getFormattedPrice()).replaceAll(",", "");
                                    discountItem.setTitle(skuDetailsList.get(p).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                                    discountItem.setPrice(price);
                                    discountItem.setProductDetails(skuDetailsList.get(p));

                                    // Per-day cost is the price divided by the plan's discount
                                    // time, so "19.99" over 30 gives "约0.67/天". A discount time of
                                    // 0 gives an infinite value in float division instead of an
                                    // exception.
                                    discountItem.setGoodCoin(String.format("约%.2f/天", (Float.valueOf(price).floatValue() / discountItem.getDiscountTime())));
                                    discountItem.setGoodGiving(TextUtil.getLangText(skuDetailsList.get(p).getDescription()));
                                }
                            }
                        }

                        discountItems.get(0).selected.set(true);
                        discountItems.get(0).recommended.set(true);
                        String btntext = discountItems.get(0).getTitle() + " " + discountItems.get(0).getPrice();
                        String price_updated = discountItems.get(0).getGoodGiving();
                        int discount_updated = discountItems.get(0).getGiving();
                        // Views and the adapter are changed only after the work is moved to the
                        // main thread, since the billing listener does not promise to run there.
                        // The values are captured before the hop.
                        Observable.just(btntext).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence s) throws Exception {
                                binding.titleText.setText(btntext);
                                binding.commentsText.setText(price_updated);
                                binding.likesText.setText("额外获得" + discount_updated + "阅读币");
                                adapter.setPageData(discountItems, binding.itemList, 1);
                                // The adapter's selectedPosition is set to match selectedIndex, so
                                // the first tap on a different row clears item 0's highlight.
                                adapter.selectedPosition = 0;
                            }
                        });
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initBilling() {
        billingUtil = BillingUtilNew.getInstance();
        billingUtil.clientConnection(this, "discountActivity init");
    }

    private void onDiscountSelected(BaseQuickAdapter adapter, View view, int position) {
        DiscountAdapter discountAdapter = (DiscountAdapter) adapter;
        // Tapping the row that is already selected does nothing. Otherwise the old row's flag is
        // cleared and the new row's flag is set through ObservableBoolean, which updates the bound
        // rows without notifying the adapter. The button, description and bonus text then follow
        // the new item.
        if(discountAdapter.selectedPosition == position) return;
        discountAdapter.getData().get(discountAdapter.selectedPosition).selected.set(false);
        discountAdapter.getData().get(position).selected.set(true);
        discountAdapter.selectedPosition = position;
        String btntext = discountAdapter.getData().get(position).getTitle() + " " + discountAdapter.getData().get(position).getPrice();
        String price_updated =discountAdapter.getData().get(position).getGoodGiving();
        binding.titleText.setText(btntext);
        binding.commentsText.setText(price_updated);
        binding.likesText.setText("额外获得" + discountAdapter.getData().get(position).getGiving() + "阅读币");
        selectedIndex = position;
    }

    private void createOrder3() {
        if(creatingOrder) return;
        // Ordering stops quietly when no plans exist or the chosen plan never got Play product
        // details, so a purchase always has a product to launch.
        if(ArrayUtils.isEmpty(discountItems) || discountItems.get(selectedIndex).getProductDetails() == null) return;
        Map<String, Object> extraParams = new HashMap<>();
        if(intentExtras != null) {
            int pushId = intentExtras.getInt("push_id", 0);
            intentExtras.getBoolean("is_recommend_notice", false);
            // A push id of -101 sends default_notice = 0, any other non-zero id goes out as
            // recommend_notice, and 0 adds nothing.
            if(pushId == -101) {
                extraParams.put("default_notice", 0);
            } else if(pushId != 0) {
                extraParams.put("recommend_notice", pushId);
            }
            String source = intentExtras.getString("book_source");
            if(!StringUtils.isEmpty(source)) {
                // Book source "1" adds bookshelf_banner and "2" adds bookshelf_book; any other
                // value adds no extra parameter.
                switch (source) {
                    case "1":
                        extraParams.put("bookshelf_banner", "0");
                        break;
                    case "2":
                        extraParams.put("bookshelf_book", "0");
                        break;
                }
            }
        }

        DiscountItem item = discountItems.get(selectedIndex);
        final ProductDetails skuDetails = item.getProductDetails();

        // The amount is the displayed price string, with Play's currency code for the same product
        // as the pay type.
        String amount = item.getPrice();
        String payType = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        showLoadingDialog();
        creatingOrder = true;
        RetrofitService.getInstance().createOrder("", item.getGoodId(), amount, payType, "", "", extraParams, "6")
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        creatingOrder = false;
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the error path closes the loading dialog here. On success it stays
                        // up while Play's purchase flow runs, and checkBillAfter is the shown
                        // method that closes it.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onRequestSuccess(String httpResult) {
                        if(httpResult != null) {
                            CreateOrderBean orderBean = GsonUtils.fromJson(httpResult, CreateOrderBean.class);
                            // The parsed order is kept in a public field, and its order id goes
                            // with the product to the Play purchase flow.
                            createOrderBean = orderBean;
                            if(skuDetails != null)
                                billingUtil.initiatePurchaseFlow(skuDetails, orderBean.getOrderId(), DiscountActivity.this);
                        }
                    }
                });
    }

    /**
     * Rows are bound through data binding. selectedPosition is the row currently highlighted and
     * starts at 1 until querySkuDetails sets it to 0.
     */
    public static class DiscountAdapter extends BaseQuickAdapter<DiscountItem, BindingViewHolder<DiscountBinding>> {
        public int selectedPosition;
        public DiscountAdapter(int viewId) {
            super(viewId);
            selectedPosition = 1;
        }

        @Override
        protected void convert(@NotNull BindingViewHolder<DiscountBinding> holder, DiscountItem item) {
            holder.getBinding().setDiscountItem(item);
            // Running pending bindings at once stops a recycled row from briefly showing the
            // previous item's values.
            holder.getBinding().executePendingBindings();
        }
    }

    public Object createPresenter() {
        return newPresenter();
    }

    @Override
    public SubscribeListPresenter newPresenter() {
        return new SubscribeListPresenter();
    }

    @Override
    public void showSubscribeList(SubscribeListBean data) {
        List<String> userList = new ArrayList<>();
        // One marquee line per sample entry, built from the username and the saved amount. The
        // format string needs an integer for the second value.
        for(SubscribeListBean.AnalogData item : data.getAnalogData()) {
            userList.add(TextUtil.getLangText(String.format("%s累计已节省%d阅读币", item.getUsername(), item.getAnalogDeadline())));
        }
        binding.noticeMarquee.startWithList(userList);
        // Plans are kept and then sent to Play for product details. The response handler uses
        // billingUtil and the adapter, which initData creates right after starting this request.
        googlePayItems = data.getList();
        querySkuDetails(data.getList());
    }

    @Override
    protected int getLayoutId() {
        return 2131558454;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
        // Extras are stored first because createOrder3 reads the push id and book source from
        // them.
        intentExtras = getIntent().getExtras();

        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying is allowed only when a plan index is set.
                if(selectedIndex >= 0)
                    checkLoginThenPurchase();
            }
        });
        updateDiscountBanner();
        showLoadingDialog();
        googlePayItems.clear();
        // The loading dialog shown above stays up until onSubscribeListFinished reports that the
        // plan request is done.
        getPresenter().loadSubscribeList();
        initBilling();
        initAdapter();
    }

    @Override
    public void checkBillAfter() {
        dismissLoadingDialog();
    }

    @Override
    public void checkBillSuccess() {
        showToast("打折卡购买成功");
        // A finished purchase closes the screen after the toast.
        finish();
    }

    @Override
    public void consumeCallback(List<String> skuList) {
        BillingNetUtil.getInstance().consumeCallBack(skuList);
    }

    @Override
    public void onSubscribeListFinished() {
        dismissLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login screen opened by checkLoginThenPurchase
        // refreshes the banner for the new account and continues to the order.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            updateDiscountBanner();
            createOrder3();
        }
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onBillingError(BillingResult billingResult, List<Purchase> purchases, String output) {
        showToast(output);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The billing helper is torn down and the reference dropped so no later callback reaches a
        // destroyed activity through it.
        if(billingUtil != null)
            billingUtil.destroy();
        billingUtil = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a view of page "2" each time the screen comes to the front.
        UserRecordUtil.getInstance().recordPageView("2");
    }
}
