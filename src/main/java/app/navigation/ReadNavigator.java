/*
 * Opens the reading screen with the intent's extras, records the notice click on the MainActivity,
 * and then stops MyService, in that order.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.service.MyService;
import com.talmerel.happybook.ui.MainActivity;
import com.talmerel.happybook.ui.read.ReadActivityNew;

public class ReadNavigator implements Navigator {
    @Override
    public void navigate(Intent intent, Context context) {
        Bundle extras = intent.getExtras();
        NoticeBean notice = App.getInstance().getNotice();
        // When the extras flag a recommended notice and the app holds one, the notice id is parsed
        // into push_id. A non-numeric id is swallowed, so push_id keeps whatever value it had.
        if (extras.getBoolean("is_recommend_notice", false) && notice != null) {
            try {
                extras.putInt("push_id", Integer.parseInt(notice.getId()));
            } catch (Exception e) {
            }
        }
        MainActivity mainActivity = (MainActivity) context;
        mainActivity.navigateToWithBundle(ReadActivityNew.class, extras);
        mainActivity.commitNoticeClick(intent, notice);
        mainActivity.stopService(new Intent(context, MyService.class));
    }
}
