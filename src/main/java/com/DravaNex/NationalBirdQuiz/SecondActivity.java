/*
 * Shows a message stored under the "noti" key of the default shared preferences in a single text
 * view.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

public class SecondActivity extends AppCompatActivity {
	
	Button btn_save_noti;
	TextView txt_test;
	String save_noti;
	
	String noti;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        
        txt_test = (TextView) findViewById(R.id.txt_test);
        
        getIntent().getExtras();
        if(noti != null){
        	txt_test.setText(noti);
        }
        
        // When the key is absent, getString returns the given default, so the text view is set on
        // every create and replaces any earlier text.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String message = preferences.getString("noti","");
        if(message != null){
        	txt_test.setText(message);
        }
    }
}
