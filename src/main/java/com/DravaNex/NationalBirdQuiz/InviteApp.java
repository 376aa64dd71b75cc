/*
 * Has no screen of its own: it fires a plain-text send intent whose subject is the app name and
 * whose text ends with the store address, then finishes at once.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sends an invitation with the app's store address through a send intent.
 */
public class InviteApp extends Activity {

    /**
     * LikeUs reads this too, so both screens point at the same store page.
     */
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.DravaNex.NationalBirdQuiz&hl=en_IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent invite = new Intent(Intent.ACTION_SEND);
        invite.setType("text/plain");
        invite.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        invite.putExtra(Intent.EXTRA_TEXT, "Test your knowledge of the national birds of the world: " + STORE_URL);
        startActivity(invite);
        // Finishing here keeps this empty screen off the back stack.
        finish();
    }
}
