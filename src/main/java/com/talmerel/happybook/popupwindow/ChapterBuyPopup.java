/*
 * Shows a bottom popup of multi-chapter purchase bundles in a two-column grid, with the price
 * breakdown for the selected bundle, and passes that bundle's discount id to an OnBuyListener when
 * the buy view is clicked. setBookAndChapter stores the ids and requests the bundle list. A
 * successful response fills the grid with the first bundle selected and shows balance, chapter
 * name and price. Tapping another bundle moves adapter.selectedPosition and fetches that bundle's
 * price. The host Activity's window is dimmed on construction and restored in dismiss, which also
 * cancels pending requests.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.MultiChapterBuyBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.BookDetailBinding3;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.util.ArrayUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChapterBuyPopup extends PopupWindow {

    private final Context context;
    private final BookDetailBinding3 binding;
    private CompositeDisposable disposables;
    String chapterId;//章节id
    String bookId;
    private List<MultiChapterBuyBean> chapters;
    private ChapterBuyAdapter adapter;
    OnBuyListener listener;

    public ChapterBuyPopup(Context context) {

        this.context = context;
        // Inflated with no parent and attachToRoot false, so the root becomes the popup's own
        // content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558829, null, false);
        disposables = new CompositeDisposable();
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setFocusable(true), lets the popup be dismissed by
        // touching outside it or pressing back.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);

        // The context must be an Activity; any other Context throws ClassCastException here.
        Activity activity = (Activity) context;
        //设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the host window to 60% opacity; dismiss sets it back to 1.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        setRootBackground();
        setupAdapter();

        binding.descriptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestBuy();
            }
        });

    }

    private void requestBuy() {

        // Nothing happens until the bundle list has loaded and a listener is set.
        if (ArrayUtils.isEmpty(chapters) || listener == null) return;

        // Relies on chapters being the list handed to the adapter, so selectedPosition indexes the
        // same item that is shown as selected.
        String discount_id = chapters.get(adapter.selectedPosition).getChapte_discount_id() + "";
        listener.onBuy(discount_id);
    }

    private void showPriceInfo(JsonObject js) {
        //选中的优惠价信息
        int isVip = js.get("is_mothly_vip").getAsInt();
        // Reads price fields from the top-level JSON, so both the bundle-list response and the
        // item-info response must carry these keys.
        int salePrice = js.get("sale_price").getAsInt();

        binding.shareView.setText(Html.fromHtml("<font color=\"#" + "FC725F" + "\">" + salePrice + "</font> " + "阅读币"));
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside
        // strike-through.
        binding.extraView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.extraView.setText("原价" + js.get("chapte_price").getAsString());

        UserInfoBean user = UserInfoBean.loadUser();

        // With no stored user the price line keeps its previous text.
        if(null != user){
            user.getBalance();
            // Red envelopes pay first and are capped at the price; e.g. salePrice 50 and 30 red
            // envelopes give "20阅读币 30红包", while 80 red envelopes give "50红包".
            int hp = user.getRed_envelope();
            int lackMoney = 0;//欠的钱
            if (hp >= salePrice) {
                hp = salePrice;
                lackMoney = 0;
            } else {
                lackMoney = salePrice - hp;
            }

            StringBuffer sb = new StringBuffer();
            if (lackMoney > 0) {
                sb.append(lackMoney + "阅读币").append(" ");
            }
            if (hp > 0) {
                sb.append(hp + "红包").append(" ");
            }
            if(lackMoney < 0) sb = new StringBuffer("余额不足，请去充值");

            binding.priceView.setText(sb.toString());
        }

        // Only a value of 1 changes statusView; any other value leaves its visibility as it was.
        if (isVip == 1) binding.statusView.setVisibility(View.VISIBLE);
    }

    private void setupAdapter() {

        chapters = new ArrayList<>();
        adapter = new ChapterBuyAdapter(2131558653, chapters);

        // Two columns; the adapter's span lookup makes the last bundle fill a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContentView().getContext(), 2);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(binding.recyclerView);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the already-selected bundle is ignored, so no duplicate price request is
                // made.
                if (ChapterBuyPopup.this.adapter.selectedPosition == position) return;

                chapters.get(position).discountStr();

                //列表选中
                ChapterBuyPopup.this.adapter.getItem(ChapterBuyPopup.this.adapter.selectedPosition).setSelect(false);
                // The previously selected item was cleared just above, so exactly one item carries
                // the select flag when requestBuy reads this index.
                ChapterBuyPopup.this.adapter.selectedPosition = position;
                ChapterBuyPopup.this.adapter.getItem(ChapterBuyPopup.this.adapter.selectedPosition).setSelect(true);

                MultiChapterBuyBean bean = ChapterBuyPopup.this.adapter.getItem(position);
                loadItemInfo(bean.getChapte_discount_id() + "");

                // The placeholder stays until the price request returns and showPriceInfo
                // overwrites it.
                binding.priceView.setText("正在计算阅读币...");
            }
        });
    }

    private void requestChapters() {

        // Note the argument order here is (bookId, chapterId), unlike getMultiItemInfo.
        RetrofitService.getInstance().getMultibuy(bookId, chapterId).subscribe(new HttpObserver() {

            @Override
            public void addDispose(Disposable d) {

                // Collected so dismiss can cancel the request if the popup closes first.
                disposables.add(d);
            }

            @Override
            public void onRequestSuccess(String result) {

                JsonObject json = GsonParser.getInstance().getJsonObject(result);
                // "res" holds the list as a JSON string, which is parsed a second time into beans.
                List<MultiChapterBuyBean> chapterBean = GsonParser.getInstance().getBeanList(json.get("res").getAsString(), MultiChapterBuyBean.class);

                //默认选中第一个套餐
                if (!ArrayUtils.isEmpty(chapterBean))
                    chapterBean.get(0).setSelect(true);

                // Cleared before loading page 1 so a repeated setBookAndChapter does not leave old
                // bundles behind.
                chapters.clear();
                adapter.setPageData(chapterBean, 1);

                //使用阅读币和使用红包数据
                binding.likeView.setText(Html.fromHtml(json.get("balance")
                        .getAsString() + "阅读币 " + json.get("red_envelope").getAsString() + "红包"));

                //当前章节
                binding.commentView.setText(json.get("chaptername").getAsString());

                showPriceInfo(json);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A disposed CompositeDisposable also disposes anything added later, which is why
        // setBookAndChapter creates a fresh one.
        if (disposables != null) disposables.dispose();

        // Reset to 0 to match the next list, whose first bundle is selected by default.
        adapter.selectedPosition = 0;

        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void loadItemInfo(String discount_id) {

        RetrofitService.getInstance().getMultiItemInfo(chapterId, bookId, discount_id).subscribe(new HttpObserver() {

            @Override
            public void addDispose(Disposable d) {

                disposables.add(d);
            }

            @Override
            public void onRequestSuccess(String result) {

                JsonObject json = GsonParser.getInstance().getJsonObject(result);
                showPriceInfo(json);
            }
        });


    }


    public void setOnBuyListener(OnBuyListener listener) {

        this.listener = listener;
    }

    class ChapterBuyAdapter extends BaseItemAdapter<MultiChapterBuyBean> {

        /**
         * Defaults to 0, matching the first bundle being marked selected on load.
         */
        int selectedPosition;

        public ChapterBuyAdapter(int layoutResId, List<MultiChapterBuyBean> data) {

            super(layoutResId, data);
            setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {

                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {

                    // Example: with 5 bundles, positions 0–3 fill two rows in pairs and position 4
                    // takes both columns.
                    if(position == getData().size()-1) return 2;
                    return 1;
                }
            });

        }

        @Override
        protected void convert(BaseViewHolder helper, MultiChapterBuyBean item) {

            helper.getBinding().setVariable(BR.data, item);
        }
    }

    public interface OnBuyListener {

        /**
         * Receives the selected bundle's discount id converted to a String.
         */
        void onBuy(String discountId);
    }

    public void setRootBackground() {

        binding.getRoot().setBackgroundColor(0xffffffff);
    }

    public void setBookAndChapter(String bookId, String chapterId) {

        // Replaces the composite that an earlier dismiss may have disposed, so the new requests
        // are not cancelled on subscribe.
        disposables = new CompositeDisposable();

        this.bookId = bookId;
        this.chapterId = chapterId;

        requestChapters();
    }
}
