/*
 * Robolectric tests of the Quiz fragment inside MultiplayerQuiz. quiz sets region flags in the
 * default preferences and opens the activity, which reads them. answer maps the bird name on
 * screen back to its country through Screens.rows, and option finds an option by its label text,
 * so the test plays without knowing the random order. The tests check the question count, that
 * only the first pick of a question scores, the right and wrong backgrounds, the clock stopping,
 * the result text and the screen shown when no region is set.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Quiz fragment as MultiplayerQuiz hosts it, over the regions stored by a picker. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Index i links option OPTIONS[i] to its RIGHT[i] and WRONG[i] backgrounds; option 2, for
     * example, marked wrong must show R.drawable.cr.
     */
    private static final int[] OPTIONS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};
    private static final int[] RIGHT = {R.drawable.ag, R.drawable.bg, R.drawable.cg, R.drawable.dg};
    private static final int[] WRONG = {R.drawable.ar, R.drawable.br, R.drawable.cr, R.drawable.dr};

    private final Context context = RuntimeEnvironment.getApplication();

    private Activity quiz(String... regions) throws Exception {
        for (String region : regions) {
            // commit writes synchronously, so the flags are stored before MultiplayerQuiz starts
            // and reads them.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(region, true).commit();
        }
        return Screens.open(new Intent(context, MultiplayerQuiz.class));
    }

    /** The country whose bird the quiz shows, from the table. */
    private static String answer(Activity quiz, List<String[]> rows) {
        // The rows passed in hold name at 0 and flower_name at 1, so the shown bird is matched on
        // column 1.
        String bird = ((TextView) quiz.findViewById(R.id.current_name)).getText().toString();
        for (String[] row : rows) {
            if (bird.equals(row[1])) {
                return row[0];
            }
        }
        throw new AssertionError("no row for " + bird);
    }

    private static int option(Activity quiz, String country, boolean right) {
        for (int i = 0; i < 4; i++) {
            // Each label has three characters before the country name, and substring(3) drops
            // them.
            String text = ((RadioButton) quiz.findViewById(OPTIONS[i])).getText().toString().substring(3);
            // With right true this returns the correct option; with false it returns the first
            // option that is not correct.
            if (text.equals(country) == right) {
                return i;
            }
        }
        throw new AssertionError();
    }

    private static int background(Activity quiz, int id) {
        // Gives the drawable resource the background was inflated from, so it can be compared with
        // R.drawable ids.
        return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theQuestionCountIsTheRowsOfThePickedContinents() throws Exception {
        Activity quiz = quiz("pref_key_europe", "pref_key_oceania");
        // With more than four questions the counter reads "1/" plus the sum; for example, 40
        // Europe rows and 10 Oceania rows give "1/50".
        int count = Screens.rows("Europe", "name").size() + Screens.rows("Oceania", "name").size();
        assertTrue(count > 4);
        assertEquals("1/" + count, ((TextView) quiz.findViewById(R.id.current_qs)).getText().toString());
    }

    @Test
    public void theFirstPickAloneScoresTheRightOptionIsMarkedAndTheResultIsShown() throws Exception {
        Activity quiz = quiz("pref_key_oceania");
        List<String[]> rows = Screens.rows("Oceania", "name", "flower_name");
        int total = rows.size();

        String country = answer(quiz, rows);
        int wrong = option(quiz, country, false);
        int right = option(quiz, country, true);
        // A wrong first pick marks that option wrong and the correct one right, shows the wrong
        // image and the next button. The later correct click must not score, which the final total
        // of total - 1 proves.
        Screens.click(quiz, OPTIONS[wrong]);
        assertEquals(WRONG[wrong], background(quiz, OPTIONS[wrong]));
        assertEquals(RIGHT[right], background(quiz, OPTIONS[right]));
        assertEquals(R.drawable.wrong, background(quiz, R.id.current));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.QuestionButton).getVisibility());
        Screens.click(quiz, OPTIONS[right]);

        // Every remaining question, from 2 to total, is answered right on the first pick.
        for (int question = 2; question <= total; question++) {
            Screens.click(quiz, R.id.QuestionButton);
            Screens.click(quiz, OPTIONS[option(quiz, answer(quiz, rows), true)]);
            assertEquals(R.drawable.right, background(quiz, R.id.current));
        }
        TextView clock = quiz.findViewById(R.id.chronometer1);
        // After the last question, the next button ends the quiz. The clock text must not change
        // over 200 ms, which shows it stopped.
        Screens.click(quiz, R.id.QuestionButton);
        String stopped = clock.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(stopped, clock.getText().toString());
        // The result is the first child of the content view; for example, 14 questions with the
        // first missed must read "Score: 13 / 14", then a newline and a decimal time in seconds.
        String result = ((TextView) ((ViewGroup) quiz.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(result, result.matches("Score: " + (total - 1) + " / " + total + "\\nTime: \\d+\\.\\d+ s"));
    }

    @Test
    public void withNoRegionTheQuizAsksForOneAndHidesItsControls() throws Exception {
        // With no flag set, the quiz shows the addcontinent toast and leaves the options, next
        // button and clock not visible, either invisible or gone.
        Activity quiz = quiz();
        assertEquals(context.getString(R.string.addcontinent), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, quiz.findViewById(R.id.radioGroup1).getVisibility());
        assertNotEquals(View.VISIBLE, quiz.findViewById(R.id.QuestionButton).getVisibility());
        assertNotEquals(View.VISIBLE, quiz.findViewById(R.id.chronometer1).getVisibility());
    }
}
