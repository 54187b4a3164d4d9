/*
 * Activity that opens a web page in a WebView. The target comes from the "url" extra and gets
 * login and device query parameters appended by appendAuthParams. It is loaded with a Referer
 * header when a "host" extra is present. The WebViewClient loads later navigations inside the page
 * with the same headers, except URLs with the payment prefix below, which go to an external app.
 * Downloads are handed to an external viewer, the page title replaces the toolbar title, and an
 * optional "color" extra tints the toolbar.
 */
package com.talmerel.happybook.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.DeviceUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.databinding.FragmentWebBinding;
import com.talmerel.happybook.util.ChannelUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WebLinkActivity extends BaseActivity<FragmentWebBinding, IPresenter> {
    private String url;
    private String host;


    /**
     * Appends token, device_id, app_type, version and market_name as query pairs, starting with
     * "?" or "&" depending on whether head already holds a "?". HashMap iteration leaves the pair
     * order unspecified. Values are URL-encoded as UTF-8, and empty or null values become a bare
     * "key=". Every pair ends in "&", so the result always carries a trailing ampersand.
     */
    private String appendAuthParams(String head) {
        StringBuffer stringBuffer = new StringBuffer(head);

        String token = SPUtils.getInstance(App.getInstance()).getString("login_token");

        if (!head.contains("?")) {
            stringBuffer.append("?");
        } else {
            stringBuffer.append("&");
        }
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("token", token);
        paramsMap.put("device_id", DeviceUtils.getIMEI(App.getInstance()));
        paramsMap.put("app_type", "42");
        paramsMap.put("version", AppUtils.getAppVersionName(App.getInstance()));
        paramsMap.put("market_name", ChannelUtils.getChannel(App.getInstance()));

        for (String key : paramsMap.keySet()) {
            stringBuffer.append(key + "=");
            if (StringUtils.isEmpty(paramsMap.get(key))) {
                stringBuffer.append("&");
                continue;
            }
            String currValue = paramsMap.get(key);
            try {
                currValue = URLEncoder.encode(currValue, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding throws, the raw value is appended unencoded.
                e.printStackTrace();
            }
            stringBuffer.append(currValue + "&");
        }
        return stringBuffer.toString();
    }

    @Override
    protected IPresenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558504;
    }

    private void applyThemeColor() {
        int color = getIntent().getIntExtra("color", 0);
        baseBinding.toolbarInclude.divider.setVisibility(View.GONE);
        // 0 is the default when no extra is given, so a color of exactly 0 is treated as absent
        // and the toolbar keeps its normal look; the divider is hidden in every case.
        if (color != 0) {
            baseBinding.toolbarInclude.getRoot().setBackgroundColor(color);
            baseBinding.toolbarInclude.imageLeft.setImageResource(2131755057);
            baseBinding.toolbarInclude.titleText.setTextColor(Color.WHITE);
        }
    }

    private void loadWebPage() {
        url = getIntent().getStringExtra("url");
        host = getIntent().getStringExtra("host");
        final WebSettings settings = binding.webView.getSettings();

        final Map<String, String> headers = new HashMap<>();
        if (!StringUtils.isEmpty(host)) {
            // Referer is sent only when a non-empty host extra was given; the same map is reused
            // for every navigation below.
            headers.put("Referer", host);
        }
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setInitialScale(50);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with this prefix are opened by an external app and this screen finishes. If
                // no app handles them the screen stays open. Returning true stops the WebView from
                // loading them itself.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Every other URL is loaded manually so the headers go with it; the query
                // parameters from appendAuthParams are added only to the first load.
                view.loadUrl(url, headers);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                baseBinding.toolbarInclude.titleText.setText(title);
            }
        });

        binding.webView.loadUrl(appendAuthParams(url), headers);
        binding.webView.setDownloadListener(new ExternalDownloadListener());
    }


    private class ExternalDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            // Downloads are not handled in-app: the URL is passed to whatever activity can view
            // it, and if none exists the exception is only printed.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyThemeColor();
        loadWebPage();
        showContent();
    }

    @Override
    public void onBackPressed() {
        // Back always closes the screen, without stepping back through the WebView's page history.
        finish();
    }


    @Override
    protected void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy runs.
        binding.webView.removeAllViews();
        binding.webView.destroy();
        binding.webView.setVisibility(View.GONE);
        super.onDestroy();
    }
}
