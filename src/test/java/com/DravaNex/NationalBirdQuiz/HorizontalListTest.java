/*
 * Walks from Home's info button through the region picker with Europe ticked to HorizontalList. It
 * checks the CoverFlow against the test's own query of European rows from Screens.rows. Selection,
 * taps and long presses must show the matching country and bird. The long-press dialog's four
 * items must start a YouTube search, Wiki, FullScreenFlag and MapActivityOld with that row's
 * values. The tests then open those screens and check what they load.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's info button, the region picker, the bird CoverFlow and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalListTest {

    /**
     * The order fixes the indexes the tests use: 0 country, 1 bird, 2 search text for video and
     * article, 3 image path, 4 to 6 latitude, longitude and zoom, 7 row id.
     */
    private static final String[] COLUMNS =
            {"name", "flower_name", "wiki_ytube_s", "flower", "latitude", "longitude", "zoom_level", "_id"};

    /** Home -> info -> CheckboxActivity1 (Easy) with Europe ticked -> start. */
    private static HorizontalList openEurope() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Home home = Screens.open(new Intent(context, Home.class));
        CheckboxActivity1 picker = Screens.follow(home, R.id.info);
        Screens.click(picker, R.id.pref_key_europe);
        // Ticking a region must enable the start button.
        assertTrue("start stays disabled", picker.findViewById(R.id.img).isEnabled());
        HorizontalList list = Screens.follow(picker, R.id.img);
        // Runs the tasks queued on the main looper, so work posted while the list starts is done
        // before the tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static long id(List<String[]> rows, int position) {
        return Long.parseLong(rows.get(position)[7]);
    }

    private static Intent choose(HorizontalList list, List<String[]> rows, int position, int item) {
        CoverFlow coverFlow = list.findViewById(R.id.CoverFlow);
        // Long-presses the cover, taps dialog entry item, runs posted work and returns the intent
        // the list started; entries are 0 YouTube, 1 Wikipedia, 2 Full screen, 3 Map.
        shadowOf(Screens.longPress(coverFlow, position, id(rows, position))).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.started(list);
    }

    @Test
    public void infoShowsTheTappedAndSelectedBirdAndLongPressOffersFourChoices() throws Exception {
        HorizontalList list = openEurope();
        List<String[]> rows = Screens.rows("Europe", COLUMNS);
        CoverFlow coverFlow = list.findViewById(R.id.CoverFlow);
        TextView country = list.findViewById(R.id.CountryName);
        TextView bird = list.findViewById(R.id.CapitalName);
        // One cover for each European row.
        assertEquals(rows.size(), coverFlow.getCount());

        coverFlow.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows.get(1)[0], country.getText().toString());
        // The bird name is shown in parentheses, such as (Great Bustard) for Hungary.
        assertEquals("(" + rows.get(1)[1] + ")", bird.getText().toString());

        // Ids come from the test's own query: asking the adapter would move the shared cursor.
        for (int position : new int[]{2, 0}) {
            // Position 2 comes before 0, so each tap changes the shown text instead of repeating
            // the current selection.
            coverFlow.performItemClick(Screens.child(coverFlow, position), position, id(rows, position));
            assertEquals(rows.get(position)[0], country.getText().toString());
            assertEquals("(" + rows.get(position)[1] + ")", bird.getText().toString());
        }

        AlertDialog dialog = Screens.longPress(coverFlow, 2, id(rows, 2));
        // The dialog title is the pressed country's name.
        assertEquals(rows.get(2)[0], shadowOf(dialog).getTitle().toString());
        ListAdapter items = dialog.getListView().getAdapter();
        String[] labels = {"YouTube", "Wikipedia", "Full screen", "Map"};
        assertEquals(labels.length, items.getCount());
        for (int i = 0; i < labels.length; i++) {
            // Each entry's label is the view with id title in its row.
            TextView label = items.getView(i, null, dialog.getListView()).findViewById(R.id.title);
            assertEquals(labels[i], label.getText().toString());
        }
    }

    @Test
    public void dialogChoicesOpenYouTubeWikiFullScreenAndMapForThePressedBird() throws Exception {
        HorizontalList list = openEurope();
        List<String[]> rows = Screens.rows("Europe", COLUMNS);
        String[] row = rows.get(0);

        Intent youtube = choose(list, rows, 0, 0);
        assertEquals(Intent.ACTION_SEARCH, youtube.getAction());
        assertEquals("com.google.android.youtube", youtube.getPackage());
        // The video search names one app's package and uses column 2 as the query.
        assertEquals(row[2], youtube.getStringExtra(SearchManager.QUERY));

        Intent wikiIntent = choose(list, rows, 0, 1);
        assertEquals(row[2], wikiIntent.getStringExtra("myFirstKey"));
        Wiki wiki = Screens.open(wikiIntent);
        WebView webView = (WebView) ((ViewGroup) wiki.findViewById(android.R.id.content)).getChildAt(0);
        // Wiki's only content child is the WebView; the expected address applies the same
        // space-to-underscore step.
        assertEquals("https://en.wikipedia.org/wiki/" + row[2].replace(' ', '_'),
                shadowOf(webView).getLastLoadedUrl());

        Intent flagIntent = choose(list, rows, 0, 2);
        assertEquals(row[3], flagIntent.getStringExtra("id"));
        FullScreenFlag flag = Screens.open(flagIntent);
        ImageView image = (ImageView) ((ViewGroup) flag.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // The asset named by column 3 must decode to a real bitmap.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        Intent mapIntent = choose(list, rows, 0, 3);
        float lat = Float.parseFloat(row[4]);
        float lng = Float.parseFloat(row[5]);
        float zoom = Float.parseFloat(row[6]);
        // A delta of 0 requires the exact floats parsed from the stored text.
        assertEquals(lat, mapIntent.getFloatExtra("lat", Float.NaN), 0f);
        assertEquals(lng, mapIntent.getFloatExtra("long", Float.NaN), 0f);
        assertEquals(zoom, mapIntent.getFloatExtra("zoom", Float.NaN), 0f);
        MapActivityOld map = Screens.open(mapIntent);
        // The one-element array lets the lambda hand the map out; the asserts read it right after
        // the call, so the callback must have run during getMapAsync.
        GoogleMap[] googleMap = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> googleMap[0] = m);
        assertEquals(lat, googleMap[0].getCameraPosition().target.latitude, 1e-6);
        assertEquals(lng, googleMap[0].getCameraPosition().target.longitude, 1e-6);
        assertEquals(zoom, googleMap[0].getCameraPosition().zoom, 1e-6);
        // Exactly one marker, placed at the bird's coordinates.
        assertEquals(1, googleMap[0].getMarkers().size());
        assertEquals(lat, googleMap[0].getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(lng, googleMap[0].getMarkers().get(0).getPosition().longitude, 1e-6);
    }
}
