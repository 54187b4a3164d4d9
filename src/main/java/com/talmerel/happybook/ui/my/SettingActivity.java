/*
 * Settings screen that shows the app version and cache size and handles four rows: switching
 * account, opening the about screen, clearing the cache and updating. Whether an update exists is
 * decided once in initData by comparing a stored remote version code with the installed one. The
 * update row and the privacy dialog's right button open the app's Google Play page. Tapping the
 * version text several times in quick succession opens SecretActivity, using a tap count and a tap
 * time kept in two fields. Each row action also reports a named event through TrackerUtil.
 */
package com.talmerel.happybook.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.FileUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.databinding.UserInfoBinding3;
import com.talmerel.happybook.dialog.LoadingDialog;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.dialog.UpdateDialog;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.AboutActivity;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

public class SettingActivity extends BaseActivity<UserInfoBinding3, IPresenter> implements PrivacyDialog.PrivacyDialogListener {

    private UpdateInfo updateInfo;


    public SettingActivity() {
        hasUpdate = false;

    }
    private LoadingDialog loadingDialog ;
    private void checkUpdate() {
        RetrofitService.getInstance().appUpdate()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).doAfterTerminate(new Action() {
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

                        int code = AppUtils.getAppVersionCode(SettingActivity.this);
                        updateInfo = GsonParser.getInstance().getBean(s, UpdateInfo.class);
                        if (updateInfo == null || (code >= updateInfo.getVersion_num())) {
                            showToast(TextUtil.getLangText("当前已经是最新版本"));
                            return;
                        }
                        if ("1".equals(updateInfo.getIs_force())) {
                            openStore();
                        } else {
                            SPUtils.getInstance(App.getInstance()).putString("update_info", s);
                            UpdateDialog dialog = new UpdateDialog(SettingActivity.this, updateInfo);
                            dialog.show(getSupportFragmentManager(), "appUpInfo");
                        }

                    }

                });
    }

    boolean hasUpdate;

    @Override
    public void onRightClick(PrivacyDialog dialog) {
        openStore();
    }

    @Override
    public IPresenter newPresenter() {
        return null;
    }



    @Override
    public void onLeftClick(PrivacyDialog dialog) {

        // Declining only dismisses the dialog; dismissAllowingStateLoss still works after the
        // activity state has been saved.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_3;
    }

    /**
     * Both start at 0, so the first tap after opening is always treated as a fresh start.
     */
    long lastVersionTapTime;
    int clickCount;

    private void showVersionInfo() {
        String  app_name = getResources().getString(R.string.app_name2);
        String appVersionName = AppUtils.getAppVersionName(this);
        StringBuffer  versionString = new StringBuffer().append(TextUtil.getLangText(app_name)).append(" ").append(appVersionName).append("\n").append("Exampleco Ltd. Copyright 2019");
        binding.textFour.setText(versionString.toString());
        // Rapid repeated taps on the version text open the developer screen.
       binding.textFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // A gap of more than one second resets the countdown to 5 without counting that
                // tap, and quicker taps each decrement it. It therefore takes six taps: the first
                // sets 5, and the next five bring it to 4, 3, 2, 1 and 0, which opens the screen.
                // Further quick taps go below 0 and cannot reach 0 again until a pause resets the
                // count.
                if (currentTimeMillis - lastVersionTapTime > 1000) {
                    lastVersionTapTime = System.currentTimeMillis();
                    clickCount = 5;
                } else {
                    lastVersionTapTime = System.currentTimeMillis();
                    if (--clickCount == 0) {
                        navigateTo(SecretActivity.class);
                    }

                }

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        baseBinding.toolbarInclude.titleText.setText("设置");

        binding.textSix.setOnClickListener(this);
        binding.textThree.setOnClickListener(this);
        binding.textTwo.setOnClickListener(this);
        binding.textOne.setOnClickListener(this);


        String appVersionName = AppUtils.getAppVersionName(this);
        binding.textSeven.setText(appVersionName);
        // Shown as the cache size label; the clear-cache row empties this same directory.
        String dirSize = FileUtils.getDirSize(this.getExternalCacheDir());

        binding.textFive.setText(dirSize);
        showVersionInfo();
        // hasUpdate is set only when the stored remote version code is strictly greater than the
        // installed one; with nothing stored, the default of 0 never is. The divider is the
        // visible update marker.
        if (SPUtils.getInstance(App.getInstance()).getInt("store_remote_app_version", 0) > AppUtils.getAppVersionCode(App.getInstance())) {
            hasUpdate = true;
        }
        if (hasUpdate) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.user_top_layout: {
                // Opens the login screen and finishes this one before the event is tracked.
                navigateAndFinish(LoginActivity.class);
                TrackerUtil.getInstance().trackAction("settingSwitchAccount");

                break;
            }
            case R.id.free_look_days_text: {
                navigateTo(AboutActivity.class);
                TrackerUtil.getInstance().trackAction("settingAboutUs");

            }
            break;
            case R.id.auto_buy_text: {
                // Only the contents of the cache directory are removed; the size is then read
                // again, so the label shows whatever is left.
                deleteContents(getExternalCacheDir());
                binding.textFive.setText(FileUtils.getDirSize(getExternalCacheDir()));
                showToast(TextUtil.getLangText("清理成功"));
                TrackerUtil.getInstance().trackAction("settingClear");

            }
            break;
            case R.id.ticket_text: {
                // Uses the flag computed in initData; no network check happens here.
                if (hasUpdate) {
                    openStore();
                } else {
                    showToast(TextUtil.getLangText("当前已经是最新版本"));
                }
                TrackerUtil.getInstance().trackAction("settingUpdate");

            }
            break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on first use and then reused, and the isShowing check stops a
        // second call from showing it again.
        if (loadingDialog == null) {

            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {

        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Deletes everything under dir, keeping dir itself.
     */
    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file, a missing path or an I/O error, which ends the
        // recursion. Each child is emptied before its own delete, because File.delete fails on a
        // non-empty directory; failed deletes are ignored and those files stay.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    public void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store page is built from the running app's own package name.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
        // Limits the intent to the Google Play app; on a device without it, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        startActivity(intent);
    }
}
