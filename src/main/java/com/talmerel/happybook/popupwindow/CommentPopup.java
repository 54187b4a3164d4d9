/*
 * Shows a comment popup with a chapter title, a list of comment records and an input box. Opening
 * it focuses the input and raises the keyboard after a short delay. Submitting posts the text with
 * the chapter's book and chapter ids, shows a toast and closes on success. In the list, the like
 * icon shows a toast and the comment icon opens an attached popup anchored at the tapped icon. The
 * host Activity's window is dimmed while the popup is open and restored on dismiss, which also
 * cancels requests and unbinds the layout.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.CommentRecordBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.databinding.SearchListBinding;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.views.CommentAttachPopup;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论弹窗
 */
public class CommentPopup extends PopupWindow implements View.OnClickListener {

    private static final int REQUEST_CODE = 0x1202;
    private final SearchListBinding binding;
    private CompositeDisposable disposables;

    private CommentAdapter adapter;
    private List<CommentRecordBean> comments;
    private Context context;
    private BookDetailBean bookDetail;
    private ContentBean chapter;

    public CommentPopup(Context context, ContentBean chapter, BookDetailBean bookDetail) {
        super(context);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558830, null, false);

        disposables = new CompositeDisposable();

        this.context = context;
        this.bookDetail = bookDetail;
        this.chapter = chapter;

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);

        // Lets the soft keyboard appear over the popup, and resizes the content so the input stays
        // above the keyboard.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The context must be an Activity; the cast fails otherwise.
        Activity activity = (Activity) context;
        //设置背景颜色变暗
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);

        initViews(context);
    }

    private void initViews(Context context) {

        adapter = new CommentAdapter(2131558673, comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        // onClick dismisses only for a view whose id is clear_icon.
        binding.clearIcon.setOnClickListener(this);

        // The label keeps its layout text unless a chapter with a non-empty name was supplied.
        if (null != chapter && !StringUtils.isEmpty(chapter.getChapte_name()))
            binding.labelText.setText(chapter.getChapte_name());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Indexes the popup's own comments list, so it must stay in step with the rows the
                // adapter shows.
                CommentRecordBean record = comments.get(position);

                switch (view.getId()) {

                    case R.id.iv_comment_like:

                        ((BaseActivity) context).showToast("iv comment like");
                        break;

                    case R.id.iv_comment_comment:

                        // Passes a 1-based position, so the first row is numbered 1.
                        CommentAttachPopup popup = new CommentAttachPopup(context, record, position+1);

                        // 0xffffff has a zero alpha byte, so as an ARGB color the shadow behind
                        // the attached popup is fully transparent.
                        new XPopup.Builder(context).atView(view).shadowBgColor(0xffffff).asCustom(popup).show();
                        break;

                    default:
                        break;
                }
            }
        });

        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitComment();
            }
        });

        // The list starts with two blank records and is bound straight away.
        comments = new ArrayList<>();

        comments.add(new CommentRecordBean());
        comments.add(new CommentRecordBean());

        bindComments(comments);
    }

    /**
     * selectedPosition becomes 0 only for a non-empty list; otherwise it keeps the adapter's -1.
     */
    private void bindComments(List<CommentRecordBean> list) {

        //默认选中第一条
        if (!CollectionUtils.isEmpty(list))
            adapter.selectedPosition = 0;

        adapter.setPageData(list, binding.recyclerView, 1);
    }


    private void submitComment() {

        // An empty input shows a prompt and sends no request.
        if (StringUtils.isEmpty(binding.searchInput.getText())) {
            ((BaseActivity) context).showToast("请输入评论内容");
            return;
        }

        // chapter must be non-null here, since its book and chapter ids are sent with the text.
        RetrofitService.getInstance()
                .feedbackAdd(binding.searchInput.getText().toString(), chapter.getBook_id(), chapter.getChapte_id())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {

            @Override
            public void onSuccess(@NonNull String s) {

                ((BaseActivity) context).showToast("评论成功");
                dismiss();

            }

            @Override
            public void onError(@NonNull Throwable e) {

                ((BaseActivity) context).showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

                // Added so dismiss can cancel a submit still in flight.
                disposables.add(d);
            }
        });

    }

    @Override
    public void dismiss() {

        super.dismiss();
        // The root was inflated from the constructor's context, so this reaches the same Activity
        // window that was dimmed.
        WindowManager.LayoutParams lp = ((Activity) getContentView().getContext()).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) getContentView().getContext()).getWindow().setAttributes(lp);

        // The composite is never recreated and the binding is unbound, so after dismiss a new
        // popup is needed; any later request would be disposed as it subscribes.
        disposables.dispose();
        if (binding != null) binding.unbind();
    }

    @Override
    public void onClick(View v) {

        // Only clear_icon is handled; other ids fall through with no effect.
        switch (v.getId()) {

            case R.id.clear_icon:

                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);

        // Waits 150 ms after showing so the popup window is attached before focus is requested and
        // the keyboard is shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {

                InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                binding.searchInput.setFocusable(true);
                binding.searchInput.setFocusableInTouchMode(true);
                binding.searchInput.requestFocus();
                // Any existing input is selected when focus arrives, so typing replaces it.
                binding.searchInput.setSelectAllOnFocus(true);

                imm.showSoftInput(binding.searchInput, 0);
            }
        }, 150);
    }

    class CommentAdapter extends BaseItemAdapter<CommentRecordBean> {

        /**
         * -1 means no row is selected until bindComments sets it.
         */
        int selectedPosition = -1;

        public CommentAdapter(int layoutResId, List<CommentRecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentRecordBean item) {
            helper.getBinding().setVariable(2, item);
            // Registers both icons so their taps reach the OnItemChildClickListener set in
            // initViews.
            helper.addOnClickListener(R.id.iv_comment_comment);
            helper.addOnClickListener(R.id.iv_comment_like);

        }
    }
}
