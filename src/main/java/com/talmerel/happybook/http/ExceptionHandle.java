/*
 * Turns any failure from a request into a ResponseThrowable holding a numeric code, a user-facing
 * Chinese message, the request object and, for API errors, the returned data. The first matching
 * type wins, in this order: unknown host, HTTP, API, JSON parse, connect, SSL, the timeouts, then
 * a fallback. Each throwable's stack trace is printed first.
 */
package com.talmerel.happybook.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.HttpException;

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponseThrowable handleException(Throwable e, String validUrl, Object requestObj) {
        e.printStackTrace();
        ResponseThrowable responseThrowable;
        if (e instanceof UnknownHostException) {
            //网络问题
            responseThrowable = new ResponseThrowable(e, ERROR.NETWORD_ERROR, validUrl, requestObj);
            responseThrowable.message = "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            responseThrowable = new ResponseThrowable(e, httpException.code(),
                    String.format("服务器错误\nurl:%s\ncode:%s",
                            httpException.response().raw().request().url().toString(), httpException.code()),
                    requestObj);
            responseThrowable.message = "服务器连接失败，请稍后重试";
        } else if (e instanceof ApiException) {
            // API errors keep the server's own code, message and data, so the caller sees what the
            // server returned.
            ApiException apiException = (ApiException) e;
            responseThrowable = new ResponseThrowable(apiException, apiException.getCode(), validUrl, requestObj);
            responseThrowable.message = apiException.getMessage();
            responseThrowable.data = apiException.data;
        } else if (e instanceof JsonParseException) {
            responseThrowable = new ResponseThrowable(e, ERROR.PARSE_ERROR, validUrl, requestObj);
            responseThrowable.message = "解析错误";
        } else if (e instanceof ConnectException) {
            responseThrowable = new ResponseThrowable(e, ERROR.NETWORD_ERROR, validUrl, requestObj);
            responseThrowable.message = "连接失败";
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            responseThrowable = new ResponseThrowable(e, ERROR.SSL_ERROR, validUrl, requestObj);
            responseThrowable.message = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, validUrl, requestObj);
            responseThrowable.message = "连接超时";
        } else if (e instanceof java.util.concurrent.TimeoutException) {
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, validUrl, requestObj);
            responseThrowable.message = "连接超时";
        } else if (e instanceof java.net.SocketTimeoutException) {
            responseThrowable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, validUrl, requestObj);
            responseThrowable.message = "连接超时";
        } else {
            responseThrowable = new ResponseThrowable(e, ERROR.UNKNOWN, validUrl, requestObj);
            // If the throwable has no message, the text ends in the word null.
            responseThrowable.message = "未知错误 " + e.getMessage();
        }
        return responseThrowable;
    }

    /**
     * Local codes 1000 to 1006 sit above HTTP statuses, so they do not clash with the codes from
     * the HttpException branch.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;


    }

    /**
     * The public message field holds the user text; getMessage() still returns the detail given to
     * the constructor, which for the four-argument form is validUrl.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;
        public String data;
        public Object requestObj;

        /**
         * The two shorter constructors take their detail message from the cause, as
         * Throwable(Throwable) does, and leave message and data null; the first also leaves
         * requestObj null.
         */
        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        public ResponseThrowable(Throwable throwable, int code, Object requestObj) {
            super(throwable);
            this.code = code;
            this.requestObj = requestObj;
        }

        public ResponseThrowable(Throwable throwable, int code, String validUrl, Object requestObj) {
            super(validUrl, throwable);
            this.code = code;
            this.requestObj = requestObj;
        }
    }
}
