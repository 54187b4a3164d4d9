package com.talmerel.happybook.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WebView with a JavaScript bridge. Objects registered with addJavascriptObject are called from
 * the page through the "_dsbridge" interface:
 * <pre>_dsbridge.call("[namespace.]method", JSON.stringify({data: arg, _dscbstub: "cbName"}))</pre>
 * Only methods marked @JavascriptInterface are reached. A method taking (Object) runs at once and
 * the call returns {"code":0,"data":its return value}. A method taking (Object, CompletionHandler)
 * runs on the main thread and the call returns {"code":0}; its handler calls window[cbName](value)
 * in the page (setProgressData keeps the page callback, complete also deletes it). Unknown methods
 * or bad arguments return code -1.
 */
public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";

    private static final String TAG = "DWebView";

    private static final Gson GSON = new Gson();

    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsDispatcher(), BRIDGE_NAME);
    }

    /**
     * Makes the object's methods callable from the page, as "namespace.method" (or just "method"
     * when namespace is null or empty).
     */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Calls the page's function method(args...) and hands its return value, as JSON text, to
     * handler (which may be null).
     */
    public void callHandler(String method, Object[] args, final OnReturnValue<String> handler) {
        StringBuilder script = new StringBuilder(method).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    script.append(',');
                }
                script.append(toJson(args[i]));
            }
        }
        script.append(')');
        evaluateOnMain(script.toString(), handler == null ? null : new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String value) {
                handler.onValue(value);
            }
        });
    }

    private void evaluateOnMain(final String script, final ValueCallback<String> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, callback);
        } else {
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    evaluateJavascript(script, callback);
                }
            });
        }
    }

    private static String toJson(Object value) {
        return value instanceof String ? JSONObject.quote((String) value) : GSON.toJson(value);
    }

    private static String result(int code, Object data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("data", data);
        } catch (JSONException ignored) {
            // Keys are never null and data is a plain value.
        }
        return result.toString();
    }

    /**
     * The object the page reaches as window._dsbridge.
     */
    public class JsDispatcher {

        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            final Object target = javascriptObjects.get(namespace);
            if (target == null) {
                return result(-1, "no object for " + methodName);
            }
            final Object data;
            String callbackName;
            try {
                JSONObject args = new JSONObject(argsJson);
                data = args.opt("data");
                callbackName = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                return result(-1, "bad arguments for " + methodName);
            }

            final Method async = findMethod(target, name, Object.class, CompletionHandler.class);
            if (async != null) {
                final PageCallback handler = new PageCallback(callbackName);
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            async.invoke(target, data, handler);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            Log.e(TAG, "call " + methodName + " failed", e);
                        }
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    run.run();
                } else {
                    mainHandler.post(run);
                }
                return result(0, null);
            }

            Method sync = findMethod(target, name, Object.class);
            if (sync == null) {
                return result(-1, "no method " + methodName);
            }
            try {
                return result(0, sync.invoke(target, data));
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG, "call " + methodName + " failed", e);
                return result(-1, "call " + methodName + " failed");
            }
        }

        private Method findMethod(Object target, String name, Class<?>... types) {
            try {
                Method method = target.getClass().getMethod(name, types);
                return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }

    /**
     * Hands a Java method's result to the page's callback function window[name].
     */
    private class PageCallback implements CompletionHandler<Object> {

        private final String name;

        PageCallback(String name) {
            this.name = name;
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean finished) {
            if (name == null) {
                return;
            }
            String function = "window[" + JSONObject.quote(name) + "]";
            evaluateOnMain("if(typeof " + function + "==='function'){" + function + "(" + toJson(value) + ");"
                    + (finished ? "delete " + function + ";" : "") + "}", null);
        }
    }
}
