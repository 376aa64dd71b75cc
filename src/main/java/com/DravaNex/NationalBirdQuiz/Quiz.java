package com.DravaNex.NationalBirdQuiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Quiz screen: shows one bird per question with four name options, scores the first pick on each
 * question and hands the total, the score and the elapsed milliseconds to the host activity.
 */
public class Quiz extends Fragment implements View.OnClickListener{

	private CountriesDbAdapter dbHelper;
	private Cursor cursor = null;
	private int currentQuestion;
	private ImageView flag ;
	private int rightAns;
	private Button questionButton;
	long now,init,time,paused = 0;
	Handler handler;
	RadioButton optionA,optionB,optionC,optionD;
	TextView current;
	RadioGroup rgroup;
	private String ans = null;
	private TextView display_name,display_qs_no,display_time;
	OnDataPass dataPasser;
	private int imagesize;
	SharedPreferences sharedPref;
	List<String> options;
	List<Integer> dataList;

	//use this boolean bothways.
	boolean check = true;
	//call backs for home   
	Listener mListener = null;

	// call back interface
	public interface Listener {
		void onQuizScreenSignInClicked();
		void onQuizScreenDismissed();

	}  
	//view
	View view;
	//sound  
	int right_sound,wrong_sound,result_sound;
	SoundPool soundPool;
	//vibrator
	Vibrator vibrator;

	//interpolators for flip animations
	private Interpolator accelerator = new AccelerateInterpolator();
	private Interpolator decelerator = new DecelerateInterpolator();

	//deleting table, inserting data, fetching cursor
	public void createCursor(){
		//DATABASE code starts
		dbHelper = new CountriesDbAdapter(getActivity());
		// The table is emptied and refilled on every quiz start, so each quiz reads a fresh copy
		// of the built-in rows.
		dbHelper.open(); 
		dbHelper.deleteAllCountries();
		dbHelper.insertSomeCountries();
		rightAns = 0;
		sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
		imagesize = calculateSize();
		//selected continents, "A" for the ones not selected
		String[] ans = new String[6];
		boolean asia = sharedPref.getBoolean("pref_key_asia",false);
		if (asia == true){
			ans[1] = "Asia";
		}else{
			ans[1] = "A";
		}
		boolean africa = sharedPref.getBoolean("pref_key_africa",false);
		if (africa == true){
			ans[0] = "Africa";
		}else{
			ans[0] = "A";
		}
		boolean europe = sharedPref.getBoolean("pref_key_europe",false);
		if (europe == true){
			ans[2] = "Europe";
		}else{
			ans[2] = "A";
		}
		boolean oceania= sharedPref.getBoolean("pref_key_oceania",false);
		if (oceania== true){
			ans[5] = "Oceania";
		}else{
			ans[5] = "A";
		}
		boolean north_america= sharedPref.getBoolean("pref_key_north_america",false);
		if (north_america == true){
			ans[3] = "North America";
		}else{
			ans[3] = "A";
		}
		boolean south_america= sharedPref.getBoolean("pref_key_south_america",false);
		if (south_america == true){
			ans[4] = "South America";
		}else{
			ans[4] = "A";
		}
		// The cursor keeps one row per country in the selected continents. Its count is both the
		// question total and the pool for wrong options.
		cursor = dbHelper.fetchCountriesBySelection(ans);
		dbHelper.closetransaction();
	}

	//variable initializations
	public void init(){
		//for first question
		currentQuestion = -1;
		//next question button
		questionButton = (Button) view.findViewById(R.id.QuestionButton);
		//num qs
		display_qs_no = (TextView) view.findViewById(R.id.current_qs);
		//image
		flag = (ImageView) view.findViewById(R.id.imageView1);
		//country or day name
		display_name = (TextView) view.findViewById(R.id.current_name);
		//current score
		current = (TextView) view.findViewById(R.id.current);
		//sound
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		right_sound = soundPool.load(getActivity(), R.raw.beep, 1);
		wrong_sound = soundPool.load(getActivity(), R.raw.credulous, 1);
		result_sound = soundPool.load(getActivity(), R.raw.result, 1);
		//radio buttons
		optionA = (RadioButton) view.findViewById(R.id.radio0);
		optionB = (RadioButton) view.findViewById(R.id.radio1);
		optionC = (RadioButton) view.findViewById(R.id.radio2);
		optionD = (RadioButton) view.findViewById(R.id.radio3);
		rgroup = (RadioGroup) view.findViewById(R.id.radioGroup1);
		// With no continent selected there is nothing to ask, so the answer controls and the timer
		// are hidden and no listeners are attached.
		if(cursor.getCount() == 0){
			Toast toast =	Toast.makeText(getActivity(), R.string.addcontinent, Toast.LENGTH_LONG);
			View rootView = toast.getView();
			LinearLayout toastView = (LinearLayout) rootView;
			TextView txt = (TextView) toastView.getChildAt(0);
			txt.setTextSize(20);
			toast.show();
			rgroup.setVisibility(View.INVISIBLE);
			questionButton.setVisibility(View.INVISIBLE);
			display_time.setVisibility(View.INVISIBLE);
		}else{	
			//random  
			dataList = new ArrayList<Integer>();
			// Holds indices 0..count-1 in shuffled order. Example: count 5 might give [3,0,4,1,2],
			// so each row is asked exactly once.
			for (int i = 0; i<cursor.getCount(); i++)
				dataList.add (i);
			Collections.shuffle(dataList, new Random());
			//vibrator
			vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			//quiz starts with the first shuffled question
			showQuestion(dataList.get(currentQuestion+1));
			questionButton.setVisibility(View.INVISIBLE);
			//next question
			questionButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// currentQuestion+1 is the next index into dataList. When it reaches the list
					// size, every row has been asked and the result is sent instead.
					if(dataList.size() >= currentQuestion+2){
						showQuestion(dataList.get(currentQuestion+1));
					}else{
						//playing sound
						if (sharedPref.getBoolean("pref_key_sound", true) == true){
							soundPool.play(result_sound , 1, 1, 0, 0, 1);
						}
						//close quiz fragment
						closeFragment();
						//passing data
						passData(String.valueOf(cursor.getCount())
								,String.valueOf(rightAns),String.valueOf(time));
					}
					questionButton.setVisibility(View.INVISIBLE);
					// Re-arms scoring so only the first pick on the new question counts.
					check = true;
				}
			});
			// clearCheck in showQuestion also fires this listener. checkAnswer then finds no
			// option checked, so nothing is scored.
			rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					//check answer
					checkAnswer();
					//next question button appears
					questionButton.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	//showQuestion
	public void showQuestion(int qsn){
		//increase current question
		currentQuestion++;
		//wrap around after the last question
		if(currentQuestion == cursor.getCount()){
			currentQuestion = 0;	
		}
		//set question no. // initially  int currentQuestion = -1;
		display_qs_no.setText(Html.fromHtml("<small>"+String.valueOf(currentQuestion + 1)+
				"<small><font color='#ffa500'>/"+String.valueOf(cursor.getCount())),TextView.BufferType.SPANNABLE);
		//quiz logic
		int num_of_opt = cursor.getCount();
		//1st colmn or coln0 value here qsn country
		cursor.moveToPosition(qsn);
		Random rnd = new Random();
		//pick three distinct wrong options
		int qs = cursor.getPosition();
		// The three wrong options must differ from the asked row and from each other. This needs
		// at least four rows, or these loops never end.
		int a = rnd.nextInt(num_of_opt);
		while(qs == a){
			a = rnd.nextInt(num_of_opt);
		}
		int b = rnd.nextInt(num_of_opt);
		while(qs == b | a == b){
			b = rnd.nextInt(num_of_opt);
		}
		int c = rnd.nextInt(num_of_opt);
		while(c == qs | c == a | c == b){
			c = rnd.nextInt(num_of_opt);
		}		
		//correct ans
		String arr[] = new String[4];
		//coln-0 for qsn other values for options
		cursor.moveToPosition(qs);
		// The right answer is always put in arr[0]. Shuffling the options afterwards hides its
		// position.
		arr[0] = cursor.getString(cursor.getColumnIndex("name"));
		//coln-2 for flower image
		String path = cursor.getString(cursor.getColumnIndex("flower"));
		//coln-3 name of flower
		display_name.setText(cursor.getString(cursor.getColumnIndex("flower_name")));
		//set ans
		ans = arr[0];
		//image asset
		InputStream image_stream;
		Bitmap bitmap = null;
		try {
			image_stream = getActivity().getAssets().open(path);
			BufferedInputStream bis = new BufferedInputStream(image_stream);
			BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
			bmpFactoryOptions.inScaled = true;
			bmpFactoryOptions.inPurgeable = true;
			bitmap = BitmapFactory.decodeStream(bis,null,bmpFactoryOptions);
			bis.close();
		}catch(IOException e) {    
			e.printStackTrace();
		}
		//set options
		//coln-1 for options
		cursor.moveToPosition(a);
		arr[1] = cursor.getString(cursor.getColumnIndex("name"));
		//coln-1 for options
		cursor.moveToPosition(b);
		arr[2] = cursor.getString(cursor.getColumnIndex("name"));
		//coln-1 for options
		cursor.moveToPosition(c);
		arr[3] = cursor.getString(cursor.getColumnIndex("name"));
		//rnd
		options = new ArrayList<String>(Arrays.asList(arr));
		Collections.shuffle(options, new Random());
		optionA.setText("   "+options.get(0));
		optionB.setText("   "+options.get(1));
		optionC.setText("   "+options.get(2));
		optionD.setText("   "+options.get(3));
		// Clearing the selection before the new options can be picked keeps an earlier choice from
		// carrying over.
		rgroup.clearCheck();
		//reset the background colors for radio btns
		optionA.setBackgroundColor(Color.TRANSPARENT);
		optionB.setBackgroundColor(Color.TRANSPARENT);
		optionC.setBackgroundColor(Color.TRANSPARENT);
		optionD.setBackgroundColor(Color.TRANSPARENT);

		optionA.setBackgroundResource(R.drawable.aq);
		optionB.setBackgroundResource(R.drawable.bq);
		optionC.setBackgroundResource(R.drawable.cq);
		optionD.setBackgroundResource(R.drawable.dq);
		//flip animation needs API 14
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) 
			flipit();
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(imagesize,imagesize);
		//setting size for flag, works 	
		flag.setLayoutParams(relativeParams);
		flag.setLayoutParams(relativeParams);
		flag.setScaleType(ImageView.ScaleType.FIT_CENTER);
		flag.setImageBitmap(bitmap);
	}

	//calculate image size
	public int calculateSize(){
		// The side of the square image is the average of a height-based and a width-based
		// estimate. Example: 800x480 gives round(0.2132*800+27.177)=198 and
		// round(0.6064*480-6.9355)=284, so (198+284)/2=241.
		Display d = getActivity().getWindowManager().getDefaultDisplay();
		double height = d.getHeight();
		long x = Math.round(0.2132*height + 27.177);
		//image size
		double width = d.getWidth();
		long y = Math.round(0.6064*width - 6.9355);
		return (int) ((x+y)/2);
	}

	//isCorrect string for checkAnswer
	public boolean isCorrect(String strg){
		boolean c = false;
		strg = strg.substring(3);
		if(strg.equalsIgnoreCase(ans)){
			c =  true;
		}else{
			c =  false;
		}
		return c; 
	}
	//check answer method
	public void checkAnswer(){
		//if option radio button is clicked
		int radio = rgroup.getCheckedRadioButtonId();
		if(R.id.radio0 == radio){
			// check gates scoring: the first selection per question plays feedback and may add to
			// rightAns, and later selections do nothing until the next button resets it.
			if (check == true){
				check = false;
				//if option A is correct
				if(isCorrect((String) optionA.getText())){
					//set background colour as green to the button
					optionA.setBackgroundResource(R.drawable.ag);
					//seekbar
					current.setBackgroundResource(R.drawable.right);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						//start sound
						soundPool.play(right_sound , 1, 1, 0, 0, 1);
					}
					//putting correct in paper
					rightAns++;
				}else {
					//set background colour as red to the button
					optionA.setBackgroundResource(R.drawable.ar);
					//seekbar
					current.setBackgroundResource(R.drawable.wrong);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(wrong_sound , 1, 1, 0, 0, 1);
					}
					//vibrator
					if (sharedPref.getBoolean("pref_key_vibrator", true) == true){  
						vibrator.vibrate(300);
					}
				}
			}
		}
		if(R.id.radio1 == radio){
			if (check == true){
				check = false;
				//if Option B is correct
				if(isCorrect((String) optionB.getText())){
					//set background colour as green to the button
					optionB.setBackgroundResource(R.drawable.bg);
					//seekbar
					current.setBackgroundResource(R.drawable.right);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(right_sound , 1, 1, 0, 0, 1);
					}
					rightAns++;
					//putting correct in paper
				}else {
					//set background colour as red to the button
					optionB.setBackgroundResource(R.drawable.br);
					current.setBackgroundResource(R.drawable.wrong);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true)== true){
						soundPool.play(wrong_sound , 1, 1, 0, 0, 1);
					}
					//vibrator
					if (sharedPref.getBoolean("pref_key_vibrator", true) == true){
						vibrator.vibrate(300);
					}
				}
			}
		}
		//C
		if(R.id.radio2 == radio){
			if (check == true){
				check = false;
				//if Option C is correct
				if(isCorrect((String) optionC.getText())){
					//set background colour as green to the button
					optionC.setBackgroundResource(R.drawable.cg);
					//seekbar
					current.setBackgroundResource(R.drawable.right);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(right_sound , 1, 1, 0, 0, 1);
					}
					//putting correct in paper
					rightAns++;
				}else {
					//set background colour as red to the button
					optionC.setBackgroundResource(R.drawable.cr);
					current.setBackgroundResource(R.drawable.wrong);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(wrong_sound , 1, 1, 0, 0, 1);
					}
					//vibrator
					if (sharedPref.getBoolean("pref_key_vibrator", true) == true){
						vibrator.vibrate(300);
					}
				}
			}
		}
		//D
		if(R.id.radio3 == radio){
			if (check == true){
				check = false;
				//if Option D is correct
				if(isCorrect((String) optionD.getText())){
					//set background colour as green to the button
					optionD.setBackgroundResource(R.drawable.dg);
					//seekbar
					current.setBackgroundResource(R.drawable.right);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(right_sound , 1, 1, 0, 0, 1);
					}
					//putting correct in paper
					rightAns++;
				}else {
					//set background colour as red to the button
					optionD.setBackgroundResource(R.drawable.dr);
					current.setBackgroundResource(R.drawable.wrong);
					//playing sound
					if (sharedPref.getBoolean("pref_key_sound", true) == true){
						soundPool.play(wrong_sound , 1, 1, 0, 0, 1);
					}
					//vibrator
					if (sharedPref.getBoolean("pref_key_vibrator", true) == true){
						vibrator.vibrate(300);
					}
				}
			}
		}
		Log.e("rs", "----"+radio);
		//always mark the correct option
		if(isCorrect((String) optionA.getText())){
			//set background colour as green to the button
			optionA.setBackgroundResource(R.drawable.ag);
		}
		Log.e("a", "----"+optionA);	
		//B
		if(isCorrect((String) optionB.getText())){
			//set background colour as green to the button
			optionB.setBackgroundResource(R.drawable.bg );
		}
		Log.e("a", "----"+optionB);
		//C
		if(isCorrect((String) optionC.getText())){
			//set background colour as green to the button
			optionC.setBackgroundResource(R.drawable.cg);
		}
		Log.e("a", "----"+optionC);
		//d
		if(isCorrect((String) optionD.getText())){
			//set background colour as green to the button
			optionD.setBackgroundResource(R.drawable.dg);
		}
		Log.e("a", "----"+optionD);
	}
	//Chronometer implementation
	public void chronometer(){
		//init
		handler = new Handler();	
		display_time = (TextView) view.findViewById(R.id.chronometer1);
		Runnable r = new Runnable() {
			// time is in milliseconds and is shown as seconds. Example: 12345 ms shows 12.345. The
			// runnable reposts itself every 30 ms until onDestroyView removes it.
			public void run(){
				now = System.currentTimeMillis();
				time = now - init ;
				// When the time preference is off, time still counts and is still passed in the
				// result. Only the display stops.
				if (sharedPref.getBoolean("pref_key_time", true) == true){
					display_time.setText(String.valueOf((float)time/1000));
				}
				handler.postDelayed(this, 30);
			}
		};
		handler.post(r);
	}

	/** Create a chain of animators that flips the options and the image to display the next question. */
	private void flipit(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { 

			final ObjectAnimator rgroup_Flip_out = ObjectAnimator.ofFloat(rgroup, "rotationY", 0f, 90f);
			rgroup_Flip_out.setDuration(200);
			rgroup_Flip_out.setInterpolator(accelerator);
			final ObjectAnimator flag_Flip_out = ObjectAnimator.ofFloat(flag, "rotationY", 0f, 90f);
			flag_Flip_out.setDuration(200);
			flag_Flip_out.setInterpolator(accelerator);
			final ObjectAnimator rgroup_Flip_in = ObjectAnimator.ofFloat(rgroup, "rotationY", -90f, 0f);
			rgroup_Flip_in.setDuration(200);
			rgroup_Flip_in.setInterpolator(decelerator);//decelerator
				//flag interpolator
			final ObjectAnimator flag_Flip_in = ObjectAnimator.ofFloat(flag, "rotationY", -90f, 0f);
			flag_Flip_in.setDuration(200);
			flag_Flip_in.setInterpolator(decelerator);//decelerator
			//when a flip out ends, the matching flip in starts
			rgroup_Flip_out.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					// The flip-in starts only after the flip-out ends, so both halves never run at
					// once.
					rgroup_Flip_in.start(); 
					rgroup.setVisibility(View.VISIBLE);
				}
			}); 
			rgroup_Flip_out.start();
			flag_Flip_out.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					flag_Flip_in.start(); 
					flag.setVisibility(View.VISIBLE);
				}
			}); 
			flag_Flip_out.start();
		}
	} 

	@Override   
	public void onClick(View arg0) {
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.quiz_layout, container, false);
		//fragment first view. first qs, radio options everything sets here  
		createCursor();
		chronometer();
		init();
		return view;
	}

	@Override
	public void onStart(){
		super.onStart();
	}

	public interface OnDataPass {
		//passes the quiz result to the host activity
		void onDataPass(String data1, String data2, String data3);
	} 


	public void passData(String data1,String data2,String data3) {
		dataPasser.onDataPass(data1,data2,data3);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement OnDataPass, or this cast throws ClassCastException.
		dataPasser = (OnDataPass) activity;
	} 

	@Override
	public void onStop(){
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the chronometer and closes the cursor that onCreateView started.
		handler.removeCallbacksAndMessages(null);
		cursor.close();
	}
	//pause time is left out of the chronometer
	@Override
	public void onPause() {
		super.onPause();
		// Together with onResume this keeps paused time out of the timer. Example: a 5000 ms pause
		// moves init 5000 ms later, so time stays the same.
		paused = System.currentTimeMillis(); 
	}

	@Override
	public void onResume() {
		super.onResume();
		init = init + (System.currentTimeMillis()-paused);
	}

	private void closeFragment(){
		getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
	}

	//implementing call backs for home

	public void setListener(Listener l) {
		mListener = l;
	}
}
