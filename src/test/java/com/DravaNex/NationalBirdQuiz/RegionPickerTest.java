/*
 * Robolectric tests of the four region pickers, each driven the same way. picker opens one and
 * sets its mode through the spinner. The tests then tick boxes and read the start image's enabled
 * state and the pref_key_* flags in the default preferences, which the test shares with the
 * activities. Easy allows exactly one region, Hard two or three, with a warning dialog on a
 * fourth, and Complex four or more. Changing mode must clear both the boxes and the stored flags.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The region pickers, CheckboxActivity and the three like it: their modes and their gates. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    /**
     * Spinner positions for the three modes.
     */
    private static final int EASY = 0, HARD = 1, COMPLEX = 2;
    /**
     * REGIONS[3] is North America, whose flag is checked by name as "pref_key_north_america".
     */
    private static final int[] REGIONS = {R.id.pref_key_africa, R.id.pref_key_asia, R.id.pref_key_europe,
            R.id.pref_key_north_america, R.id.pref_key_south_america, R.id.pref_key_oceania};

    /**
     * Each looping test runs its checks on all four pickers in turn; the Complex test uses
     * CheckboxActivity alone.
     */
    private static final Class[] PICKERS = {CheckboxActivity.class, CheckboxActivity1.class,
            CheckboxActivity2.class, CheckboxleaderbordActivity2.class};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The test and the pickers share these preferences. Each getBoolean default is the opposite of
     * the expected value, so a missing key fails too.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private static Activity picker(Class<? extends Activity> type, int mode) throws Exception {
        Activity picker = Screens.open(new Intent(RuntimeEnvironment.getApplication(), type));
        Spinner spinner = picker.findViewById(R.id.spinner);
        spinner.setSelection(mode);
        // Lets the spinner's selection listener run before the caller ticks boxes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return picker;
    }

    private static boolean startEnabled(Activity picker) {
        return picker.findViewById(R.id.img).isEnabled();
    }

    @Test
    public void quizButtonLeadsThroughThePickerToAQuestion() throws Exception {
        Activity home = Screens.open(new Intent(context, Home.class));
        Activity picker = Screens.follow(home, R.id.quiz);
        assertTrue(picker instanceof CheckboxActivity);
        // No mode is chosen here, and Oceania alone must be enough to enable start.
        Screens.click(picker, R.id.pref_key_oceania);
        Activity quiz = Screens.follow(picker, R.id.img);
        assertTrue(quiz instanceof MultiplayerQuiz);

        // The question screen must show a bird image, a bird name and four options with non-blank
        // text.
        assertNotNull(((ImageView) quiz.findViewById(R.id.imageView1)).getDrawable());
        assertTrue(((TextView) quiz.findViewById(R.id.current_name)).getText().length() > 0);
        RadioGroup options = quiz.findViewById(R.id.radioGroup1);
        assertEquals(4, options.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(((RadioButton) options.getChildAt(i)).getText().toString().trim().length() > 0);
        }
    }

    @Test
    public void easyEnablesStartWithOneRegionAndKeepsOne() throws Exception {
        for (Class<? extends Activity> type : PICKERS) {
            String name = type.getSimpleName();
            Activity picker = picker(type, EASY);
            // Easy starts disabled with nothing ticked, and one box enables it.
            assertFalse(name, startEnabled(picker));
            Screens.click(picker, R.id.pref_key_africa);
            assertTrue(name, startEnabled(picker));
            // Ticking Asia unticks Africa, both on screen and in preferences, and start stays
            // enabled.
            Screens.click(picker, R.id.pref_key_asia);
            assertFalse(name, ((CheckBox) picker.findViewById(R.id.pref_key_africa)).isChecked());
            assertTrue(name, ((CheckBox) picker.findViewById(R.id.pref_key_asia)).isChecked());
            assertFalse(name, prefs.getBoolean("pref_key_africa", true));
            assertTrue(name, prefs.getBoolean("pref_key_asia", false));
            assertTrue(name, startEnabled(picker));
            // Unticking the only region disables start again.
            Screens.click(picker, R.id.pref_key_asia);
            assertFalse(name, prefs.getBoolean("pref_key_asia", true));
            assertFalse(name, startEnabled(picker));
            // Ticking and then unticking Africa must leave its flag false.
            Screens.click(picker, R.id.pref_key_africa);
            Screens.click(picker, R.id.pref_key_africa);
            assertFalse(name, prefs.getBoolean("pref_key_africa", true));
        }
    }

    @Test
    public void hardEnablesStartWithTwoOrThreeAndRefusesAFourth() throws Exception {
        for (Class<? extends Activity> type : PICKERS) {
            String name = type.getSimpleName();
            Activity picker = picker(type, HARD);
            // In Hard mode one region is not enough; two and three enable start.
            Screens.click(picker, REGIONS[0]);
            assertFalse(name, startEnabled(picker));
            Screens.click(picker, REGIONS[1]);
            assertTrue(name, startEnabled(picker));
            Screens.click(picker, REGIONS[2]);
            assertTrue(name, startEnabled(picker));
            // Each attempt at a fourth region must add exactly one dialog. After dismissing it,
            // the box stays unchecked, the flag stays false and start stays enabled, and the
            // second attempt proves the refusal repeats.
            int shown = ShadowDialog.getShownDialogs().size();
            for (int attempt = 1; attempt <= 2; attempt++) {
                Screens.click(picker, REGIONS[3]);
                assertEquals(name, shown + attempt, ShadowDialog.getShownDialogs().size());
                Dialog warning = ShadowDialog.getLatestDialog();
                assertTrue(name, warning.isShowing());
                warning.dismiss();
                assertFalse(name, ((CheckBox) picker.findViewById(REGIONS[3])).isChecked());
                assertFalse(name, prefs.getBoolean("pref_key_north_america", true));
                assertTrue(name, startEnabled(picker));
            }
        }
    }

    @Test
    public void complexEnablesStartFromFour() throws Exception {
        // In Complex mode three regions leave start disabled and a fourth enables it; only
        // CheckboxActivity is tested here.
        Activity picker = picker(CheckboxActivity.class, COMPLEX);
        for (int i = 0; i < 3; i++) {
            Screens.click(picker, REGIONS[i]);
        }
        assertFalse(startEnabled(picker));
        Screens.click(picker, REGIONS[3]);
        assertTrue(startEnabled(picker));
    }

    @Test
    public void switchingModeClearsTheBoxesAndTheStoredFlags() throws Exception {
        for (Class<? extends Activity> type : PICKERS) {
            // A stale Asia flag is written before opening, and it must be cleared by the time the
            // picker is open in Hard mode.
            prefs.edit().putBoolean("pref_key_asia", true).commit();
            Activity picker = picker(type, HARD);
            assertFalse(type.getSimpleName(), prefs.getBoolean("pref_key_asia", false));
            Screens.click(picker, R.id.pref_key_europe);
            Spinner spinner = picker.findViewById(R.id.spinner);
            // Changing to Complex must untick all six boxes and clear the Europe flag that Hard
            // mode had set.
            spinner.setSelection(COMPLEX);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int id : REGIONS) {
                assertFalse(type.getSimpleName(), ((CheckBox) picker.findViewById(id)).isChecked());
            }
            assertFalse(type.getSimpleName(), prefs.getBoolean("pref_key_europe", false));
        }
    }
}
