package app.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * 跳转策略
 */
public interface Navigator {
    /**
     * 跳转
     */
    void navigate(Intent intent, Context context);
}
