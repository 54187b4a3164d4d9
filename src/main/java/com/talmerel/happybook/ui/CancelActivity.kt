/*
 * Lets the user delete their account: the delete button proceeds only when the checkbox is ticked,
 * then shows a PrivacyDialog for confirmation. Its right button, handled in onRightClick, sends
 * the delete request, and on success clears the stored token and user info and closes the screen;
 * its left button only dismisses the dialog. The request's Disposable is kept so onDestroy can
 * cancel it.
 */
package com.talmerel.happybook.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.vlibrary.util.BarUtils
import com.vlibrary.util.SPUtils
import com.talmerel.happybook.App
import com.talmerel.happybook.R
import com.talmerel.happybook.dialog.PrivacyDialog
import com.talmerel.happybook.http.RetrofitService
import com.talmerel.happybook.http.observer.HttpObserver
import com.talmerel.happybook.util.BarUtilsNew

import io.reactivex.disposables.Disposable

class CancelActivity : AppCompatActivity(), PrivacyDialog.PrivacyDialogListener {
    /**
     * Set by addDispose when the delete request subscribes; disposed in onDestroy so a pending
     * request is cancelled when the screen goes away.
     */
    private var disposable: Disposable? = null
    override fun onRightClick(alertDialog: PrivacyDialog?) {
        RetrofitService.getInstance().deleteAccount().subscribe(object : HttpObserver() {
            override fun addDispose(d: Disposable) {
                disposable = d
            }

            override fun onRequestSuccess(response: String) {
                //删除本地的token和用户信息
                SPUtils.getInstance(App.getInstance())?.apply {
                    // Both the login token and the cached user info are removed, so no stored
                    // session remains after the account is deleted.
                    this.remove("login_token")
                    this.remove("user_info")
                }

                this@CancelActivity.finish()
            }
        })
    }

    override fun onLeftClick(alertDialog: PrivacyDialog?) {
        alertDialog?.dismissAllowingStateLoss()
    }

    protected fun setupImmersiveBar() {
        BarUtilsNew.setTransparentForWindow(this)
        BarUtilsNew.setLightMode(this)
        var topBar = findViewById<View>(R.id.top_cl)!!
        var topBarLP = (topBar.layoutParams as ViewGroup.MarginLayoutParams)
        // top_cl needs a fixed height in its layout, since the status bar height is added to it;
        // the toolbar gets the same top margin, so both clear the transparent status bar. The
        // params are edited in place during onCreate, before the first layout.
        topBarLP.height = topBarLP.height + BarUtils.getStatusBarHeight(this)

        var toolbar = findViewById<View>(R.id.toolbar)!!
        var toolbarLP = (toolbar.layoutParams as ViewGroup.MarginLayoutParams)
        toolbarLP.setMargins(0, BarUtils.getStatusBarHeight(this), 0, 0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_process_activity)
        setupImmersiveBar()

        findViewById<TextView>(R.id.title)!!.text = "注销账号"
        findViewById<ImageView>(R.id.close_iv)!!.setOnClickListener { finish() }

        findViewById<TextView>(R.id.delete_tv)!!.setOnClickListener {
            // An unticked checkbox shows a toast and stops here, so the dialog opens only after
            // agreement.
            if (!findViewById<CheckBox>(R.id.cb)!!.isChecked) {
                Toast.makeText(this, "请先同意以上须知", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            PrivacyDialog().apply {
                arguments = Bundle().apply {
                    putString("title", "二次确认")
                    putString("content", "注销账号将无法恢复，确认继续？")
                    putString("left", "取消")
                    putString("right", "确认")
                }
            }.run {
                show(supportFragmentManager, "twice")
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * runWithToken passes 10, so timesTen returns 10 × 10 = 100.
     */
    fun testTokenLambda() {
        val timesTen: (String, Int) -> Int = { _, n -> n * 10 }

        runWithToken("asd", timesTen)
    }

    // 用 token 和固定值 10 调用 block
    fun runWithToken(token: String, block: (String, Int) -> Int): Int {
        return block(token, 10)
    }
}
