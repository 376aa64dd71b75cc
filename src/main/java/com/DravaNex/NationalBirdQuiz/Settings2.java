/*
 * Lets the user pick sound or vibration with a radio group and stores the choice as the
 * pref_key_sound and pref_key_vibrator booleans in default shared preferences. Quiz reads these
 * keys before it plays a sound or vibrates. Each change of the checked button calls checkAnswer,
 * which rewrites both keys. The home button starts the Home activity.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Settings2 extends AppCompatActivity{
	
	RadioGroup rgroup;
	RadioButton soundButton,vibrateButton;
	Button home;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout);
		soundButton = (RadioButton) findViewById(R.id.sound);
		vibrateButton = (RadioButton) findViewById(R.id.viabrate);
		home = (Button) findViewById(R.id.home);
		rgroup = (RadioGroup) findViewById(R.id.radioGroup1);
		soundButton.setBackgroundResource(R.drawable.sound);
		vibrateButton.setBackgroundResource(R.drawable.vibrator);
		rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				//check answer
				checkAnswer();
			}
		});
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = null;
				intent = new Intent(getApplicationContext(), Home.class);
				startActivity(intent);
			}
		});
	}
	//check answer method
	public void checkAnswer(){
		//if option radio button is clicked
		int radio = rgroup.getCheckedRadioButtonId();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Checking the sound button stores false for sound, which turns sound off. Any other
		// checked id, including -1 when nothing is checked, stores true.
		if(R.id.sound == radio){
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putBoolean("pref_key_sound", false);
			editor.commit();
		}
		else{
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putBoolean("pref_key_sound", true);
			editor.commit();
		}
		//if vibrator on
		if(R.id.viabrate == radio){
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putBoolean("pref_key_vibrator", false);
			editor.commit();
		}
		else{
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putBoolean("pref_key_vibrator", true);
			editor.commit();
		}
	}
	
	@Override
	public void onStart(){
		super.onStart();
	}
	
	@Override
	public void onStop(){
		super.onStop();
	}
}
