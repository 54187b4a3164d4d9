/*
 * Switches the MainActivity to the tab at index 2 without reading the intent; any other context
 * type fails the cast.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;

public class ProfileTabNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.selectTab(2);
    }
}
