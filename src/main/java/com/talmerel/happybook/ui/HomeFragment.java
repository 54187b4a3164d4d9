/*
 * Drives the home screen: a tab strip synced with a ViewPager of store pages, a title bar that
 * opens search, and header icons. initData sets up the tabs, status-bar padding, click listeners,
 * the gender icon and the search-hint subscription. The pager pages themselves are created only in
 * onFirstVisible. Sidebar open and close requests arrive as booleans on clickSubject, are
 * throttled, and then animate iconSecond sideways and shrink it. onSingleClick handles clicks:
 * bridge links built from a view tag, a gender-choice dialog that refreshes the icon and
 * broadcasts the change, and a task screen.
 */
package com.talmerel.happybook.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.BarUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.FragmentListPagerAdapter;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.databinding.MainTabBinding;
import com.talmerel.happybook.dialog.GenderSwitchDialog2;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.ui.home.MallFragment;
import com.talmerel.happybook.ui.home.MallFragment2;
import com.talmerel.happybook.ui.home.SearchListActivity;
import com.talmerel.happybook.util.ChannelUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseMvpFragment<IPresenter, MainTabBinding> {

    private List<Fragment> fragments;
    /**
     * Emit true to open the sidebar and false to close it; only the first value in each 250 ms
     * window takes effect.
     */
    public PublishSubject<Boolean> clickSubject;
    long clickListenersSetTime;


    static void openSidebarFromEvent(HomeFragment fragment) {
        fragment.animateSidebarOpen();
    }

    static void closeSidebarFromEvent(HomeFragment fragment) {
        fragment.animateSidebarClose();
    }

    private void animateSidebarOpen() {
        // A translation above zero means the icon is open or opening, so a second open request
        // does nothing.
        if (binding.iconSecond.getTranslationX() > 0) {
            return;
        }
        // Slides iconSecond from 0 to 50dp, converted to pixels, while scaling it from full size
        // to 70 percent.
        PropertyValuesHolder phvTranslation = PropertyValuesHolder.ofFloat("translationX", 0f, ConvertUtils.dp2px(context,50f));
        PropertyValuesHolder phvScaleX = PropertyValuesHolder.ofFloat("scaleX", 1F, 0.7F);
        PropertyValuesHolder phvScaleY = PropertyValuesHolder.ofFloat("ScaleY", 1F, 0.7F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.iconSecond, phvTranslation,
                phvScaleX, phvScaleY);
        objectAnimator.setStartDelay(1);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });

    }

    private void animateSidebarClose() {
        // Closes only from the fully open offset; for example, at 30dp mid-animation the request
        // is ignored.
        if (binding.iconSecond.getTranslationX() <  ConvertUtils.dp2px(context,50f)) {
            return;
        }
        // Exact reverse of the open animation: from 50dp back to 0 and from 70 percent back to
        // full size.
        PropertyValuesHolder phvTranslation = PropertyValuesHolder.ofFloat("translationX", ConvertUtils.dp2px(context,50f), 0f);
        PropertyValuesHolder phvScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.7F,1F);
        PropertyValuesHolder phvScaleY = PropertyValuesHolder.ofFloat("ScaleY", 0.7F, 1F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.iconSecond, phvTranslation,
                phvScaleX, phvScaleY);
        objectAnimator.setStartDelay(1);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });

    }

    private void bindSearchHintEvent() {
        addDisposable(SubjectEvent.getInstance().registerEvent(SubjectEvent.EVENT_SET_SEARCH_HINT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only String payloads update the title text; other event objects are
                        // ignored.
                        if (o instanceof String) {
                            String content = (String) o;
                            binding.titleText.setText(content);
                        }
                    }
                }));
    }

    private void initFragments() {
        Logger.d("initFragment" + this.getClass().getSimpleName());
        fragments = new ArrayList<>();
        fragments.clear();
        // Page order is selection, boy (sex 0) and girl (sex 1); the same index is used for the
        // tab layout.
        fragments.add(findOrCreateFragment("selection",MallFragment2.class));
        Bundle boy = new Bundle();
        boy.putInt("sex",0);
        fragments.add(findOrCreateFragmentWithArgs("boy",MallFragment.class,boy));
        Bundle girl  = new Bundle();
        girl.putInt("sex",1);
        fragments.add(findOrCreateFragmentWithArgs("girl",MallFragment.class,girl));

        // Uses the child fragment manager because these pages are nested inside this fragment.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setCanScroll(true);
        // Keeps up to three pages on each side of the current one alive, so all three pages stay
        // created.
        binding.viewPager.setOffscreenPageLimit(3);


        // Tapping the title opens the search screen; context must be an Activity for the
        // transition override.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = binding.tabLayout.getCurrentTab();
                Intent intent = new Intent(context, SearchListActivity.class);
                startActivity(intent);
                //我们只需要一个渐变动画，让第一个Activity退出动画的时间和第二个Activity进入动画的时间相同即可达到相同的效果
                ((Activity)context).overridePendingTransition( R.anim.noanimator,R.anim.noanimator);
                TrackerUtil.getInstance().trackAction("citySearch");
            }
        });

        // Swiping the pager selects the matching tab, and onTabSelect below does the reverse.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    // 添加点击监听事件
    private void initClickListeners() {
        clickListenersSetTime = System.currentTimeMillis();
        // This fragment is the click listener for both icons; the clicks arrive in onSingleClick.
        binding.iconFifth.setOnClickListener(this);
        binding.iconThird.setOnClickListener(this);
        clickSubject = PublishSubject.create();
        // throttleFirst passes a value and then drops the rest for 250 ms: with emissions at 0,
        // 100 and 300 ms, only 0 and 300 reach onNext.
        clickSubject.throttleFirst(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if(aBoolean){
                    openSidebarFromEvent(HomeFragment.this);
                }else{
                    closeSidebarFromEvent(HomeFragment.this);
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    private void initTabLayout() {
        ArrayList<CustomTabEntity> imageTabEntitys = new ArrayList<>();
        // The tab set depends on the channel: two leading tabs in one build type and one in the
        // other, followed by the boy and girl tabs.
        if (ChannelUtils.isFessVersion(context)) {
            imageTabEntitys.add(new TabBean("书城",0,0));
            imageTabEntitys.add(new TabBean("会员",0,0));
        }else{
            imageTabEntitys.add(new TabBean("精选",0,0));
        }
        imageTabEntitys.add(new TabBean("男生",0,0));
        imageTabEntitys.add(new TabBean("女生",0,0));
        binding.tabLayout.setTabData(imageTabEntitys);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });
    }

    private void applyStatusBarPadding() {
        int paddingLeft = binding.bottomBar.getPaddingLeft();
        int paddingRight = binding.bottomBar.getPaddingRight();
        // Adds the status bar height on top of the existing padding; each call adds it again, so
        // it runs once from initData.
        int paddingTop = binding.bottomBar.getPaddingTop() + BarUtils.getStatusBarHeight(context);
        int paddingBottom = binding.bottomBar.getPaddingBottom();
        binding.bottomBar.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void initData() {
        initTabLayout();
        applyStatusBarPadding();
        initClickListeners();
        refreshSexIcon();
        bindSearchHintEvent();
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.shadowView:
            case R.id.bridge_128:

                // Only tags beginning with "/" open a bridge page; for example, a tag of "/a/b"
                // becomes the host URL followed by "a/b".
                if (view.getTag() != null) {
                    String tag = view.getTag().toString();
                    if (!StringUtils.isEmpty(tag) && tag.startsWith("/")) {
                        StringBuilder urlBuilder = new StringBuilder(HostType.getHostUrl());
                        urlBuilder.append(tag.startsWith("/") ? tag.replaceFirst("/", "") : tag);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", urlBuilder.toString());
                        navigateTo(BridgeActivity.class,bundle);
                    }
                }
                return;
            case R.id.searchImage:
                GenderSwitchDialog2 genderSwitchDialog = new GenderSwitchDialog2();
                Bundle bundle = new Bundle();
                // The dialog starts on the stored preference, which is 0 when nothing has been
                // saved.
                bundle.putInt("sex", SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0));
                genderSwitchDialog.setArguments(bundle);
                genderSwitchDialog.bindListener(new GenderSwitchDialog2.OnSexSelectedListener() {
                    @Override
                    public void onSexSelected(int sex) {
                        refreshSexIcon();
                        // After a choice, the icon is refreshed and other listeners are told that
                        // the gender changed.
                        SubjectEvent.getInstance().publishEvent(SubjectEvent.EVENT_CHANGE_SEX);
                    }
                });
                genderSwitchDialog.show(getFragmentManager(), "sex");

                return;
            case R.id.addImage:
                navigateTo(TaskActivity.class);
                TrackerUtil.getInstance().trackAction("cityWelfareCenter");
                return;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_tab;
    }


    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    public void refreshSexIcon() {
        // A stored value of 0 shows the activity icon; any other value shows the boy icon.
        if (SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0)==0) {
            binding.iconFifth.setImageResource(R.mipmap.icon_activity);
        } else {
            binding.iconFifth.setImageResource(R.mipmap.icon_boy);
        }
        // context must be the MainActivity here, or the cast fails.
        if (context!=null) {
            ((MainActivity) context).getPresenter().doNothing();
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Pager pages and their listeners are created on first visibility, not in initData.
        initFragments();
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // The icon is refreshed on later visibility changes only in debug mode.
        if (App.getInstance().debugMode) {
            refreshSexIcon();
        }
    }

}
