/*
 * Opens InviteApp's store address with a view intent and finishes at once, so no screen of its own
 * is left behind.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the app's store page.
 */
public class LikeUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(InviteApp.STORE_URL)));
        finish();
    }
}
