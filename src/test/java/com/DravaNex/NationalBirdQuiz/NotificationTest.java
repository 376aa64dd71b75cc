/*
 * Robolectric tests of push messages from arrival to display. deliver hands a RemoteMessage
 * straight to a fresh MyFirebaseMessagingService, and the posted notification is read back from
 * the shadow NotificationManager under the number carried in the message's "id" data. Tapping a
 * notification is simulated by taking the intent saved in its content PendingIntent and opening
 * Splash_screen with it. Splash_screen stores the message decoded and leads to
 * NotificationForDisplay, whose rows open FinalMessage. Other tests seed DatabaseHelper with store
 * to check row clicks, the delete menu's threshold of twenty, id restart and the cases that post
 * nothing or replace a notification.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, the stored notifications and the screens that show them */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds message data holding only "id". The service posts under that number, so id("7") is
     * read back with getNotification(7).
     */
    private static Map<String, String> id(String id) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("id", id);
        return data;
    }

    /** Delivers a message to the app's messaging service, as Firebase does. */
    private static void deliver(Map<String, String> data, String title, String text) {
        // A new service is built and created for each delivery, so no state from an earlier
        // message is kept in the instance.
        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data,
                new RemoteMessage.Notification("nticon", title, text, "default")));
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The intent that tapping the posted notification sends. */
    private Intent tap(int id) {
        // Returns null when nothing was posted under the id; the assertion turns that into a
        // message naming the id.
        Notification notification = shadowOf(notifications()).getNotification(id);
        assertNotNull("no notification " + id, notification);
        // The shadow exposes the intent the PendingIntent wraps, which is what a tap would send.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static Intent fromNotification(String title, String text) {
        // Gives the intent Splash_screen receives from a tapped notification, with the raw TITLE
        // and TEXT extras; opening it stores that notification.
        return new Intent(RuntimeEnvironment.getApplication(), Splash_screen.class)
                .putExtra("TITLE", title).putExtra("TEXT", text);
    }

    private static void store(int count) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Numbering starts at 1, so row 2 gets "Title 2", "Message 2" and a banner URL ending in
        // banner2.png.
        for (int i = 1; i <= count; i++) {
            db.insertNotification("Title " + i, "Message " + i, "0" + i + "-01-2024 10:00",
                    "https://example.com/banner" + i + ".png");
        }
        // Only the seeding helper is closed; the screens under test open their own DatabaseHelper.
        db.close();
    }

    /** Lays the list out and returns the row view at the position. */
    private static View row(ListView list, int position) {
        // Runs pending posts, then measures and lays the list out at an exact 480 by 800. Until
        // layout runs the list has no child views, and Screens.child would fail on null.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return Screens.child(list, position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // With an encoded title and text, the posted notification shows them decoded.
    @Test
    public void pushMessagePostsDecodedNotificationThatOpensSplash() {
        // %20 and + both decode to a space. The posted text is decoded, but the tap intent carries
        // the extras still encoded, as the last two assertions check.
        deliver(id("7"), "Hello%20World", "a+b");

        Notification notification = shadowOf(notifications()).getNotification(7);
        assertNotNull(notification);
        assertEquals("Hello World", shadowOf(notification).getContentTitle().toString());
        assertEquals("a b", shadowOf(notification).getContentText().toString());
        Intent intent = tap(7);
        assertEquals(Splash_screen.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hello%20World", intent.getStringExtra("TITLE"));
        assertEquals("a+b", intent.getStringExtra("TEXT"));
    }

    // Two encoded messages arrive before a tap; each tap opens its own message, which is
    // stored decoded, listed in the order tapped, and opened from its row.
    @Test
    public void tappedNotificationsAreStoredDecodedAndListed() throws Exception {
        // After decoding, + becomes a space and %27 becomes an apostrophe.
        deliver(id("3"), "Bird+of+the+week", "The+kiwi+is+New+Zealand%27s+bird");
        deliver(id("4"), "Quiz%20time", "Try%20Europe%20today");
        Intent four = tap(4);
        assertEquals("Quiz%20time", four.getStringExtra("TITLE"));
        assertEquals("Try%20Europe%20today", four.getStringExtra("TEXT"));

        // Message 3 is opened first and message 4 second. The list rows follow this tap order, and
        // the "noti" preference holds the last text, decoded.
        Screens.open(tap(3));
        Activity splash = Screens.open(four);
        assertEquals("Try Europe today",
                PreferenceManager.getDefaultSharedPreferences(app).getString("noti", null));
        // Splash_screen starts NotificationForDisplay, which is opened from the intent
        // Splash_screen started.
        NotificationForDisplay list = Screens.open(Screens.started(splash));
        ListView rows = list.findViewById(R.id.lv_fullnoti);
        View first = row(rows, 0);
        // row() already laid out the list, so the second child can be read directly.
        View second = Screens.child(rows, 1);
        assertEquals("Bird of the week", text(first, R.id.title));
        assertEquals("The kiwi is New Zealand's bird", text(first, R.id.description));
        assertEquals("Quiz time", text(second, R.id.title));
        assertEquals("Try Europe today", text(second, R.id.description));
        // Clicking the second row must open FinalMessage for "Quiz time", not for the first entry
        // stored.
        rows.performItemClick(second, 1, rows.getItemIdAtPosition(1));
        FinalMessage message = Screens.open(Screens.started(list));
        assertEquals("Quiz time", text(message, R.id.title_final));
    }

    // Tapping a row opens FinalMessage with that row's entry.
    @Test
    public void tappingRowOpensFinalMessageWithThatEntry() {
        // Three entries are stored; list position 1 is the second one inserted, so every extra
        // carries the values numbered 2.
        store(3);
        NotificationForDisplay activity = Robolectric.buildActivity(NotificationForDisplay.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_fullnoti);

        list.performItemClick(row(list, 1), 1, list.getItemIdAtPosition(1));

        Intent intent = Screens.started(activity);
        assertEquals(FinalMessage.class.getName(), intent.getComponent().getClassName());
        assertEquals("Message 2", intent.getStringExtra("finalMessage"));
        assertEquals("Title 2", intent.getStringExtra("finalTitle"));
        assertEquals("02-01-2024 10:00", intent.getStringExtra("finalDate"));
        assertEquals("https://example.com/banner2.png", intent.getStringExtra("finalBanner"));
    }

    // FinalMessage, opened from a row, shows the entry and loads its banner.
    @Test
    public void finalMessageShowsEntryAndBanner() throws Exception {
        // With one entry, FinalMessage must show its text, title and date and load the banner URL
        // into its WebView.
        store(1);
        NotificationForDisplay activity = Robolectric.buildActivity(NotificationForDisplay.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_fullnoti);
        list.performItemClick(row(list, 0), 0, list.getItemIdAtPosition(0));

        FinalMessage message = Screens.open(Screens.started(activity));

        assertEquals("Message 1", text(message, R.id.desc_final));
        assertEquals("Title 1", text(message, R.id.title_final));
        assertEquals("01-01-2024 10:00", text(message, R.id.date_final));
        WebView web = message.findViewById(R.id.wv);
        assertEquals("https://example.com/banner1.png", shadowOf(web).getLastLoadedUrl());
    }

    // SecondActivity shows the text the last opened notification stored.
    @Test
    public void secondActivityShowsStoredNotificationText() throws Exception {
        // Opening Splash_screen stores "Storks are back"; SecondActivity, built afterwards, must
        // display it.
        Screens.open(fromNotification("Migration", "Storks are back"));

        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();

        assertEquals("Storks are back", text(second, R.id.txt_test));
    }

    @Test
    public void deleteUnderTwentyOnlyWarns() {
        // Nineteen entries is one below the threshold, so delete only shows the toast and ids()
        // still reports 19.
        store(19);
        NotificationForDisplay activity = Robolectric.buildActivity(NotificationForDisplay.class).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_delete);

        assertEquals("you can delete after 20 notifications...", ShadowToast.getTextOfLatestToast());
        assertEquals(19, new DatabaseHelper(app).ids());
    }

    @Test
    public void deleteAtTwentyEmptiesStoreAndIdsRestartAtOne() throws Exception {
        // Exactly twenty entries is enough to delete. No toast appears, the list empties, ids()
        // drops to 0, and the next stored notification is numbered 1.
        store(20);
        NotificationForDisplay activity = Robolectric.buildActivity(NotificationForDisplay.class).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_delete);

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_fullnoti)).getAdapter().getCount());
        DatabaseHelper db = new DatabaseHelper(app);
        assertEquals(0, db.ids());
        Screens.open(fromNotification("Fresh", "First again"));
        assertEquals(1, db.ids());
        assertEquals("Fresh", db.getTitle(1));
        assertEquals("First again", db.getMessage(1));
    }

    @Test
    public void messageWithoutIdPostsNotificationZero() {
        // Without an "id" key the notification is posted under 0, and it is the only one.
        deliver(Collections.<String, String>emptyMap(), "No id", "Plain");

        assertEquals(1, shadowOf(notifications()).size());
        assertEquals("Plain", shadowOf(shadowOf(notifications()).getNotification(0)).getContentText().toString());
    }

    @Test
    public void messagesThatCannotBeShownPostNothing() {
        // Three messages are sent: one with no notification part, one whose text has a % that
        // starts no valid escape, and one with a null title. None may post anything.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(id("1"), null));
        deliver(id("2"), "Sale", "50% off");
        deliver(id("3"), null, "No title");

        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void secondMessageWithSameIdReplacesFirst() {
        // Both messages carry id 5. The manager keeps one notification, and it holds the second
        // message's title and text.
        deliver(id("5"), "First", "one");
        deliver(id("5"), "Second", "two");

        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getNotification(5);
        assertEquals("Second", shadowOf(notification).getContentTitle().toString());
        assertEquals("two", shadowOf(notification).getContentText().toString());
    }
}
