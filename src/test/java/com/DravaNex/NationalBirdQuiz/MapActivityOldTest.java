/*
 * Robolectric tests of the practice map, reached from Home through CheckboxActivity2 in Easy mode
 * with only Africa ticked. The expected values come from Screens.rows, which reads the Africa rows
 * straight from CountriesDbAdapter in the order the list shows them. A tap on a row must centre
 * the camera on that row's coordinates and zoom and leave one marker there. The down and up
 * buttons must hide and restore the list. A long press must open a three-item dialog whose items
 * start a YouTube search, Wiki or FullScreenFlag for the pressed country.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's practice_map button, the region picker, the country list beside the map. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityOldTest {

    /**
     * The order fixes the indexes used below: 0 name, 1 flower, 2 latitude, 3 longitude, 4
     * zoom_level, 5 _id.
     */
    private static final String[] COLUMNS =
            {"name", "flower", "latitude", "longitude", "zoom_level", "_id"};

    /** Home -> practice_map -> CheckboxActivity2 (Easy) with Africa ticked -> start. */
    private static MapActivityOld openAfrica() throws Exception {
        Home home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), Home.class));
        CheckboxActivity2 picker = Screens.follow(home, R.id.practice_map);
        Screens.click(picker, R.id.pref_key_africa);
        // In Easy mode one ticked region must enable the start image; the message is what fails if
        // it does not.
        assertTrue("start stays disabled", picker.findViewById(R.id.img).isEnabled());
        MapActivityOld map = Screens.follow(picker, R.id.img);
        // Runs the work the new map screen posted to the main looper before any test reads its
        // views or map.
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    private static GoogleMap map(MapActivityOld activity) {
        // A one-element array lets the lambda store the map, because the lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        // This fails unless getMapAsync ran the callback before it returned.
        assertNotNull("no map", map[0]);
        return map[0];
    }

    // Ids come from the test's own query: asking the adapter would move the shared cursor.
    private static long id(List<String[]> rows, int position) {
        // The position indexes the test's own rows, which share the adapter's order, so the id
        // matches the row the list shows there.
        return Long.parseLong(rows.get(position)[5]);
    }

    /** Long-presses the row through the listener the activity set and picks a dialog item. */
    private static Intent choose(MapActivityOld activity, List<String[]> rows, int position, int item) {
        ListView list = activity.findViewById(R.id.listView1);
        // Fails unless the activity's long-click listener handles the press and a dialog is
        // showing afterwards.
        AlertDialog dialog = Screens.longPress(list, position, id(rows, position));
        // The title must be the pressed row's name, and the dialog must offer exactly three items.
        assertEquals(rows.get(position)[0], shadowOf(dialog).getTitle().toString());
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.started(activity);
    }

    @Test
    public void practiceMapListsTheRegionAndATapMovesTheCameraAndTheOneMarker() throws Exception {
        MapActivityOld activity = openAfrica();
        List<String[]> rows = Screens.rows("Africa", COLUMNS);
        ListView list = activity.findViewById(R.id.listView1);
        // The list must hold one entry per Africa row.
        assertEquals(rows.size(), list.getCount());
        // More than two laid-out children means positions 0 and 2 exist for the taps below.
        assertTrue(list.getChildCount() > 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            // A visible child i shows the row at firstVisible + i, so each name is checked against
            // that row.
            assertEquals(rows.get(list.getFirstVisiblePosition() + i)[0], name.getText().toString());
        }

        // Row 2 is tapped first and row 0 second, so the second tap must move the camera back and
        // still leave exactly one marker, which shows the old marker is replaced rather than
        // added.
        for (int position : new int[]{2, 0}) {
            list.performItemClick(Screens.child(list, position), position, id(rows, position));
            // The expected coordinates pass through float before widening, and the 1e-6 tolerance
            // compares them at that precision.
            double lat = Float.parseFloat(rows.get(position)[2]);
            double lng = Float.parseFloat(rows.get(position)[3]);
            CameraPosition camera = map(activity).getCameraPosition();
            assertEquals(lat, camera.target.latitude, 1e-6);
            assertEquals(lng, camera.target.longitude, 1e-6);
            assertEquals(Float.parseFloat(rows.get(position)[4]), camera.zoom, 1e-6);
            assertEquals(1, map(activity).getMarkers().size());
            LatLng marker = map(activity).getMarkers().get(0).getPosition();
            assertEquals(lat, marker.latitude, 1e-6);
            assertEquals(lng, marker.longitude, 1e-6);
        }

        // Down hides the list as INVISIBLE and shows up. Up then shows the list and down again.
        Screens.click(activity, R.id.down);
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.up).getVisibility());
        Screens.click(activity, R.id.up);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.down).getVisibility());
    }

    @Test
    public void longPressDialogOpensYouTubeWikiAndFullScreenForThePressedCountry() throws Exception {
        MapActivityOld activity = openAfrica();
        List<String[]> rows = Screens.rows("Africa", COLUMNS);
        ListView list = activity.findViewById(R.id.listView1);
        // A tap leaves the shared cursor on row 0; the long press is on row 2.
        list.performItemClick(Screens.child(list, 0), 0, id(rows, 0));
        // Expected values are taken from row 2, so a dialog that read the cursor's current row
        // would give row 0's name and fail.
        String[] row = rows.get(2);

        // Item 0 is a search aimed at the YouTube package, and its query is the country name
        // followed by " Tourism".
        Intent youtube = choose(activity, rows, 2, 0);
        assertEquals(Intent.ACTION_SEARCH, youtube.getAction());
        assertEquals("com.google.android.youtube", youtube.getPackage());
        assertEquals(row[0] + " Tourism", youtube.getStringExtra(SearchManager.QUERY));

        // Item 1 opens Wiki with the country name under "myFirstKey".
        Intent wiki = choose(activity, rows, 2, 1);
        assertEquals(Wiki.class.getName(), wiki.getComponent().getClassName());
        assertEquals(row[0], wiki.getStringExtra("myFirstKey"));

        // Item 2 opens FullScreenFlag with the row's flower column, index 1, under "id".
        Intent fullScreen = choose(activity, rows, 2, 2);
        assertEquals(FullScreenFlag.class.getName(), fullScreen.getComponent().getClassName());
        assertEquals(row[1], fullScreen.getStringExtra("id"));
    }
}
