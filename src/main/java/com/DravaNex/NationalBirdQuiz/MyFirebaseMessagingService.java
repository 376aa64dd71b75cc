/*
 * Turns each incoming Firebase message into a system notification. onMessageReceived copies the
 * notification payload's icon, title, body and sound fields, plus a numeric "id" from the data
 * map, into a NotificationData. sendNotification then builds a notification whose tap opens
 * Splash_screen with the text and title as extras. The id also serves as the system notification
 * id and as the tap's request code, so each notification opens its own message.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyGcmListenerService";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A data-only message has no notification part to show.
        if (message.getNotification() == null) {
            return;
        }
        String notific_icon = message.getNotification().getIcon();
        String title = message.getNotification().getTitle();
        String text = message.getNotification().getBody();
        // The payload's sound field is read here and passed as the last NotificationData argument.
        String url = message.getNotification().getSound();
        Object rawId = message.getData().get("id");
        // A missing "id" gives 0, and non-numeric text throws NumberFormatException. For example,
        // "7" becomes 7, so a later message with id 7 replaces that notification.
        int id = rawId != null ? Integer.valueOf(rawId.toString()) : 0;
        NotificationData notificationData = new NotificationData(notific_icon, id, title, text, url);
        sendNotification(notificationData);
    }

    private void sendNotification(NotificationData notificationData) {
        Intent intent = new Intent(this, Splash_screen.class);
        intent.putExtra("TEXT", notificationData.getTextMessage());
        intent.putExtra("TITLE", notificationData.getTitle());
        // If Splash_screen is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT makes the pending intent usable only once, so a second tap on it does
        // nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,  /* Request code */
                notificationData.getId(), intent,
                PendingIntent.FLAG_ONE_SHOT);
// Build the notification
        NotificationCompat.Builder notificationBuilder = null;
        try {
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.nticon)
                    .setContentTitle(URLDecoder.decode(notificationData.getTitle(), "UTF-8"))
                    .setContentText(URLDecoder.decode(notificationData.getTextMessage(), "UTF-8"))
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent);
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            // A missing title or body, or text that is not URL-encoded (a bare "%"), is not shown.
            e.printStackTrace();
        }
        if (notificationBuilder != null) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Posting with the payload's id means notifications that share an id overwrite each
            // other rather than accumulating.
            notificationManager.notify(notificationData.getId(), notificationBuilder.build());
        } else{
            Log.d(TAG, "Não foi possível criar objeto notificationBuilder");
        }
    }
}
