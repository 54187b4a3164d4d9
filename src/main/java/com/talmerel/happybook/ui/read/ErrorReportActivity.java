/*
 * Collects an error report for a book chapter. The user ticks one or more of ten fixed reasons in
 * a two-column grid, types a description with a running character count, and attaches photos
 * picked from the gallery. Each reason toggle, text change and photo result re-runs isFormValid to
 * enable or disable the submit view. Tapping submit builds upload entries from the photos and a
 * comma-joined string of reason ids, and sends them with the book and chapter ids taken from the
 * launching intent. A loading dialog shows while the request runs, and the screen closes after a
 * success toast.
 */
package com.talmerel.happybook.ui.read;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.PermissionUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.ErrorReportBean;
import com.talmerel.happybook.bean.UploadBean;
import com.talmerel.happybook.databinding.RankMenuBinding;
import com.talmerel.happybook.databinding.UserInfoEditBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.views.CallbackPhotoLayout;
import com.talmerel.happybook.views.PhotoView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErrorReportActivity extends BaseActivity<UserInfoEditBinding, IPresenter> {

    @Override
    protected IPresenter newPresenter() {
        // No presenter is created; this screen calls RetrofitService directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_edit;
    }


    /**
     * Backing list for the reason adapter. The selection flags on its beans feed both validation
     * and the id string that is submitted.
     */
    private ArrayList<ErrorReportBean> reportReasons;
    /**
     * Read from the launching intent in initData and sent unchanged with the report; either is
     * null when the extra is absent.
     */
    String bookId;
    String chapterId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        //我要报错
        bookId = getIntent().getStringExtra("book_id");
        chapterId = getIntent().getStringExtra("chapter_id");
        baseBinding.toolbarInclude.titleText.setText("我要报错");
        // Two columns, so the ten reasons lay out as five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.photoList.setLayoutManager(gridLayoutManager);
        // With no item animator, notifyItemChanged redraws a toggled row at once instead of
        // cross-fading it.
        binding.photoList.setItemAnimator(null);
        reportReasons = new ArrayList<>();
        // The numeric ids 1 to 10 are what onViewClicked sends; the titles are only displayed by
        // ReportReasonAdapter.
        reportReasons.add(new ErrorReportBean(1, "内容加载失败"));
        reportReasons.add(new ErrorReportBean(2, "乱码错别字"));
        reportReasons.add(new ErrorReportBean(3, "目录顺序错误"));
        reportReasons.add(new ErrorReportBean(4, "排版混乱"));
        reportReasons.add(new ErrorReportBean(5, "内容空白或缺失"));
        reportReasons.add(new ErrorReportBean(6, "重复内容"));
        reportReasons.add(new ErrorReportBean(7, "文不对题"));
        reportReasons.add(new ErrorReportBean(8, "不良信息"));
        reportReasons.add(new ErrorReportBean(9, "分类错误"));
        reportReasons.add(new ErrorReportBean(10, "标签错误"));
        BaseQuickAdapter baseQuickAdapter = new ReportReasonAdapter(R.layout.item_report_reason, reportReasons);
        baseQuickAdapter.bindToRecyclerView(binding.photoList);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ErrorReportBean errorReportBean = (ErrorReportBean) adapter.getItem(position);
                // Toggles the flag on the shared bean in place, so the adapter and isFormValid
                // both see the new state.
                errorReportBean.setSelect(!errorReportBean.isSelect());
                adapter.notifyItemChanged(position);
                binding.rippleText.setEnabled(checkFormValid(ErrorReportActivity.this));
            }
        });
        binding.rippleText.setOnClickListener(this);
        // skip(1) drops the value RxTextView emits immediately on subscribe, so the counter and
        // validation only react to real edits.
        RxTextView.textChanges(binding.nameInput)
                .skip(1)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Shows the typed length over 200; for example, 37 characters display as
                        // "37/200".
                        binding.cancelText.setText(charSequence.length() + "/" + 200);
                        binding.rippleText.setEnabled(checkFormValid(ErrorReportActivity.this));
                    }
                });

        binding.photoLayout.setListener(new CallbackPhotoLayout.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view) {
                // The clicked child sits inside a PhotoView, and that PhotoView's position
                // identifies which photo slot to fill or clear.
                PhotoView photoView = (PhotoView) view.getParent();
                switch (view.getId()) {
                    case R.id.add_photo:
                        // Storage permissions are requested with request code 99 before the
                        // gallery opens; if they are denied, only a toast is shown.
                        PermissionUtils.requestPermissions(ErrorReportActivity.this, 99,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionDenied(String[] permissions) {
                                        Toast.makeText(ErrorReportActivity.this, "无法打开相册，权限被拒绝", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onPermissionGranted() {
                                        Intent intent = new Intent(Intent.ACTION_PICK);
                                        intent.setType("image/*");
                                        intent.putExtra("extra", "123123");
                                        // The slot position doubles as the request code, and
                                        // onActivityResult passes that code on to photoLayout.
                                        startActivityForResult(intent, photoView.position);
                                    }
                                });
                        break;
                    case R.id.delete_close:
                        binding.photoLayout.deletePhoto(photoView.position);
                        break;
                }
            }
        });
    }

    /**
     * The form is valid when at least one reason is selected and there is either a non-empty
     * description or at least one photo. hasPhotos is true when photos exist.
     */
    private boolean isFormValid() {
        boolean isSelect = false;
        boolean isNameValid = false;
        boolean hasPhotos = false;
        for (ErrorReportBean bean : reportReasons) {
            if (bean.isSelect()) {
                isSelect = true;
                break;
            }
        }
        if (binding.nameInput.getText().length() > 0) {
            isNameValid = true;
        }
        if (!ArrayUtils.isEmpty(binding.photoLayout.getImages())) {
            hasPhotos = true;
        }
        // Example: reason 3 selected, empty text, one photo gives true && (false || true) = true.
        // With no reason selected the result is false whatever the text or photos.
        return isSelect && (isNameValid || hasPhotos);

    }


    /**
     * Static bridge that lets the anonymous listeners reach the private isFormValid.
     */
    static boolean checkFormValid(ErrorReportActivity errorReportActivity) {
        return errorReportActivity.isFormValid();
    }

    /**
     * Validity is not re-checked here; whether this can run depends on the enabled state set on
     * rippleText.
     */
    @Override
    protected void onViewClicked(View v) {
        List<File> photos = binding.photoLayout.getImages();

        List<UploadBean> files = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            // Photos are keyed feedback_img0, feedback_img1 and so on, in list order.
            UploadBean uploadBean = new UploadBean("feedback_img" + i,photos.get(i));
            files.add(uploadBean);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < reportReasons.size(); i++) {
            ErrorReportBean bean = reportReasons.get(i);
            if (bean.isSelect()) {
                stringBuffer.append(bean.getId() + ",");
            }
        }
        String error_id = "";
        if (stringBuffer.length() > 0) {
            // Drops the trailing comma. Selecting ids 2 and 5 builds "2,5," and sends "2,5"; with
            // nothing selected, error_id stays empty.
            error_id = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        String describe = binding.nameInput.getText().toString();
        RetrofitService.getInstance().errorReport(files, error_id, describe, bookId,chapterId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        // Registers the request's subscription with the activity through
                        // addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String response) {
                        showToast("感谢您的反馈");
                        // The screen closes only on a successful response; on failure it stays
                        // open with the entered data.
                        finish();
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoLayout must receive the result first so the picked image is stored; re-validation
        // follows because a new photo can satisfy the text-or-photo rule.
        binding.photoLayout.onActivityResult(requestCode, resultCode, data);
        binding.rippleText.setEnabled(isFormValid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds each reason's title and checked state through RankMenuBinding; selection changes reach
     * it through notifyItemChanged in the click listener.
     */
    class ReportReasonAdapter extends BaseItemAdapter<ErrorReportBean> {
        public ReportReasonAdapter(int layoutResId, @Nullable List<ErrorReportBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ErrorReportBean item) {
            helper.<RankMenuBinding>getDataBinding().titleText.setText(item.getTitle());
            helper.<RankMenuBinding>getDataBinding().checkView.setChecked(item.isSelect());
        }
    }
}
