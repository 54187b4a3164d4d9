/*
 * Builds an about screen: it shows the app version and toolbar title, then fetches about data from
 * the server and fills five text views with it. It also turns two bracketed spans in the note text
 * into links that open WebLinkActivity. The screen switches straight to its content state, so the
 * text views are visible while the request is still pending. The request is tied to the base
 * class's disposables, so it is released when the activity is destroyed.
 */
package com.talmerel.happybook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.RoundImageTextBinding2;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.Disposable;

public class AboutActivity extends BaseActivity<RoundImageTextBinding2, IPresenter> {


    @Override
    protected IPresenter newPresenter() {
        // With a null presenter, BaseActivity.getPresenter calls this again on every access, and
        // onDestroy skips detachView.
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // BaseActivity shows the skeleton first because isInitiallyLoading defaults to true, so
        // without this call the views would stay hidden.
        showContent();
        String versionName = AppUtils.getAppVersionName(AboutActivity.this);

        String version = getResources().getString(R.string.version_name);
        // The resource string is a prefix. For example, a prefix P and the version name 1.2.0 give
        // P1.2.0.
        binding.remarkText.setText(version + versionName);
        baseBinding.toolbarInclude.titleText.setText("关于我们");
        RetrofitService.getInstance().getAbout()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable dispose) {
                        // Registers the request with the activity's CompositeDisposable, which
                        // onDestroy disposes, so no result arrives after the screen is gone.
                        addDisposable(dispose);
                    }

                    @Override
                    public void onRequestSuccess(String value) {
                        JsonObject data = GsonParser.getInstance().getJsonObject(value).getAsJsonObject("data");
                        String copyright = data.get("copyright").getAsString();
                        String qq = data.get("qq").getAsString();
                        String qq_qun = data.get("qq_qun").getAsString();
                        String business = data.get("business").getAsString();
                        String wechat = data.get("wechat").getAsString();
                        binding.idText.setText(wechat);
                        binding.levelText.setText(qq);
                        binding.scoreText.setText(qq_qun);
                        binding.followText.setText(copyright);
                        binding.readText.setText(business);
                    }
                });
        // Runs right after the request is issued and does not depend on its response.
        setupAgreementLinks();
    }

    private void setupAgreementLinks() {
        String userAgreementUrl = HostType.getHostUrl() + "user_agreement";
        String privacyUrl = HostType.getHostUrl() + "privacy_policy";
        String content = binding.noteText.getText().toString();
        // Each link covers six characters, counted from the bracket itself. If the first "《" is at
        // index 10, the span is 10 to 16. With only one "《", both spans cover the same range.
        int startIndex1 = content.indexOf("《");
        int endIndex1 = startIndex1 + 6;
        int startIndex2 = content.lastIndexOf("《");
        int endIndex2 = startIndex2 + 6;
        SpannableString s = new SpannableString(content);
        s.setSpan(new ClickableSpan() {
            // 重写点击事件
            @Override
            public void onClick(@NonNull View view) {
                Bundle b = new Bundle();
                // WebLinkActivity reads the page address from the "url" extra.
                b.putString("url", userAgreementUrl);
                Intent intent = new Intent(AboutActivity.this, WebLinkActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        }, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ClickableSpan() {
            // 重写点击事件
            @Override
            public void onClick(@NonNull View view) {
                Bundle b = new Bundle();
                b.putString("url", privacyUrl);
                Intent intent = new Intent(AboutActivity.this, WebLinkActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        binding.noteText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.noteText.setText(s);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.round_image_text_2;
    }


}
