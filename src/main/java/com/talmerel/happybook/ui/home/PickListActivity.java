/*
 * Shows the books of one pick list, identified by the "pick_list_tag" intent extra and titled by
 * "pick_title". initData reads the extras, binds an empty adapter and shows the skeleton layout;
 * onResume then resets page to 1 and asks HomeDataPresenter for that tag's first page, so the list
 * is requested again each time the screen resumes. Results return through the TopCoverListView
 * callbacks: showBooks fills the adapter, onRequestFinished shows the content, hideLoading shows
 * the error layout while page is 1, and hideEmpty clears the list. The activity also answers
 * PrivacyDialog button clicks and shows or dismisses a transparent dialog kept under the fragment
 * tag "loading".
 */
package com.talmerel.happybook.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talmerel.happybook.BR;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.databinding.RecyclerBinding2;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.dialog.TransparentDialogFragment;
import com.talmerel.happybook.mvp.presenter.HomeDataPresenter;
import com.talmerel.happybook.mvp.view.TopCoverListView;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PickListActivity extends BaseActivity<RecyclerBinding2, HomeDataPresenter> implements TopCoverListView, PrivacyDialog.PrivacyDialogListener {

    private PickListAdapter adapter;
    /**
     * Set to 1 in onResume; showBooks passes it to the adapter without advancing it.
     */
    int page = 1;
    List<BookCoverTopBean> books;
    String tag="";
    String title="";
    // 获取intent参数
    private void readIntentExtras(){
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults.
        tag = intent.getStringExtra("pick_list_tag");
        title = intent.getStringExtra("pick_title");
    }

    class PickListAdapter extends BaseItemAdapter<BookCoverTopBean>{

        public PickListAdapter(int layoutResId, List<BookCoverTopBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookCoverTopBean item) {
            helper.getBinding().setVariable(BR.data,item);
        }
    }

    // 打开书籍详情
    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
        // 获取书籍
        BookCoverTopBean bookBean = books.get(position);

        // 打开书籍详情
        Intent intent = new Intent(this, BookDetailActivityNew.class);
        // Only the book id is passed to the detail screen.
        intent.putExtra("book_id", bookBean.getId());
        startActivity(intent);

    }
    //region PrivacyDialogListener
    @Override
    public void onRightClick(PrivacyDialog dialog) {
        // 点击了确定按钮
        if(books.size()==0){
            // With no books the dialog stays open and only the toast appears; otherwise the dialog
            // is dismissed.
            showToast("没有记录哦~");
            return;
        }
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        // 点击了取消
        dialog.dismissAllowingStateLoss();
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The skeleton stays until onRequestFinished switches to the content view.
        showSkeletonLayout();
        // 读取intent中的extra
        readIntentExtras();

        books = new ArrayList<>();
        // The adapter is built on books, so clearing books in hideEmpty empties the adapter's data
        // as well.
        adapter = new PickListAdapter(R.layout.item_book_cover_right,books);
        adapter.setHasStableIds(true);
        // RV
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // title
        baseBinding.toolbarInclude.titleText.setText(title);

        // The activity itself is set as the click listener before the button is hidden.
        baseBinding.toolbarInclude.imageRight.setOnClickListener(this);

        // 隐藏清除历史按钮
        baseBinding.toolbarInclude.imageRight.setVisibility(View.INVISIBLE);
        // The lambda forwards the click to openBookDetail with the same arguments.
        adapter.setOnItemClickListener((QuickAdapter, view, position) -> openBookDetail(QuickAdapter, view, position));
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.filter_icon:
                DialogUtils.createAlertDialog(this,"","是否清空？","下次吧","确定","alert");
                break;
        }
    }

    @Override
    protected HomeDataPresenter newPresenter() {
        return new HomeDataPresenter();
    }

    @Override
    public void onRequestFinished() {
        showContent();
    }

    @Override
    public void hideLoading() {
        // Only on the first page is the whole screen replaced by the error layout.
        if (page == 1) {
            showErrorLayout();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The "loading" tag is what dismissLoadingDialog looks up to dismiss this dialog.
        new TransparentDialogFragment().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideEmpty() {

        // The shared list is cleared first, then setPageData is given page 1 so the adapter
        // redraws from the now-empty list.
        books.clear();
        adapter.setPageData(books, binding.recyclerView, 1);
        showToast("清空成功~");
    }

    @Override
    public void dismissLoadingDialog() {

        // Dismiss when found, also before it has been laid out. The state-loss variant avoids an
        // IllegalStateException after the state is saved.
        TransparentDialogFragment dialog = (TransparentDialogFragment) getSupportFragmentManager().findFragmentByTag("loading");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showBooks(List<BookCoverTopBean> lists) {
        adapter.setPageData(lists, binding.recyclerView, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Runs on every resume, including the first one after initData, so the tag's first page is
        // fetched each time the screen returns.
        getPresenter().loadHomeData(page, tag);
    }
}
