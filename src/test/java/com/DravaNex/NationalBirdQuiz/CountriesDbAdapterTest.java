/*
 * Runs CountriesDbAdapter against the Robolectric application. Each test opens the table through
 * openFilled, which empties and refills it, then reads whole columns through the column helper and
 * closes the adapter before asserting. The tests cover continent selection, name search, repeated
 * fills giving the same row count, close keeping rows for the next open, and one row's image and
 * bird name.
 */
package com.DravaNex.NationalBirdQuiz;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The country table as the screens use it: a fresh fill on open, then the queries. */
@RunWith(RobolectricTestRunner.class)
public class CountriesDbAdapterTest {

    /** Opens and fills the table as Quiz, HorizontalList and MapActivityOld do. */
    private static CountriesDbAdapter openFilled() {
        CountriesDbAdapter db = new CountriesDbAdapter(RuntimeEnvironment.getApplication()).open();
        // Deleting first means a fill never adds to rows left by an earlier open;
        // eachOpenFillsTheTableAfresh checks this by comparing counts.
        db.deleteAllCountries();
        db.insertSomeCountries();
        return db;
    }

    /** The values of the column in every row of the cursor; closes it. */
    private static List<String> column(Cursor cursor, String column) {
        List<String> values = new ArrayList<String>();
        int index = cursor.getColumnIndexOrThrow(column);
        // moveToFirst returns false on an empty cursor, so an empty result gives an empty list.
        for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
            values.add(cursor.getString(index));
        }
        cursor.close();
        return values;
    }

    @Test
    public void selectionReturnsExactlyTheRowsOfThePickedContinents() {
        CountriesDbAdapter db = openFilled();
        List<String> all = column(db.fetchAllCountries(), CountriesDbAdapter.KEY_CONTINENT);
        List<String> picked = column(db.fetchCountriesBySelection(
                new String[]{"A", "A", "Europe", "A", "A", "Oceania"}), CountriesDbAdapter.KEY_CONTINENT);
        db.closetransaction();

        int expected = 0;
        for (String continent : all) {
            if (continent.equals("Europe") || continent.equals("Oceania")) {
                expected++;
            }
        }
        // Guards the test itself: if no rows, or all rows, were European or Oceanian, equal counts
        // would not show that the selection filters anything.
        assertTrue(expected > 0 && expected < all.size());
        assertEquals(expected, picked.size());
        assertTrue(picked.contains("Europe"));
        assertTrue(picked.contains("Oceania"));
        for (String continent : picked) {
            assertTrue(continent, continent.equals("Europe") || continent.equals("Oceania"));
        }
    }

    @Test
    public void searchByNameMatchesContainedTextAndEmptyTextListsAll() {
        CountriesDbAdapter db = openFilled();
        List<String> all = column(db.fetchAllCountries(), CountriesDbAdapter.KEY_NAME);
        List<String> found = column(db.fetchCountriesByName("ger"), CountriesDbAdapter.KEY_NAME);
        // An empty search must return every row in the same order as fetchAllCountries, because
        // that comparison is made unsorted.
        List<String> unfiltered = column(db.fetchCountriesByName(""), CountriesDbAdapter.KEY_NAME);
        db.closetransaction();

        List<String> expected = new ArrayList<String>();
        for (String name : all) {
            // Lower-casing makes the expected match case-insensitive, so Germany, as germany,
            // counts for ger.
            if (name.toLowerCase().contains("ger")) {
                expected.add(name);
            }
        }
        // Sorting both sides makes the comparison ignore the order in which the query returns
        // rows.
        Collections.sort(found);
        Collections.sort(expected);
        assertEquals(expected, found);
        assertTrue(found.contains("Algeria"));
        assertTrue(found.contains("Niger"));
        assertTrue(found.contains("Nigeria"));
        assertEquals(all, unfiltered);
    }

    @Test
    public void eachOpenFillsTheTableAfresh() {
        CountriesDbAdapter first = openFilled();
        int count = column(first.fetchAllCountries(), CountriesDbAdapter.KEY_NAME).size();
        first.closetransaction();

        CountriesDbAdapter second = openFilled();
        int again = column(second.fetchAllCountries(), CountriesDbAdapter.KEY_NAME).size();
        second.closetransaction();

        assertTrue(count > 0);
        assertEquals(count, again);
    }

    @Test
    public void closeCommitsWhatWasWritten() {
        CountriesDbAdapter db = openFilled();
        int count = column(db.fetchAllCountries(), CountriesDbAdapter.KEY_NAME).size();
        // Unlike the other tests, this one uses close, and the reopen below skips the refill, so
        // the counts match only if the filled rows were kept.
        db.close();

        CountriesDbAdapter reopened = new CountriesDbAdapter(RuntimeEnvironment.getApplication()).open();
        int kept = column(reopened.fetchAllCountries(), CountriesDbAdapter.KEY_NAME).size();
        reopened.closetransaction();
        assertTrue(count > 0);
        assertEquals(count, kept);
    }

    @Test
    public void hungarysAnswerNamesTheBirdItsImageShows() {
        CountriesDbAdapter db = openFilled();
        Cursor hungary = db.fetchCountriesByName("Hungary");
        hungary.moveToFirst();
        // The flower columns hold the bird data: KEY_FLOWER holds the image path and
        // KEY_FLOWER_NAME the bird's name.
        String image = hungary.getString(hungary.getColumnIndexOrThrow(CountriesDbAdapter.KEY_FLOWER));
        String bird = hungary.getString(hungary.getColumnIndexOrThrow(CountriesDbAdapter.KEY_FLOWER_NAME));
        hungary.close();
        db.closetransaction();
        assertEquals("images/national_bird/great_bustard.jpg", image);
        assertEquals("Great Bustard", bird);
    }
}
