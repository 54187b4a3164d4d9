/*
 * Opens the charge overview screen and forwards the incoming intent's extras as its bundle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.BaseActivity;
import com.talmerel.happybook.ui.my.ChargeOverAllActivity;

public class ChargeNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        // Only a BaseActivity is needed here, unlike most navigators in this package, which cast
        // the context to MainActivity.
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.navigateToWithBundle(ChargeOverAllActivity.class, intent.getExtras());
    }
}
