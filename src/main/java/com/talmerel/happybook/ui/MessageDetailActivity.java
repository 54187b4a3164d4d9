/*
 * Shows one notice, fetched by the id passed in the launch intent. initData reads the id, sets the
 * toolbar title, starts the request and configures the WebView. The success handler fills three
 * text views from the response and renders its HTML content in the WebView.
 */
package com.talmerel.happybook.ui;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.R;
import com.talmerel.happybook.databinding.CustomServiceBinding3;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;

import io.reactivex.disposables.Disposable;

public class MessageDetailActivity extends BaseActivity<CustomServiceBinding3, IPresenter> {
    /**
     * Read from the "id" string extra in initData; it is null if the extra is absent.
     */
    private String messageId;

    private void loadMessageDetail() {
        RetrofitService.getInstance().getMessageInfo(messageId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // Each field is read with get(...).getAsString(), so each of these keys is
                        // expected in the response.
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(result);
                        String title = jsonObject.get("title").getAsString();
                        String content = jsonObject.get("content").getAsString();
                        String source = jsonObject.get("source").getAsString();
                        jsonObject.get("img").getAsString();
                        String createTime = jsonObject.get("created_at").getAsString();

                        // The views are filled by what the code assigns, not by their names: title
                        // goes to footerText, the source with a prefix goes to titleText, and the
                        // creation time goes to contentText.
                        binding.footerText.setText(title);
                        binding.titleText.setText("来自：" + source);
                        binding.contentText.setText(createTime);
                        // With a null base URL, content is rendered as an HTML string in UTF-8.
                        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                    }
                });
    }

    private void setupWebView() {
        WebSettings settings = binding.webView.getSettings();
        // Overview mode with the single-column layout fits the HTML to the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    @Override
    public IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_service_3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        messageId = getIntent().getStringExtra("id");
        baseBinding.toolbarInclude.titleText.setText("公告消息");
        loadMessageDetail();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
