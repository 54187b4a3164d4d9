package com.talmerel.happybook.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;
import com.facebook.applinks.AppLinkData;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.vlibrary.util.AppUtils;
import com.vlibrary.util.ConvertUtils;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.GsonUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.adapter.FragmentListPagerAdapter;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.BookRecommendBean;
import com.talmerel.happybook.bean.CommonDialogBean;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.bean.TabBean;
import com.talmerel.happybook.bean.UpdateInfo;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.bean.WebAttributionBean;
import com.talmerel.happybook.databinding.MainActivityBinding;
import com.talmerel.happybook.dialog.BaseDialog;
import com.talmerel.happybook.dialog.MessageDialog;
import com.talmerel.happybook.dialog.PrivacyDialog;
import com.talmerel.happybook.dialog.RecommendDialog;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.handler.CountdownHandler;
import com.talmerel.happybook.handler.PollingHandler;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.presenter.MainPresenter;
import com.talmerel.happybook.mvp.view.MineView;
import com.talmerel.happybook.ui.bookshell.BookShellContract;
import com.talmerel.happybook.ui.login.LoginActivity;
import com.talmerel.happybook.ui.my.MyActivity;
import com.talmerel.happybook.ui.player.PlayerActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.BillingNetUtil;
import com.talmerel.happybook.util.BillingUtilNew;
import com.talmerel.happybook.util.ChannelUtils;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.DialogUtils;
import com.talmerel.happybook.util.LogEventUtil;
import com.talmerel.happybook.util.LogUtil;
import com.talmerel.happybook.util.UserRecordUtil;
import com.talmerel.happybook.util.UserUtils;
import com.talmerel.happybook.util.sls.TrackerUtil;
import com.talmerel.happybook.dialog.UpdateDialog;
import com.talmerel.happybook.dialog.NewcomerDialog;
import com.talmerel.happybook.dialog.DiscountDialog;
import com.talmerel.happybook.dialog.SignInDialog;
import com.talmerel.happybook.dialog.BaseDialog.DismissListener;
import com.talmerel.happybook.dialog.PrivacyDialog.PrivacyDialogListener;
import app.navigation.NavigationDispatcher;
import app.navigation.NavigatorFactory;
import app.adlistener.AdListener;
import app.adlistener.AdManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.ReplaySubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainActivityBinding, MainPresenter>
    implements PrivacyDialogListener, MineView, BillingUtilNew.BillingCallbackListener, DismissListener {
  /**
   * Both handlers are static, so they outlive a single activity instance; onDestroy only clears
   * their pending messages, and each is replaced when initDialogHandler or showGuide runs again.
   */
  private static CountdownHandler guideHandler;
  private static PollingHandler dialogHandler;
  /**
   * Raw ReplaySubject created lazily by onNewIntent when current_page is 2, and null until then;
   * as a replay subject it also hands earlier emissions to subscribers that arrive later.
   */
  public ReplaySubject tabSwitchSubject;
  /**
   * Pager pages in tab order (0 shelf, 1 mall HomeFragment, 2 personal); onActivityResult and
   * onNewIntent index this list directly by tab position.
   */
  List<Fragment> fragments = new ArrayList<>();
  /**
   * Formats today's date for the 'task-tab-dot-' preference key, so the flag stored under that key
   * stops applying once the date changes.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private BillingUtilNew billingUtil;
  /**
   * Time of the first back press in the two-second exit window checked by onBackPressed.
   */
  private long lastBackPressTime;
  private UpdateInfo updateInfo;
  private PrivacyDialog pendingDialog;
  private PrivacyDialog adSuccessDialog;
  private String searchHint;
  /**
   * Countdown for the privacy dialog's left button: onLeftClick decrements it before checking the
   * tag, relabels the button at 2 and 1, and ends the process at 0.
   */
  private int privacyStepsLeft = 3;
  /**
   * Cached watch limit; updateIncentiveButton re-reads it from preferences and showWatchTimes
   * overwrites both the field and the preference.
   */
  private int incentiveAdLimitTime = 0;
  /**
   * Set to 1 in initData and cleared by showGuide, so the guide bubble appears at most once per
   * activity instance.
   */
  private int guideState = 0;
  /**
   * Kept in step with dialogTags: enqueueDialog adds to both lists and showNextQueuedDialog
   * removes the head from both, so the tag list is what stops a second dialog with the same tag
   * from being queued.
   */
  private List<BaseDialog> dialogQueue = new ArrayList<>();
  private List<String> dialogTags = new ArrayList<>();
  private int ignoredCount = 0;
  private int defaultTabIndex = 2;
  private boolean initialized = false;
  /**
   * Reset before each rewarded ad is shown, set in onAdRewarded and read in onAdClosed.
   */
  private Boolean rewardGranted = Boolean.FALSE;

  /**
   * Called from onResume for logged-in users and paired with destroy in onPause, so a fresh client
   * connection is opened on every resume.
   */
  private void initBilling() {
    billingUtil = BillingUtilNew.getInstance();
    billingUtil.clientConnection(this, "MainActivity consumeBill");
  }

  /**
   * Uses this activity as the lifecycle owner, so results are delivered on the main thread only
   * while the activity is started, and a value set before observe() is still delivered once; each
   * result goes to handleDeepLinkResult.
   */
  private void observeDeepLink() {
    App.getInstance()
        .deepLinkLiveData
        .observe(
            this,
            (DeepLinkResult deepLinkResult) -> {
              handleDeepLinkResult(deepLinkResult);
            });
  }



  /**
   * Opens the app's notification settings, putting the package under both the platform extra key
   * and the 'app_package'/'app_uid' keys. If starting that intent throws, it falls back to the
   * general settings screen. Both starts use request code 0.
   */
  public static void openNotificationSettings(Activity activity) {
    final int uid = activity.getApplicationInfo().uid;
    final String packageName = activity.getApplicationContext().getPackageName();
    final String keyPackage = "app_package";
    final String keyUid = "app_uid";
    final String keyAppPackage = "android.provider.extra.APP_PACKAGE";
    final String keyChannel = "android.provider.extra.CHANNEL_ID";
    try
    {
      Intent localIntent = new Intent();
      localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      localIntent.putExtra(keyAppPackage, packageName);
      localIntent.putExtra(keyChannel, uid);
      localIntent.putExtra(keyPackage, packageName);
      localIntent.putExtra(keyUid, uid);
      activity.startActivityForResult(localIntent,NOTIFICATION_SETTINGS_REQUEST_CODE);
    } catch (Exception e) {
      activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS),NOTIFICATION_SETTINGS_REQUEST_CODE);
    }
  }

  /**
   * Handles one launch or new intent in one of two exclusive ways: a non-empty 'target' extra is a
   * push-style navigation that is dispatched and then returns; otherwise the intent's data URI, if
   * there is one, is treated as an attribution link.
   */
  private void handleIntent(Intent intent) {
    final String target = intent.getStringExtra("target");
    if(intent.getExtras() != null){
      Logger.d("handleDeeplinkAndIntentFilter "+intent.getExtras().toString());
    }
    if(!StringUtils.isEmpty(target)){
      // Push clicks are reported and remembered only when none of the local redirect, local
      // notification or splash-ad flags is set. Every extra is copied into a JSONObject and stored
      // as the pending URL; a key whose value JSONObject rejects is printed and skipped.
      if(intent.getExtras() != null && !intent.getExtras().getBoolean("is_local_redirect",false) && !intent.getExtras().getBoolean("is_local_notification",false) &&!intent.getExtras().getBoolean("is_splash_ad",false)){
        getPresenter().reportPushClick(intent.getExtras());
        JSONObject object = new JSONObject();
        for(String key : intent.getExtras().keySet()){
          try {
            object.put(key,intent.getExtras().get(key));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }

        App.getInstance().setPendingUrl(object.toString());
      }


      // The navigator is chosen from the target string; navigation happens for local redirects
      // too, since those only skip the reporting above.
      NavigationDispatcher dispatcher = new NavigationDispatcher(NavigatorFactory.createNavigator(target));
      dispatcher.navigate(intent,this);
      return;
    }
    Uri data = intent.getData();
    if(data!=null){
      String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
      // A link id is bound only when it is neither empty nor the literal text 'null';
      // handleUriWithToken uses the same guard.
      if(!StringUtils.isEmpty(data.getQueryParameter("link_id")) && !"null".equals(data.getQueryParameter("link_id"))){
        getPresenter().bindLink(data.getQueryParameter("link_id"));
        logLoginEvent(token,data,"BIND_LINK_ID");
      }
      // The book id is kept only if none was stored before; then only lebook_main links are routed
      // to content.
      saveInstallBookId(data);
      saveAttributionPreference(data);

      // Logs the URI together with the milliseconds elapsed since App.launchTime.
      LogUtil.getInstance().logEvent(token,data.toString(),"handleDeeplinkAndIntentFilter:uri",System.currentTimeMillis()- App.launchTime);
    }
  }

  private static final String LOCAL_NOTIFICATIONS_CHANNEL_ID = "local_notifications_id";
  private static final int NOTIFICATION_SETTINGS_REQUEST_CODE = 0;

  /**
   * Creates the static polling handler and sends it a first what=0 message; onDialogDismissed
   * sends the same message after every dismissal.
   */
  private void initDialogHandler() {
    // 声明一个Handler
    dialogHandler = new PollingHandler(this, 2);
    // 开始派发处理消息
    Message message = Message.obtain();
    message.what = 0;
    dialogHandler.sendMessage(message);
  }

  /**
   * Turns on the SDK's terms and privacy flow, with the privacy_policy and user_agreement pages
   * under the current host URL, then initializes with the 'max' mediation provider. AdManager is
   * initialized only inside the completion callback, once the SDK reports it is ready.
   */
  private void initAppLovin() {
    final String sdkKey = "YOUR_APPLOVIN_SDK_KEY";
    AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey,
            this )
            .setMediationProvider( "max" )
            .build();
    AppLovinSdkSettings appLovinSdkSettings = AppLovinSdk.getInstance(this).getSettings();
    appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
            .setEnabled( true );
    appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
            .setPrivacyPolicyUri(Uri.parse(HostType.getHostUrl()+"privacy_policy") );
    appLovinSdkSettings.getTermsAndPrivacyPolicyFlowSettings()
            .setTermsOfServiceUri(Uri.parse(HostType.getHostUrl()+"user_agreement") );
    AppLovinSdk.getInstance(this )
            .initialize( initConfig, new AppLovinSdk.SdkInitializationListener() {
              @Override
              public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                AdManager.AdManagerHolder.init(getApplicationContext());
              }
            } );
  }


  private void resetIntentState() {
  }

  /**
   * Builds the three tabs and the matching pager pages. The order of tabEntityList and fragments
   * must agree, because the tab listener, selectTab, setCurrentTab, onActivityResult and
   * onNewIntent all use the tab position directly as the pager index.
   */
  private void initTabs() {
    baseBinding.toolbarInclude.getRoot().setVisibility(View.GONE);
    showContent();
    ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
    tabEntityList.add(new TabBean("书架", R.drawable.book_shelf_1, R.drawable.book_shelf_2));
    tabEntityList.add(new TabBean("书城", R.drawable.novel_city_1, R.drawable.novel_city_2));
    tabEntityList.add(new TabBean("我的", R.drawable.mine_1, R.drawable.mine_2));
    binding.tabLayout.setTabData(tabEntityList);

    baseBinding.toolbarInclude.titleText.setVisibility(View.INVISIBLE);

    binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabReselect(int position) {

      }

      @Override
      public void onTabSelect(int position) {
        // Visiting tab 2 stores today's flag, so the dot set up below is not shown again until the
        // date changes.
        if(position == 2){
          SPUtils.getInstance(App.getInstance()).putBoolean("task-tab-dot-" + dateFormat.format(new Date()), true);
        }
        binding.tabLayout.hideMsg(position);
        binding.viewPager.setCurrentItem(position);
        // Only the shelf tab shows imageIcon; whether imageLeft is also visible there is decided
        // by updateIncentiveButton, and every other tab hides both.
        if (position == 0) {
          binding.imageIcon.setVisibility(View.VISIBLE);
          updateIncentiveButton();
        } else {
          binding.imageIcon.setVisibility(View.GONE);
          binding.imageLeft.setVisibility(View.GONE);
        }
      }
    });
    // The dot on tab 2 appears when today's flag is missing, or when the stored remote version
    // code is greater than the installed one; both cases use the same margin.
    if(!SPUtils.getInstance(App.getInstance()).getBoolean("task-tab-dot-" + dateFormat.format(new Date()),false)){
      binding.tabLayout.showDot(2);
      binding.tabLayout.setMsgMargin(3,-5f,5f);
    }
    if(SPUtils.getInstance(App.getInstance()).getInt("store_remote_app_version",0)>
            AppUtils.getAppVersionCode(App.getInstance())){
      binding.tabLayout.showDot(2);
      binding.tabLayout.setMsgMargin(3,-5f,5f);
    }
    // A limit of 3 with three pages keeps every page attached instead of destroying pages far from
    // the current one.
    binding.viewPager.setOffscreenPageLimit(3);
    fragments.clear();
    fragments.add(createFragment("shelf", BookShellContract.class));
    fragments.add(createFragment("mall", HomeFragment.class));
    fragments.add(createFragment("my", MyActivity.class));
    binding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
    baseBinding.toolbarInclude.imageRight.setOnClickListener(this);
    baseBinding.toolbarInclude.imageRight.setImageResource(R.drawable.title_icon_setting);
    binding.tabText2.setOnClickListener(this);
    binding.imageIcon.setOnClickListener(this);
    binding.imageLeft.setOnClickListener(this);
    binding.tabText4.setOnClickListener(this);
    binding.tabText3.setOnClickListener(this);
    binding.viewPager.setCurrentItem(0);
    binding.tabLayout.setCurrentTab(0);
  }

  /**
   * Pulls book id, link id and chapter id out of the braced part of a deep link string. The greedy
   * pattern spans from the first '{' to the last '}', and substring then stops at the first '}'.
   * The braced part is split on '/': the first two parts are reduced to their first run of digits,
   * and the third is kept as it is. Example: 'x{b12/l34/c56}' gives ['12', '34', 'c56']. With no
   * match, no digits or a missing part, the entry stays null, and buildDeepLinkUri turns null into
   * an empty parameter.
   */
  private String[] parseDeepLinkParams(String deepLinkUrl) {
    //提取大括号内的内容
    final String[] splitParams = new String[3];
    final Pattern pattern = Pattern.compile("\\{.*\\}");
    Matcher matcher = pattern.matcher(deepLinkUrl);
    if(matcher.find()){
      String result = matcher.group();
      if(!StringUtils.isEmpty(result)){
        String params = result.substring(1,result.indexOf("}"));
        String[] linkParams = params.split("/");
        if(linkParams!=null){
          for(int i=0;i<linkParams.length;i++){
            if(i<2){
              Matcher m = Pattern.compile("\\d+").matcher(linkParams[i]);
              if(m.find()){
                splitParams[i] = m.group();
              }
            }else{
              splitParams[i] = linkParams[i];
            }
          }
        }
        return splitParams;
      }
    }
    return splitParams;
  }

  /**
   * Tries three sources in order. First come sub1 to sub3 as separate book, link and chapter
   * values, and all three must be non-empty. Next comes sub4 as a braced string for
   * parseDeepLinkParams. Otherwise the Facebook deferred link is used. The array order book, link,
   * chapter matches the indices buildDeepLinkUri reads. A result that is missing or not FOUND goes
   * straight to the Facebook path.
   */
  private void handleDeepLinkResult(DeepLinkResult deepLinkResult) {
    if(deepLinkResult!=null && deepLinkResult.getStatus() == DeepLinkResult.Status.FOUND){
      DeepLink deepLink = deepLinkResult.getDeepLink();
      deepLink.getMediaSource();
      deepLink.getDeepLinkValue();
      String bookId = deepLink.getStringValue("deep_link_sub1");
      String linkId = deepLink.getStringValue("deep_link_sub2");
      String chapterId = deepLink.getStringValue("deep_link_sub3");

      String dl = deepLink.getStringValue("deep_link_sub4");

      if(!StringUtils.isEmpty(bookId) && !StringUtils.isEmpty(chapterId) && !StringUtils.isEmpty(linkId)){
        Uri.Builder builder = buildDeepLinkUri(new String[]{bookId,linkId,chapterId});
        Uri uri = builder.build();
        handleIncomingUri(uri);

      }else if(!StringUtils.isEmpty(dl)){
        String[] params = parseDeepLinkParams(dl);
        Uri.Builder builder = buildDeepLinkUri(params);
        Uri uri = builder.build();
        handleIncomingUri(uri);

      }else{
        fetchAppLinkData();
      }

      // Posted on the current thread's looper one second after any FOUND result, including the
      // case that fell back to Facebook above.
      new Handler().postDelayed(new LinkAttributionRunnable(this),1000);
    }else{
      fetchAppLinkData();
    }
  }

  /**
   * facebook归因
   */
  private void fetchAppLinkData(){
    // The callback receives null when no deferred link exists, and handleAppLinkData turns that
    // into a clipboard check.
    AppLinkData.fetchDeferredAppLinkData(
        this,
        (AppLinkData appLinkData) -> {
          handleAppLinkData(appLinkData);
        });
  }

  /**
   * Waits until the window gains focus before reading the clipboard, because newer Android
   * versions give clipboard contents only to the focused app. After the first focused callback the
   * listener removes itself, so the clipboard is inspected once.
   */
  public void observeClipboardAttribution() {
    getWindow().getDecorView().getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
      @Override
      public void onWindowFocusChanged(boolean hasFocus) {
        if(!hasFocus){
          return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb.getPrimaryClip() != null && cmb.getPrimaryClip().getItemCount()>0){
          CharSequence text = cmb.getPrimaryClip().getItemAt(0).coerceToText(MainActivity.this);
          // Only text that starts with 'a3c' and ends with 'd2s' is sent, and the whole text is
          // the request argument; a successful reply opens the reader at the returned book and
          // chapter, as LinkAttributionObserver does for the delayed request.
          if(!StringUtils.isEmpty(text.toString()) && text.toString().startsWith("a3c") && text.toString().endsWith("d2s")){
            RetrofitService.getInstance().webLinkAttribution(text.toString()).subscribe(new HttpObserver() {
              @Override
              public void addDispose(Disposable disposable) {
                addDisposable(disposable);
              }

              @Override
              public void onRequestSuccess(String data) {
                WebAttributionBean bean = GsonParser.getInstance().getBean(data,WebAttributionBean.class);
                Intent intent = new Intent(MainActivity.this,ReadActivityNew.class);
                intent.putExtra("book_id",bean.getBookId());
                intent.putExtra("chapter_id",bean.getChapterId());
                startActivity(intent);
              }
            });
          }
        }
        // Reached only on the focused path; an unfocused callback returns early and leaves the
        // listener registered.
        getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(this);
      }
    });
  }

  /**
   * A null result means no Facebook deferred link, so the clipboard is tried instead; otherwise
   * the target URI goes through the normal incoming-URI handling.
   */
  private void handleAppLinkData(AppLinkData appLinkData) {
    if(appLinkData == null){
      //检测剪贴板是否有视频绑定
      observeClipboardAttribution();
      return;
    }

    Uri facebookUri = appLinkData.getTargetUri();
    handleIncomingUri(facebookUri);
  }

  /**
   * Without a stored token, guest login runs first, and its doFinally step calls
   * handleUriWithToken, so the URI is handled once on either path; the reason string records which
   * path was taken.
   */
  private void handleIncomingUri(Uri uri) {
    String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
    if(StringUtils.isEmpty(token)){
      //当token未生成时，登录游客之后在处理此uri
      guestLogin(uri);
      logLoginEvent(token,uri,"NO_TOKEN_LOGIN");
      return;
    }
    handleUriWithToken(uri,token);
    logLoginEvent(token,uri,"TOKEN_EXIST_NO_LOGIN");
  }

  private Uri.Builder buildDeepLinkUri(String[] deepLinkParams) {

    Uri.Builder builder = new Uri.Builder()
        .scheme("lebook").authority("lebook_main")
        .appendQueryParameter("book_id",deepLinkParams[0]==null?"":deepLinkParams[0])
        .appendQueryParameter("link_id",deepLinkParams[1]==null?"":deepLinkParams[1])
        .appendQueryParameter("dest","book_content")
        .appendQueryParameter("chapter_id",deepLinkParams[2]==null?"":deepLinkParams[2]);
    return builder;
  }

  /**
   * Sends the URI's key, link_id and promoter as link_key, link_id and promoter, each empty when
   * absent; a null URI sends an empty map.
   */
  private void guestLogin(Uri uri) {
    HashMap<String, String> params = new HashMap<>();
    if(uri!=null){
      Logger.d("registerUser uri"+uri.toString());
      String key = uri.getQueryParameter("key");
      String linkId = uri.getQueryParameter("link_id");
      String promoter = uri.getQueryParameter("promoter");
      params.put("link_key", key == null?"":key);
      params.put("link_id", linkId == null?"":linkId);
      params.put("promoter", promoter == null?"":promoter);
    }


    // doFinally runs once the stream ends, after the observer's onError or onComplete, or on
    // disposal. It reads the token back from preferences, so it sees the new token when
    // onRequestSuccess stored one and the earlier value otherwise. Exceptions from the URI
    // handling are printed, not propagated.
    RetrofitService.getInstance().guestLogin(params).doFinally(new Action() {
      @Override
      public void run() throws Exception {
        try {
          String token = SPUtils.getInstance(App.getInstance()).getString("login_token");
          handleUriWithToken(uri, token);
        }catch (Exception e){
          e.printStackTrace();
        }
      }
    }).subscribe(new HttpObserver() {
      // Neither the disposable nor the error is handled here; a failed login still reaches the
      // doFinally step above.
      @Override
      public void addDispose(Disposable disposable) {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onRequestSuccess(String data) {
        SubjectEvent.getInstance().publishEvent(SubjectEvent.EVENT_LOGIN);
        JsonObject object = GsonParser.getInstance().getJsonObject(data);
        String token = object.get("token").getAsString();
        SPUtils.getInstance(App.getInstance())
            .putString("login_token", token);
        // The login analytics event fires only for a URI-driven login and only once, since the
        // 'store_event_logined' counter goes from 0 to 1 here.
        int registerCount = SPUtils.getInstance(App.getInstance()).getInt("store_event_logined", 0);
        if(uri!=null && registerCount == 0){
          LogEventUtil.eventLogLogin();
          SPUtils.getInstance(App.getInstance()).putInt("store_event_logined",1);
        }
        String userId = "";
        if(object.get("user_id") == null){
          userId = SPUtils.getInstance(App.getInstance()).getString("google_adid");
        }else{
          userId = object.get("user_id").getAsString();
        }
      }
    });
  }

  /**
   * Sets the attribution preference for any non-null URI, then routes only URIs whose host is
   * lebook_main, with readContent false so that dest alone picks the target.
   */
  private void saveAttributionPreference(final Uri uri) {
    if(uri != null){
      SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_attribute", true);
      if("lebook_main".equals(uri.getHost())){
        routeContentUri(uri,false);
      }
    }
  }


    /**
     * Stores a 'sku' parameter as 'charge_sku', then opens the reader for dest=book_content and
     * the player for dest=video_content; readContent true forces both branches. In the book branch
     * a missing book id returns before the video branch is reached.
     */
    private void routeContentUri(final Uri uri, boolean readContent) {
      final String dest = uri.getQueryParameter("dest");
      final String sku = uri.getQueryParameter("sku");
      if(!StringUtils.isEmpty(sku)){
        SPUtils.getInstance(App.getInstance()).putString("charge_sku",sku);
      }
      if("book_content".equals(dest) || readContent){
        final String bookId = uri.getQueryParameter("book_id");
        final String chapterId = uri.getQueryParameter("chapter_id");
        if(StringUtils.isEmpty(dest) && !readContent || StringUtils.isEmpty(bookId)){
          return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("chapter_id", chapterId);
        navigateToWithBundle(ReadActivityNew.class,bundle);
        LogUtil.getInstance().logBookContentEvent(uri,bookId,chapterId);
      }
      // Video and episode ids must parse as integers, and a NumberFormatException from either
      // skips navigation. For example, video_id=7 with episodes_id=x opens nothing, while
      // video_id=7 alone opens the player with video_id 7; the URI's 'episodes_id' goes into the
      // bundle as 'episode_id'.
      if("video_content".equals(dest) || readContent){
        Bundle bundle = new Bundle();
        try{
          final String videoId = uri.getQueryParameter("video_id");
          final String episodeId = uri.getQueryParameter("episodes_id");
          if(!StringUtils.isEmpty(dest) || readContent){
            if(!StringUtils.isEmpty(videoId)){
              bundle.putInt("video_id", Integer.parseInt(videoId));
              if(!StringUtils.isEmpty(episodeId)){
                bundle.putInt("episode_id", Integer.parseInt(episodeId));
              }
              navigateToWithBundle(PlayerActivity.class,bundle);
            }
          }
        }catch (NumberFormatException ee){

        }
      }
    }


  /**
   * Same steps as the data-URI branch of handleIntent: keep the first install book id, bind a
   * usable link id through the presenter, then save attribution and route. A null URI is accepted:
   * only the null-tolerant helpers run and nothing is bound. The token is used only for logging.
   */
  private void handleUriWithToken(Uri uri, String token) {
    saveInstallBookId(uri);
    if(uri!=null && !StringUtils.isEmpty(uri.getQueryParameter("link_id")) && !"null".equals(uri.getQueryParameter("link_id"))){
      getPresenter().bindLink(uri.getQueryParameter("link_id"));
      logLoginEvent(token,uri,"BIND_LINK_ID");
    }
    saveAttributionPreference(uri);

  }

  /**
   * The first book id stored wins: it is kept only when the URI carries a usable one (not empty,
   * not 'null') and no install book id was saved before.
   */
  private void saveInstallBookId(Uri uri) {
    if(uri!=null){
      String bind_book_id = uri.getQueryParameter("book_id");
      String installBookId = SPUtils.getInstance(this).getString("store_install_book_id");
      if(!StringUtils.isEmpty(bind_book_id) && !"null".equals(bind_book_id) && StringUtils.isEmpty(installBookId)){
        SPUtils.getInstance(this).putString("store_install_book_id",bind_book_id);
      }
    }
  }

  /**
   * Resolves a dynamic link from the launch intent. When one exists, only the attribution
   * preference and lebook_main routing run, with no link binding; failures are only logged.
   */
  private void checkFirebaseDynamicLink() {
    FirebaseDynamicLinks.getInstance()
        .getDynamicLink(getIntent())
        .addOnSuccessListener(
            this,
            new OnSuccessListener<PendingDynamicLinkData>() {
              @Override
              public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                // Get deep link from result (may be null if no link is found)
                Uri deepLink = null;
                if (pendingDynamicLinkData != null) {
                  Log.i("checkFirebase",pendingDynamicLinkData.getLink().toString());
                  deepLink = pendingDynamicLinkData.getLink();
                  saveAttributionPreference(deepLink);
                }


              }
            })
        .addOnFailureListener(
            this,
            new OnFailureListener() {
              @Override
              public void onFailure(@NonNull Exception e) {
                Log.e("checkFirebase",e.getMessage());
              }
            });
  }

  /**
   * Shows at most one prompt per calendar day: the key is today's date plus a fixed suffix, and it
   * is set only when a dialog is shown, so a check that finds nothing runs again on later launches
   * that day. The checks stop at the first problem: app-level notifications off; then, on API 26
   * and above, the default channel, the 'miscellaneous' channel and the local notifications
   * channel, each counted as off at IMPORTANCE_NONE. A channel that does not exist is skipped.
   */
  private void checkNotificationPermissions() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    String key = dateFormat.format(new Date())+"_NOTIFICATIONS_CHECK";
    boolean check = SPUtils.getInstance(this).getBoolean(key, false);
    if(!check){
      if(!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
        showNotificationPermissionDialog();
        SPUtils.getInstance(this).putBoolean(key,true);
      } else if(Build.VERSION.SDK_INT>=26){
        final NotificationManager nm =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only channels that belong to a group are logged; ungrouped channels are not returned
            // by the group lists.
            for (NotificationChannelGroup group : nm.getNotificationChannelGroups()) {
              for (NotificationChannel channel : group.getChannels()) {
                Log.d("checkNoticePermissions",String.format("group:%s channel:%s id:%s",
                        channel.getGroup(),channel.getName(),channel.getId()));
              }
            }
            if(!nm.areNotificationsEnabled()){
              showNotificationPermissionDialog();
              SPUtils.getInstance(this).putBoolean(key,true);
              return;
            }
        NotificationChannel notificationChannel = nm.getNotificationChannel(getString(R.string.default_notification_channel_id));
        if(notificationChannel!=null && notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE){
          showChannelPermissionDialog(notificationChannel);
          SPUtils.getInstance(this).putBoolean(key,true);
          return;
        }
        NotificationChannel notificationChannel1 = nm.getNotificationChannel("miscellaneous");
        if(notificationChannel1!=null && notificationChannel1.getImportance() == NotificationManager.IMPORTANCE_NONE){
          showChannelPermissionDialog(notificationChannel1);
          SPUtils.getInstance(this).putBoolean(key,true);
          return;
        }
        NotificationChannel notificationChannelLocal = nm.getNotificationChannel(LOCAL_NOTIFICATIONS_CHANNEL_ID);
        if(notificationChannelLocal!=null && notificationChannelLocal.getImportance() == NotificationManager.IMPORTANCE_NONE){
          showChannelPermissionDialog(notificationChannelLocal);
          SPUtils.getInstance(this).putBoolean(key,true);
          return;
        }
      }


    }
  }

  /**
   * The 'notificationPermission' tag is both the fragment key and the show tag that onRightClick
   * branches on.
   */
  private void showNotificationPermissionDialog() {
    final PrivacyDialog privacyDialog = createFragment("notificationPermission", PrivacyDialog.class);
    Bundle bundle = new Bundle();
    bundle.putString("content","检测到您关闭了通知，是否开启？");
    bundle.putString("left","不开启");
    bundle.putString("right","开启");
    privacyDialog.setArguments(bundle);
    privacyDialog.show(getSupportFragmentManager(),"notificationPermission");
  }
  /**
   * The channel id is carried in the dialog arguments so that onRightClick can open that channel's
   * settings page; callers here pass only channels read on API 26 and above.
   */
  private void showChannelPermissionDialog(NotificationChannel notificationChannel) {
    final PrivacyDialog privacyDialog = createFragment("notificationChannelPermission", PrivacyDialog.class);
    Bundle bundle = new Bundle();
    bundle.putString("content","检测到您关闭了通知，是否开启？");
    bundle.putString("left","不开启");
    bundle.putString("right","开启");
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
      bundle.putString("channel_id",notificationChannel.getId());
    }else{
      bundle.putString("channel_id",getString(R.string.default_notification_channel_id));
    }
    privacyDialog.setArguments(bundle);
    privacyDialog.show(getSupportFragmentManager(),"notificationChannelPermission");
  }

  /**
   * Requests welfare info only until showMessage sets 'v3.5_update', and only for a logged-in
   * user.
   */
  private void checkWelfareUpdate() {
    boolean welfare = SPUtils.getInstance(App.getInstance()).getBoolean("v3.5_update", false);
    if (!welfare && UserUtils.isLogin()) {
      getPresenter().loadWelfare();
    }
  }

  /**
   * Requests an update check when more than 86,400,000 ms (24*60*60*1000, one day) have passed
   * since 'last_warn', or when no positive timestamp is stored. handleDialogShown writes
   * 'last_warn' when the update dialog is shown, so after that the check repeats at most once a
   * day.
   */
  private void checkWarningSchedule(){
    ChannelUtils.getChannel(this);
    long lastWarn = SPUtils.getInstance(App.getInstance()).getLong("last_warn");
    long currentTimeMillis = System.currentTimeMillis();
    long period = currentTimeMillis - lastWarn;
    if(period > 24*60*60*1000 || lastWarn<=0){
      getPresenter().checkAppUpdate();
    }
  }

  /**
   * Branches on the tag given when the PrivacyDialog was shown. The shelf and video tags act on
   * the pager's position-0 fragment, found through the 'android:switcher:<pager id>:0' tag, and do
   * nothing when it is absent. The 'login' and 'update' tags, and any tag not listed, leave the
   * dialog open.
   */
  @Override
  public void onRightClick(PrivacyDialog dialog) {
    String tag = dialog.getTag();
    if ("login".equals(tag)) {
      Intent intent = new Intent(this, LoginActivity.class);
      startActivity(intent);
    } else if ("update".equals(tag)) {
      openPlayStore();
    } else if ("shelf".equals(tag)) {
      dialog.dismiss();
      BookShellContract fragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
      if (fragment != null) {
        fragment.submitSelectedBooks();
      }
    } else if ("video".equals(tag)) {
      dialog.dismiss();
      BookShellContract fragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
      if (fragment != null) {
        fragment.submitSelectedEpisodes();
      }
    } else if ("privacy".equals(tag)) {
      // Accepting stores 'privacy_appears', and showPrivacyDialog returns early whenever it is
      // set.
      SPUtils.getInstance(this).putBoolean("privacy_appears", true);
      dialog.dismissAllowingStateLoss();
    } else if ("switch_user".equals(tag)) {
      navigateTo(LoginActivity.class);
      dialog.dismissAllowingStateLoss();
    }else if("updateWelfare".equals(tag)){
      dialog.dismissAllowingStateLoss();
    }else if("notificationPermission".equals(tag)){
      openNotificationSettings(this);
      dialog.dismissAllowingStateLoss();
    }else if("notificationChannelPermission".equals(tag)){
      dialog.dismissAllowingStateLoss();
      // Falls back to the local notifications channel id only when reading the arguments throws; a
      // missing 'channel_id' key gives null rather than an exception.
      String channelId = "local_notifications_id";
      try{
        channelId = dialog.getArguments().getString("channel_id");
      }catch (Exception e){}
      Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
      intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
      startActivity(intent);
    }else if("adSuccess".equals(tag)){
      dialog.dismissAllowingStateLoss();
      try{
        if(binding.tabLayout!=null && binding.tabLayout.getCurrentTab()!=2){
          // 设置当前选中的ViewPager为第三个选项卡（我的）
          binding.tabLayout.setCurrentTab(2);
          // 设置page view当前的选项
          binding.viewPager.setCurrentItem(2);
        }
      }catch (Exception e){
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onLeftClick(PrivacyDialog dialog) {
    String tag = dialog.getTag();
    // Starting from 3, the first privacy refusal leaves 2 and relabels the button, the second
    // leaves 1 and relabels it again, and the third reaches 0, which finishes the activity and
    // kills the process; the decrement comes before the tag check.
    privacyStepsLeft--;
    if ("privacy".equals(tag)) {
      // the privacy dialog asks twice before leaving the app
      if (privacyStepsLeft == 2) {
        dialog.getLeftButton().setText("再想想");
        return;
      }
      if (privacyStepsLeft == 1) {
        dialog.getLeftButton().setText("退出应用");
        return;
      }
      finishWithoutTransition();
      Process.killProcess(Process.myPid());
      return;
    }
    // Every other dialog just closes on the left button.
    dialog.dismiss();
  }

  @Override
  protected boolean isInitiallyLoading() {
    return false;
  }


  @Override
  protected boolean hasToolbar() {

    return true;
  }

  @Override
  protected int getLayoutId() {

    return R.layout.main_activity;
  }

  @Override
  public MainPresenter newPresenter() {
    return new MainPresenter();
  }

  /**
   * Startup order: the guide is armed, ads and the update check start, and tabs and pager are
   * built before the launch intent is handled. Next come presenter loads whose results queue
   * dialogs; then the dialog polling handler starts, and the deep link observer is registered
   * last.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
    guideState = 1;
    resetIntentState();
    initAppLovin();
    checkWarningSchedule();
    getPresenter().registerShelfEvent();
    getPresenter().loadHotSearch();
    initTabs();
    checkFirebaseDynamicLink();

    handleIntent(getIntent());
    getPresenter().uploadMessageToken();
    //加载福利信息
    checkWelfareUpdate();
    //加载全局通知
    getPresenter().loadNotice();
    //检查通知是否开启
    checkNotificationPermissions();
    getPresenter().loadWatchTimes();
    updateRewardIcon();
    initDialogHandler();
    //获取用户信息
    getPresenter().loadUserInfo();
    observeDeepLink();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onViewClicked(View view) {
    binding.tabLayout.getCurrentTab();
    switch (view.getId()) {
      // The literal id 2131362402 opens the sign-in dialog, and 2131362304 below starts the
      // rewarded ad.
      case 2131362402:
        showSignInDialog();
        break;

      case R.id.tab_text4:
        BookShellContract fragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
        if (fragment != null) {
          fragment.saveUpBooks();
        }
        break;
      case R.id.tab_text2:
        BookShellContract shelfFragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
        // The delete confirmation appears only with at least one selected book, and its right
        // button calls submitSelectedBooks in onRightClick; with nothing selected a toast is shown
        // instead.
        if (shelfFragment != null && shelfFragment.selectedBooks.size() > 0) {
          PrivacyDialog delete = createFragment("shelf", PrivacyDialog.class);
          Bundle bundle = new Bundle();
          bundle.putString("content", "确认删除么？");
          bundle.putString("left", "取消");
          bundle.putString("right", "确认");
          delete.setArguments(bundle);
          delete.show(getSupportFragmentManager(), "shelf");
        } else {
          showToast("无书可删");
        }
        break;
      case R.id.tab_text3:
        BookShellContract videoShelfFragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
        if (videoShelfFragment != null && videoShelfFragment.selectedEpisodes.size() > 0) {
          PrivacyDialog delete = createFragment("video", PrivacyDialog.class);
          Bundle bundle = new Bundle();
          bundle.putString("content", "确认取消收藏剧集吗？");
          bundle.putString("left", "取消");
          bundle.putString("right", "确认");
          delete.setArguments(bundle);
          delete.show(getSupportFragmentManager(), "video");
        } else {
          showToast("请选择要取消收藏的剧集");
        }
        break;
      case 2131362304:
        // imageLeft stays unclickable until the ad loads or fails, so repeated taps during loading
        // do not start another request.
        binding.imageLeft.setClickable(false);
        showLoadingDialog();
        rewardGranted = Boolean.FALSE;
        AdManager.AdManagerHolder.showRewardAd("main_reward", MainActivity.this,new AdListener() {
          @Override
          public void onAdLoaded() {
            binding.imageLeft.setClickable(true);
          }
          @Override
          public void onAdFailedToLoad(String errorMessage) {
            showToast(errorMessage);
            binding.imageLeft.setClickable(true);
            dismissLoadingDialog();
          }
          @Override
          public void onAdImpression() {
          }
          @Override
          public void onAdRewarded() {
            rewardGranted = Boolean.TRUE;
            dismissLoadingDialog();
          }
          @Override
          public void onAdOpened() {
            dismissLoadingDialog();
          }
          @Override
          public void onAdClicked() {}
          @Override
          public void onAdClosed() {
            // Closing the ad without a prior onAdRewarded grants nothing.
            if (rewardGranted) {
              getPresenter().loadWatchReward();
            }
          }
        },true);
        break;
    }
  }

  /**
   * 记录登录来源
   */
  public void logLoginEvent(String token, Uri uri, String reason) {
    // Any exception from the logger is printed and dropped, so logging cannot interrupt link
    // handling.
    try{
      LogUtil.getInstance().logLoginEvent(token,uri,reason);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void showSignState(int isSign) {

  }

  /**
   * The check uses the stored remote version code, and updateInfo is only handed to the dialog.
   * The dialog is queued when the remote version is greater than the installed one and the
   * red-upgrade flag is not 1. For example, remote 42 and local 40 with flag 0 queue it, while
   * flag 1 leaves only the tab dot from initTabs.
   */
  @Override
  public void showUpdate(UpdateInfo updateInfo) {
    int remoteVersion = SPUtils.getInstance(App.getInstance()).getInt("store_remote_app_version", 0);
    int localVersion = AppUtils.getAppVersionCode(App.getInstance());
    boolean isRemote = remoteVersion > localVersion;
    boolean isRedUpgrade =
        SPUtils.getInstance(App.getInstance()).getInt("store_remote_is_red_upgrade", 0) == 1;
    if (isRemote && !isRedUpgrade) {
      UpdateDialog updateDialog = new UpdateDialog(this,updateInfo);
      updateDialog.setPriority(1);
      updateDialog.setDialogTag("appUpInfo");
      enqueueDialog(updateDialog);
    }
  }

  /**
   * Marks the bean as a banner before queueing. It shares the 'bookRecommendDialog' tag with a
   * type-1 showDialog recommendation, so only one of the two can be queued at a time.
   */
  @Override
  public void showRecommend(BookRecommendBean bean) {
    if(bean ==null){
      return;
    }
    RecommendDialog dialog = new RecommendDialog(this,bean);
    bean.setBanner(true);
    dialog.setPriority(4);
    dialog.setDialogTag("bookRecommendDialog");
    enqueueDialog(dialog);
  }

  public void showSignInDialog() {
    new SignInDialog(this).show(getSupportFragmentManager(), "sign");
    TrackerUtil.getInstance().trackAction("shelfSignin");
    TrackerUtil.getInstance().trackAction("signinDialogShow");
  }

  @Override
  public void showSearchHint(String hint) {
    searchHint = hint;
    SubjectEvent.getInstance().publishEvent(SubjectEvent.EVENT_SET_SEARCH_HINT, hint);
  }

  /**
   * Shows the resume-reading bubble for the first recent book when recent books exist, the guide
   * is still armed and the shelf-guide preference is set; it disarms itself first. The bubble
   * slides from +100dp to -100dp. Tapping it opens the reader with that book's book_id and, as
   * chapter_id, its id; either tap target hides the bubble.
   */
  public void showGuide() {
    List<BookRecentBean> recentBooks = App.getInstance().getRecentBooks();
    boolean check =
        SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_guide_bookshell");
    if (!ArrayUtils.isEmpty(recentBooks) && guideState == 1 && check) {
      guideState = 0;
      guideHandler = new CountdownHandler(this);
      //展示气泡形式引导
      ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.topLayout, "translationY",
          ConvertUtils.dp2px(100.0f), -ConvertUtils.dp2px(100.0f));
      animator1.start();
      binding.titleText.setText("《" + recentBooks.get(0).getBookname() + "》");
      binding.frameLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putString("book_id", recentBooks.get(0).getBook_id());
          bundle.putString("chapter_id", recentBooks.get(0).getId());
          navigateToWithBundle(ReadActivityNew.class, bundle);
          hideGuideBubble();
        }
      });
      binding.imageRight.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          hideGuideBubble();
        }
      });
      // hideGuideBubble later removes this what=10 message and any others pending on the handler.
      Message message = Message.obtain();
      message.what = 10;
      guideHandler.sendMessage(message);
    }
  }

  /**
   * 清除引导气泡
   */
  public void hideGuideBubble() {
    // Relies on showGuide having created guideHandler, which holds as long as it is called only
    // from the listeners set there; the slide is then reversed, from -100dp back to +100dp.
    guideHandler.removeCallbacksAndMessages(null);
    ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.topLayout, "translationY",
        -ConvertUtils.dp2px(100.0f), ConvertUtils.dp2px(100.0f));
    animator1.start();
  }

  /**
   * Stores the books app-wide and queues an empty PrivacyDialog with priority -1 as a marker;
   * showNextQueuedDialog calls showGuide for a priority -1 entry instead of showing it.
   */
  @Override
  public void showRecentBooks(List<BookRecentBean> recentBeans) {
    App.getInstance().setRecentBooks(recentBeans);
    PrivacyDialog dialog = new PrivacyDialog();
    dialog.setPriority(-1);
    dialog.setDialogTag("lastRead");
    enqueueDialog(dialog);
  }

  /**
   * Setting 'v3.5_update' here is what stops checkWelfareUpdate from requesting again; the dialog
   * has priority 1, the same as the update dialog.
   */
  @Override
  public void showMessage(String message) {
    SPUtils.getInstance(App.getInstance()).putBoolean("v3.5_update", true);
    MessageDialog messageDialog = new MessageDialog(message);
    messageDialog.setPriority(1);
    messageDialog.setDialogTag("updateWelfare");
    enqueueDialog(messageDialog);

  }

  //提供公告
  @Override
  public void showNotice(NoticeBean bean) {
    App.getInstance().setNotice(bean);
  }

  /**
   * 隐私政策
   */
  public void showPrivacyDialog(Context context) {
    boolean privacyAppears =
        SPUtils.getInstance(this).getBoolean("privacy_appears");

    if (privacyAppears) {
      return;
    }
    // The dialog is not cancelable, so only its buttons close it; the content carries font tags
    // and is flagged 'spannable'.
    PrivacyDialog delete = createFragment("privacy", PrivacyDialog.class);
    Bundle bundle = new Bundle();
    bundle.putString("title", "用户协议与隐私策略");
    bundle.putString("left", "不同意");
    bundle.putString("right", "同意");
    bundle.putString("content", "我们非常重视您的隐私与个人信息保护使用，在使用本APP前，请您认真阅读<font color=\"#5481e6\">《用户协议》</font>和<font color=\"#5481e6\">《隐私策略》</font>的全部条款，您点击同意表示您已阅读并同意上述协议的全部内容，同意后即可立即使用。");
    bundle.putBoolean("spannable", true);
    bundle.putBoolean("cancelable", false);
    delete.setArguments(bundle);
    delete.show(getSupportFragmentManager(), "privacy");
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  /**
   * Drives bottomLayout's translationY with a rebound spring (tension 50, friction 8) between 50dp
   * and 0. Showing moves it from 50dp to 0 (in place) and hiding does the reverse; for example,
   * 50dp is 150 px at density 3. onBackPressed treats translationY 0 as edit mode being shown.
   */
  public void animateBookEditBar(boolean isShow) {
    Spring s = SpringSystem.create().createSpring();
    View view = binding.bottomLayout;
    s.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 8));
    int height = ConvertUtils.dp2px(this, 50f);
    if(isShow){
      s.setCurrentValue(height);
      s.setEndValue(0);
    }else{
      s.setCurrentValue(0);
      s.setEndValue(height);
    }

    s.addListener(new SimpleSpringListener() {
      @Override
      public void onSpringUpdate(Spring spring) {
        float mappedValue = (float) s.getCurrentValue();
        view.setTranslationY(mappedValue);
      }
    });
  }

  /**
   * Same spring as animateBookEditBar, applied to tabText3; each call creates a new spring system.
   */
  public void animateEpisodeEditBar(boolean isShow) {

    Spring s = SpringSystem.create().createSpring();
    View view = binding.tabText3;
    s.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(50, 8));
    int height = ConvertUtils.dp2px(this, 50f);
    if(isShow){
      s.setCurrentValue(height);
      s.setEndValue(0);
    }else{
      s.setCurrentValue(0);
      s.setEndValue(height);
    }
    s.addListener(new SimpleSpringListener() {
      @Override
      public void onSpringUpdate(Spring spring) {
        float mappedValue = (float) s.getCurrentValue();
        view.setTranslationY(mappedValue);
      }
    });
  }

  //切换tab页面到目标位置 0 书架 1书城页面 2我的页面
  public void selectTab(int position) {
    try {
      // Does nothing when the position is already current; it updates the icons like onTabSelect
      // but does not set the daily dot flag, and any exception is printed and ignored.
      if (binding.tabLayout != null && binding.tabLayout.getCurrentTab()!=position) {
        binding.tabLayout.setCurrentTab(position);
        // 设置page view当前的选项
        binding.viewPager.setCurrentItem(position);
        if (position == 0) {
          binding.imageIcon.setVisibility(View.VISIBLE);
          updateIncentiveButton();
        } else {
          binding.imageIcon.setVisibility(View.GONE);
          binding.imageLeft.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Moves the pager and tab strip without the icon updates that selectTab performs.
   */
  public void setCurrentTab(int index){
    binding.viewPager.setCurrentItem(index);
    binding.tabLayout.setCurrentTab(index);
  }

  /**
   * The reward button is visible only when the stored watch limit is positive,
   * 'incentive_ad_status' is true and the shelf tab is current. For example, limit 3 with status
   * true while tab 1 is current still hides it. Called on resume and when the shelf tab is
   * selected.
   */
  public void updateIncentiveButton() {
    boolean incentiveAdStatus = SPUtils.getInstance(App.getInstance()).getBoolean("incentive_ad_status",false);
    incentiveAdLimitTime =
        SPUtils.getInstance(App.getInstance()).getInt("incentive_ad_limit_time", 0);
    if (incentiveAdLimitTime > 0 && incentiveAdStatus && binding.tabLayout.getCurrentTab() == 0) {
      binding.imageLeft.setVisibility(View.VISIBLE);
    } else {
      binding.imageLeft.setVisibility(View.GONE);
    }
  }

  /**
   * Persists the count first so that later updateIncentiveButton calls see it; a count of 0 hides
   * the button.
   */
  @Override
  public void showWatchTimes(int count) {
    incentiveAdLimitTime = count;
    SPUtils.getInstance(App.getInstance()).putInt("incentive_ad_limit_time", count);
    boolean incentiveAdStatus = SPUtils.getInstance(App.getInstance()).getBoolean("incentive_ad_status",false);
    if (count > 0 && incentiveAdStatus && binding.tabLayout.getCurrentTab() == 0) {
      binding.imageLeft.setVisibility(View.VISIBLE);
    } else {
      binding.imageLeft.setVisibility(View.GONE);
    }
  }

  // the reward button icon follows the preferred language
  public void updateRewardIcon() {
    if (SPUtils.getInstance(App.getInstance()).getInt("youshu_prefer_lang", 1) == 1) {
      binding.imageLeft.setImageResource(2131755021);
    } else {
      binding.imageLeft.setImageResource(2131755022);
    }
  }

  /**
   * Restricting the intent to the Play Store package makes the listing open in that app rather
   * than in a browser.
   */
  public void openPlayStore() {
    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
        + getApplication().getPackageName());
    browseIntent.setData(uri);
    browseIntent.setPackage("com.android.vending");
    startActivity(browseIntent);
  }


  public void setUnfavoriteButtonEnabled(boolean enabled) {
    binding.tabText3.setEnabled(enabled);
  }

  /**
   * Type 1 becomes a RecommendDialog built from the bean's book fields, with ids turned into
   * strings (priority 4, not a banner); every other type becomes a NewcomerDialog (priority 5).
   * The tracking event fires even when enqueueDialog drops the dialog because of a duplicate tag.
   */
  @Override
  public void showDialog(CommonDialogBean commonDialogBean) {
    if (commonDialogBean==null) {
      return;
    }
    if (commonDialogBean.getType() == 1) {
      BookRecommendBean bookRecommendBean = new BookRecommendBean();
      bookRecommendBean.setBookId("" + commonDialogBean.getBookId());
      bookRecommendBean.setBanner(false);
      bookRecommendBean.setChapterId("" + commonDialogBean.getChapterId());
      bookRecommendBean.setDescription(commonDialogBean.getContent());
      bookRecommendBean.setImg(commonDialogBean.getBookUrl());
      bookRecommendBean.setTitle(commonDialogBean.getBookName());
      RecommendDialog dialog = new RecommendDialog(this,bookRecommendBean);
      dialog.setPriority(4);
      dialog.setDialogTag("bookRecommendDialog");
      enqueueDialog(dialog);
    } else {
      NewcomerDialog dialog = new NewcomerDialog(this, commonDialogBean);
      dialog.setPriority(5);
      dialog.setDialogTag("commonDialog1");
      enqueueDialog(dialog);
    }
    //event track
    TrackerUtil.getInstance().trackAction("newcomerSpecialsShow", GsonUtils.toJson(commonDialogBean),
        "action_data");
  }

  /**
   * Uses the 'adSuccess' tag, which onRightClick answers by switching to tab 2.
   */
  @Override
  public void showWatchRewardArrived(int giveBalance) {
    adSuccessDialog = DialogUtils.createAlertDialog(this,"提示","阅读红包奖励已到账，点击前往查看","取消","查看","adSuccess");
  }


  /**
   * NEED_LOGIN results are forwarded to the page for the current tab, which relies on fragments
   * being in tab order.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (Consts.NEED_LOGIN == requestCode) {
      // 回调处理
      int page = binding.tabLayout.getCurrentTab();
      Fragment fragment = fragments.get(page);
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }


  /**
   * On the shelf page, with either edit bar at translationY 0 (shown), back leaves edit mode
   * instead of exiting. Otherwise exit needs two presses within 2000 ms: a press at t=0 records
   * the time and shows a toast. A press at t=1500 then finishes, records active time and kills the
   * process 500 ms later, while a press at t=2500 restarts the window instead.
   */
  @Override
  public void onBackPressed() {
    int currentItem = binding.viewPager.getCurrentItem();
    if(currentItem == 0 && (binding.bottomLayout.getTranslationY() == 0 || binding.tabText3.getTranslationY() == 0)){
      //exit book manage
      BookShellContract fragment = (BookShellContract) getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":0");
      if (fragment != null) {
        fragment.exitEditMode();
      }
    }
    else{
      if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
        lastBackPressTime = System.currentTimeMillis();
        showToast("再按一次退出乐书小说");
        return;
      }
      finishWithoutTransition();
      App.getInstance().recordActiveTime();
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          Process.killProcess(Process.myPid());
        }
      },500);
    }
  }

  /**
   * Drops a dialog whose tag is already queued, then sorts the queue by BaseDialog's natural
   * ordering, which decides the head that showNextQueuedDialog takes.
   */
  public void enqueueDialog(BaseDialog baseDialog) {
    //过滤同样类型的dialog
    if(dialogTags.contains(baseDialog.getDialogTag())){
      return;
    }
    dialogQueue.add(baseDialog);
    dialogTags.add(baseDialog.getDialogTag());
    Collections.sort(dialogQueue);
  }

  /**
   * Records that a tagged dialog was shown: the recommendation flag, the update timestamp read by
   * checkWarningSchedule, and the discount timestamp read by shouldShowDialog. It returns false
   * for every tag.
   */
  public boolean handleDialogShown(String dialogTag) {
    if(StringUtils.isEmpty(dialogTag)){
      return false;
    }
    switch (dialogTag) {
      case "bookRecommendDialog":
        SPUtils.getInstance(App.getInstance()).putBoolean("youshu_prefer_user_new_dialog",true);

        break;
      case "appUpInfo":
        SPUtils.getInstance(App.getInstance()).putLong("last_warn",System.currentTimeMillis());
        break;
      case "discountDialog":
        SPUtils.getInstance(App.getInstance()).putLong("discount_dialog_info_time",System.currentTimeMillis());
        TrackerUtil.getInstance().trackAction("discountDialogShow");
        break;
      default:
        break;
    }
    return false;
  }

  /**
   * Only the discount dialog is throttled: 60*60*72*1000 = 259,200,000 ms (72 hours) must pass
   * since it was last shown, and the product fits in an int. For example, if it was shown 48 hours
   * ago the result is false. Any other non-empty tag is allowed, and an empty tag is refused.
   */
  public boolean shouldShowDialog(String dialogTag) {
    if(StringUtils.isEmpty(dialogTag)){
      return false;
    }
    switch (dialogTag) {
      case "discountDialog":
        //3天内只弹出1次
        long lastDiscountDialogTime = SPUtils.getInstance(App.getInstance()).getLong("discount_dialog_info_time",0);
        long currentTime = System.currentTimeMillis();
        if(currentTime - lastDiscountDialogTime > 60*60*72*1000){
          return true;
        }else{
          return false;
        }
      default:
        return true;
    }
  }

  /**
   * Handles only the head of the queue, and only once the shelf-guide preference is set. The head
   * is removed whether it was shown, replaced by showGuide (priority -1), refused by
   * shouldShowDialog or threw while showing. True is returned only when a real dialog was shown.
   */
  public boolean showNextQueuedDialog() {
    boolean prefer = SPUtils.getInstance(App.getInstance()).getBoolean("youshu_prefer_guide_bookshell");
    if(dialogQueue!=null && !dialogQueue.isEmpty() && prefer){
      BaseDialog dialog = dialogQueue.get(0);
      boolean result = true;
      try{
        if(dialog.getPriority() == -1){
          showGuide();
          result = false;
        }else if(shouldShowDialog(dialog.getDialogTag())){
          dialog.show(getSupportFragmentManager(),dialog.getDialogTag());
          handleDialogShown(dialog.getDialogTag());
        }else{
          result = false;
        }
      }catch (Exception e){
        result = false;
        e.printStackTrace();
      }
      dialogQueue.remove(0);
      dialogTags.remove(dialog.getDialogTag());
      return result;
    }
    return false;
  }

  /**
   * Sends the same what=0 message as initDialogHandler, to the handler it created, so
   * initDialogHandler must have run before any queued dialog is dismissed.
   */
  @Override
  public synchronized void onDialogDismissed(BaseDialog baseDialog) {
    Log.d("onDismiss",baseDialog.getTag());
    Message message = Message.obtain();
    message.what = 0;
    dialogHandler.sendMessage(message);
  }

  public void commitNoticeClick(Intent intent,NoticeBean data){
    UserRecordUtil.getInstance().commitNoticeClick(intent,data);
  }

  /**
   * Queues the discount dialog only for users without a discount, then requests the newcomer
   * dialog and read history, so those requests are made only after user info is known.
   */
  @Override
  public void showUserInfo(UserInfoBean userInfoBean) {
    if(!userInfoBean.hadDiscount()){
      DiscountDialog discountDialog = new DiscountDialog(this,userInfoBean);
      discountDialog.setPriority(2);
      discountDialog.setDialogTag("discountDialog");
      enqueueDialog(discountDialog);
    }
    getPresenter().loadNewcomerDialog();
    getPresenter().loadReadHistory();
  }


  /**
   * The static handlers keep their objects but lose pending messages; the billing client is
   * destroyed and its reference cleared.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (dialogHandler != null) {
      dialogHandler.removeCallbacksAndMessages(null);
    }
    if(guideHandler!=null){
      guideHandler.removeCallbacksAndMessages(null);
    }
    if(billingUtil!=null){
      billingUtil.destroy();
    }
    billingUtil = null;
  }

  @Override
  public void checkBillSuccess() {
    getPresenter().doNothing();
  }

  @Override
  public void checkBillAfter() {}

  @Override
  public void onBillingClientSetupFinished() {

  }

  @Override
  public void onBillingError(com.android.billingclient.api.BillingResult responseCode, List<Purchase> purchases, String message) {

  }
    /**
     * A non-negative 'current_page' extra only switches tabs. Page 2 first pushes 1 into
     * tabSwitchSubject, creating it if needed, and page 1 refreshes the HomeFragment at list index
     * 1. Without that extra the intent is handled like the launch intent, so push targets and
     * attribution URIs also work while the activity is running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int current_page = intent.getIntExtra("current_page",-1);
        if(current_page>=0){
            if(current_page == 2){
                if (tabSwitchSubject == null) {
                    tabSwitchSubject = ReplaySubject.create();
                }
                tabSwitchSubject.onNext(1);
            }
            binding.tabLayout.setCurrentTab(current_page);
            binding.viewPager.setCurrentItem(current_page);
            if(current_page == 1){
                HomeFragment homeFragment = (HomeFragment) fragments.get(1);
                homeFragment.refreshSexIcon();
            }
        }else{
            resetIntentState();
            handleIntent(intent);
        }
    }

  /**
   * Together with onResume, this limits the billing connection to the time between resume and
   * pause for logged-in users.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (billingUtil != null) {
      billingUtil.destroy();
    }
  }

  /**
   * Refreshes read history for logged-in users and re-evaluates the reward button, because the
   * stored watch count or the current tab may have changed.
   */
  @Override
  public void onResume() {
    super.onResume();
    if(UserUtils.isLogin()){
      initBilling();
      getPresenter().loadReadHistory();
    }
    updateIncentiveButton();
  }

  /**
   * Passes the order list from the billing util unchanged to the network helper.
   */
  @Override
  public void consumeCallback(List<String> orders) {
    BillingNetUtil.getInstance().consumeCallBack(orders);
  }
}
