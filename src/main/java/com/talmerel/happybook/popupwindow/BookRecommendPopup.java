/*
 * Shows a popup with a horizontally paged carousel of recommended book covers, the selected book's
 * title, author and description, and two click actions handled in onClick. The constructor's list
 * reaches the adapter 500 ms after construction, and the first book is then shown. Each page
 * change while scrolling, and each cover tap, calls showBook, which fills the text views, scrolls
 * to that page and reports the visible books. currentBook, set only by showBook, is the book the
 * open action uses. Showing dims the host Activity window and schedules a display report; dismiss
 * restores full opacity.
 */
package com.talmerel.happybook.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.CollectionUtils;
import com.vlibrary.util.ActivityUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.BaseItemAdapter;
import com.talmerel.happybook.adapter.base.BaseQuickAdapter;
import com.talmerel.happybook.adapter.base.BaseViewHolder;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookReadRecommendBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.databinding.ImageOnlyBinding;
import com.talmerel.happybook.databinding.RecyclerViewBinding3;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.util.sls.TrackerReadBean;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.views.GalleryLayoutManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookRecommendPopup extends PopupWindow implements View.OnClickListener {

    private static final float SCALE_SMALL = 1.24f;
    private static final float SCALE_LARGE = 1.0f;

    private final RecyclerViewBinding3 binding;
    private String source;
    private List<BookReadRecommendBean> books;
    /**
     * Notified after the popup is dismissed by the first case in onClick; may stay null, in which
     * case only the dismissal happens.
     */
    RecommendCloseListener listener;
    /**
     * Last book shown by showBook; null until then, which makes the open case in onClick do
     * nothing.
     */
    BookReadRecommendBean currentBook;
    private ContentBean content;

    private GalleryLayoutManager layoutManager;
    private Context context;
    private RecommendAdapter adapter;
    private CompositeDisposable disposables = new CompositeDisposable();

    public interface RecommendCloseListener {
        void onCloseClicked();
    }

    public BookRecommendPopup(Context context, String source, List<BookReadRecommendBean> books, ContentBean content) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558833, null, false);
        this.source = source;
        this.context = context;
        // The field starts as an empty list, and the adapter is built on it; the constructor's
        // list is passed to the adapter later, in the delayed step.
        this.books = new ArrayList<>();
        this.content = content;
        View contentView = binding.getRoot();
        // 设置View的宽高
        contentView.measure(0, 0);
        // Full width, with height following the content, so the measure(0, 0) result above is not
        // used for sizing.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        this.setContentView(contentView);
        this.setWidth(width);
        this.setHeight(height);
        // 设置背景透明
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击！
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        initDefaults(context);

        // 为按钮绑定事件监听器
        binding.iconImage.setOnClickListener(this);
        binding.textOne.setOnClickListener(this);

        this.layoutManager = new GalleryLayoutManager(context);
        layoutManager.setFirstInterval(ConvertUtils.dp2px(20));
        layoutManager.setInterval(ConvertUtils.dp2px(15));

        binding.recyclerList.setLayoutManager(layoutManager);

        adapter = new RecommendAdapter(2131558665, this.books);
        adapter.setHasStableIds(true);
        binding.recyclerList.setAdapter(adapter);
        // Tapping a cover selects it the same way as paging to it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showBook(position);
            }
        });

        layoutManager.addOnPageChangeListener(new GalleryLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageSelectedWhenScroll(int position) {
                showBook(position);
                try {
                    // Inside this callback books is the constructor's list. currentPosition starts
                    // at -1, so the first page change after opening is not reported as a change.
                    // Any tracking failure is ignored, and currentPosition is updated either way.
                    if (currentPosition > -1) {
                        BookCoverTopBean bean = books.get(position);
                        TrackerReadBean trackerReadBean = new TrackerReadBean(source, content);
                        trackerReadBean.setRbook_id(bean.getId());
                        TrackerUtil.getInstance().trackAction("readBottomRecommendChange", trackerReadBean);
                    }
                } catch (Exception e) {
                }
                currentPosition = position;
            }
        });

        // Runs on the main thread; until it does, the adapter holds only the empty field list.
        // With a non-empty list the first cover becomes current and its details are filled.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.setData(books, binding.recyclerList, 1);
                if (!CollectionUtils.isEmpty(books)) {
                    adapter.scrollPosition = 0;
                    showBook(0);
                }
            }
        }, 500);
    }

    @Override
    public void dismiss() {
        // Restoring alpha here means every call to dismiss undoes the dimming, not only the close
        // case in onClick.
        super.dismiss();
        restoreBackground();
    }

    private void initDefaults(Context context) {

    }

    /**
     * Halves the opacity of the host window. The content view's context must be an Activity, or
     * the cast throws ClassCastException.
     */
    public void dimBackground() {
        Activity activity = (Activity) getContentView().getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
    }

    public void restoreBackground() {
        Activity activity = (Activity) getContentView().getContext();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * -1 means no page has yet been selected by scrolling; updated only by the page-change
     * callback.
     */
    int currentPosition = -1;

    /**
     * An out-of-range position throws before anything is assigned, so currentBook and the texts
     * keep their previous values.
     */
    public void showBook(int position) {
        try {
            currentBook = books.get(position);
            binding.textFive.setText(currentBook.getBook_name());
            binding.textThree.setText(currentBook.getAuthor());
            binding.textFour.setText(currentBook.getDescription());
            layoutManager.smoothScrollToPosition(binding.recyclerList, null, position);
            trackVisibleBooks();
        } catch (Exception e) {
        }
    }

    public void setListener(RecommendCloseListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the ids of the items from the first through the last visible position, with the
     * current content's book_id, as one JSON map under the event quit_recommend.
     */
    public void trackVisibleBooks() {
        GalleryLayoutManager layoutManager = (GalleryLayoutManager) binding.recyclerList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Log.d("display", "rv scroll " + first + "~" + last);
        // When first and last are equal and at most 0, for example both 0, nothing is reported.
        if (first == last && first <= 0) return;
        List<Object> bids = new ArrayList<>();
        List<BookReadRecommendBean> subList;
        try {
            // subList excludes the end index, so last + 1 is passed to report the item at last.
            // With first=2 and last=4, items 2, 3 and 4 are sent. A bad range is only printed.
            subList = adapter.getData().subList(first, last + 1);
            for (int i = 0; i < subList.size(); i++) {
                bids.add(subList.get(i).getId());
            }
            Map<String, Object> bookParams = new HashMap<>();
            bookParams.put("bid", bids);
            bookParams.put("book_id", content.getBook_id());
            TrackerUtil.getInstance().trackDisplay("quit_recommend", GsonUtils.toJson(bookParams), "book", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Dismisses before notifying, so the listener runs with the popup already closed.
            case 2131362323:
                dismiss();
                if (listener != null) {
                    listener.onCloseClicked();
                }
                break;
            // Does nothing before any book is shown; otherwise opens MainActivity routed to the
            // reader for currentBook, then records readBottomRecommend.
            case 2131363121:
                if (currentBook != null) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("is_local_redirect", true);
                    intent.putExtra("target", "read");
                    intent.putExtra("book_id", currentBook.getId());
                    ActivityUtils.startActivity(intent);
                    TrackerReadBean trackerReadBean = new TrackerReadBean(source, content);
                    trackerReadBean.setRbook_id(currentBook.getId());
                    TrackerUtil.getInstance().trackAction("readBottomRecommend", trackerReadBean);
                }
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread. Visible positions are read 500 ms after showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                trackVisibleBooks();
            }
        }, 500);
        // Dimming follows the show call; dismiss undoes it.
        dimBackground();
    }

    /**
     * Binds each cover; a selected item gets a larger image request than the others.
     */
    class RecommendAdapter extends BaseItemAdapter<BookReadRecommendBean> {
        int scrollPosition = 0;

        public RecommendAdapter(int layoutResId, List<BookReadRecommendBean> data) {
            super(layoutResId, data);


        }

        @Override
        protected void convert(BaseViewHolder helper, BookReadRecommendBean item) {
            helper.getBinding().setVariable(2, item);
            int radius = ConvertUtils.dp2px(8);
            // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut on the already
            // cropped image.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop()
                            , new RoundedCorners(radius))
                    .placeholder(new ColorDrawable(0xFFF7F7F7));

            // 选中的封面显示得更大
            float width = item.selected ? 83.3f : 64.24f;
            float height = item.selected ? 105.6f : 84.48f;
            ImageView imageView = ((ImageOnlyBinding) (helper.getBinding())).imageView;

            // Load failures show the error image; exceptions thrown while building the request are
            // ignored.
            try {
                Glide.with(mContext)
                        .load(item.getBook_url())
                        .override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height))
                        .apply(options)
                        .placeholder(2131755062)
                        .error(2131755062)
                        .into(imageView);
            } catch (Exception e) {
            }


        }

    }

}
