package com.DravaNex.NationalBirdQuiz;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Hosts the Quiz fragment over the regions stored in the preferences, and shows the result that
 * the quiz passes at its end: the score out of the total and the time in seconds.
 */
public class MultiplayerQuiz extends FragmentActivity implements Quiz.OnDataPass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Quiz()).commit();
        }
    }

    // data1 is the total, data2 the score and data3 the time in milliseconds
    @Override
    public void onDataPass(String data1, String data2, String data3) {
        TextView result = new TextView(this);
        result.setGravity(Gravity.CENTER);
        result.setTextSize(24);
        result.setText("Score: " + data2 + " / " + data1 + "\nTime: " + (float) Long.parseLong(data3) / 1000 + " s");
        setContentView(result);
    }
}
