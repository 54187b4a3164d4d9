/*
 * Retrofit endpoint set where every call takes its target through @Url, so one interface serves
 * any path. Form and multipart posts return HttpResult wrappers; logRecord returns the raw body
 * string.
 */
package com.talmerel.happybook.http;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BookApi {
    @FormUrlEncoded
    @POST
    Single<HttpResult<String>> postRequest(@Url String url, @FieldMap Map<String, String> fields);

    @Multipart
    @POST
    Single<HttpResult<String>> uploads(@Url String url, @PartMap Map<String,RequestBody> files, @Part List<MultipartBody.Part> parts);


    @GET
    Single<String> logRecord(@Url String url, @QueryMap Map<String, String> fields);

    /**
     * Same as postRequest, but delivered as a Flowable.
     */
    @FormUrlEncoded
    @POST()
    Flowable<HttpResult<String>> postRequestFlowable(@Url String url, @FieldMap Map<String, String> fields);


}
