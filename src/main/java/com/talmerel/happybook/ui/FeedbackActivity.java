/*
 * Collects feedback text, a contact email and up to three optional images, and sends them in one
 * upload request. Each slot pairs an image view with a remove button: backIcon and micIcon are
 * slot 0, searchIcon and closeIcon slot 1, deleteIcon and moreIcon slot 2. Tapping an image view
 * records its id before opening the gallery. onActivityResult then uses that id to place the
 * picked bitmap in the matching slot. The remove buttons clear a slot and restore its placeholder.
 */
package com.talmerel.happybook.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.ImageUtils;
import com.vlibrary.util.PermissionUtils;
import com.vlibrary.util.StringUtils;
import com.vlibrary.util.UriUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UploadImageBean;
import com.talmerel.happybook.databinding.SearchEditBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseActivity<SearchEditBinding, IPresenter> {
    /**
     * Must match the code checked in onActivityResult.
     */
    private int pickImageRequestCode = 1011;
    /**
     * Id of the last clicked view, set on every click. The gallery result uses it to choose the
     * slot.
     */
    private int lastClickedId;
    /**
     * A null entry means the slot is empty. The whole array, nulls included, is passed to the
     * feedback request.
     */
    private UploadImageBean[] imageSlots = new UploadImageBean[3];

    /**
     * 重置图片槽位状态
     * @param imageView 背景ImageView
     * @param closeView 关闭按钮ImageView
     */
    private void resetImageSlot(ImageView imageView, ImageView closeView) {
        // Does nothing if either view is missing.
        if (imageView == null || closeView == null) return;
        imageView.setBackgroundResource(R.drawable.add_image_bg);
        closeView.setVisibility(View.INVISIBLE);
    }

    private void submitFeedback() {
        // Checks run in order (content, email present, email format), and the first failure shows
        // a toast and stops before any request.
        if (StringUtils.isEmpty(binding.searchEdit)) {
            showToast("请填写反馈内容");
            return;
        }

        if (StringUtils.isEmpty(binding.inputEdit)) {
            showToast("请填写邮箱号");
            return;
        }
        if(!StringUtils.isEmail( binding.inputEdit.getText())){
            showToast("请填写正确的邮箱号");
            return;
        }

        showLoadingDialog();

        String content = binding.searchEdit.getText().toString();
        String email = binding.inputEdit.getText().toString();

        // On success the user is thanked and the screen closes. doFinally hides the loading dialog
        // on success and on error alike.
        RetrofitService
                .getInstance()
                .feedback(imageSlots, "feedback", content, email)
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                })
                .subscribe(new HttpObserver() {

                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String s) {
                        showToast("感谢您的反馈");
                        finish();
                    }
                });
    }

    private void showImage(Bitmap bitmap, ImageView referenceImageView) {
        if (referenceImageView != null && bitmap != null) {
            // Clears the placeholder background so it does not show behind the center-cropped
            // picture; a null bitmap keeps the placeholder.
            referenceImageView.setBackground(null);
            Glide
                    .with(this)
                    .load(bitmap)
                    .apply(RequestOptions.centerCropTransform())
                    .into(referenceImageView);
        }
    }

    /**
     * 重置所有图片槽位
     */
    private void resetAllImageSlots() {
        // Initial state: all three slots show the add-image placeholder and their remove buttons
        // are hidden.
        binding.backIcon.setBackgroundResource(R.drawable.add_image_bg);
        binding.searchIcon.setBackgroundResource(R.drawable.add_image_bg);
        binding.deleteIcon.setBackgroundResource(R.drawable.add_image_bg);
        binding.micIcon.setVisibility(View.INVISIBLE);
        binding.closeIcon.setVisibility(View.INVISIBLE);
        binding.moreIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * 处理权限获取并执行操作
     */
    private void pickImage() {
        // Asks for storage permissions with request code 99; the gallery picker opens only after
        // they are granted.
        PermissionUtils.requestPermissions(
                this,
                99,
                new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                new PermissionUtils.OnPermissionListener() {

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions) {
                        showToast("无法打开相册，权限被拒绝");
                    }

                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        intent.putExtra("extra", "123123");
                        startActivityForResult(intent, pickImageRequestCode);
                    }
                });
    }

    private void setClickListeners() {
        binding.backIcon.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
        binding.deleteIcon.setOnClickListener(this);
        binding.micIcon.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.tipText.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_edit;
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("反馈");
        resetAllImageSlots();
        setClickListeners();

        // Updates the "n/500" counter on each edit, for example "12/500" after twelve characters;
        // skipInitialValue skips the emission for the starting empty text.
        RxTextView.textChanges(binding.searchEdit).skipInitialValue()
                .subscribe(new Consumer<CharSequence>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(CharSequence c) throws Exception {
                        binding.cancelText.setText(c.length() + "/500");
                    }
                });
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        // Recorded before dispatch so the gallery result knows which slot was tapped.
        lastClickedId = v.getId();

        switch (v.getId()) {
            // The remove buttons clear their slot so the image is no longer uploaded.
            case R.id.mic_icon:
                imageSlots[0] = null;
                resetImageSlot(binding.backIcon, binding.micIcon);
                break;
            case R.id.close_icon:
                imageSlots[1] = null;
                resetImageSlot(binding.searchIcon, binding.closeIcon);
                break;
            case R.id.more_icon:
                imageSlots[2] = null;
                resetImageSlot(binding.deleteIcon, binding.moreIcon);
                break;
            case R.id.back_icon:
            case R.id.search_icon:
            case R.id.delete_icon:
                // All three image views open the same picker; the slot is decided later from
                // lastClickedId.
                pickImage();
                break;
            case R.id.confirm_text:
                submitFeedback();
                TrackerUtil.getInstance().trackAction("feedbackSubmit");
                break;
            case R.id.tip_text:
                navigateTo(FeedbackListActivity.class);
                TrackerUtil.getInstance().trackAction("feedbackList");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and empty results are ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == pickImageRequestCode && data != null) {
                // 从相册或者其他途径获取uri
                Uri uri = data.getData();
                // 按照采样1024 * 1024处理
                Bitmap bitmap = ImageUtils.getBitmap(UriUtils.uri2File(uri), 1024, 1024);
                // A bitmap is stored only if the last click was one of the three image views;
                // otherwise it is not used.
                switch (lastClickedId) {
                    case R.id.back_icon:
                        imageSlots[0] = new UploadImageBean(bitmap);
                        showImage(bitmap, binding.backIcon);
                        binding.micIcon.setVisibility(View.VISIBLE);
                        break;
                    case R.id.search_icon:
                        imageSlots[1] = new UploadImageBean(bitmap);
                        showImage(bitmap, binding.searchIcon);
                        binding.closeIcon.setVisibility(View.VISIBLE);
                        break;
                    case R.id.delete_icon:
                        imageSlots[2] = new UploadImageBean(bitmap);
                        showImage(bitmap, binding.deleteIcon);
                        binding.moreIcon.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
