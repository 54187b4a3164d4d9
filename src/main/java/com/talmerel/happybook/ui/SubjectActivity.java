/*
 * Activity showing a paged list of subjects. initData sets up the adapter and its listeners, then
 * requests the first page. Each requestSubjects call fetches the current page, parses the JSON
 * into SubjectBean objects and hands them to the adapter together with that page number. The page
 * counter advances only on success, so after a failed request the next load-more retries the same
 * page. SubjectAdapter binds each item's title, description, up to three images and up to three
 * tags into a recycled row.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.SubjectBean;
import com.talmerel.happybook.databinding.BookTagsBinding;
import com.talmerel.happybook.databinding.RecyclerListBinding5;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.views.TagView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Subscription;

public class SubjectActivity extends BaseActivity<RecyclerListBinding5, IPresenter> {
    SubjectAdapter adapter;
    List<SubjectBean> beans;
    private Subscription subscription;
    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558495;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        beans = new ArrayList<>();
        // beans is passed as the adapter's data, so rows are looked up by position in this same
        // list.
        adapter = new SubjectAdapter(2131558697, beans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        baseBinding.toolbarInclude.titleText.setText("专题");
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);
        // Load-more requests whatever page the counter currently holds.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore() {
                requestSubjects();
            }
        }, binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubjectBean subjectBean = beans.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("book_id",subjectBean.getId()+"");
                bundle.putString("title",subjectBean.getTitle()+"");
            }
        });
        // 请求数据 添加到 beans 之中 ， 展示
        requestSubjects();
    }

    /**
     * Next page to request, starting at 1; it is also the page number reported to setPageData.
     */
    int page = 1;
    private void requestSubjects() {
        RetrofitService.getInstance().getSubjectList(page + "")
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error, so the content state is shown whichever way
                        // the request ends.
                        showContent();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void onRequestSuccess(String result) {
                        List<SubjectBean> subjectBeans = GsonParser.getInstance().getBeanList(result, SubjectBean.class);
                        appendSubjects(subjectBeans);// 添加数据
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marks load-more as failed without touching page, so the next attempt
                        // asks for the same page again.
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void addDispose(Disposable dispose) {
                        addDisposable(dispose);
                    }
                });
    }

    private void appendSubjects(List<SubjectBean> subjectBeans) {
        adapter.setPageData(subjectBeans, binding.recyclerView, page);
        // Incremented after setPageData, so the first load passes 1 and then sets the counter to
        // 2.
        page++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private class SubjectAdapter extends BaseItemAdapter<SubjectBean> {

        public SubjectAdapter(int layoutResId, List<SubjectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubjectBean item) {
            ((BookTagsBinding) helper.getBinding()).priceText.setText(item.getTitle());
            ((BookTagsBinding) helper.getBinding()).nameText.setText(item.getDescription());
            ImageView bgImage = ((BookTagsBinding) helper.getBinding()).badgeImage;
            ImageView image = ((BookTagsBinding) helper.getBinding()).coverImage;
            ImageView image2 = ((BookTagsBinding) helper.getBinding()).iconImage;
            // Rows are recycled, so every image is cleared before loading; otherwise a row with
            // fewer images would keep pictures from a previous item.
            image.setImageDrawable(null);
            bgImage.setImageDrawable(null);
            image2.setImageDrawable(null);
            if(item.getImg_list() != null){
                // Three images fill cover, badge and icon in list order; a single image goes to
                // the badge only; any other count leaves all three views empty.
                if(item.getImg_list().size() == 3) {
                    LoadImageUtil.loadThumbnail(image, item.getImg_list().get(0), 50);
                    LoadImageUtil.loadThumbnail(bgImage, item.getImg_list().get(1), 100);
                    LoadImageUtil.loadThumbnail(image2, item.getImg_list().get(2), 50);
                }else if( item.getImg_list().size() == 1){// 只有一个图片
                    LoadImageUtil.loadThumbnail(bgImage, item.getImg_list().get(0), 100);
                }
            }
            TagView tagView = ((BookTagsBinding) helper.getBinding()).tagOne;
            TagView tagView2 = ((BookTagsBinding) helper.getBinding()).tagTwo;
            TagView tagView3 = ((BookTagsBinding) helper.getBinding()).tagThree;
            // All tag views are hidden first so a recycled row never shows tags left from a
            // previous item.
            tagView.setVisibility(View.GONE);
            tagView2.setVisibility(View.GONE);
            tagView3.setVisibility(View.GONE);
            TagView[] tagViews =  new TagView[]{tagView,tagView2,tagView3};
            for(int i=0;i < item.getTags().size() ; i++){
                // Only three tag views exist: with five tags, indexes 0 to 2 are shown and the
                // loop stops at 3; with one tag, two views stay hidden.
                if(i == 3) break;
                tagViews[i].setVisibility(View.VISIBLE);
                tagViews[i].setOriginText(item.getTags().get(i));
            }
        }
    }
}
