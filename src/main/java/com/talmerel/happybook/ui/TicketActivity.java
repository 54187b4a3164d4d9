/*
 * Activity listing tickets in pages, with a header row above the list. initData builds the adapter
 * and attaches the header. It wires both load-more and the empty-view click to the same
 * requestTickets call, then loads the first page. Each successful response is parsed into
 * TicketBean objects and passed with the current page number, after which the counter advances; a
 * reported error marks load-more as failed and keeps the page. Rows bind the bean to the layout
 * and switch background and cover image by status.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.BR;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.TicketBean;
import com.talmerel.happybook.databinding.IconPairTextBinding;
import com.talmerel.happybook.databinding.ListBinding;
import com.talmerel.happybook.databinding.TicketItemBinding;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TicketActivity extends BaseActivity<ListBinding, IPresenter> {


    private TicketAdapter adapter;

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558474;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("抵扣券");
        tickets = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new TicketAdapter(2131558709, tickets);
        adapter.setHasStableIds(true);
        adapter.attachRecyclerView(binding.recyclerView);
        adapter.setLoadMoreEnabled(true);
        initHeader();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestTickets();
            }
        }, binding.recyclerView);
        // A tap on the empty view retries with the current page counter, which is still 1 if
        // nothing has loaded yet.
        adapter.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTickets();
            }
        });
        requestTickets();
    }


    /**
     * Page to request next; 1 on first load, advanced only after a successful response.
     */
    int page = 1;
    List<TicketBean> tickets;

    private void requestTickets() {
        RetrofitService.getInstance().loadTickets(page, "")
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(String result) {
                        List<TicketBean> list = GsonParser.getInstance().getBeanList(result, TicketBean.class);
                        // setPageData receives the page just loaded, e.g. 1 for the first
                        // response, before page becomes 2.
                        adapter.setPageData(list, page);
                        page++;
                    }

                    @Override
                    protected void showError(String msg) {
                        // Errors arrive through showError here; page is not advanced, so the next
                        // load-more retries the same page.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void addDispose(Disposable dispose) {
                        addDisposable(dispose);
                    }
                });
    }

    private IconPairTextBinding headerBinding;

    private void initHeader() {
        // Inflated with no parent and attachToRoot false, because addHeaderView places the root
        // into the list.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), 2131558710, null, false);
        adapter.addHeaderView(headerBinding.getRoot());
        headerBinding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String host = HostType.Official.getHost();
                // Builds the rules page address from the official host plus a fixed path and
                // passes it as the "url" extra that WebLinkActivity reads.
                bundle.putString("url", new StringBuffer(host + "voucher_rule").toString());
                navigateToWithBundle(WebLinkActivity.class, bundle);
            }
        });
        headerBinding.thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(TaskActivity.class);
            }
        });

    }

    class TicketAdapter extends BaseItemAdapter<TicketBean> {

        public TicketAdapter(int layoutResId, List<TicketBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TicketBean item) {
            helper.getBinding().setVariable(BR.data, item);
            // Both branches set background and cover visibility, since a recycled row would
            // otherwise keep the previous ticket's look; status 1 shows the cover image, and any
            // other status hides it.
            if (item.getStatus() == 1) {
                helper.getBinding().getRoot().setBackgroundResource(2131755012);
                ((TicketItemBinding) helper.getBinding()).coverImage.setVisibility(View.VISIBLE);
            } else {
                helper.getBinding().getRoot().setBackgroundResource(2131755011);
                ((TicketItemBinding) helper.getBinding()).coverImage.setVisibility(View.GONE);
            }
        }
    }
}
