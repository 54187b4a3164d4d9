/*
 * Opens the newbie welfare screen from a MainActivity and carries the intent's extras over
 * unchanged as its bundle.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.NewbieWelfareActivity;

public class NewbieWelfareNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.navigateToWithBundle(NewbieWelfareActivity.class, intent.getExtras());
    }
}
