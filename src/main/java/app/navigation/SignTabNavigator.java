/*
 * Moves the MainActivity to the tab at index 0, then opens the sign-in dialog on it; the intent is
 * never read.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;

public class SignTabNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.selectTab(0);
        mainActivity.showSignInDialog();
    }
}
