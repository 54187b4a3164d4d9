/*
 * Switches the MainActivity to the tab at index 0 and ignores the intent; the context must be a
 * MainActivity.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;

public class HomeTabNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.selectTab(0);
    }
}
