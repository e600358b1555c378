/*
 * Receives push callbacks and turns notification arrivals into app events. Each notification
 * restarts a 2-second timer on a static main-thread handler, and only when that timer fires is
 * AlarmController told there is a new message. A non-empty iotId in the extras also sends a
 * message-count update to the device list over the LiveData bus. The remaining callbacks are
 * empty. The two private notification helpers share the notificationManager field, which only
 * initNotificationManager assigns, so it must run before creatNotificationBuilder.
 */
package com.galrafen.yun.other;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.galrafen.yun.R;
import com.galrafen.yun.controller.AlarmController;
import com.galrafen.yun.controller.LiveDataBusController;
import com.galrafen.yun.util.SharedPreferencesUtils;
import com.galrafen.yun.util.EventType;

import java.util.Map;

/**
 * 推送通知的回调方法
 */
public class MyMessageReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String TAG = "MyMessageReceiver";
    /**
     * Null until initNotificationManager runs. creatNotificationBuilder calls notify on it
     * directly.
     */
    private NotificationManager notificationManager;


    /**
     * Payload messages are ignored. Only notifications drive the alarm refresh.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> map) {
        // Removing any pending message before posting debounces bursts. Notifications at 0 s, 1 s
        // and 1.5 s lead to a single hasNewMessage call at about 3.5 s.
        alarmMessageHandler.removeMessages(0);
        alarmMessageHandler.sendMessageDelayed(Message.obtain(null, 0,map),2000);
        // TextUtils.isEmpty treats both a missing key and an empty string as absent, so no bus
        // message goes out in either case.
        if(!TextUtils.isEmpty(map.get("iotId"))) {
            LiveDataBusController.getInstance().sendBusMessage("DeviceListNewFragment", Message.obtain(null, EventType.UPDATE_MESSAGES_NUMBER, map.get("iotId")));
        }
    }

    /**
     * Static, so every receiver instance posts to the same queue and the 2-second debounce spans
     * all of them. Bound to the main looper, so hasNewMessage runs on the UI thread.
     */
    static Handler alarmMessageHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AlarmController.getInstance().hasNewMessage();
        }
    };

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {

    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {

    }

    private boolean alertNotifications() {
        // Reads the stored "alert_notifications" flag through SharedPreferencesUtils under the
        // app's shared preferences name.
        return SharedPreferencesUtils.getSharedPreferencesDataBoolDefultReturnTrue(StringConstantResource.SHAREDPREFERENCES_NAME, "alert_notifications");
    }

    /**
     * 8.0及以上版本创建builder
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void creatNotificationBuilder(String title, String message) {
        // The builder is created with channel id TAG, the channel that initNotificationManager
        // creates.
        Notification.Builder builder = new Notification.Builder(AApplication.getInstance(), TAG);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(SeeApplication.getResourcesContext().getResources(), R.mipmap.ic_launcher, null));
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setGroupSummary(false);
        // Replaces the channel id passed to the constructor, so the notification is posted to the
        // channel named by this id.
        builder.setChannelId("103721");
        // A fixed id of 0 means each call replaces the previously shown notification rather than
        // adding another.
        notificationManager.notify(0, builder.build());
    }

    /**
     * 此方法创建NotificationManager
     */
    private void initNotificationManager() {
        notificationManager = (NotificationManager) AApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26 (O), so on older versions only the manager
        // is fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MAX;
            // The channel uses TAG as its id and the package name as its user-visible name, at
            // maximum importance.
            NotificationChannel mNotificationChannel = new NotificationChannel(TAG, AApplication.getInstance().getPackageName(), importance);
            mNotificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
            mNotificationChannel
                    .setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏显示通知
            mNotificationChannel.canShowBadge();//华为手机等桌面图标右上角会显示小红点
            // A null sound makes the channel silent.
            mNotificationChannel.setSound(null, null);//设置声音
            mNotificationChannel.getGroup();
            mNotificationChannel.setBypassDnd(true);//设置可以绕过 请勿打扰模式
            mNotificationChannel.shouldShowLights();//闪光
            notificationManager.createNotificationChannel(mNotificationChannel);
        }
    }
}
