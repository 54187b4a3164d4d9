package com.talmerel.happybook.http;

/**
 * The server's answer envelope: code 1 is success, msg a message for the user, data the payload
 * (as raw JSON text when the payload is an object or array).
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    public HttpResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
