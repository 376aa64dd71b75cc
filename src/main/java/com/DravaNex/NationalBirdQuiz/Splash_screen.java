/*
 * Routes each launch. Without a TEXT extra it opens Home. With one it decodes the text, saves the
 * notification with the time it arrived, keeps the text in preferences and opens the notification
 * list. Both branches finish, so Back from the next screen skips this one.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The launcher. Started plainly it opens Home. Started from a notification (TEXT and TITLE, put by
 * MyFirebaseMessagingService, URL-encoded) it stores the notification and its text decoded, then
 * opens NotificationForDisplay.
 */
public class Splash_screen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("TEXT");
        String title = getIntent().getStringExtra("TITLE");
        if (text != null) {
            try {
                text = URLDecoder.decode(text, "UTF-8");
                title = URLDecoder.decode(title, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The arrival time is stored as text, day first and in 24-hour form, formatted with
            // the device's default locale.
            String date = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
            DatabaseHelper dbhelper = new DatabaseHelper(this);
            dbhelper.insertNotification(title, text, date, "");
            dbhelper.close();
            // The decoded text is also kept under the preference key noti; commit writes it
            // synchronously, before the next screen starts.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("noti", text).commit();
            startActivity(new Intent(this, NotificationForDisplay.class));
        } else {
            startActivity(new Intent(this, Home.class));
        }
        finish();
    }
}
