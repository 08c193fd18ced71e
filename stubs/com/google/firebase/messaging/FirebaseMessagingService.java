// Stand-in for Firebase Cloud Messaging (not served here): a service that turns each message intent it is
// started with (extras as FCM sends them) into onMessageReceived, except a notification message while the app
// is not in the foreground (FCM shows those in the tray itself).
package com.google.firebase.messaging;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        RemoteMessage message = new RemoteMessage(intent.getExtras() != null ? intent.getExtras() : new Bundle());
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        if (message.getNotification() == null
                || info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            onMessageReceived(message);
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
