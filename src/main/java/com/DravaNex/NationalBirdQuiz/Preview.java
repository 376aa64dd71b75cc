package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;

/**
 * The screen Home opens for a premium user.
 */
public class Preview extends Activity {
}
