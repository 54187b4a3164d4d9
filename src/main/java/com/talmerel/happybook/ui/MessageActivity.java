/*
 * Lists the user's notices page by page and opens a notice's detail screen on tap. loadMessages
 * handles both the first load from initData and every scroll-triggered load-more, so they share
 * one page counter. It clears the adapter when asking for page 1, parses the response's
 * notice_data string as a list of MyMessageBean, and appends the result with its page number. A
 * failed request puts the adapter into load-more failure and leaves the page counter unchanged.
 */
package com.talmerel.happybook.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.MyMessageBean;
import com.talmerel.happybook.databinding.CustomServiceBinding;
import com.talmerel.happybook.databinding.MessageItemBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<CustomServiceBinding, IPresenter> {


    private MessageAdapter adapter;
    /**
     * List handed to the adapter; the click handler reads items from it by position.
     */
    List<MyMessageBean> messages;

    /**
     * Next page to request. It starts at 1 and advances only after a successful response.
     */
    int page = 1;

    private void loadMessages() {
        // Only page 1 clears the existing rows, and it does so before the request is sent.
        if (page == 1) adapter.clearData();
        RetrofitService.getInstance().loadMessageList(page)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                        // notice_data holds the array as a JSON string, so it is read with
                        // getAsString and then parsed a second time.
                        String dataStr = jsonObject.get("notice_data").getAsString();
                        List<MyMessageBean> beans = GsonParser.getInstance().getBeanList(dataStr, MyMessageBean.class);
                        adapter.addPageData(beans, page);
                        page++;
                    }

                    @Override
                    protected void showError(String msg) {
                        // Replaces the observer's error display with the adapter's load-more
                        // failure state. page is unchanged, so the next attempt asks for the same
                        // page.
                        adapter.loadMoreFailed();
                    }
                });
    }

    @Override
    public IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_service;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        messages = new ArrayList<>();
        baseBinding.toolbarInclude.titleText.setText("我的消息");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(R.layout.message_item, messages);
        adapter.setHasStableIds(true);
        adapter.bindToRecyclerView(binding.recyclerView);
        // The load-more listener is registered before the first load is started, at the end of
        // initData.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMessages();
            }
        }, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The notice is marked read locally and its row is redrawn before leaving, so the
                // list shows it as read on return without a reload. The id goes to the detail
                // screen as a string under the key id, which is the extra MessageDetailActivity
                // reads.
                MyMessageBean bean = messages.get(position);
                bean.setIs_read(1);
                MessageActivity.this.adapter.refreshNotifyItemChanged(position);
                String id = bean.getId()+"";
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                navigateToWithBundle(MessageDetailActivity.class, bundle);
            }
        });
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class MessageAdapter extends BaseItemAdapter<MyMessageBean> {

        public MessageAdapter(int layoutResId, List<MyMessageBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyMessageBean item) {
            // Binds through the generic BR.data variable, then casts to MessageItemBinding to
            // reach the icon, so message_item must generate that binding class.
            helper.getBinding().setVariable(BR.data, item);
            ImageView iconView = ((MessageItemBinding) helper.getBinding()).iconView;
            // mutate gives the wrapped drawable its own state, so tinting this row's icon does not
            // change other users of the same drawable. The tint is an opaque ARGB colour.
            Drawable wrappedDrawable = DrawableCompat.wrap(iconView.getDrawable()).mutate();
            wrappedDrawable.setBounds(0, 0, wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight());
            DrawableCompat.setTint(wrappedDrawable, 0xfffc725f);
            iconView.setImageDrawable(wrappedDrawable);
        }
    }
}
