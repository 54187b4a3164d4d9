/*
 * Builds JsResult values for JavaScript: a failure keeps the caller's code with ok false, a
 * success always uses code 0 with ok true, and both carry msg.
 */
package com.talmerel.happybook.bridge;

/**
 * js Android  交互api
 */

public class JsResultBuild {


    public static JsResult getFailResult(int code, String msg) {
        JsResult jsResult = new JsResult();
        jsResult.setCode(code);
        jsResult.setOk(false);
        jsResult.setMsg(msg);
        return jsResult;
    }


    public static JsResult getSuccessResult(String msg) {
        JsResult jsResult = new JsResult();
        jsResult.setCode(0);
        jsResult.setOk(true);
        jsResult.setMsg(msg);
        return jsResult;
    }

}
