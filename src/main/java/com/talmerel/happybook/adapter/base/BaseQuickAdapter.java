package com.talmerel.happybook.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base of the project's lists.
 * <p>
 * Rows are built from {@code data} (also reachable as {@code mData}); {@link #convert} fills one
 * row. Above the rows sits an optional header block, below them a load-more footer while a load
 * more listener is set. When the list is empty the adapter can show one state row instead: a
 * loading spinner, an empty hint or a load error. Every position handed to the listeners and the
 * span size lookup is an index into {@code data}, without the header.
 * <p>
 * Paged loading: the page methods (setPageData and its other names) replace the rows for page 1
 * and append them for later pages. A page shorter than {@link #pageSize} ends load-more.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOAD_MORE_VIEW = 0x10000222;
    private static final int STATE_VIEW = 0x10000555;

    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;

    private static final int LOAD_MORE_DEFAULT = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    /**
     * The rows. data and mData are the same list.
     */
    protected List<T> data;
    protected List<T> mData;
    /**
     * Context of the RecyclerView, known once the adapter is attached or a row is created.
     */
    protected Context context;
    protected Context mContext;
    protected int layoutResId;
    /**
     * A page with fewer items than this is the last one.
     */
    public int pageSize = 10;

    private RecyclerView recyclerView;
    private Class<?> holderClass;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SpanSizeLookup spanSizeLookup;

    private LinearLayout headerLayout;
    private boolean headerAndEmpty;

    private FrameLayout stateLayout;
    private int stateMode = STATE_NONE;
    private boolean useEmpty = true;
    private int emptyLayoutResId;
    private View.OnClickListener emptyClickListener;
    private View.OnClickListener retryClickListener;

    private LinearLayout loadMoreLayout;
    private ProgressBar loadMoreProgress;
    private TextView loadMoreText;
    private boolean loadMoreEnabled = true;
    private int loadMoreStatus = LOAD_MORE_DEFAULT;

    private boolean animationEnabled;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
        this.mData = this.data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Called once for every new item row after the item click listeners are in place; adapters
     * override it to wire extra views of the row.
     */
    protected void bindViewClickListener(K holder) {
    }

    /**
     * The view type of the item at data index {@code index}.
     */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /**
     * The layout inflated for item rows of {@code viewType}.
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    // ---- the rows ----

    public List<T> getData() {
        return data;
    }

    /**
     * The item at data index {@code position}, or null outside the list.
     */
    public T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Takes {@code list} itself as the rows (an empty list for null) and starts load-more over.
     */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        mData = data;
        stateMode = data.isEmpty() ? STATE_EMPTY : STATE_NONE;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends items to the rows.
     */
    public void addData(List<? extends T> list) {
        if (list != null && list != data) {
            data.addAll(list);
        }
        if (!data.isEmpty()) {
            stateMode = STATE_NONE;
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows one page: page 1 (or lower) replaces the rows with a copy of {@code list}, a later page
     * is appended. An empty first page shows the empty view; a page shorter than pageSize ends
     * load-more, any other page lets the footer ask for the next one.
     */
    public void setPageData(List<? extends T> list, int page) {
        if (page <= 1) {
            if (list != data) {
                data.clear();
                if (list != null) {
                    data.addAll(list);
                }
            }
            lastAnimatedPosition = -1;
        } else if (list != null && list != data) {
            data.addAll(list);
        }
        stateMode = data.isEmpty() ? STATE_EMPTY : STATE_NONE;
        loadMoreStatus = list == null || list.size() < pageSize ? LOAD_MORE_END : LOAD_MORE_DEFAULT;
        notifyDataSetChanged();
    }

    /**
     * setPageData for the list shown by {@code recyclerView}; the adapter is set on it first when
     * it is not yet.
     */
    public void setPageData(List<? extends T> list, RecyclerView recyclerView, int page) {
        useRecyclerView(recyclerView);
        setPageData(list, page);
    }

    /**
     * setPageData that also turns load-more on or off.
     */
    public void loadData(List<? extends T> list, RecyclerView recyclerView, int page, boolean loadMoreEnabled) {
        useRecyclerView(recyclerView);
        setEnableLoadMore(loadMoreEnabled);
        setPageData(list, page);
    }

    /**
     * setPageData that also turns load-more on or off.
     */
    public void showPageData(List<? extends T> list, int page, boolean loadMoreEnabled) {
        setEnableLoadMore(loadMoreEnabled);
        setPageData(list, page);
    }

    // Other names the screens use for setPageData.

    public void setData(List<? extends T> list, int page) {
        setPageData(list, page);
    }

    public void setNewData(List<? extends T> list, int page) {
        setPageData(list, page);
    }

    public void addPageData(List<? extends T> list, int page) {
        setPageData(list, page);
    }

    public void setData(List<? extends T> list, RecyclerView recyclerView, int page) {
        setPageData(list, recyclerView, page);
    }

    public void showPageData(List<? extends T> list, RecyclerView recyclerView, int page) {
        setPageData(list, recyclerView, page);
    }

    public void refreshData(List<? extends T> list, RecyclerView recyclerView, int page) {
        setPageData(list, recyclerView, page);
    }

    public void loadData(List<? extends T> list, RecyclerView recyclerView, int page) {
        setPageData(list, recyclerView, page);
    }

    /**
     * Redraws the row at data index {@code position}.
     */
    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void refreshItem(int position) {
        refreshNotifyItemChanged(position);
    }

    public void refreshRemainCount(int position) {
        refreshNotifyItemChanged(position);
    }

    /**
     * Redraws everything after a failed load: an empty list shows the error view, and a running
     * load-more turns into the retry footer.
     */
    public void refresh() {
        if (data.isEmpty()) {
            stateMode = STATE_ERROR;
        } else if (loadMoreStatus == LOAD_MORE_LOADING) {
            loadMoreStatus = LOAD_MORE_FAIL;
        }
        notifyDataSetChanged();
    }

    public void refreshLoadState() {
        refresh();
    }

    // ---- RecyclerView ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void useRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != this) {
            bindToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        setContext(recyclerView.getContext());
        installSpanSizeLookup(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    private void setContext(Context context) {
        if (this.context == null) {
            this.context = context;
            this.mContext = context;
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        this.onItemChildLongClickListener = listener;
    }

    public OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    /**
     * Sets how many grid columns each row takes; header, state and footer rows always take the
     * whole width.
     */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /**
     * The data index of the holder's row, or -1 when it is not an item row.
     */
    int getDataPosition(BaseViewHolder holder) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        return position >= 0 && position < data.size() ? position : -1;
    }

    // ---- header ----

    /**
     * Adds a view to the header block above the rows. A view already in it stays where it is.
     */
    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (header.getParent() == headerLayout) {
            return;
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        if (headerLayout == null || header.getParent() != headerLayout) {
            return;
        }
        headerLayout.removeView(header);
        notifyDataSetChanged();
    }

    /**
     * 1 while the header block holds a view, else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * Keeps the header above the state view while the list is empty.
     */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        this.headerAndEmpty = headerAndEmpty;
        notifyDataSetChanged();
    }

    // ---- state view (loading / empty / error) ----

    /**
     * Whether an empty list may show the state view at all (on by default).
     */
    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
        notifyDataSetChanged();
    }

    /**
     * Layout shown as the empty view instead of the default hint.
     */
    public void setEmptyLayout(int layoutResId) {
        this.emptyLayoutResId = layoutResId;
    }

    public void setOnEmptyClickListener(View.OnClickListener listener) {
        this.emptyClickListener = listener;
    }

    public void setEmptyClickListener(View.OnClickListener listener) {
        setOnEmptyClickListener(listener);
    }

    public void setEmptyViewClickListener(View.OnClickListener listener) {
        setOnEmptyClickListener(listener);
    }

    public void setOnEmptyViewClickListener(View.OnClickListener listener) {
        setOnEmptyClickListener(listener);
    }

    /**
     * Tap on the error view; without it the empty click listener is used.
     */
    public void setOnRetryClickListener(View.OnClickListener listener) {
        this.retryClickListener = listener;
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setOnErrorClickListener(View.OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    /**
     * Shows the loading spinner while the list is empty.
     */
    public void showLoading() {
        showState(STATE_LOADING);
    }

    public void showLoadingView() {
        showLoading();
    }

    public void initLoadState() {
        loadMoreStatus = LOAD_MORE_DEFAULT;
        showLoading();
    }

    /**
     * Shows the empty view while the list is empty.
     */
    public void showEmptyView() {
        showState(STATE_EMPTY);
    }

    public void showEmptyLayout() {
        showEmptyView();
    }

    public void showEmpty() {
        showEmptyView();
    }

    /**
     * A failed load: an empty list shows the error view (tap retries), a non-empty one the retry
     * footer.
     */
    public void loadMoreFail() {
        if (data.isEmpty()) {
            showState(STATE_ERROR);
            return;
        }
        loadMoreStatus = LOAD_MORE_FAIL;
        notifyLoadMoreChanged();
    }

    public void loadMoreFailed() {
        loadMoreFail();
    }

    public void showLoadError() {
        loadMoreFail();
    }

    public void showErrorView() {
        loadMoreFail();
    }

    private void showState(int mode) {
        stateMode = mode;
        notifyDataSetChanged();
    }

    private boolean isStateViewShown() {
        return useEmpty && stateMode != STATE_NONE && data.isEmpty();
    }

    // ---- load more ----

    /**
     * Turns load-more on: when the footer comes into view the listener is asked for the next page.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        this.loadMoreEnabled = true;
        this.loadMoreStatus = LOAD_MORE_DEFAULT;
    }

    /**
     * setOnLoadMoreListener for the list shown by {@code recyclerView}.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        useRecyclerView(recyclerView);
        setOnLoadMoreListener(listener);
    }

    public void setOnLoadMoreListener(final RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                listener.onLoadMoreRequested();
            }
        }, recyclerView);
    }

    public void bindLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener, recyclerView);
    }

    /**
     * Shows or hides the footer; it keeps the load-more state the last page left (a short page
     * has ended load-more).
     */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnabled = enable;
        if (oldCount != getLoadMoreViewCount()) {
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreEnabled(boolean enable) {
        setEnableLoadMore(enable);
    }

    /**
     * The page asked for has arrived; the footer may ask for the next one.
     */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyLoadMoreChanged();
    }

    /**
     * There are no more pages; the footer says so.
     */
    public void loadMoreEnd() {
        loadMoreStatus = LOAD_MORE_END;
        notifyLoadMoreChanged();
    }

    private int getLoadMoreViewCount() {
        return loadMoreEnabled && onLoadMoreListener != null && !data.isEmpty() ? 1 : 0;
    }

    private void notifyLoadMoreChanged() {
        if (getLoadMoreViewCount() > 0 && !isStateViewShown()) {
            notifyItemChanged(getItemCount() - 1, LOAD_MORE_VIEW);
        }
    }

    private void requestLoadMore() {
        loadMoreStatus = LOAD_MORE_LOADING;
        renderLoadMore();
        final OnLoadMoreListener listener = onLoadMoreListener;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMore();
            }
        };
        // Posted, because the footer is bound while the RecyclerView lays out.
        if (recyclerView != null) {
            recyclerView.post(request);
        } else {
            request.run();
        }
    }

    // ---- animation ----

    /**
     * Fades rows in the first time they appear.
     */
    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        if (!animationEnabled || isSpecialType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(300).start();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isStateViewShown()) {
            return 1 + (headerAndEmpty ? getHeaderLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (isStateViewShown()) {
            return headerAndEmpty && headers == 1 && position == 0 ? HEADER_VIEW : STATE_VIEW;
        }
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < data.size()) {
            return getDefItemViewType(index);
        }
        return LOAD_MORE_VIEW;
    }

    /**
     * Item rows get an id of their item object, the other rows fixed ids.
     */
    @Override
    public long getItemId(int position) {
        switch (getItemViewType(position)) {
            case HEADER_VIEW:
                return -2;
            case STATE_VIEW:
                return -3;
            case LOAD_MORE_VIEW:
                return -4;
            default:
                return System.identityHashCode(data.get(position - getHeaderLayoutCount())) & 0xffffffffL;
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        setContext(parent.getContext());
        if (parent instanceof RecyclerView) {
            installSpanSizeLookup((RecyclerView) parent);
        }
        BaseViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = new BaseViewHolder(detach(headerLayout));
                break;
            case STATE_VIEW:
                holder = new BaseViewHolder(detach(getStateLayout(parent.getContext())));
                break;
            case LOAD_MORE_VIEW:
                holder = new BaseViewHolder(detach(getLoadMoreLayout(parent.getContext())));
                break;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
                final K itemHolder = createViewHolder(view);
                itemHolder.setAdapter(this);
                bindItemClickListener(itemHolder);
                bindViewClickListener(itemHolder);
                return itemHolder;
        }
        holder.setAdapter(this);
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                break;
            case STATE_VIEW:
                renderState();
                break;
            case LOAD_MORE_VIEW:
                renderLoadMore();
                if (loadMoreStatus == LOAD_MORE_DEFAULT && onLoadMoreListener != null) {
                    requestLoadMore();
                }
                break;
            default:
                convert(holder, data.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    private void bindItemClickListener(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDataPosition(holder);
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
    }

    /**
     * Creates the holder of an item row: an instance of the adapter's holder type K, made with its
     * (View) constructor.
     */
    @SuppressWarnings("unchecked")
    protected K createViewHolder(View view) {
        if (holderClass == null) {
            holderClass = findHolderClass(getClass());
        }
        if (holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    private static Class<?> findHolderClass(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return BaseViewHolder.class;
    }

    private static View detach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private static boolean isSpecialType(int viewType) {
        return viewType == HEADER_VIEW || viewType == STATE_VIEW || viewType == LOAD_MORE_VIEW;
    }

    private void installSpanSizeLookup(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        GridLayoutManager.SpanSizeLookup current = manager.getSpanSizeLookup();
        if (current instanceof AdapterSpanSizeLookup && ((AdapterSpanSizeLookup) current).adapter == this) {
            return;
        }
        if (current instanceof GridLayoutManager.DefaultSpanSizeLookup || current instanceof AdapterSpanSizeLookup) {
            manager.setSpanSizeLookup(new AdapterSpanSizeLookup(this, manager));
        }
    }

    private static final class AdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        final BaseQuickAdapter<?, ?> adapter;
        final GridLayoutManager manager;

        AdapterSpanSizeLookup(BaseQuickAdapter<?, ?> adapter, GridLayoutManager manager) {
            this.adapter = adapter;
            this.manager = manager;
        }

        @Override
        public int getSpanSize(int position) {
            if (isSpecialType(adapter.getItemViewType(position))) {
                return manager.getSpanCount();
            }
            if (adapter.spanSizeLookup != null) {
                return adapter.spanSizeLookup.getSpanSize(manager, position - adapter.getHeaderLayoutCount());
            }
            return 1;
        }
    }

    // ---- built-in state and footer views ----

    private FrameLayout getStateLayout(Context context) {
        if (stateLayout == null) {
            stateLayout = new FrameLayout(context);
            stateLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            stateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View.OnClickListener listener = emptyClickListener;
                    if (stateMode == STATE_ERROR && retryClickListener != null) {
                        listener = retryClickListener;
                    }
                    if (stateMode != STATE_LOADING && listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        return stateLayout;
    }

    private void renderState() {
        Context context = stateLayout.getContext();
        stateLayout.removeAllViews();
        View content;
        if (stateMode == STATE_LOADING) {
            content = new ProgressBar(context);
        } else if (stateMode == STATE_EMPTY && emptyLayoutResId != 0) {
            content = LayoutInflater.from(context).inflate(emptyLayoutResId, stateLayout, false);
        } else {
            TextView text = new TextView(context);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(0xff999999);
            text.setGravity(Gravity.CENTER);
            text.setText(stateMode == STATE_ERROR ? "加载失败，点击重试" : "暂无数据");
            content = text;
        }
        int padding = dp(context, 48);
        stateLayout.setPadding(0, padding, 0, padding);
        stateLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private LinearLayout getLoadMoreLayout(Context context) {
        if (loadMoreLayout == null) {
            loadMoreLayout = new LinearLayout(context);
            loadMoreLayout.setOrientation(LinearLayout.HORIZONTAL);
            loadMoreLayout.setGravity(Gravity.CENTER);
            loadMoreLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));
            loadMoreProgress = new ProgressBar(context);
            int size = dp(context, 20);
            loadMoreLayout.addView(loadMoreProgress, new LinearLayout.LayoutParams(size, size));
            loadMoreText = new TextView(context);
            loadMoreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            loadMoreText.setTextColor(0xff999999);
            loadMoreText.setPadding(dp(context, 8), 0, 0, 0);
            loadMoreLayout.addView(loadMoreText);
            loadMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadMoreStatus == LOAD_MORE_FAIL && onLoadMoreListener != null) {
                        requestLoadMore();
                    }
                }
            });
        }
        return loadMoreLayout;
    }

    private void renderLoadMore() {
        if (loadMoreLayout == null) {
            return;
        }
        boolean loading = loadMoreStatus == LOAD_MORE_DEFAULT || loadMoreStatus == LOAD_MORE_LOADING;
        loadMoreProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            loadMoreText.setText("正在加载...");
        } else if (loadMoreStatus == LOAD_MORE_FAIL) {
            loadMoreText.setText("加载失败，点击重试");
        } else {
            loadMoreText.setText("没有更多了");
        }
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- listener types ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Asked for the next page. Implement either method: onLoadMore is the one the adapter calls,
     * and by default it forwards to onLoadMoreRequested.
     */
    public interface OnLoadMoreListener {
        default void onLoadMore() {
            onLoadMoreRequested();
        }

        default void onLoadMoreRequested() {
        }
    }

    /**
     * Single-method form of OnLoadMoreListener, for lambdas and method references.
     */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Grid columns taken by the item at data index {@code position}.
     */
    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
