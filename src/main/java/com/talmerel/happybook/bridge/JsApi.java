/*
 * Exposes methods to WebView JavaScript through @JavascriptInterface, using the Context and
 * JSApiCallback given to the constructor. The charge and router methods take a CompletionHandler:
 * they parse the params text with GsonParser and pass the result and the handler to the callback,
 * which must then answer the script. With no callback they answer at once with a code -1 failure.
 * The other methods run synchronously, mostly starting an activity from the stored Context, and
 * return an empty string or nothing.
 */
package com.talmerel.happybook.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.ChargeRecordActivity;

import java.io.Serializable;
import java.util.HashMap;

public class JsApi {
  /**
   * Host-side receiver for the asynchronous calls; each implementation gets the handler and is
   * responsible for answering it.
   */
  public interface JSApiCallback {

    void appRouter(AppRouterData appRouterData, CompletionHandler<String> handler);

    void jsCharge(HashMap<String, String> javascript, CompletionHandler<String> handler);
  }

  /**
   * Filled by Gson from the router params JSON; the callback reads target, payload and pageCover
   * from it.
   */
  public class AppRouterData implements Serializable {
    private static final long serialVersionUID = 6071856962911292821L;

    HashMap<String, String> payload;

    String target;

    boolean pageCover = false;

    public HashMap<String, String> getPayload() {
      return payload;
    }

    public String getTarget() {
      return target;
    }

    public boolean isPageCover() {
      return pageCover;
    }

    public void setPageCover(boolean pageCover) {
      this.pageCover = pageCover;
    }

    public void setPayload(HashMap<String, String> payload) {
      this.payload = payload;
    }

    public void setTarget(String target) {
      this.target = target;
    }
  }

  /**
   * May be null: the asynchronous methods then report a failure instead of dispatching.
   */
  private JSApiCallback callback;

  private Context context;

  public JsApi(Context context, JSApiCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * params is turned into text with toString, parsed as JSON, then flattened into a string map
   * before it reaches jsCharge.
   */
  @JavascriptInterface public void synActivityCharge(Object params, CompletionHandler<String> handler) {
    JsonElement jsonObject = GsonParser.getInstance().getJsonObject(params.toString());
    if (callback != null) {
      callback.jsCharge(GsonParser.getInstance().getMapFromJson(jsonObject.toString()), handler);
    } else {
      // The failure goes out through setProgressData, not complete, carrying code -1 and the
      // uninitialised-container message.
      handler.setProgressData(JsResultBuild.getFailResult(-1, "容器环境未初始化").toString());
    }
  }

  /**
   * 路由接口，参数为含 target 和 payload 的 JSON 对象
   */
  @JavascriptInterface public void synAppRouter(Object params, CompletionHandler<String> handler) {
    // Unlike the charge path, the params text is parsed straight into AppRouterData rather than
    // into a map.
    AppRouterData appRouterData = GsonParser.getInstance().getBean(params.toString(), AppRouterData.class);
    if (callback != null) {
      callback.appRouter(appRouterData, handler);
    } else {
      handler.setProgressData(JsResultBuild.getFailResult(-1, "容器环境未初始化").toString());
    }
  }

  @JavascriptInterface public String synCharge(Object params) {
    return "";
  }

  /**
   * 打开优币明细界面
   */
  @JavascriptInterface public void synCurrencyDetail(Object params) {
    // params is ignored; only the stored Context is used to start the activity.
    Intent intent = new Intent(context, ChargeRecordActivity.class);
    context.startActivity(intent);
  }

  /**
   * 打开登录界面
   */
  @JavascriptInterface public String synLogin(Object params) {
    Intent intent = new Intent(context, LoginActivity.class);
    intent.putExtra("source", 0);
    context.startActivity(intent);
    return "";
  }

  /**
   * 打开书籍 id
   */
  @JavascriptInterface public String synOpenBook(Object params) {
    JsonObject jsonObject = GsonParser.getInstance().getJsonObject(params.toString());
    // params must parse to a JSON object with a book_id member; Gson's get returns null when the
    // member is absent, so getAsString would then throw.
    String bookId = jsonObject.get("book_id").getAsString();

    Bundle bundle = new Bundle();
    bundle.putString("book_id", bookId);
    Intent intent=new Intent(context, BookDetailActivityNew.class);
    intent.putExtras(bundle);
    context.startActivity(intent);

    return "";
  }

  @JavascriptInterface public String synOpenVip(Object params) {
    String value = "year";
    Bundle bundle = new Bundle();
    bundle.putString("value", value);
    return "";
  }

  /**
   * Answers within the call itself, for example params "abc" completes with "abc [ asyn call]".
   */
  @JavascriptInterface public void testAsyn(Object params, CompletionHandler<String> handler) {
    handler.complete(params + " [ asyn call]");
  }
}
