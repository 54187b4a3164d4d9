/*
 * Lets the user pick one of two options in each of two pairs, a sex choice on the top and left
 * panels and a language choice on the right and bottom panels, and stores each choice as 0 or 1 in
 * shared preferences. initData wires the clicks and slides the top and left panels in with a
 * spring chain. restoreSelection then replays the stored choices as simulated clicks, so
 * onViewClicked is the one place that sets the sex and language fields and swaps the tints. Saving
 * writes both fields, and the "source" extra decides whether the screen moves on to MainActivity
 * or uploads the sex and closes.
 */
package com.talmerel.happybook.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.ImageUtils;
import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.databinding.ConstraintPanelBinding;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PreferActivity extends BaseActivity<ConstraintPanelBinding, IPresenter> implements PrivacyDialog.PrivacyDialogListener {
    /**
     * ARGB tints for the sex pair: colorPrimary marks the top panel as selected and colorAccent as
     * unselected, while colorLight marks the left panel as selected and colorWarm as unselected.
     */
    final int colorPrimary = 0xff3e92ff;
    final int colorAccent = 0xfff3f9ff;
    final int colorLight = 0xfffc3260;
    final int colorWarm = 0xfffcf5f7;

    /**
     * Read from the "source" intent extra, and 0 when the extra is absent; any value above 0 makes
     * both saving and back navigation go to MainActivity instead of simply closing.
     */
    int source;
    List<ListItem> items;

    /**
     * Confirming the privacy dialog closes it and leaves through skipToMain, which also records
     * that first install is complete.
     */
    @Override
    public void onRightClick(PrivacyDialog dialog) {
        dialog.dismiss();
        skipToMain();
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    /**
     * Declining only closes the dialog and keeps the user on this screen.
     */
    @Override
    public void onLeftClick(PrivacyDialog dialog) {
        dialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.constraint_panel;
    }


    private SpringChain springChain;

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        source = getIntent().getIntExtra("source", 0);

        baseBinding.toolbarInclude.titleText.setText("阅读偏好");

        // Clicks on the save action, the four panels and firstText are all handled by view id in
        // onViewClicked.
        baseBinding.toolbarInclude.actionText.setText("保存");
        baseBinding.toolbarInclude.actionText.setVisibility(View.VISIBLE);
        baseBinding.toolbarInclude.actionText.setOnClickListener(this);

        binding.topLayout.setOnClickListener(this);
        binding.leftLayout.setOnClickListener(this);
        binding.rightLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);

        // Both sex panels start in their unselected tints, and restoreSelection then highlights
        // one of them.
        ImageUtils.setBackgroundTint(binding.topLayout, colorAccent);
        ImageUtils.setBackgroundTint(binding.leftLayout, colorWarm);
        springChain = SpringChain.create();
        springChain.addSpring(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The callback can still fire while the spring settles, so it returns once the
                // binding is gone instead of touching a cleared view.
                if (binding == null) return;
                binding.topLayout.setTranslationX((float) spring.getCurrentValue());
            }
        });
        springChain.addSpring(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                if (binding == null) return;
                binding.leftLayout.setTranslationX((float) spring.getCurrentValue());
            }
        });
        ((Spring) springChain.getAllSprings().get(0)).setCurrentValue(1500);
        ((Spring) springChain.getAllSprings().get(1)).setCurrentValue(1500);
        springChain.setControlSpringIndex(1).getControlSpring().setEndValue(0);

        // This must run after the listeners are attached, because performClick only reaches
        // onViewClicked through them.
        restoreSelection();
    }

    /**
     * Missing keys default to 1, and any stored value other than 0 selects the second panel of a
     * pair. For example, a stored sex of 2 clicks the left panel, whose handler sets sex back to
     * 1.
     */
    private void restoreSelection() {
        sex = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 1);
        language = SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_lang", 1);

        if (sex == 0) {
            binding.topLayout.performClick();
        } else {
            binding.leftLayout.performClick();
        }
        if (language == 0) {
            binding.rightLayout.performClick();
        } else {
            binding.bottomLayout.performClick();
        }

    }

    /**
     * Holds the current choices: 0 for the top or right panel and 1 for the left or bottom panel.
     * restoreSelection overwrites these defaults.
     */
    int sex = 1;
    int language = 1;

    /**
     * Both choices are persisted before either branch runs, so they are kept whatever happens to
     * the upload that follows.
     */
    private void savePreferences() {
        SPUtils.getInstance(this).putInt("youshu_prefer_sex", sex);
        SPUtils.getInstance(this).putInt("youshu_prefer_lang", language);
        App.getInstance().debugMode = true;
        // When the screen was opened with a positive source, the user goes on to MainActivity.
        // Otherwise the sex is sent to the server, a toast asks for a restart so the language
        // takes effect, and the screen closes without waiting for the request.
        if (source > 0) {
            skipToMain();
        } else {
            uploadSex(String.valueOf(sex));
            ToastUtils.showLongToast(this, "请重启App，生效语言偏好设置");
            finish();
        }
    }

    private void uploadSex(String sex) {
        RetrofitService.getInstance().setUserSex(sex).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onRequestSuccess(String s) {
                GsonParser.getInstance().getJsonObject(s).getAsJsonObject("data");

            }

        });
    }

    @Override
    protected void onViewClicked(View v) {
        // Each selection branch sets one field and retints both panels of its pair, so exactly one
        // panel per pair looks selected.
        switch (v.getId()) {
            case R.id.load_text:
            case R.id.firstText:
                savePreferences();
                break;
            case R.id.top_layout:
                sex = 0;
                ImageUtils.setBackgroundTint(binding.topLayout, colorPrimary);
                ImageUtils.setBackgroundTint(binding.leftLayout, colorWarm);
                binding.thirdText.setTextColor(Color.WHITE);
                binding.fourthText.setTextColor(0xff333333);
                break;
            case R.id.left_layout:
                sex = 1;
                ImageUtils.setBackgroundTint(binding.topLayout, colorAccent);
                ImageUtils.setBackgroundTint(binding.leftLayout, colorLight);
                binding.fourthText.setTextColor(Color.WHITE);
                binding.thirdText.setTextColor(0xff333333);
                break;
            // The casts expect the first two children of the right and bottom panels to be
            // TextViews; if the layout changes that order, these lines throw ClassCastException.
            case R.id.right_layout:

                ImageUtils.setBackgroundTint(binding.rightLayout, 0xfffc725f);
                ImageUtils.setBackgroundTint(binding.bottomLayout, 0xffeeeff3);
                ((TextView) binding.rightLayout.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) binding.rightLayout.getChildAt(1)).setTextColor(Color.WHITE);
                ((TextView) binding.bottomLayout.getChildAt(0)).setTextColor(0xff333333);
                ((TextView) binding.bottomLayout.getChildAt(1)).setTextColor(0xff333333);
                language = 0;
                break;
            case R.id.bottom_layout:

                ImageUtils.setBackgroundTint(binding.rightLayout, 0xffeeeff3);
                ImageUtils.setBackgroundTint(binding.bottomLayout, 0xfffc725f);
                ((TextView) binding.rightLayout.getChildAt(0)).setTextColor(0xff333333);
                ((TextView) binding.rightLayout.getChildAt(1)).setTextColor(0xff333333);
                ((TextView) binding.bottomLayout.getChildAt(0)).setTextColor(Color.WHITE);
                ((TextView) binding.bottomLayout.getChildAt(1)).setTextColor(Color.WHITE);
                language = 1;
                break;

        }

    }

    /**
     * Sets the first-install-complete flag before starting MainActivity, then finishes so this
     * screen leaves the back stack.
     */
    public void skipToMain() {
        SPUtils.getInstance(this).putBoolean("youshuyun_first_install_complete", true);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        ContextCompat.startActivity(this, new Intent(this, MainActivity.class), null);
        finish();

    }

    /**
     * With a positive source, back also goes to MainActivity, but unlike skipToMain it neither
     * sets the first-install flag nor saves the choices.
     */
    @Override
    public void onBackPressed() {
        if (source > 0) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            ContextCompat.startActivity(this, new Intent(this, MainActivity.class), null);
            finish();
        } else {
            super.onBackPressed();
        }

    }

}
