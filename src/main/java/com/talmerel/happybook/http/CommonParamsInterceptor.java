/*
 * Rewrites each outgoing POST before it is sent. A form body is rebuilt with a sex_type field, the
 * subclass's common parameters and a sign, while a multipart body gets the common parameters as
 * leading form parts. Device, app, ad-ID and locale headers are then added. Subclasses only supply
 * the common parameter map through getFormBodyParamMap, and requests using any other method pass
 * on unchanged.
 */
package com.talmerel.happybook.http;

import android.os.Build;

import com.appsflyer.AppsFlyerLib;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.vlibrary.util.Utils;
import com.talmerel.happybook.App;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // 原有Request对象实例
        Request originalRequest = chain.request();

        // 以传入的Request为模板，生成新的Request *注意：此时生成的Request还是原来那个Request
        Request.Builder newRequestBuilder = originalRequest.newBuilder();


        // Only POST is touched; other methods reach proceed with an identical copy of the request.
        if ("POST".equals(originalRequest.method())) {

            // 获取原有Request中的RequestBody -> 例如 -> FormBody
            RequestBody requestBody = originalRequest.body();

            if (requestBody != null && requestBody instanceof FormBody) {
                FormBody oFormRoby = (FormBody) requestBody;

                // Map   ->   FormBody
                Map<String, String> paramsMap = new HashMap(16);

                // 从FormBody取出原有的请求参数，并填充到Map集合中。
                int bodySize = oFormRoby.size();
                for (int i = 0; i < bodySize; i++) {
                    paramsMap.put(oFormRoby.name(i), oFormRoby.value(i));
                }


                // A missing sex_type is filled from the stored preference, default 0; a caller
                // passing "-1" drops the field, so it is neither sent nor signed unless the common
                // map adds it back.
                if (!paramsMap.containsKey("sex_type")) {
                    paramsMap.put("sex_type", SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", 0) + "");
                } else if ("-1".equals(paramsMap.get("sex_type"))) {
                    paramsMap.remove("sex_type");
                }

                // 添加完原有的请求参数后，在Map集合中添加新的请求参数。
                Map<String, String> publicParams = getFormBodyParamMap();
                // If the subclass returns null, the original form body is sent as is, without the
                // sex_type change or a sign.
                if (publicParams != null) {

                    // Common parameters are merged after the caller's, so on a key clash the
                    // common value wins.
                    paramsMap.putAll(publicParams);

                    // The sign is computed over the full merged map, so it must come after every
                    // other field is settled; a field added later would not be covered.
                    paramsMap.put("sign", AppUtils.generateApiSecret(paramsMap));

                    // FormBody   ->   FormBody.Builder，重新构建新的请求体。
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();

                    // Fields are written in HashMap iteration order, not the caller's original
                    // order.
                    for (Map.Entry<String, String> stringEntry : paramsMap.entrySet()) {
                        formBodyBuilder.add(stringEntry.getKey(), stringEntry.getValue());
                    }

                    // 设置新的请求体参数，最后，以新的请求体参数方式提交。
                    newRequestBuilder.method(originalRequest.method(), formBodyBuilder.build());
                }
            } else if (requestBody != null && requestBody instanceof MultipartBody) {
                MultipartBody oForm = (MultipartBody) requestBody;

                MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                // Common parameters go first as form parts, then every original part follows; no
                // sign is added here.
                Map<String, String> publicParams = getFormBodyParamMap();
                for (Map.Entry<String, String> stringEntry : publicParams.entrySet()) {

                    formBodyBuilder.addFormDataPart(stringEntry.getKey(), stringEntry.getValue());
                }

                List<MultipartBody.Part> parts = oForm.parts();
                for (MultipartBody.Part part : parts) {
                    formBodyBuilder.addPart(part);
                }
                newRequestBuilder.post(formBodyBuilder.build());
            }

            //公共参数放到header中
            newRequestBuilder.addHeader("appsystem", "google");
            newRequestBuilder.addHeader("Appsystem", "android");
            newRequestBuilder.addHeader("appversion", AppUtils.getAppVersionCode(App.getInstance()) + "");
            newRequestBuilder.addHeader("version", "3.7.1");

            newRequestBuilder.addHeader("brandname", Build.BRAND);
            newRequestBuilder.addHeader("android_version", Build.VERSION.RELEASE);
            newRequestBuilder.addHeader("modelname", Build.MODEL);
            // Here the preference default is -1, while the form field above defaults to 0.
            newRequestBuilder.addHeader("sex_type", String.valueOf(SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_sex", -1)));

            // Sends an empty string when the UID is not yet available.
            newRequestBuilder.addHeader("appsflyerid", AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()) != null ? AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()) : "");

            String gpsadid = SPUtils.getInstance(App.getInstance()).getString("google_adid");
            newRequestBuilder.addHeader("gpsadid", gpsadid);
            newRequestBuilder.addHeader("GoogleAdid", gpsadid);

            newRequestBuilder.addHeader("deviceidtype", SPUtils.getInstance(App.getInstance()).getInt("device_no_idfa", 1) + "");
            newRequestBuilder.addHeader("oaid", SPUtils.getInstance(App.getInstance()).getString("oaid"));

            // Any failure reading the locale just leaves the countrycode header out.
            try {
                Locale locale = Locale.getDefault();
                String countrycode = locale.getCountry();
                newRequestBuilder.addHeader("countrycode", countrycode);
            } catch (Exception ignored) {

            }

            String pendingUrl = App.getInstance().getPendingUrl();
            // The header is only sent when a pending URL is set.
            if (!StringUtils.isEmpty(pendingUrl)) {
                newRequestBuilder.addHeader("pushLoad", pendingUrl);
            }

        }
        // 创建新的Request对象，并且继续执行网络请求。
        return chain.proceed(newRequestBuilder.build());
    }


    /**
     * 子类需要添加非业务相关的参数的时候，实现该方法。
     *
     * @return 添加的统一公共参数Map集合
     */
    protected abstract Map<String, String> getFormBodyParamMap();
}
