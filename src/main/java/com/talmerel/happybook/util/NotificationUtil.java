/*
 * Starts MyService with the book and chapter fields of a NoticeBean copied into Intent extras, so
 * the service can build its notice from them.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talmerel.happybook.bean.NoticeBean;
import com.talmerel.happybook.service.MyService;

public class NotificationUtil {
    public static void sendNoticeBean(NoticeBean bean, boolean isRecommendBook, Context context){
        Intent intent = new Intent(context, MyService.class);
        intent.putExtra("book_cover",bean.getBook_url());
        intent.putExtra("book_content",bean.getContent());
        intent.putExtra("book_id",bean.getBook_id());
        intent.putExtra("book_name",bean.getBook_name());
        intent.putExtra("chapter_id",bean.getChapter_id());
        intent.putExtra("chapter_name",bean.getChapter_name());
        // This path always sends is_read_form as false, while is_recommend_notice carries the
        // caller's flag.
        intent.putExtra("is_read_form",false);
        intent.putExtra("is_recommend_notice",isRecommendBook);
        // From API 26 a background app can't start an ordinary service, so startForegroundService
        // is used there, and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
