/*
 * Turns a screen's class name into a PageTrackerBean that carries a fixed page-type label.
 * getInstance builds the bean from the name it is given. It then compares that name with the
 * simple name of each listed class, using exact, case-sensitive string equality. On a match it
 * sets pageType. A name that matches none of the branches leaves pageType as PageTrackerBean set
 * it. Callers must pass the simple name, such as "SettingActivity", and not the qualified name.
 */
package com.talmerel.happybook.util.sls

import com.talmerel.happybook.ui.BridgeActivity
import com.talmerel.happybook.ui.FeedbackActivity
import com.talmerel.happybook.ui.FeedbackInfoActivity
import com.talmerel.happybook.ui.FeedbackListActivity
import com.talmerel.happybook.ui.MainActivity
import com.talmerel.happybook.ui.RedEnvelopeActivity
import com.talmerel.happybook.ui.SplashActivity
import com.talmerel.happybook.ui.TaskActivity
import com.talmerel.happybook.ui.bookshell.BookShellContract
import com.talmerel.happybook.ui.discount.DiscountActivity
import com.talmerel.happybook.ui.home.BookDetailActivityNew
import com.talmerel.happybook.ui.home.MallFragment
import com.talmerel.happybook.ui.home.MallFragment2
import com.talmerel.happybook.ui.home.SearchListActivity
import com.talmerel.happybook.ui.login.LoginActivity
import com.talmerel.happybook.ui.my.ChargeOverAllActivity
import com.talmerel.happybook.ui.my.ChargeRecordActivity
import com.talmerel.happybook.ui.my.MyActivity
import com.talmerel.happybook.ui.my.PreferActivity
import com.talmerel.happybook.ui.my.SettingActivity
import com.talmerel.happybook.ui.HomeFragment
import com.talmerel.happybook.ui.read.IndexActivity
import com.talmerel.happybook.ui.read.ReadActivityNew
import com.talmerel.happybook.ui.read.ReadEndActivity
import com.talmerel.happybook.ui.read.ReadHistoryActivity

/**
 * The when has no else branch, so an unknown name still returns a bean, just without a label from
 * here. Example: "MallFragment2" matches only its own branch and gets "selection", while
 * "MallFragment" gets "channel".
 */
fun getInstance(className: String): PageTrackerBean = PageTrackerBean(className).apply {
    when (className) {
        BookShellContract::class.java.simpleName -> pageType = "bookshelf"
        MainActivity::class.java.simpleName ->pageType = "homepage"
        HomeFragment::class.java.simpleName ->pageType = "mall"
        // The labels mix camel case, such as "PersonalCenter" and "RechargeRecord", with snake
        // case. Each is an exact value and must stay as written.
        MyActivity::class.java.simpleName ->pageType = "PersonalCenter"
        MallFragment::class.java.simpleName -> pageType = "channel"
        MallFragment2::class.java.simpleName -> pageType = "selection"
        SettingActivity::class.java.simpleName ->pageType = "setting"
        ReadHistoryActivity::class.java.simpleName ->pageType = "read_history"
        LoginActivity::class.java.simpleName -> pageType = "login"
        BridgeActivity::class.java.simpleName -> pageType = "web"
        ReadActivityNew::class.java.simpleName ->pageType = "startRead"
        IndexActivity::class.java.simpleName ->pageType = "catalog"
        FeedbackActivity::class.java.simpleName ->pageType = "complaint"
        FeedbackListActivity::class.java.simpleName ->pageType = "complaint_list"
        FeedbackInfoActivity::class.java.simpleName ->pageType = "complaint_info"
        PreferActivity::class.java.simpleName -> pageType = "prefer"
        RedEnvelopeActivity::class.java.simpleName -> pageType = "voucher"
        DiscountActivity::class.java.simpleName -> pageType = "discount"
        BookDetailActivityNew::class.java.simpleName ->pageType = "detail"
        TaskActivity::class.java.simpleName ->pageType = "welfare"
        SearchListActivity::class.java.simpleName -> pageType = "search"
        ChargeRecordActivity::class.java.simpleName ->pageType = "RechargeRecord"
        ChargeOverAllActivity::class.java.simpleName ->pageType = "recharge"
        ReadEndActivity::class.java.simpleName ->pageType = "end_recommend"
        SplashActivity::class.java.simpleName ->pageType = "splash"
    }
}
