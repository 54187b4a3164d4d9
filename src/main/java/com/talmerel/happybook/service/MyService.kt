/*
 * Shows a local reading notification from a foreground service. onStartCommand copies the book and
 * chapter extras into fields, then has Glide load the cover in the background. Either Glide
 * callback, or the catch block when setup throws, calls startForeground with a notification from
 * buildNotification, passing the drawable or null. buildNotification reads the fields, so a later
 * start overwrites them for any load still pending. Every path uses one notification ID, so each
 * post replaces the last.
 */
package com.talmerel.happybook.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vlibrary.util.ImageUtils
import com.talmerel.happybook.R
import com.talmerel.happybook.bean.MyServiceLoadUrlBean
import com.talmerel.happybook.ui.MainActivity
import com.talmerel.happybook.util.LogUtil
import com.talmerel.happybook.util.NotificationUtils
import com.talmerel.happybook.util.TextUtil
import com.talmerel.happybook.util.notchtools.helper.DeviceBrandTools

class MyService : Service() {

    /**
     * Filled by onStartCommand and read later from the Glide callbacks through buildNotification;
     * each stays null when the intent is null or lacks that extra.
     */
    private var bookId: String?=null
    private var chapterId: String?=null
    private var bookName: String?=null
    private var content: String?=null
    private var coverUrl: String?=null
    private var chapterName: String?=null
    /**
     * Null only when the start intent is null; otherwise getBooleanExtra falls back to false.
     */
    private var recommendNotice: Boolean?=null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            bookId = intent?.getStringExtra("book_id")
            chapterId = intent?.getStringExtra("chapter_id")
            coverUrl = intent?.getStringExtra("book_cover")
            content = intent?.getStringExtra("book_content")
            chapterName = intent?.getStringExtra("chapter_name")
            bookName = intent?.getStringExtra("book_name")
            recommendNotice = intent?.getBooleanExtra("is_recommend_notice", false)
            // Turns the two characters backslash and n into a real line break, so a received
            // "one\ntwo" shows on two lines.
            content = content?.replace("\\n", "\n")

            // Rounds the cover corners by 4 dp converted with dpToPx, and shows book_default while
            // loading.
            val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(dpToPx(4f)))
                .placeholder(R.drawable.book_default)

            val bean = MyServiceLoadUrlBean(coverUrl)

            // submit() loads with no view target, so the result reaches the notification only
            // through the listener callbacks below.
            Glide.with(baseContext)
                .load(bean)
                .apply(requestOptions)
                .thumbnail(0.5f)
                .listener(object : RequestListener<Drawable> {
                    // On failure the service still goes foreground with the default cover and the
                    // error is logged; returning false lets Glide carry on with its normal failure
                    // handling.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        startForeground(
                            NotificationConstants.NOTIFICATION_ID,
                            buildNotification(null)
                        )
                        LogUtil.getInstance()
                            .logRuntimeError(e, "MyService Glide LoadFailed")
                        return false
                    }

                    // Returning false leaves the resource to be delivered to the target as usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        startForeground(
                            NotificationConstants.NOTIFICATION_ID,
                            buildNotification(resource)
                        )
                        return false

                    }

                })
                .submit()
        } catch (e: Exception) {
            // An exception while setting up the load still puts the service in the foreground,
            // with the default cover.
            startForeground(
                NotificationConstants.NOTIFICATION_ID,
                buildNotification(null)
            )
            LogUtil.getInstance().logRuntimeError(e)
        }

        // If the system kills the process, the service is not recreated.
        return START_NOT_STICKY
    }

    /**
     * Called by the system when the foreground service reaches its time limit; stopSelf then ends
     * the service.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        stopSelf()
    }

    /**
     * A null cover selects the book_default image. The channel uses default importance, bypasses
     * Do Not Disturb, shows a badge and is public on the lock screen.
     */
    @SuppressLint("ResourceAsColor")
    private fun buildNotification(cover: Drawable?): Notification {
        return NotificationUtils.getNotification(
            NotificationUtils.ChannelConfig(
                NotificationConstants.CHANNEL_ID,
                NotificationConstants.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            ).setBypassDnd(true)
            .setLightColor(Color.RED)
            .setShowBadge(true)
            .setVibrationPattern(longArrayOf(100, 100, 200))
            .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)

        ) { builder ->
            val titleStr = TextUtil.getLangText(bookName)
            val chapterTitleStr = TextUtil.getLangText(chapterName)
            //设置内容
            val contentStr = TextUtil.getLangText(content)

            //设置小米折叠屏幕的通知
            val remoteViews = if (isMiui()) {
                // MIUI devices get the fold layout for the collapsed view, others the regular one;
                // the expanded view below always uses the fold layout.
                RemoteViews(packageName, R.layout.layout_notification_fold)
            } else {
                RemoteViews(packageName, R.layout.layout_notification)
            }

            //设置标题
            remoteViews.setTextViewText(R.id.title, titleStr)
            //设置章节名
            remoteViews.setTextViewText(R.id.chapterTitle, chapterTitleStr)
            //设置内容
            remoteViews.setTextViewText(R.id.content, contentStr)
            if (cover == null) {
                remoteViews.setImageViewResource(R.id.iv_book_cover, R.drawable.book_default)
            } else {
                remoteViews.setImageViewBitmap(
                    R.id.iv_book_cover,
                    ImageUtils.drawable2Bitmap(cover)
                )
            }
            // Filled with the same title, chapter, content and cover as the collapsed view, so
            // both states show the same data.
            val expandedViews = RemoteViews(packageName, R.layout.layout_notification_fold)
            expandedViews.setTextViewText(R.id.title, titleStr)
            expandedViews.setTextViewText(R.id.chapterTitle, chapterTitleStr)
            expandedViews.setTextViewText(R.id.content, contentStr)
            if (cover == null) {
                expandedViews.setImageViewResource(R.id.iv_book_cover, R.drawable.book_default)
            } else {
                expandedViews.setImageViewBitmap(
                    R.id.iv_book_cover,
                    ImageUtils.drawable2Bitmap(cover)
                )
            }

            //创建点击Intent，跳转到MainActivity
            val notificationIntent = Intent(this, MainActivity::class.java)
            // Tells MainActivity which book and chapter to open and that the tap came from this
            // local notification.
            notificationIntent.putExtra("book_id", bookId)
            notificationIntent.putExtra("chapter_id", chapterId)
            notificationIntent.putExtra("target", "read")
            notificationIntent.putExtra("push_id", -101)
            notificationIntent.putExtra("is_recommend_notice", recommendNotice)
            notificationIntent.putExtra("is_local_notification", true)

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras, so a tap opens the latest book; Android 12 and later require a mutability
            // flag, which FLAG_IMMUTABLE supplies.
            val contentPendingIntent: PendingIntent? = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            //配置通知
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(titleStr)
                .setColor(R.drawable.icon_notification)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(expandedViews)
                .setContentIntent(contentPendingIntent)
                .setWhen(System.currentTimeMillis())
            // This runs after the chain above. On non-MIUI devices, setTicker is called twice: first with
            // titleStr, then with this string.
            if (!isMiui()) {
                builder.setTicker(getString(R.string.notification_latest_clue))
            }
        }

    }

    //dp转px的工具方法
    fun dpToPx(dpValue: Float): Int {
        // Uses the system display density; for example 4 dp at density 2.75 gives 4 × 2.75 + 0.5 =
        // 11.5, truncated to 11 px, so adding 0.5 rounds to nearest.
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    fun isMiui(): Boolean {
        return DeviceBrandTools.getInstance().isMiui
    }
}
