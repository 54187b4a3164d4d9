/*
 * Shows a popup grid of chargeable products for unlocking one episode of a video and runs the
 * purchase for the chosen product. On construction it connects a shared billing helper. When that
 * connection finishes, it queries store product details and writes the local price and details
 * into each product bean. Tapping a product first checks for a non-tourist login. It then creates
 * an order on the server and starts the store purchase flow with that order id. Billing callbacks
 * on this class close the loading dialog, and on success they notify the host and dismiss the
 * popup.
 */
package com.talmerel.happybook.ui.player

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import com.vlibrary.util.GsonUtils
import com.vlibrary.util.SPUtils
import com.talmerel.happybook.App
import com.talmerel.happybook.R
import com.talmerel.happybook.bean.ChargeProductBean
import com.talmerel.happybook.bean.CreateOrderBean
import com.talmerel.happybook.bean.EpisodeBean
import com.talmerel.happybook.bean.UserInfoBean
import com.talmerel.happybook.databinding.RecyclerTextBinding
import com.talmerel.happybook.http.RetrofitService
import com.talmerel.happybook.http.observer.HttpObserver
import com.talmerel.happybook.ui.BaseActivity
import com.talmerel.happybook.util.ArrayUtils
import com.talmerel.happybook.util.BillingNetUtil
import com.talmerel.happybook.util.BillingUtilNew
import com.talmerel.happybook.util.ToastUtils

import TextTools.Converter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The context must be a BaseActivity, since it is cast to one here and in the loading, toast and
 * purchase calls.
 */
class ChapterPurchasePopup(
    val context: Context,
    val products: List<ChargeProductBean>,
    val videoId: Int
) : PopupWindow(context), BillingUtilNew.BillingCallbackListener {

    /**
     * onLoginRequired comes from a tap without a real login, gotoCharge from the left text view,
     * and onPaySuccess from checkBillSuccess just before the popup dismisses itself.
     */
    interface PurchaseCallback {
        fun onLoginRequired()
        fun gotoCharge()
        fun onPaySuccess()
    }

    val binding = RecyclerTextBinding.inflate(LayoutInflater.from(context))
    lateinit var adapter: ChargeProductAdapter
    private var billingUtil: BillingUtilNew? = null
    private val disposables = CompositeDisposable()

    /**
     * Starts at 1, so the second product is preselected; products must therefore hold at least two
     * entries or setupRecyclerView fails on the first index.
     */
    private var selectedIndex = 1
    /**
     * Set before the order request and cleared in doFinally, so a second tap while a request is
     * running is ignored.
     */
    private var purchasing = false

    /**
     * Each assignment re-renders the balance and price texts, so the host should set it whenever
     * the episode changes.
     */
    var episode: EpisodeBean? = null
        set(value) {
            field = value
            updateBalanceText()
        }
    var callback: PurchaseCallback? = null

    init {
        val activity = context as BaseActivity<*, *>
        // Measures the content before it becomes the popup's content view, with no size limits.
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true

        setupRecyclerView()
        // Billing connects before listeners are set; product prices only appear once the
        // connection reports setup finished.
        connectBilling()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = ChargeProductAdapter(products)
        binding.recyclerView.adapter = adapter

        products[selectedIndex].isChecked = true
        // Clicking an unselected item moves the checked flag and redraws only the old and new
        // cells. Purchase is attempted on every click, including a click on the item already
        // selected.
        adapter.onItemClick = { position, adapter ->
            if (position != selectedIndex) {
                products[position].isChecked = true
                products[selectedIndex].isChecked = false
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(selectedIndex)
                selectedIndex = position
            }
            tryPurchase()
        }
    }

    private fun setupListeners() {
        binding.tvLeft.setOnClickListener { callback?.gotoCharge() }
    }

    private fun connectBilling() {
        // The helper is a shared instance; this popup registers itself as its listener only once.
        if (billingUtil == null) {
            billingUtil = BillingUtilNew.getInstance()
            billingUtil?.clientConnection(this, "purchaseView init")
        }
    }

    private fun tryPurchase() {
        // A missing user and a user whose login_style is "tourist" both count as not logged in.
        if (UserInfoBean.loadUser() == null || UserInfoBean.loadUser().login_style == "tourist") {
            callback?.onLoginRequired()
        } else {
            createOrderAndPurchase()
        }
    }

    private fun updateBalanceText() {
        // With no episode the price is 0, so any logged-in user's balance counts as enough.
        val price = episode?.price ?: 0
        if (UserInfoBean.loadUser() == null) {
            binding.tvRight.text = "请登录"
        } else if (price <= UserInfoBean.loadUser().balance) {
            binding.tvRight.text = "当前余额：${UserInfoBean.loadUser().balance}书币"
        } else {
            binding.tvRight.text =
                "当前余额：" + UserInfoBean.loadUser().balance.toString() + "书币，余额不足请储值"
        }

        var prefixText = "解锁本视频需："
        var suffixText = "书币（须知：本剧集仅可用书币观看）"
        val span = SpannableStringBuilder()
        // A stored value of 1 (also the default) runs both fixed phrases through Converter; if
        // conversion throws, the original text stays.
        val language = SPUtils.getInstance(App.instance).getInt("youshu_prefer_lang", 1)
        if (language == 1) {
            try {
                prefixText = Converter.getInstance().convert("解锁本视频需：")
                suffixText = Converter.getInstance().convert("书币（须知：本剧集仅可用书币观看）")
            } catch (e: Exception) {
                // 转换失败时保留原文
            }
        }
        // The highlight span covers from index 7 to the end of the price digits, set before the
        // suffix is appended. For example, price 30 colours the two characters that follow the
        // seven-character prefix.
        span.append(prefixText)
        span.append(price.toString())
        // 高亮价格数字（前缀文字长度为 7）
        span.setSpan(ForegroundColorSpan(-0x38da1), 7, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        span.append(suffixText)
        binding.tvEmpty.text = span
    }

    private fun querySkuDetails() {
        if (!ArrayUtils.isEmpty(products)) {
            val productIds = ArrayList<String>()
            for (i in products.indices) {
                productIds.add(products[i].goodId)
            }
            // Product ids are queried as in-app (one-time) products; the result is delivered to
            // onSkuDetailsResult.
            billingUtil?.querySkuDetailsAsync("inapp", productIds
            ) { result: BillingResult, detailsList: QueryProductDetailsResult ->
                onSkuDetailsResult(result, detailsList)
            }
        }
    }

    private fun onSkuDetailsResult(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        val productDetailsList: List<ProductDetails>? = productDetailsResult.productDetailsList
        // On any non-OK response, or a null list, beans keep no store details, and
        // createOrderAndPurchase will then return silently for them.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
            var maxLimitTime = 0L
            for (bean in products) {
                val productId = bean.goodId
                if (bean.limitTime > maxLimitTime) {
                    maxLimitTime = bean.limitTime
                }
                for (k in productDetailsList.indices) {
                    if (productId == productDetailsList[k].productId) {
                        // A product whose one-time offer has no currency code gets "-", which is
                        // still non-null, so its cell text is filled in on the next bind.
                        bean.setCurrency_code(if (productDetailsList[k].oneTimePurchaseOfferDetails?.priceCurrencyCode == null) "-" else productDetailsList[k].oneTimePurchaseOfferDetails?.priceCurrencyCode)
                        bean.setReal_price(productDetailsList[k].oneTimePurchaseOfferDetails?.formattedPrice)
                        bean.setSkuDetails(productDetailsList[k])
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun createOrderAndPurchase() {
        if (purchasing || ArrayUtils.isEmpty(products)) {
            return
        }
        val bean = products[selectedIndex]
        // Without store details from the query, nothing happens: no loading dialog and no order.
        val skuDetails = bean.skuDetails ?: return
        val priceNumber = bean.priceNumber
        val localCurrencyCode = if (skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode == null) "-" else skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode

        (context as BaseActivity<*, *>).showLoadingDialog()

        // The episode id falls back to 0 when no episode is set; the order request also carries
        // the video id given to the constructor.
        val episodesId = episode?.episodesId ?: 0
        purchasing = true
        // The server order id returned here is passed into the store purchase flow, linking the
        // store purchase to this order. The loading dialog stays open on success and is closed
        // later by a billing callback.
        RetrofitService.getInstance().createOrderVideo(
            "",
            bean.goodId,
            priceNumber,
            localCurrencyCode,
            videoId,
            episodesId
        ).doFinally { resetPurchasingFlag() }
            .subscribe(object : HttpObserver() {
                override fun addDispose(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    (context as BaseActivity<*, *>).dismissLoadingDialog()
                }

                override fun onRequestSuccess(response: String) {
                    val orderId = GsonUtils.fromJson(response, CreateOrderBean::class.java)
                    billingUtil?.initiatePurchaseFlow(skuDetails, orderId.orderId,
                        context as BaseActivity<*, *>
                    )
                }
            })
    }

    private fun resetPurchasingFlag() {
        purchasing = false
    }

    // BillingCallbackListener
    override fun consumeCallback(orderId: List<String>?) {
        // Order ids from consumed purchases are forwarded to BillingNetUtil unchanged, including
        // null.
        BillingNetUtil.getInstance().consumeCallBack(orderId)
    }

    override fun onBillingClientSetupFinished() {
        querySkuDetails()
    }

    override fun onBillingError(
        billingResult: BillingResult?,
        purchases: List<Purchase>?,
        errorMessage: String?
    ) {
        // Shows the helper's message and closes the loading dialog opened by
        // createOrderAndPurchase.
        ToastUtils.showShortToast(context, errorMessage)
        (context as BaseActivity<*, *>).dismissLoadingDialog()
    }

    override fun checkBillAfter() {
        (context as BaseActivity<*, *>).dismissLoadingDialog()
    }

    override fun checkBillSuccess() {
        (context as BaseActivity<*, *>).showToast("储值成功，已为您自动解锁视频")
        (context as BaseActivity<*, *>).dismissLoadingDialog()
        // The host is notified before dismissal, while the popup is still showing.
        callback?.onPaySuccess()
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // A disposed CompositeDisposable disposes anything added to it later, so order requests
        // started after dismissal are cancelled at once.
        disposables.dispose()
    }

    override fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
        super.setOnDismissListener(onDismissListener)
    }

    class ChargeProductAdapter(items: List<ChargeProductBean>) :
        RecyclerView.Adapter<ChargeProductAdapter.ProductViewHolder>() {

        /**
         * Shares the same list as the popup, so isChecked and price changes made by the popup
         * appear on the next bind.
         */
        var items: List<ChargeProductBean> = items
        var onItemClick: ((Int, ChargeProductAdapter) -> Unit)? = null

        private fun dispatchClick(position: Int, v: View?) {
            onItemClick?.invoke(position, this)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recharge, parent, false)
            return ProductViewHolder(view)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val item = items[position]

            // Coin, price and bonus texts are set only after the store query has given the item a
            // currency code; until then the cell shows the layout's default text.
            if (item.currency_code != null) {
                holder.coinView.text = item.goodCoin.toString() + "书币"
                holder.priceView.text = (if (item.currency_code == null) "-" else item.currency_code) +
                    " " + (item.priceNumber ?: "-")
                holder.redPacketView.text = item.goodGiving.toString() + "红包"
            }

            // INVISIBLE rather than GONE keeps the bonus slot's space, so cells stay aligned
            // whether or not they carry a bonus.
            if (item.goodGiving == 0) {
                holder.redPacketView.visibility = View.INVISIBLE
            } else {
                holder.redPacketView.visibility = View.VISIBLE
            }

            holder.itemView.isSelected = item.isChecked
            // The click passes the position captured at bind time; the popup uses it to index its
            // products list.
            holder.itemView.setOnClickListener { v ->
                dispatchClick(position, v)
            }
        }

        override fun getItemCount(): Int = items.size

        class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Each id must exist in item_recharge; a missing view fails as soon as the holder is
             * created.
             */
            val priceView: TextView = itemView.findViewById(R.id.tv_price)!!
            val coinView: TextView = itemView.findViewById(R.id.tv_gold)!!
            val redPacketView: TextView = itemView.findViewById(R.id.tv_give)!!
        }
    }
}
