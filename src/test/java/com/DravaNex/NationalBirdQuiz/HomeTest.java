/*
 * Drives Home and the screens its buttons open under Robolectric, mostly through the Screens
 * helper. The tests use that helper to open an intent as an activity, press a button and take the
 * screen it starts, and read the last intent a screen started. They cover the launcher route
 * through the splash screen, the ten labelled buttons, settings, the quizzes and region picker,
 * the store and share intents, and analytics with the indexing action's start and end. They also
 * cover billing state in the wallpaper_p preferences and the indexed address delivered to a
 * running Home.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.DravaNex.NationalBirdQuiz.util.Inventory;
import com.DravaNex.NationalBirdQuiz.util.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home and the screens that its buttons open directly. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Must equal InviteApp.STORE_URL; tests compare whole addresses, or look for it inside the
     * sent text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.DravaNex.NationalBirdQuiz&hl=en_IN";

    private final Context context = RuntimeEnvironment.getApplication();

    private Home home() throws Exception {
        return Screens.open(new Intent(context, Home.class));
    }

    /**
     * Depth-first walk that collects the text of every TextView under the view, buttons included,
     * so labels are found however deeply the layout nests them.
     */
    private static void words(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void launcherOpensHomeWithTenLabelledButtons() throws Exception {
        // Resolves the launcher from the manifest instead of naming a class, so the test also
        // checks which screen the launcher starts.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        launch.setClassName(context, context.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        Activity splash = Screens.open(launch);
        // A plain launch carries no TEXT extra, so the splash screen must start Home and finish.
        assertTrue(splash.isFinishing());
        Home home = Screens.open(Screens.started(splash));

        List<String> words = new ArrayList<>();
        words(home.getWindow().getDecorView(), words);
        int[] buttons = {R.id.practice_map, R.id.lederbord, R.id.settings1, R.id.quiz, R.id.likeus1,
                R.id.info, R.id.multi, R.id.achive, R.id.shareOn, R.id.btninvite};
        // Each id must be an ImageButton; the labels are checked separately, as text anywhere in
        // the window, not tied to a particular button.
        for (int id : buttons) {
            assertTrue(home.findViewById(id) instanceof ImageButton);
        }
        for (String word : new String[]{"Practice map", "Leaderboard", "Settings", "Quiz", "Like us",
                "Info", "Multiplayer", "Achievements", "Share", "Invite"}) {
            assertTrue(word, words.contains(word));
        }
    }

    @Test
    public void settingsStoresTheChoiceAndGoesHome() throws Exception {
        Activity settings = Screens.follow(home(), R.id.settings1);
        assertTrue(settings instanceof Settings2);
        Screens.click(settings, R.id.sound);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails. After the sound button, sound is off and vibration on; the vibrate button
        // then reverses both.
        assertFalse(prefs.getBoolean("pref_key_sound", true));
        assertTrue(prefs.getBoolean("pref_key_vibrator", false));
        Screens.click(settings, R.id.viabrate);
        assertTrue(prefs.getBoolean("pref_key_sound", false));
        assertFalse(prefs.getBoolean("pref_key_vibrator", true));
        Screens.click(settings, R.id.home);
        // The home button's intent is only read back, so just its target class is checked.
        assertEquals(Home.class.getName(), Screens.started(settings).getComponent().getClassName());
    }

    @Test
    public void leaderboardAndAchievementsOpenTheQuizOverTheStoredRegions() throws Exception {
        // Europe is stored as chosen before either button is pressed; a non-empty current name
        // shows that the quiz loaded a question.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_key_europe", true).commit();
        for (int button : new int[]{R.id.lederbord, R.id.achive}) {
            Activity quiz = Screens.follow(home(), button);
            assertTrue(quiz instanceof MultiplayerQuiz);
            TextView name = quiz.findViewById(R.id.current_name);
            assertTrue(name.getText().length() > 0);
        }
    }

    @Test
    public void multiplayerOpensTheLeaderboardRegionPickerThenTheQuiz() throws Exception {
        Activity picker = Screens.follow(home(), R.id.multi);
        assertTrue(picker instanceof CheckboxleaderbordActivity2);
        // After Asia is ticked, start must lead to the quiz, and the quiz's radio group must be
        // visible.
        Screens.click(picker, R.id.pref_key_asia);
        Activity quiz = Screens.follow(picker, R.id.img);
        assertTrue(quiz instanceof MultiplayerQuiz);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.radioGroup1).getVisibility());
    }

    @Test
    public void likeUsOpensTheStorePage() throws Exception {
        Activity likeUs = Screens.follow(home(), R.id.likeus1);
        Intent store = Screens.started(likeUs);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent carries the store address as its data, and LikeUs must finish itself.
        assertEquals(STORE, store.getDataString());
        assertTrue(likeUs.isFinishing());
    }

    @Test
    public void inviteSendsTheStoreAddress() throws Exception {
        Activity invite = Screens.follow(home(), R.id.btninvite);
        Intent send = Screens.started(invite);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only containment is checked, because a sentence comes before the address in the text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void shareSendsTheStoreAddressToWhatsApp() throws Exception {
        Home home = home();
        Screens.click(home, R.id.shareOn);
        // Share is handled in Home itself, so the intent is read from Home; it names one messaging
        // app's package and sends the bare address.
        Intent send = Screens.started(home);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clicksAreLoggedAndTheViewActionRunsWhileHomeIsStarted() throws Exception {
        Action view = new Action("TourDeFlags", "https://www.birdquiz.example/NatureQuizes");
        List<Action> running = FirebaseUserActions.getInstance().getRunning();
        // Counting relative to before keeps the check correct when the shared running list already
        // holds entries.
        int before = Collections.frequency(running, view);
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        // setup takes Home through start, which must add exactly one copy of the view action.
        assertEquals(before + 1, Collections.frequency(running, view));

        Screens.click(controller.get(), R.id.quiz);
        List<String> events = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(context).getEvents()) {
            events.add(event.getName());
        }
        // Pressing Quiz must log an analytics event named Quiz.
        assertTrue(events.contains("Quiz"));

        controller.pause().stop();
        // Pausing and stopping must end the action, bringing the count back to its value before
        // Home started.
        assertEquals(before, Collections.frequency(running, view));
    }

    @Test
    public void billingAnswersUnpaid() throws Exception {
        home();
        SharedPreferences billing = context.getSharedPreferences("wallpaper_p", 0);
        // Home must write the flag even when nothing was bought; with true as the default, only a
        // stored false passes.
        assertTrue(billing.contains("pref_key_wallpaper_billing"));
        assertFalse(billing.getBoolean("pref_key_wallpaper_billing", true));
    }

    /** Test-side only: an inventory that owns every SKU. */
    @Implements(Inventory.class)
    public static class PaidInventory {
        @Implementation
        protected Purchase getPurchase(String sku) {
            // Returning a purchase for any sku makes every item look owned, so Home must store the
            // premium flag.
            return new Purchase(sku);
        }
    }

    @Test
    @Config(shadows = PaidInventory.class, instrumentedPackages = "com.DravaNex.NationalBirdQuiz.util")
    public void aPaidInventoryStoresThePremiumFlag() throws Exception {
        home();
        assertTrue(context.getSharedPreferences("wallpaper_p", 0).getBoolean("pref_key_wallpaper_billing", false));
    }

    @Test
    public void theIndexAddressReachesHomeAndShowsAToast() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.birdquiz.example/NatureQuizes/eagle"));
        view.setPackage(context.getPackageName());
        // The manifest must route this view intent to Home.
        assertEquals(Home.class.getName(), context.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        // The count is taken after setup, so toasts from startup are excluded; delivering the
        // intent to the running Home must show exactly one more.
        int shown = ShadowToast.shownToastCount();
        controller.newIntent(view);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }
}
