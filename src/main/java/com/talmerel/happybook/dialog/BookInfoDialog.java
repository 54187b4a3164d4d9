/*
 * Shows one book's name, description and cover in a dialog after fetching them by id from the
 * server. initViews wires the dismiss tap and starts loadBookInfo, which parses the response into
 * a BookInfoBean on the main thread and hands it to showBookInfo. The read button gets its handler
 * only in showBookInfo; the handler opens ReadActivityNew with the book id and closes the dialog.
 * The host activity is held until onDestroyView clears it, and the request's Disposable is
 * registered with that activity.
 */
package com.talmerel.happybook.dialog;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookInfoBean;
import com.talmerel.happybook.databinding.ItemBookBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class BookInfoDialog extends BaseDialog<ItemBookBinding> {

    private BookInfoBean bookInfo;
    private BaseActivity activity;
    private String bookId;

    public BookInfoDialog() {
    }

    /**
     * Both values must come through this constructor before the dialog is shown; the no-argument
     * constructor leaves bookId and activity null.
     */
    public BookInfoDialog(BaseActivity activity, String bookId) {
        this.activity = activity;
        this.bookId = bookId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_book;
    }


    @Override
    protected void initViews() {
        binding.coverImage.setOnClickListener(v -> dismissAllowingStateLoss());
        // The label is set before any data arrives, but the label has no click handler until
        // showBookInfo runs.
        binding.titleText.setText("立即阅读");
        loadBookInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the dialog stops referencing the activity once its views are gone.
        activity = null;
    }

    public void loadBookInfo() {
        // The second argument is passed as 0. Only the delivery of the result is moved to the main
        // thread; the thread the request runs on is decided by getBookInfo.
        RetrofitService.getInstance().getBookInfo(bookId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the Disposable lets the activity cancel the request; if the
                        // activity has already been cleared, the request is not tracked.
                        if (activity != null) {
                            activity.addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        // The parsed bean is stored in the field and passed on; showBookInfo
                        // ignores a null bean.
                        bookInfo = GsonParser.getInstance().getBean(s, BookInfoBean.class);
                        showBookInfo(bookInfo);
                    }

                    // Failures are swallowed, leaving the initial label and layout defaults in
                    // place and the read button without a click handler.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }

    /**
     * 显示书籍信息
     */
    public void showBookInfo(BookInfoBean info) {
        // binding is checked because the response can arrive after the view has been destroyed.
        if (info != null && binding != null) {
            binding.authorText.setText(info.getBook_name());
            binding.subtitleText.setText(info.getDescription());
            // 8dp is converted to pixels for the corner radius. The override decodes the cover at
            // 95×126 dp, and the default avatar is used both while loading and on failure.
            int space = ConvertUtils.dp2px(8);
            final RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(space))
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .override(ConvertUtils.dp2px(95), ConvertUtils.dp2px(126))
                    .priority(Priority.HIGH);
            // Loading through the application instance ties the image request to the app rather
            // than to this dialog.
            Glide.with(App.getInstance())
                    .load(info.getBook_url())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(binding.iconImage);
            binding.titleText.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", info.getId());
                activity.navigateToWithBundle(ReadActivityNew.class, bundle);
                dismissAllowingStateLoss();
            });
        }
    }
}
