package com.talmerel.happybook.bridge;

import com.google.gson.Gson;

/**
 * Result handed back to the page: toString() gives the JSON text {"code":..,"ok":..,"msg":..}.
 */
public class JsResult {

    private int code;

    private boolean ok;

    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
