/*
 * Shows a login screen where one row starts Google sign-in and another row only shows a toast. The
 * Google result comes back through onActivityResult into handleSignInResult, and
 * loginWithGoogleAccount sends the account fields to the backend. The returned token is stored in
 * shared preferences under "login_token". onLoginSuccess then picks the exit path from the
 * "source", "desc" and "login_can_skip" extras that initData read. A loading dialog shown before
 * sign-in is dismissed when sign-in fails or once the backend call terminates.
 */
package com.talmerel.happybook.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.orhanobut.logger.Logger;
import com.vlibrary.mvplib.presenter.IPresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.PermissionUtils;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.R;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.databinding.ProfileMenuBinding;
import com.talmerel.happybook.event.SubjectEvent;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.util.Consts;
import com.talmerel.happybook.util.LogEventUtil;
import com.talmerel.happybook.util.TextUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ProfileMenuBinding, IPresenter> {

    /**
     * Request code that marks the Google sign-in result in onActivityResult; results with any
     * other code only dismiss the loading dialog.
     */
    private int signInRequestCode = 101;
    /**
     * Built on the first sign-in tap and reused afterwards; onDestroy revokes access only if it
     * was created.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Taken from the "login_can_skip" extra. When true, a successful login fetches user info and
     * finishes with RESULT_OK instead of opening MainActivity.
     */
    private boolean canSkip;
    /**
     * Taken from the "desc" extra; any non-empty value makes a successful login simply finish this
     * screen.
     */
    String desc;

    /**
     * Taken from the "source" extra and defaults to -1; any other value makes a successful login
     * finish at once.
     */
    int source;

    /**
     * Turns the terms text into two tappable links that open BridgeActivity with a host-based URL
     * and "show_head" set to true.
     */
    private void setupAgreementLinks() {
        String agreementUrl = HostType.getHostUrl() + "user_agreement";
        String privacyUrl = HostType.getHostUrl() + "privacy_policy";
        // Prefers the text already in the view and falls back to the string resource only when
        // that text is empty.
        String terms_of_service = TextUtil.getLangText(binding.textShell.getText().toString());
        if (StringUtils.isEmpty(terms_of_service)) terms_of_service = TextUtil.getLangText(getString(R.string.terms_of_service));
        // The links assume each title starts at a 《 and spans six characters. For example, a 《 at
        // index 10 gives the range 10 to 16. The first and the last 《 mark the two links, so the
        // text must contain that bracket.
        int startIndex1 = terms_of_service.indexOf("《");
        int endIndex1 = startIndex1 + 6;
        int startIndex2 = terms_of_service.lastIndexOf("《");
        int endIndex2 = startIndex2 + 6;
        SpannableString spannableString = new SpannableString(terms_of_service);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", agreementUrl);
                bundle.putBoolean("show_head", true);
                Intent intent = new Intent(LoginActivity.this, BridgeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors exactly the range of the agreement link so the tappable part stands out.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFC4808), startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", privacyUrl);
                bundle.putBoolean("show_head", true);
                Intent intent = new Intent(LoginActivity.this, BridgeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(0xFFFC4808), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textShell.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.textShell.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. In that case the dialog
     * is dismissed, the message is logged, and nothing else happens.
     */
    private void handleSignInResult(@NonNull Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            loginWithGoogleAccount(account);
        } catch (ApiException e) {
            dismissLoadingDialog();
            Logger.w("other", e.getMessage());
        }
    }

    private void startGoogleSignIn() {
        // The dialog stays up while the Google sign-in screen runs and is closed later by the
        // result handling.
        showLoadingDialog();
        // Configure sign-in to request the user's email address.
        if (null == googleSignInClient) {
            GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            // Build a GoogleSignInClient with the options specified by gso.
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, signInRequestCode);
    }

    /**
     * INVISIBLE rather than GONE keeps the rows' layout space reserved while they are hidden.
     */
    private void setLoginViewsVisible(boolean visible) {
        if (visible) {
            binding.rowThree.setVisibility(View.VISIBLE);
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.rowThree.setOnClickListener(this);
        } else {
            binding.rowThree.setVisibility(View.INVISIBLE);
            binding.rowFour.setVisibility(View.INVISIBLE);
        }
    }

    private void loginWithGoogleAccount(GoogleSignInAccount account) {
        // Null account fields are sent as empty strings, so every key except "account_name" is
        // always present. "account_name" is added only when an Android Account is attached.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", account.getEmail() == null ? "" : account.getEmail());
        if (account.getAccount() != null) {
            map.put("account_name", account.getAccount().name);
        }
        map.put("display_name", account.getDisplayName() == null ? "" : account.getDisplayName());
        map.put("google_id", account.getId() == null ? "" : account.getId());
        map.put("photo_url", account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
        RetrofitService.getInstance()
                .loginGoogle(map)
                .doAfterTerminate(() -> dismissLoadingDialog())
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        LoginActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // Reads the top-level "token" string from the JSON response.
                        String token = GsonParser.getInstance()
                                .getJsonObject(result)
                                .get("token")
                                .getAsString();
                        SPUtils.getInstance(App.getInstance())
                                .putString("login_token", token);
                        onLoginSuccess();
                        // Logs the third-party login event with the label exactly as written.
                        LogEventUtil.eventLogThirdLogin("gogle");
                    }
                });
    }

    @Override
    public IPresenter newPresenter() {
        // No presenter is used; this activity makes its requests directly through RetrofitService.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_menu;
    }

    public void onLoginSuccess() {
        // The refresh event is published before any exit check, so other listeners update even
        // when this screen just finishes.
        SubjectEvent.getInstance()
                .publishEvent(SubjectEvent.EVENT_REFRESH);
        // Checks run in a fixed order: source, then desc, then canSkip. For example, source=3
        // finishes without the toast even if canSkip is true.
        if (source != -1) {
            finish();
            return;
        }
        if (!StringUtils.isEmpty(desc)) {
            finish();
            return;
        }
        showToast("登录成功");
        if (canSkip) {
            fetchUserInfo();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            // CLEAR_TOP with the "success" extra brings MainActivity forward, and this screen
            // finishes right after starting it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("success", 1);
            startActivityForResult(intent, Consts.NEED_LOGIN);
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showContent();
        // The extras must be read before setupAgreementLinks and before any click can trigger
        // onLoginSuccess, which depends on them.
        canSkip = getIntent().getBooleanExtra("login_can_skip", false);
        baseBinding.toolbarInclude.titleText.setText("登录");
        desc = getIntent().getStringExtra("desc");
        source = getIntent().getIntExtra("source", -1);
        setupAgreementLinks();
        binding.rowThree.setOnClickListener(this);
        binding.rowFour.setOnClickListener(this);
    }

    @Override
    protected void onViewClicked(View v) {
        // Dispatches taps by view id; left_click returns SKIP_LOGIN to the caller instead of
        // logging in.
        switch (v.getId()) {
            case R.id.linear_layout3:
                showToast("敬请期待");
                break;
            case R.id.linear_layout4:
                startGoogleSignIn();
                TrackerUtil.getInstance().trackAction("loginGoogle");
                break;
            case R.id.left_click:
                setResult(Consts.SKIP_LOGIN);
                finish();
                break;
        }
    }

    /**
     * Fetches the profile after a skippable login. Both success and error set RESULT_OK and
     * finish, so the caller sees a completed login even if the fetch fails. Only success saves the
     * profile locally.
     */
    public void fetchUserInfo() {
        RetrofitService.getInstance()
                .getUserInfo()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        LoginActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.w("other", throwable.getMessage());
                        setResult(Activity.RESULT_OK);
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        GsonParser.getInstance()
                                .getBean(result, UserInfoBean.class)
                                .save2Local();
                        setResult(Activity.RESULT_OK);
                        LoginActivity.this.finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {
            // Turns the returned intent into a task, and handleSignInResult reports any failure
            // inside it.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
            return;
        }
        // Any other request code only closes the loading dialog started before it.
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != googleSignInClient) {
            // Revokes the app's Google access when the screen is destroyed; the completion
            // listener does nothing with the result.
            googleSignInClient.revokeAccess()
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
        }
        PermissionUtils.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super; the new intent is not stored, so its extras are not read again.
        super.onNewIntent(intent);
    }
}
