/*
 * Shows a recommended book with its title, description and image, plus a read button that opens
 * ReadActivityNew at the recommended book and chapter. When the recommendation has a positive show
 * time, a CountdownHandler ticks once per second. Each tick rewrites the button label with the
 * remaining seconds, and the dialog is dismissed when the count reaches zero. onDestroyView clears
 * the activity and removes pending ticks so that no message reaches the views after they are gone.
 */
package com.talmerel.happybook.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.vlibrary.util.ConvertUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookRecommendBean;
import com.talmerel.happybook.databinding.ItemBookBinding;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.sls.TrackerUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class RecommendDialog extends BaseDialog<ItemBookBinding> {

    private BookRecommendBean recommend;
    private BaseActivity activity;
    private CountdownHandler countdownHandler;

    public RecommendDialog() {
    }

    public RecommendDialog(BaseActivity activity, BookRecommendBean recommend) {
        this.activity = activity;
        this.recommend = recommend;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_book;
    }


    @Override
    protected void initViews() {
        // A null recommendation leaves every view at its layout default, with no listeners set.
        if (recommend!=null){
            binding.authorText.setText(recommend.getTitle());
            binding.subtitleText.setText(recommend.getDescription());
            int space = ConvertUtils.dp2px(8);
            final RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(space))
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .override(ConvertUtils.dp2px(recommend.isBanner()?252:95), ConvertUtils.dp2px(recommend.isBanner()?85:126))
                    .priority(Priority.HIGH);
            Glide.with(App.getInstance())
                    .load(recommend.getImg())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(binding.iconImage);
            binding.coverImage.setOnClickListener(v -> dismissAllowingStateLoss());
            binding.titleText.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", recommend.getBookId());
                bundle.putString("chapter_id", recommend.getChapterId());
                activity.navigateToWithBundle(ReadActivityNew.class,bundle);
                dismissAllowingStateLoss();
                ////////////////////////////////////////////////埋点-开始///////////////////////////////////////////
                TrackerUtil.getInstance().trackAction("bookRecommendDialogClick",recommend.getBookId(),"book_id");
                ////////////////////////////////////////////////埋点-结束///////////////////////////////////////////
            });
            // The first message carries the full show time in what, and the handler counts down
            // from there. With a time of 3, the label reads 3, 2, 1, 0 about a second apart, and
            // the dialog closes on 0.
            if (recommend.getShowTime()>0){
                countdownHandler = new CountdownHandler(binding, this);
                Message message = Message.obtain();
                AtomicInteger countdown = new AtomicInteger(recommend.getShowTime());
                message.what=countdown.get();
                countdownHandler.sendMessage(message);
            }else {
                // Without a countdown, the label is plain and the dialog stays open until the user
                // acts.
                binding.titleText.setText("立即阅读");
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        if (countdownHandler!=null){
            // Passing null removes every pending message and callback, which stops the countdown
            // so it cannot dismiss the dialog or write to a destroyed view.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler=null;
        }
    }

    /**
     * Static, so it reaches the binding and the dialog only through its own fields. The
     * no-argument Handler constructor binds it to the Looper of the thread that creates it.
     */
    static class CountdownHandler extends Handler{
        ItemBookBinding binding;
        RecommendDialog dialog;

        public CountdownHandler(ItemBookBinding binding, RecommendDialog dialog) {
            this.binding = binding;
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            if (binding!=null){
                // msg.what holds the seconds remaining.
                int countdown = msg.what;
                binding.titleText.setText("立即阅读（"+countdown+"）");
                if (countdown==0){
                    if (dialog!=null){
                        dialog.dismissAllowingStateLoss();
                    }
                }else {
                    Message message = Message.obtain();
                    message.what = countdown-1;
                    // Each tick schedules the next one 1000 ms later with a value one lower. The
                    // chain ends only at 0 or when the messages are removed.
                    sendMessageDelayed(message,1000);
                }
            }
        }
    }
}
