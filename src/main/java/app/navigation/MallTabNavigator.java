/*
 * Switches the MainActivity to the tab at index 1; the intent is unused, and any other context
 * type fails the cast.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;

public class MallTabNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.selectTab(1);
    }
}
