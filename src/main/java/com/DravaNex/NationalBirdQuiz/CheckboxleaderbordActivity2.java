/*
 * Lets the user pick a difficulty from a spinner and then tick world regions. Each region's ticked
 * state is stored as a boolean in the default SharedPreferences, under a key spelled like its
 * checkbox field. Each spinner selection unticks all six boxes, stores false for each, then
 * installs one of three listener sets: easy() keeps a single region, hard() counts ticks and
 * allows up to three, and hardcom() counts ticks and allows up to six. Those listeners also enable
 * or disable img, whose click opens MultiplayerQuiz, so img decides when a selection is accepted.
 * The counter numberOfCheckboxesChecked is shared by the hard() and hardcom() listeners, and
 * onRestart swaps the screen for a fresh instance.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Region listeners exist only after the spinner's selection callback has run. Until a difficulty
 * is selected, ticking a box writes nothing to preferences and leaves img in whatever state the
 * layout gave it.
 */
public class CheckboxleaderbordActivity2 extends AppCompatActivity {
    /**
     * The six region boxes. Each is stored under a string key written literally in every listener
     * and in the spinner reset, so a key change has to be made at every putBoolean that uses it.
     */
    private CheckBox pref_key_south_america;
    private CheckBox pref_key_north_america;
    private CheckBox pref_key_africa;
    private CheckBox pref_key_asia;
    private CheckBox pref_key_europe;
    private CheckBox pref_key_oceania;
    /**
     * Serves as the start button. Its click listener opens MultiplayerQuiz, and the mode listeners
     * call setEnabled on it, so a click only reaches that listener once the current mode's region
     * rule is met.
     */
    TextView img;
    Button btn;
    /**
     * Text of the spinner's current item, refreshed in onItemSelected and compared against the
     * entries of values to choose the mode.
     */
    String selected;
    String tt;
    /**
     * Running count kept by the hard() and hardcom() listeners: plus one on an accepted tick,
     * minus one on any untick, unchanged on a refused tick. easy() never touches it. It is never
     * recomputed from the boxes, so it matches the number of ticked boxes only while every tick
     * and untick passes through a counting listener.
     */
    int numberOfCheckboxesChecked = 0;
    TextView tvArea,settext;
    /**
     * Spinner entries in display order. onItemSelected matches the selected item against these
     * exact strings, so an entry renamed here must also be renamed in those equals checks.
     */
    String values[] = {"Easy", "Hard", "Complex"};

    /**
     * Binds the views, fills the spinner and wires img and the spinner. No region listener is
     * installed here; they come only from the spinner's selection callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cheksnewdata2);
        pref_key_south_america=(CheckBox)findViewById(R.id.pref_key_south_america);
        pref_key_north_america=(CheckBox)findViewById(R.id.pref_key_north_america);
        pref_key_africa=(CheckBox)findViewById(R.id.pref_key_africa);
        pref_key_asia=(CheckBox)findViewById(R.id.pref_key_asia);
        pref_key_europe=(CheckBox)findViewById(R.id.pref_key_europe);
        pref_key_oceania=(CheckBox)findViewById(R.id.pref_key_oceania);
        tvArea = findViewById(R.id.tvArea);
        img = findViewById(R.id.img);
        Log.e("hh", "  "+tvArea);
        // Shows a per-mode instruction, replaced in each branch of onItemSelected.
        settext =findViewById(R.id.practice_mapsh);

        // Declared final because the selection listener below reads the spinner's current item
        // through it.
        final Spinner spin = findViewById(R.id.spinner);
        img.setTypeface(img.getTypeface(),Typeface.BOLD);

        // Closed spinner rows use the app's spinner_item layout, and the opened list uses the
        // platform's simple dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        // Declared final so the anonymous listeners below can capture it. easy(), hard() and
        // hardcom() each fetch the same default preference file again for their own listeners.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        img.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // A disabled view does not deliver clicks, so this only runs while the mode
                // listeners have img enabled, or before any mode was selected.
                Intent myIntent = new Intent(getApplicationContext(), MultiplayerQuiz.class);
                startActivity(myIntent);
            }
        });
        // This callback is the only place that installs region listeners. Each selection resets
        // every box and then replaces all six listeners at once.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same string is shown in tvArea and compared in the branches below.
                selected = spin.getSelectedItem().toString();
                System.out.println(selected);
                Log.e("tv", "  "+selected);
                tvArea.setText(selected);
                tt = selected;
                Log.e("tt1", "  "+tvArea);
                Log.e("tt1", "  "+selected);

                // The unticks run before easy() installs its listeners, so each box that was
                // ticked goes through the previous mode's listener. Example: coming from Hard with
                // two boxes ticked and a count of 2, the two unticks run hard()'s untick branches
                // and bring the count to 0 before the new listeners take over. A box that is
                // already unticked triggers no callback.
                if (selected.equals("Easy")) {
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // Writes false for all six keys in one commit. This also covers boxes that
                    // were already unticked, and the first selection, when no listener exists yet
                    // to write anything.
                    SharedPreferences.Editor editor7 = sharedPref.edit();
                    editor7.putBoolean("pref_key_north_america",false);
                    editor7.putBoolean("pref_key_south_america",false);
                    editor7.putBoolean("pref_key_asia",false);
                    editor7.putBoolean("pref_key_africa",false);
                    editor7.putBoolean("pref_key_europe",false);
                    editor7.putBoolean("pref_key_oceania",false);
                    // commit writes synchronously, so the cleared values are stored by the time
                    // easy() replaces the listeners.
                    editor7.commit();
                    easy();
                    settext.setText("Select one Region to Start");

                } else if (selected.equals("Hard")) {
                    // Same reset as the Easy branch, in the same order, so the old listeners can
                    // lower the counter before hard() starts counting.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor7 = sharedPref.edit();
                    editor7.putBoolean("pref_key_north_america",false);
                    editor7.putBoolean("pref_key_south_america",false);
                    editor7.putBoolean("pref_key_asia",false);
                    editor7.putBoolean("pref_key_africa",false);
                    editor7.putBoolean("pref_key_europe",false);
                    editor7.putBoolean("pref_key_oceania",false);
                    editor7.commit();
                    // hard() does not reset numberOfCheckboxesChecked itself, so its listeners
                    // start from whatever value the unticks above left.
                    hard();
                    settext.setText("Select Two OR Three Region to Start");
                }
                else if (selected.equals("Complex")) {
                    // Same six unticks and false writes as the Hard branch. Coming from Hard or
                    // Complex, each ticked box passes through a counting listener here and takes
                    // one off the counter before hardcom() replaces the listeners.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor7 = sharedPref.edit();
                    editor7.putBoolean("pref_key_north_america",false);
                    editor7.putBoolean("pref_key_south_america",false);
                    editor7.putBoolean("pref_key_asia",false);
                    editor7.putBoolean("pref_key_africa",false);
                    editor7.putBoolean("pref_key_europe",false);
                    editor7.putBoolean("pref_key_oceania",false);
                    editor7.commit();
                    // Installs Complex's listeners. They allow up to six counted regions, and img
                    // is enabled only above a count of three.
                    hardcom();
                    settext.setText("Select Four to Six Region to Start");
                }
                 else {
                    spin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pref_key_north_america.setChecked(false);
                            pref_key_south_america.setChecked(false);
                            pref_key_africa.setChecked(false);
                            pref_key_asia.setChecked(false);
                            pref_key_europe.setChecked(false);
                            pref_key_oceania.setChecked(false);
                            SharedPreferences.Editor editor7 = sharedPref.edit();
                            editor7.putBoolean("pref_key_north_america",false);
                            editor7.putBoolean("pref_key_south_america",false);
                            editor7.putBoolean("pref_key_asia",false);
                            editor7.putBoolean("pref_key_africa",false);
                            editor7.putBoolean("pref_key_europe",false);
                            editor7.putBoolean("pref_key_oceania",false);
                        }
                    });
                }
            }
            // Left empty: boxes, listeners and counter keep the state set by the last selection.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
    /**
     * Installs single-choice listeners on all six boxes. A CompoundButton holds one checked-change
     * listener at a time, so these replace the previous mode's set. Each tick stores every key, so
     * one region ends up true.
     */
    private void easy(){

        // Off until a region is ticked; each tick turns it on and each untick off again.
        img.setEnabled(false);
        // Captured by the six listeners below.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


               // Unticking the other five fires their own easy() listeners, each of which stores
               // false and disables img. That is why img is enabled only at the end of this
               // branch. Example: with Asia ticked, ticking South America unticks Asia, Asia's
               // listener disables img, and this branch then enables it again.
               if(isChecked) {
                   state = true;
                   pref_key_north_america.setChecked(false);
                   pref_key_africa.setChecked(false);
                   pref_key_asia.setChecked(false);
                   pref_key_europe.setChecked(false);
                   pref_key_oceania.setChecked(false);
                   SharedPreferences.Editor editor = sharedPref.edit();
                   // All six keys are written, not only this one, so exactly this region is stored
                   // as true even when an untick above fired no callback because that box was
                   // already clear.
                   editor.putBoolean("pref_key_south_america",true);
                   editor.putBoolean("pref_key_asia",false);
                   editor.putBoolean("pref_key_africa",false);
                   editor.putBoolean("pref_key_europe",false);
                   editor.putBoolean("pref_key_oceania",false);
                   editor.putBoolean("pref_key_north_america",false);
                   editor.commit();
                   img.setEnabled(true);
               }
                   else
                {
                    // Only this key is written because the tick path already stored false for the
                    // other five. Afterwards no region is true and img stays off until the next
                    // tick.
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               // Same rule as the South America listener, with North America as the region that
               // stays ticked.
               if(isChecked) {
                   state = true;
                   pref_key_south_america.setChecked(false);
                   pref_key_africa.setChecked(false);
                   pref_key_asia.setChecked(false);
                   pref_key_europe.setChecked(false);
                   pref_key_oceania.setChecked(false);
                   pref_key_oceania.setChecked(false);
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_south_america",false);
                   editor.putBoolean("pref_key_asia",false);
                   editor.putBoolean("pref_key_africa",false);
                   editor.putBoolean("pref_key_europe",false);
                   editor.putBoolean("pref_key_oceania",false);
                   editor.putBoolean("pref_key_north_america",true);
                   editor.commit();
                   // Enabled last for the same reason as in the South America listener: the
                   // unticks above may each have disabled img through their own listeners.
                   img.setEnabled(true);
               }
                   else
                    {
                        state = false;
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_north_america",false);

                        editor.commit();
                        img.setEnabled(false);
                    }
            }
        });
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               // Same single-choice rule as South America, with Africa as the kept region.
               if(isChecked){
                   // Only a box that is ticked at this moment fires its listener on
                   // setChecked(false); the others change nothing, so at most one listener runs
                   // from these five calls.
                   pref_key_south_america.setChecked(false);
                pref_key_north_america.setChecked(false);
                pref_key_asia.setChecked(false);
                pref_key_europe.setChecked(false);
                pref_key_oceania.setChecked(false);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("pref_key_africa",true);
                editor.putBoolean("pref_key_south_america",false);
                editor.putBoolean("pref_key_asia",false);
                editor.putBoolean("pref_key_europe",false);
                editor.putBoolean("pref_key_oceania",false);
                editor.putBoolean("pref_key_north_america",false);
                editor.commit();
                img.setEnabled(true);
               }
               else{
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_africa",false);
                   editor.commit();
                   img.setEnabled(false);
               }
            }
        });
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Asia, Europe and Oceania follow the same rule; unticking one stores false for it.
                if (isChecked) {

                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.putBoolean("pref_key_south_america",false);
                    editor.putBoolean("pref_key_africa",false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania",false);
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                    img.setEnabled(true);

                }
                else{
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // The five unticks and the keys written after them name the same five regions, so
               // after a tick the boxes on screen and the stored values agree.
               if(isChecked){
                   pref_key_south_america.setChecked(false);
                   pref_key_north_america.setChecked(false);
                   pref_key_asia.setChecked(false);
                   pref_key_africa.setChecked(false);
                   pref_key_oceania.setChecked(false);
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_europe",true);
                   editor.putBoolean("pref_key_south_america",false);
                   editor.putBoolean("pref_key_asia",false);
                   editor.putBoolean("pref_key_africa",false);
                   editor.putBoolean("pref_key_oceania",false);
                   editor.putBoolean("pref_key_north_america",false);
                   editor.commit();
                   img.setEnabled(true);
                }
                else{
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_europe",false);
                   editor.commit();
                   img.setEnabled(false);
                }
            }
        });
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               // Last of the six single-choice listeners. After any of them handles a tick,
               // exactly one box is ticked and exactly one key is true.
               if(isChecked){
                   pref_key_south_america.setChecked(false);
                   pref_key_north_america.setChecked(false);
                   pref_key_asia.setChecked(false);
                   pref_key_africa.setChecked(false);
                   pref_key_europe.setChecked(false);
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_oceania",true);
                   editor.putBoolean("pref_key_south_america",false);
                   editor.putBoolean("pref_key_asia",false);
                   editor.putBoolean("pref_key_africa",false);
                   editor.putBoolean("pref_key_europe",false);
                   editor.putBoolean("pref_key_north_america",false);
                   editor.commit();
                   img.setEnabled(true);
               }
               else{
                   SharedPreferences.Editor editor = sharedPref.edit();
                   editor.putBoolean("pref_key_oceania",false);
                   editor.commit();
                   img.setEnabled(false);
               }
            }
        });


    }
//    ----------------------for hard/Moderate Methods--------------------------------------------------
    private void hard(){

        // Captured by six counting listeners. An accepted tick adds one, any untick subtracts one,
        // and a tick arriving with three already counted is undone with a dialog. Each listener
        // then sets img from the new count.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The test uses the count from before this tick. With 3 already counted, a fourth
                // tick is refused, so at most three boxes stay ticked while the count is accurate.
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    // Unticking here does not call this same listener again while it runs, so the
                    // counter keeps the count from before this tick.
                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                    // Runs after the box is unticked and its key stored false, so the dialog only
                    // informs and changes no state.
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_south_america.setChecked(true);
                    // Only accepted ticks reach this increment; a refused tick leaves the count as
                    // it was.
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();

                }
                else{
                    // Runs for every untick, including those made by the spinner reset before a
                    // mode change. That is how the count returns toward 0 when the mode switches.
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                }
                // Java precedence reads this as (isChecked && count<=1) || count>=4 || count==1 ||
                // count==0. img is therefore disabled for counts 0, 1 and 4 or more, and enabled
                // for 2 or 3. Example: ticks take the count to 1, then 2, disabling and then
                // enabling img. A refused fourth tick leaves it at 3, so img stays enabled.
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
//        -------------------------North_america-------------------
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same limit check as the South America listener, applied to North America.
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    pref_key_north_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();
                }
                else{
                    // The box is already unticked when this branch runs, so the setChecked(false)
                    // below does not change it or fire anything.
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    pref_key_north_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                }
                // Same count-to-img rule as the South America listener: on for 2 or 3, off
                // otherwise.
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_africa.setChecked(true);
                    // This log prints the count from before the increment, unlike the logs in the
                    // first two listeners.
                    Log.e("r2", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();
                }
                else{
                    // Here the preference is written before the log and the untick call; the
                    // stored value is the same as in the other listeners.
                    numberOfCheckboxesChecked--;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    pref_key_asia.setChecked(false);
                }
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The limit of three appears literally in each of the six listeners, as do the
                // counts in the img check at their ends. Changing the limit means editing every
                // one of them.
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && numberOfCheckboxesChecked>=3) {
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                    // img is disabled here, but the count check at the end of this method still
                    // runs and sets img from the unchanged count. With 3 counted it ends enabled.
                    img.setEnabled(false);
                    exitByBackKey();
                }
                else if (isChecked) {
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                }
                // Runs on all three paths, including the refused tick, so this check decides img's
                // final state every time.
                if(isChecked && numberOfCheckboxesChecked<=1||numberOfCheckboxesChecked>=4||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
    }
    // --------------------for complex
    private void hardcom(){

        // Four-to-six mode. The counter logic matches hard(), but ticks are refused once 6 or more
        // are counted, and the four-to-six dialog is shown.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Counting listener for Complex mode. Its structure matches hard(), with a higher limit, a
        // different dialog and a different img rule.
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This compares the count from before this tick, so up to six pass through the
                // increment below. Example: with 6 counted, the next tick is reverted.
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                    // exitByBackKey1 shows the four-to-six message instead of the three-region one
                    // used by hard().
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_south_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();
                }
                else{
                    // Each untick lowers the count by one. Unticking the fourth box takes the
                    // count from 4 to 3, which disables img below.
                    numberOfCheckboxesChecked--;
                    pref_key_south_america.setChecked(false);
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                }
                // Precedence gives (isChecked && count<=2) || count<=3. The second part covers the
                // first, so only the count decides: img is off for 3 or less and on for 4, 5 or 6.
                // Example: the fourth accepted tick raises the count from 3 to 4 and enables img.
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);

                }else{
                    img.setEnabled(true);
                }
            }
        });
//        -------------------------North_america-------------------
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In this listener the key is stored false before the box is unticked; the outcome
                // is the same as in the others.
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                    pref_key_north_america.setChecked(false);
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    pref_key_north_america.setChecked(false);
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                }
                // Same count-only rule as the South America listener in this mode: on from 4
                // upward.
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The limit of six sits in each of the six listeners here, just as three does in
                // hard(), so both must be edited together to change the Complex rule.
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_africa.setChecked(true);
                    Log.e("r2", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    pref_key_africa.setChecked(false);
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Refusal path: the box is unticked, its key stored false and the dialog shown,
                // with the count left unchanged.
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();
                }
                else{
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same limit test as the other Complex listeners, using the count from before this
                // tick.
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();
                }
                else{
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);

                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && numberOfCheckboxesChecked>=6) {
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                    // As in hard(), the count check below still runs after this and overrides it.
                    // With 6 counted, img ends enabled.
                    img.setEnabled(false);
                    exitByBackKey1();
                }
                else if (isChecked) {
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----"+numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    pref_key_oceania.setChecked(false);
                    Log.e("rs", "----"+numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                }
                // Last img check of the Complex set. After any listener here, img is on exactly
                // when 4 to 6 regions are counted.
                if(isChecked && numberOfCheckboxesChecked<=2||numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
    }
    private void complex(){
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_south_america.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_north_america.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_africa.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_asia.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pref_key_oceania.setChecked(true);
                    pref_key_north_america.setChecked(true);
                    pref_key_asia.setChecked(true);
                    pref_key_africa.setChecked(true);
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();
                }
                if(isChecked && numberOfCheckboxesChecked<=3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }
        });

    }

    /**
     * Shows the Hard-mode limit message in a dialog that back press or an outside touch cannot
     * dismiss; only OK closes it. The refused box is already unticked when this is called.
     */
    protected void exitByBackKey() {

        android.support.v7.app.AlertDialog.Builder alertbox = new android.support.v7.app.AlertDialog.Builder(this);
        alertbox.setMessage("ALert Message");
        alertbox.setTitle("");
        // This second setMessage replaces the text set two lines above, so the dialog shows this
        // message.
        alertbox.setMessage("Select Only Three Region");
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    // Empty on purpose: pressing an AlertDialog button dismisses it without any
                    // code here.
                    public void onClick(DialogInterface arg0, int arg1) {
                    }

                });
        alertbox.create().show();
    }
    /**
     * Same non-cancelable dialog as exitByBackKey, carrying the Complex-mode message; hardcom()'s
     * listeners call it when they refuse a tick.
     */
    protected void exitByBackKey1() {
        android.support.v7.app.AlertDialog.Builder alertbox = new android.support.v7.app.AlertDialog.Builder(this);
        alertbox.setMessage("ALert Message");
        alertbox.setTitle("");
        alertbox.setMessage("Select four to six Region");
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        alertbox.create().show();
    }

    /**
     * Calls onRestart directly, so it takes the same relaunch path: a new instance starts and this
     * one finishes.
     */
    public void refresh() {
        this.onRestart();
    }

    /**
     * Runs when the activity comes back after being stopped, such as when the user returns from
     * the screen img opened. A new instance replaces this one, and its onCreate rebuilds the
     * screen with the counter at 0 and no region listeners until a difficulty is selected. Stored
     * preferences keep their last values.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startActivity(new Intent(this, CheckboxleaderbordActivity2.class));
        finish();
    }
}
