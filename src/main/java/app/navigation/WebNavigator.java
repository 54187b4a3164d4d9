/*
 * Opens BridgeActivity from a MainActivity context and hands the intent's extras over as its
 * bundle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.MainActivity;

public class WebNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.navigateToWithBundle(BridgeActivity.class, intent.getExtras());
    }
}
