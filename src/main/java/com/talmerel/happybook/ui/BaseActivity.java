/*
 * Base activity that wraps each screen's layout in a shared shell. The shell has a toolbar and
 * three exclusive states: a skeleton (rightLayout), an error view (leftLayout) and the subclass
 * content. onCreate runs a fixed sequence: page tracking, shell inflation, initial state, status
 * bar, toolbar, the subclass's initData, then dark mode brightness. The class also debounces
 * clicks, adds transition animations to navigation, shows a tagged loading dialog and keeps RxJava
 * disposables that onDestroy releases. Page stay time is summed across onResume and onStop. On
 * stop, the screen may post a reading notification.
 */
package com.talmerel.happybook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.selector.util.DateUtils;
import com.vlibrary.util.ActivityUtils;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.databinding.ViewSettingsBinding;
import com.talmerel.happybook.dialog.TransparentDialogFragment;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.BarUtilsNew;
import com.talmerel.happybook.util.BrightnessUtil;
import com.talmerel.happybook.util.NotificationUtil;
import com.talmerel.happybook.util.ToastUtils;
import com.talmerel.happybook.util.sls.PageExtraBean;
import com.talmerel.happybook.util.sls.PageTrackerBean;
import com.talmerel.happybook.util.sls.PageTrackerFactoryKt;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

/**
 * 具备缺省布局切换及公共布局的Activity
 *
 */
public abstract class BaseActivity<BV extends ViewDataBinding, P extends IPresenter> extends AppCompatActivity implements View.OnClickListener {
    //View操作
    protected BV binding;//内容展示区布局 原本的view内容 用来和下面的leftLayout和rightLayout进行切换 加载动画的地方切换
    /**
     * Debounce window in milliseconds. It only applies to repeated clicks on the same view id.
     */
    public static final int CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;
    /**
     * Starts at -1, so the first click on any view passes, because its elapsed time from 0 is far
     * above the window.
     */
    private int lastClickId = -1;

    //数据操作
    protected P presenter;
    protected boolean loaded;
    /**
     * Set true in onStart and onResume, and false in onStop.
     */
    protected boolean resumed;//Activity生命周期监测

    //基础组件的ID都与内部布局ID保持一致，可通过基础VM直接操控
    protected ViewSettingsBinding baseBinding;

    /**
     * Created on the first addDisposable call and disposed in onDestroy.
     */
    CompositeDisposable disposables;

    // 页面追踪相关字段
    private PageTrackerBean pageTracker;
    /**
     * Start of the current timing interval. onResume resets it, and each accumulation moves it
     * forward.
     */
    private long pageStartTime;


    /**
     * Stores this page's tracker as the last tracker before a launch, so the next page can see its
     * source. The only exception is when options carry skip_tracker set to true. The options are
     * always returned unchanged.
     */
    private Bundle prepareTrackingBundle(Bundle options) {
        if (options == null) {
            // 没有额外参数，直接使用当前页面的追踪信息
            TrackerUtil.setLastTrackerBean(pageTracker);
        } else {
            if (options.containsKey("skip_tracker") && options.getBoolean("skip_tracker", false)) {
                // 需要跳过埋点追踪
                return options;
            } else {
                TrackerUtil.setLastTrackerBean(pageTracker);
            }
        }

        return options;
    }

    /**
     * 是否开启透明状态栏
     */
    protected boolean isTransparentStatusBar() {
        // Defaults to true, so onCreate calls setupTransparentStatusBar unless a subclass
        // overrides this.
        return true;
    }



    /**
     * 初始化布局Content部分，包括缺省布局加载等
     */
    private void initContentView() {
        // The shell must be inflated first, because its rootLayout is the parent that the subclass
        // layout attaches to. The window then shows the shell root, not the subclass root.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_settings, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), baseBinding.rootLayout, true);
        getWindow().setContentView(baseBinding.getRoot());

        //重试按钮绑定
        baseBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying shows the skeleton first, then reaches onRetry, which subclasses
                // override to reload.
                showSkeletonLayout();
                retryLoad();
            }
        });
    }

    /**
     * 根据SP中的暗黑模式设置来应用亮度
     */
    private void applyDarkMode() {
        boolean isDarkMode = SPUtils.getInstance(App.getInstance()).getBoolean("dark_mode", false);
        // When the flag is off, the brightness is left untouched. It is not restored.
        if (isDarkMode) {
            BrightnessUtil.setBrightness(this, 50);
        }
    }

    /**
     * 初始化页面追踪信息
     */
    private void initPageTracker() {
        // 记录页面开始时间
        pageStartTime = System.currentTimeMillis();
        // 创建页面追踪信息
        pageTracker = PageTrackerFactoryKt.getInstance(getClass().getSimpleName());

        try {
            // With no extras, args is null and the calls that follow throw. The empty catch
            // swallows this, so the page is still tracked, just without a source.
            Bundle args = getIntent().getExtras();
            pageTracker.setPageExtra(new PageExtraBean(args));
            if (args.containsKey("page_source")) {
                // toString lets page_source be any extra type.
                pageTracker.setPageSource(args.get("page_source").toString());
            }
        } catch (Exception e) {
        }

        // 记录页面访问
        TrackerUtil.getInstance().trackPage(pageTracker);
    }

    /**
     * 公共跳转Toolbar处理
     */
    protected void setupToolbar() {
        // Installed as the support action bar with its own title and up arrow turned off. Back
        // navigation comes from the leftFrame click instead.
        setSupportActionBar(baseBinding.toolbarInclude.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        baseBinding.toolbarInclude.leftFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * 是否含有Toolbar
     */
    protected boolean hasToolbar() {
        return false;
    }

    /**
     * 关闭页面时统一设置转场动画
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing animation replaces the default one.
        // finishWithoutTransition skips this step.
        this.overridePendingTransition(R.anim.anim_out, R.anim.slide_left_out);
    }

    public void finishWithoutTransition() {
        super.finish();
    }

    /**
     * 创建并初始化Fragment
     *
     * @param tag   标签
     * @param clazz Class类
     * @param <T>   Fragment类型
     * @return 子类型
     */
    public <T extends Fragment> T createFragment(String tag, Class<T> clazz) {

        // The tag is not passed on. Creation goes through BaseMvpFragment.newFragmentInstance.
        return BaseMvpFragment.newFragmentInstance(clazz);
    }

    public <T extends BaseMvpFragment> T createFragmentWithArgs(String tag, Class<T> clazz, Bundle args) {
        T fragment = BaseMvpFragment.newFragmentInstance(clazz);
        // Arguments are set before the fragment is attached, while setArguments is still allowed.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取页面追踪信息
     */
    public PageTrackerBean getPageTracker() {
        return pageTracker;
    }

    /**
     * 延时创建Presenter
     *
     * @return P
     */
    protected P getPresenter() {
        // Created at most once. If newPresenter returns null, it is called again on every
        // access.
        if (presenter == null) {
            presenter = newPresenter();
            if (presenter != null) {
                // The activity itself is attached as the presenter's view.
                presenter.attachView(this);
            }
        }
        return presenter;
    }

    protected abstract P newPresenter();

    /**
     * 是否初始即进入加载
     */
    protected boolean isInitiallyLoading() {
        return true;
    }

    /**
     * UI/View的具体操作在此
     */
    protected void onViewClicked(View v) {

    }

    /**
     * 重试加载
     */
    protected void retryLoad() {
        onRetry();
    }

    protected void onRetry() {
    }

    protected void setupTransparentStatusBar() {
        // Draws the window under the status bar, then adds the bar height back. The toolbar grows
        // by that height and containerTop gets the same top margin. For example, a 150px toolbar
        // with a 60px bar becomes 210px, with its content 60px down.
        BarUtilsNew.setTransparentForWindow(this);
        BarUtilsNew.setLightMode(this);

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) baseBinding.toolbarInclude.getRoot().getLayoutParams();
        p.height += BarUtils.getStatusBarHeight(this);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseBinding.toolbarInclude.containerTop.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 获取视图ID
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 带转场动画跳转到目标界面
     *
     * @param targetActivity 目标界面
     */
    public void navigateTo(Class<?> targetActivity) {
        navigateToWithBundle(targetActivity, null);
    }

    public void navigateToWithBundle(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Called right after startActivity so the enter and exit animations apply to this launch.
        this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    public void navigateForResult(Class<?> targetActivity, Bundle bundle, int req) {
        Intent intent = new Intent(this, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, req);
        this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    /**
     * 显示内容布局
     */
    protected void showContent() {
        // Each show method makes exactly one of the three areas visible and hides the other two.
        // The checks skip setVisibility calls when nothing would change.
        if (baseBinding.rightLayout.getVisibility() != View.GONE) {
            baseBinding.rightLayout.setVisibility(View.GONE);
        }
        if (baseBinding.leftLayout.getVisibility() != View.GONE) {
            baseBinding.leftLayout.setVisibility(View.GONE);
        }
        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示错误布局
     */
    protected void showErrorLayout() {

        if (baseBinding.rightLayout.getVisibility() != View.GONE) {
            baseBinding.rightLayout.setVisibility(View.GONE);
        }
        if (baseBinding.leftLayout.getVisibility() != View.VISIBLE) {
            baseBinding.leftLayout.setVisibility(View.VISIBLE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 显示骨架加载布局
     */
    protected void showSkeletonLayout() {
        if (baseBinding.rightLayout.getVisibility() != View.VISIBLE) {
            baseBinding.rightLayout.setVisibility(View.VISIBLE);
        }
        if (baseBinding.leftLayout.getVisibility() != View.GONE) {
            baseBinding.leftLayout.setVisibility(View.GONE);
        }
        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    public void navigateAndFinish(Class<?> targetActivity) {
        navigateTo(targetActivity);
        // navigateTo starts the next screen first, then finish closes this one.
        this.finish();
    }

    public void navigateAndFinishWithBundle(Class<?> targetActivity, Bundle bundle) {
        navigateToWithBundle(targetActivity, bundle);
        this.finish();
    }

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {

        // dismissLoadingDialog finds the dialog by this same "loading" tag. Each call adds a new dialog, so
        // pair every call with one dismissLoadingDialog.
        TransparentDialogFragment fragment = createFragment("loading", TransparentDialogFragment.class);

        fragment.show(getSupportFragmentManager(), "loading");
    }

    /**
     * 显示Toast
     */
    public void showToastSafe(String msg) {
        ToastUtils.showShortToastSafe(this, msg);
    }

    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog() {

        // Finds only the dialog with the "loading" tag. dismissAllowingStateLoss lets it close
        // even after the state has been saved.
        TransparentDialogFragment dialog = (TransparentDialogFragment) getSupportFragmentManager().findFragmentByTag("loading");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        // A repeat click on the same id within 1000ms is ignored and does not restart the window.
        // A click on a different id always passes. For id A clicked at 0, 500 and 1200, only 0 and
        // 1200 are handled. A gap of exactly 1000 is still ignored.
        long thisTime = Calendar.getInstance().getTimeInMillis();
        int thisId = v.getId();
        if (lastClickId == thisId) {
            if ((thisTime - lastClickTime) > CLICK_INTERVAL) {
                lastClickTime = thisTime;
                onViewClicked(v);
            }
        } else {
            lastClickId = thisId;
            lastClickTime = thisTime;
            onViewClicked(v);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化页面追踪
        initPageTracker();

        // 初始化内容视图
        initContentView();

        // 显示初始状态
        if (isInitiallyLoading()) {
            showSkeletonLayout();
        } else {
            showContent();
        }

        if (isTransparentStatusBar()) {
            setupTransparentStatusBar();
        }

        setupToolbar();


        initData(savedInstanceState);

        // 根据暗黑模式设置应用亮度
        applyDarkMode();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // If no presenter exists yet, getPresenter calls newPresenter here, and any presenter it
        // returns is attached and then detached.
        if (getPresenter() != null) {
            getPresenter().detachView();
            this.presenter = null;
        }

        if (binding != null) {
            // Bindings are unbound and cleared after super.onDestroy. Any later access to binding
            // or baseBinding will find null.
            binding.unbind();
            binding = null;

        }

        if (baseBinding != null) {
            baseBinding.unbind();
            baseBinding = null;
        }

        if (disposables != null) {
            // Disposes every request registered through addDisposable, so their observers get no
            // further results.
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;

        // 重置页面开始时间，用于下次累加停留时间
        resetStayTimer();
    }

    /**
     * 重置当前页面停留计时器
     */
    private void resetStayTimer() {
        if (pageTracker != null) {
            // Time between onStop and onResume is not counted, because this resets the start time.
            pageStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.resumed = true;
    }

    /**
     * 累加当前页面停留时间
     */
    private void accumulateStayTime() {
        if (pageTracker != null) {
            // Adds the time since the last reset. For example, resumed at 1000 and stopped at 4000
            // adds 3000; resumed again at 10000 and stopped at 12000 adds 2000, for a total of
            // 5000.
            long stayTime = pageTracker.getStayTime() + (System.currentTimeMillis() - pageStartTime);
            pageTracker.setStayTime(stayTime);
            // 更新开始时间，防止重复计算
            pageStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        this.resumed = false;
        super.onStop();
        accumulateStayTime();
        // Runs only when this activity is the top one and is not the reader or feedback screen.
        // Because top equals this, the class checks test this activity's own class.
        if (ActivityUtils.getTopActivity() == this) {
            if (!ReadActivityNew.class.equals(ActivityUtils.getTopActivity().getClass())
                    && !FeedbackActivity.class.equals(ActivityUtils.getTopActivity().getClass())) {
                boolean isRecent = false;
                List<BookRecentBean> beans = App.getInstance().getRecentBooks();
                NoticeBean noticeBean = App.getInstance().getNotice();
                // The first recent book wins only if it was read since the start of today.
                // Otherwise the app's stored notice is used. For example, a book read yesterday
                // leaves isRecent false and keeps the notice, and if that notice is null nothing
                // is sent.
                if (beans != null || noticeBean != null) {

                    if (beans != null && beans.size() > 0) {
                        NoticeBean formDbBean = new NoticeBean();
                        formDbBean.setBook_id(beans.get(0).getBook_id());
                        formDbBean.setBook_url(beans.get(0).getBook_url());
                        formDbBean.setChapter_id(beans.get(0).getId());
                        formDbBean.setChapter_name(beans.get(0).getChaptername());
                        formDbBean.setContent(beans.get(0).getContent());
                        formDbBean.setTitle(beans.get(0).getBookname());
                        formDbBean.setBook_name(beans.get(0).getBookname());
                        if (beans.get(0).getRead_timestamp() >= DateUtils.getTodayStartTime()) {
                            isRecent = true;
                            noticeBean = formDbBean;
                        }

                    }
                    // A notification needs a non-null book id and a non-empty book name. isRecent
                    // is passed negated.
                    if (noticeBean != null && noticeBean.getBook_id() != null && !StringUtils.isEmpty(noticeBean.getBook_name())) {
                        NotificationUtil.sendNoticeBean(noticeBean, !isRecent, BaseActivity.this);
                    }
                }
            }
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity's startActivity overloads also go through this method, with request code -1, so
        // every launch passes through prepareTrackingBundle.
        super.startActivityForResult(intent, requestCode, prepareTrackingBundle(options));
    }


    public boolean useEventBus() {
        // Defaults to false.
        return false;
    }

    public void addDisposable(Disposable dispose) {
        // Created lazily, so screens that never register a request allocate no container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(dispose);
    }

}
