/*
 * MVP base fragment built on the lazy-visibility base: it creates and attaches a presenter on
 * first use, collects Rx subscriptions for disposal with the view, debounces clicks and manages
 * one loading dialog. Page tracking starts on the first visible transition, where trackPageView
 * builds a tracker from the class name and arguments. onResume and onPause then add foreground
 * time to that tracker. Launches through the overridden startActivity overloads store the current
 * tracker globally and mark the options with a skip flag. initViews is routed to the abstract
 * initData, so subclasses set up their views there.
 */
package com.talmerel.happybook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.talmerel.happybook.R;
import com.talmerel.happybook.dialog.TransparentDialogFragment;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.PageExtraBean;
import com.talmerel.happybook.util.sls.PageTrackerBean;
import com.talmerel.happybook.util.sls.PageTrackerFactoryKt;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public abstract class BaseMvpFragment<P extends IPresenter, BV extends ViewDataBinding>
        extends BaseLazyFragment<BV> implements View.OnClickListener {
    /**
     * Milliseconds; a click on the same view must come strictly more than this long after the last
     * accepted one.
     */
    private static final int CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;
    private int lastClickId = -1;
    private P presenter;
    private PageTrackerBean pageTracker;
    private long stayStartTime;
    private CompositeDisposable disposables;
    private TransparentDialogFragment loadingDialog;

    protected P getPresenter() {
        if (presenter == null) {
            presenter = newPresenter();
            // If newPresenter returns null, no presenter is attached, callers get null, and the
            // next call tries newPresenter again.
            if(presenter != null) presenter.attachView(this);
        }
        return presenter;
    }

    protected void onViewReady() {

    }

    public void navigateTo(Class<?> clazz) {
        navigateTo(clazz, null);

    }

    public void navigateTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);

    }

    protected void onDataLoad() {

    }

    protected void onRefresh() {

    }

    protected void onPageShown() {

    }

    protected abstract void initData();

    @Override
    protected abstract int getLayoutId();

    protected abstract P newPresenter();

    @Override
    protected void initViews(View rootView) {
        initData();
    }

    public void showLoading() {
        // Dismisses any existing dialog first so repeated calls do not leave the earlier dialog
        // showing.
        dismissLoading();
        TransparentDialogFragment dialogFragment = new TransparentDialogFragment();
        loadingDialog = dialogFragment;
        dialogFragment.show(getFragmentManager(), "loading");
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Runs once per created view via onFirstVisible, so the tracker and its start time are
        // rebuilt after the view is recreated.
        trackPageView();
    }

    public void showToast(String msg) {
        ToastUtils.showShortToast(context, msg);
    }

    /**
     * 同一view在指定间隔内重复点击时忽略，否则调用onSingleClick
     */
    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        // Example: view A at 0 ms fires; A again at 600 ms is dropped without moving
        // lastClickTime; A at 1200 ms fires since 1200 > 1000. A click on a different view always
        // fires and restarts the window for that view.
        if (lastClickId != viewId) {
            lastClickId = viewId;
            lastClickTime = now;
            onSingleClick(v);
        } else {
            long intervalTime = now - lastClickTime;
            if (intervalTime > CLICK_INTERVAL) {
                lastClickTime = now;
                onSingleClick(v);
            }
        }

    }

    protected void onSingleClick(View v) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getPresenter creates a presenter if none exists, so detachView runs on whatever instance
        // it returns; presenter is then cleared so the next view gets a new one through
        // getPresenter.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
        if (disposables != null) {
            // Disposing and nulling means a later addDisposable builds a new CompositeDisposable;
            // adding to a disposed one would dispose new subscriptions immediately.
            disposables.dispose();
            disposables = null;
        }
        presenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so onInvisible has already fired before the stay time is
        // added.
        stopStayTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, which may just have created pageTracker via onFirstVisible;
        // this resets the start time set there.
        startStayTimer();
    }


    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, markSkipTracker(options));

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, markSkipTracker(options));
    }

    public boolean useEventBus() {
        return false;
    }

    public void addDisposable(Disposable dispose) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(dispose);
    }

    public void dismissLoading() {
        // When the field is null, a dialog still registered under the "loading" tag is looked up
        // so it can be dismissed too.
        TransparentDialogFragment df = loadingDialog != null ? loadingDialog
                : (TransparentDialogFragment) getFragmentManager().findFragmentByTag("loading");
        loadingDialog = null;
        if (df != null)
            df.dismissAllowingStateLoss();
    }

    private void trackPageView() {
        stayStartTime = System.currentTimeMillis();
        pageTracker = PageTrackerFactoryKt.getInstance(getClass().getSimpleName());
        try {
            Bundle arguments = getArguments();
            pageTracker.setPageExtra(new PageExtraBean(arguments));
            // If the arguments are null or reading them throws, the catch below swallows it and
            // trackPage still runs with whatever was set; a missing "page_source" key just leaves
            // the source unset.
            if (arguments.containsKey("page_source")) {
                pageTracker.setPageSource(arguments.get("page_source").toString());
            }
        } catch (Exception e) {

        }
        TrackerUtil.getInstance().trackPage(pageTracker);

    }

    public static <T extends Fragment> T newFragmentInstance(Class<T> clazz) {
        T fragment = null;
        try {
            fragment = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    private void startStayTimer() {
        if (pageTracker != null) {
            stayStartTime = System.currentTimeMillis();
        }
    }

    private void stopStayTimer() {
        if (pageTracker != null) {
            // Accumulates foreground time: resumed at 10,000 ms and paused at 15,000 ms adds 5,000
            // ms to the tracker's stay time.
            pageTracker.setStayTime(pageTracker.getStayTime() + System.currentTimeMillis() - stayStartTime);
            // Resetting here means a second stop without a start adds only the time since this
            // stop, never the same interval twice.
            stayStartTime = System.currentTimeMillis();
        }
    }

    private Bundle markSkipTracker(Bundle options) {
        // Stores the current tracker in a static slot before launching; it is null until the first
        // visible transition. The caller's options bundle, or a new one, is flagged with
        // "skip_tracker" in place.
        TrackerUtil.setLastTrackerBean(pageTracker);
        if (options == null) {
            options = new Bundle();
        }
        options.putBoolean("skip_tracker", true);
        return options;
    }

    public <T extends Fragment> T findOrCreateFragment(String tag, Class<T> clazz) {
        Fragment fragment = getFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = newFragmentInstance(clazz);
        }
        // A fragment found by tag is returned as is; newFragmentInstance returns null when
        // instantiation fails.
        return (T) fragment;
    }

    public <T extends BaseMvpFragment> T findOrCreateFragmentWithArgs(String tag, Class<T> clazz, Bundle args) {
        T fragment = (T) getFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = newFragmentInstance(clazz);
            // Arguments are applied only to a newly created fragment; an existing one found by tag
            // keeps its previous arguments.
            fragment.setArguments(args);
        }
        return fragment;
    }

    public PageTrackerBean getPageTracker() {
        return pageTracker;
    }
}
