package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens screens the way the app hands them on: from the intent that the last screen started. */
final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the activity started last. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** Clicks the view and lets the main looper run what the click posted. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and opens the screen that the click started. */
    static <T extends Activity> T follow(Activity activity, int id) throws ClassNotFoundException {
        click(activity, id);
        return open(started(activity));
    }

    /** The child view that shows the given position of a list or gallery. */
    static View child(AdapterView<?> list, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("nothing shown at " + position, child);
        return child;
    }

    /** Long-presses the row through the listener the activity set; returns the dialog it shows. */
    static AlertDialog longPress(AdapterView<?> list, int position, long id) {
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, child(list, position), position, id));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The rows of one continent in the app's own order, as CountriesDbAdapter selects them. */
    static List<String[]> rows(String continent, String... columns) {
        CountriesDbAdapter db = new CountriesDbAdapter(RuntimeEnvironment.getApplication()).open();
        Cursor cursor = db.fetchCountriesBySelection(new String[]{continent, "", "", "", "", ""});
        List<String[]> rows = new ArrayList<>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            String[] row = new String[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = cursor.getString(cursor.getColumnIndex(columns[i]));
            }
            rows.add(row);
        }
        cursor.close();
        db.closetransaction();
        return rows;
    }
}
