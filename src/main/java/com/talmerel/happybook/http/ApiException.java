package com.talmerel.happybook.http;

/**
 * A server answer whose code is not 1, with the server's message and, when given, its data.
 */
public class ApiException extends RuntimeException {
    private final int code;
    String data;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(int code, String msg, String data) {
        this(code, msg);
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
