/*
 * Lets the user choose a difficulty in a spinner and then pick world regions with six checkboxes,
 * writing each box's state to the default SharedPreferences under a key that matches its field
 * name. The image button that opens MultiplayerQuiz is enabled only when the number of picked
 * regions fits the mode: exactly one for Easy, two or three for Hard, four or more for Complex.
 * Each spinner pick first unchecks every box and then calls easy(), hard() or hardcom(), which
 * replace the listeners on all six boxes. The Hard and Complex listeners share the
 * numberOfCheckboxesChecked counter, and they show a modal dialog when a pick goes past the mode's
 * limit. Coming back to this screen from a stopped state relaunches it as a fresh instance.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Screen state lives in plain fields because the anonymous listeners built in onCreate, easy(),
 * hard() and hardcom() all read and write them. The counter and the img enabled flag are the
 * values that gate the quiz.
 */
public class CheckboxActivity extends AppCompatActivity {
    /*Number of region checkboxes currently checked in the "Hard" and "Complex" modes*/

    int numberOfCheckboxesChecked = 0;

    int counter = 2;
    /*maximum number of regions that can be selected in the "Hard" mode*/
    final int maxHardRegions = 3;
    int check = 0, Count = 0;
    int lengthBox = 15;
    int lenghtCount = 0;
    // difficulty levels shown in the spinner
    String[] values = {"Easy", "Hard", "Complex"};

    /**
     * Each region box is bound once in onCreate, and its field name is the same string the
     * handlers use as its SharedPreferences key, so changing one means changing the other.
     */
    private CheckBox pref_key_south_america;

    private CheckBox pref_key_north_america;

    private CheckBox pref_key_africa;

    private CheckBox pref_key_asia;

    private CheckBox pref_key_europe;

    private CheckBox pref_key_oceania;

    /**
     * Label of the spinner item last reported to onItemSelected, always one of the entries in
     * values.
     */
    String selected;
    /**
     * Copy of selected, set in the same place.
     */
    String tt;

    CheckBox checkBox;
    /**
     * Shows the chosen difficulty label.
     */
    TextView tvArea;
    Button btn;
    /**
     * Hint line that tells the user how many regions the current mode wants.
     */
    TextView settext;
    /**
     * Launch button for MultiplayerQuiz. The mode handlers switch its enabled state, and a
     * disabled view does not deliver clicks, so this flag is what blocks starting with the wrong
     * number of regions.
     */
    ImageView img;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.cheksnewdata);

        // Binds the six region boxes. No listeners are attached here; they arrive only when a mode
        // method runs from the spinner callback.
        pref_key_south_america = (CheckBox) findViewById(R.id.pref_key_south_america);
        pref_key_north_america = (CheckBox) findViewById(R.id.pref_key_north_america);
        pref_key_africa = (CheckBox) findViewById(R.id.pref_key_africa);
        pref_key_asia = (CheckBox) findViewById(R.id.pref_key_asia);
        pref_key_europe = (CheckBox) findViewById(R.id.pref_key_europe);
        pref_key_oceania = (CheckBox) findViewById(R.id.pref_key_oceania);
        tvArea = (TextView) findViewById(R.id.tvArea);
        settext = (TextView) findViewById(R.id.practice_mapsh);
        img = (ImageView) findViewById(R.id.img);

        // Logs the TextView object itself, not its text.
        Log.e("hh", "  " + tvArea);

        final Spinner spin = (Spinner) findViewById(R.id.spinner);

        // Closed spinner rows use spinner_item, and the open list uses the framework dropdown row
        // set just below. Both are filled from values in array order, so position 0 is "Easy".
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, values);

        // attach adapter to your spinner object
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Once the adapter is set, the spinner reports its first item to onItemSelected as well,
        // which is how the Easy listeners get attached when the screen opens.
        spin.setAdapter(adapter);

        // get the instance of SharedPreferences
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Starts MultiplayerQuiz. The region picks reach it only through the SharedPreferences
        // keys written by the checkbox handlers.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(),
                        MultiplayerQuiz.class);
                startActivity(i);
            }
        });

        // Central switch of the screen. Every new difficulty resets the boxes and reinstalls all
        // six checkbox listeners for that mode.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // getSelectedItem() yields values[position]. The equals tests below rely on these
                // exact labels, so renaming an entry in values needs the same change here.
                selected = spin.getSelectedItem().toString();
                System.out.println(selected);
                Log.e("tv", "  " + selected);

                // Shows the mode name on screen before the mode's rules are applied.
                tvArea.setText(selected);

                tt = selected;

                Log.e("tt1", "  " + tvArea);
                Log.e("tt1", "  " + selected);

                // Easy mode: clears every box, then installs single-choice listeners.
                if (selected.equals("Easy")) {

                    // Boxes are unchecked while the previous mode's listeners are still attached,
                    // so those listeners see each box going off and update the counter and stored
                    // flags. setChecked(false) on a box that is already off raises no callback.
                    // Easy listeners never touch numberOfCheckboxesChecked, so leaving Easy does
                    // not change the counter.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                    // easy() replaces the listener on every box and disables img until one region
                    // is picked.
                    easy();
                    settext.setText("Select 1 Region to Start");
                }
                else if (selected.equals("Hard")) {

                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                    // hard() installs counting listeners, and img stays off until the counter
                    // reaches 2 or 3.
                    hard();
                    settext.setText("Select 2 OR 3 Region to Start");
                }
                else if (selected.equals("Complex")) {

                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                    // hardcom() installs counting listeners with a limit test at six already
                    // counted.
                    hardcom();
                    settext.setText("Select 4 to 6 Region to Start");
                }
                else {

                    // Only a label outside the three in values can reach this branch.
                    spin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            pref_key_north_america.setChecked(false);
                            pref_key_south_america.setChecked(false);
                            pref_key_africa.setChecked(false);
                            pref_key_asia.setChecked(false);
                            pref_key_europe.setChecked(false);
                            pref_key_oceania.setChecked(false);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean("pref_key_north_america", false);
                            editor.putBoolean("pref_key_south_america", false);
                            editor.putBoolean("pref_key_asia", false);
                            editor.putBoolean("pref_key_africa", false);
                            editor.putBoolean("pref_key_europe", false);
                            editor.putBoolean("pref_key_oceania", false);

                        }
                    });
                }

            }

            // Clearing the selection leaves the boxes, listeners and stored flags as they are.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }
/*
From below the below method is used as difficulty is set to "EASY"
    */

    private void easy() {

        // Easy starts with the launch button off. Each of the six listeners below turns one box on
        // and every other box off, so at most one region stays picked.
        img.setEnabled(false);
        // The app's default preferences file, the same store every handler in this activity writes
        // to.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                // Enabled first; the off branch below disables it again, so the button ends up on
                // only after a check.
                img.setEnabled(true);

                // On check, the other five boxes are turned off, and then all six keys are written
                // in one editor so the store also names just this region.
                if (b) {
                    state = true;
                    pref_key_north_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", true);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    img.setEnabled(true);
                } else {
                    state = false;
                    // Unchecking clears only this box's key and leaves the other five keys as they
                    // were.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });

        // Same single-choice scheme as South America, keyed to pref_key_north_america.
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                img.setEnabled(true);

                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", true);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    img.setEnabled(true);
                } else {
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });

        // Same single-choice scheme, keyed to pref_key_africa.
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                img.setEnabled(true);

                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    img.setEnabled(true);
                } else {
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                    img.setEnabled(false);
                }
            }
        });

        // Same single-choice scheme, keyed to pref_key_asia.
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                img.setEnabled(true);

                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    img.setEnabled(true);
                } else {
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });

        // Same single-choice scheme, keyed to pref_key_europe.
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                img.setEnabled(true);

                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    // Unchecking the other boxes above runs their handlers, whose off branch
                    // disables img; this call turns the button back on after them.
                    img.setEnabled(true);
                } else {
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });

        // Same single-choice scheme, keyed to pref_key_oceania, and it also re-enables img after
        // the other boxes have been cleared.
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                img.setEnabled(true);

                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    // edit the value that to be stored in the sharedPreferences
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_north_america", false);
                    // do not forget to call commit() after all changes
                    editor.commit();
                    img.setEnabled(true);
                } else {
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });
    }

    /*
    From below the below method is used as difficulty is set to "HARD"
        */

    private void hard() {
        // Hard mode keeps its pick count in numberOfCheckboxesChecked. Each handler raises or
        // lowers it by one per change and then sets img from the new count, so the button is
        // usable only at two or three regions.
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                // The limit test runs when a box goes on while the counter already holds
                // maxHardRegions (3) picks. It unchecks this box, stores false for its key and shows the three-region
                // dialog; the counting below is skipped.
                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    // show() returns at once; the handler then skips the counting below and only
                    // re-runs the gate while the dialog is on screen.
                    exitByBackKey();
                }
                /*If chechbox is checked then count should be increament by "1"*/
                else if (b) {
                    pref_key_south_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", true);
                    editor.commit();
                }
                /*If chechbox is unchecked then count should be decreament by "1"*/
                else {
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                }
                // Taken together, this test is true whenever the count is 1 or less or 4 or more,
                // so img is enabled only at 2 or 3. For example, a count of 2 leaves every part
                // false and enables it, 1 matches "<= 1" and 4 matches ">= 4".
                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        // Same counting scheme as South America, keyed to pref_key_north_america. The off branch
        // also calls setChecked(false), which is a no-op because the box is already off.
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_north_america.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    exitByBackKey();

                }

                else if (b) {
                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_north_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                }

                // Same 2-or-3 gate as the South America handler.
                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {

                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same counting scheme, keyed to pref_key_africa.
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    exitByBackKey();
                }

                else if (b) {
                    pref_key_africa.setChecked(true);
                    // Here the log shows the count before this box is added, while the South and
                    // North America handlers log it after.
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {

                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same counting scheme, keyed to pref_key_asia. The off branch stores the flag before it
        // logs.
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    exitByBackKey();
                }

                else if (b) {
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_asia.setChecked(false);
                }

                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {

                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }

            }
        });

        // Same counting scheme, keyed to pref_key_europe.
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    exitByBackKey();

                }

                else if (b) {
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);
                }
            }
        });

        // Same counting scheme, keyed to pref_key_oceania.
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= maxHardRegions) {

                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    // Only this handler also switches img off in its limit branch, before the
                    // dialog.
                    img.setEnabled(false);
                    exitByBackKey();
                }

                else if (b) {
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 0 || numberOfCheckboxesChecked <= 1 || numberOfCheckboxesChecked >= 4 || numberOfCheckboxesChecked == 1 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });
    }

    /*
From below the method is used as difficulty is set to "Complex"
    */

    private void hardcom() {
        // Complex mode starts with img off. It reuses the same shared counter as Hard, with a
        // limit test at six already counted and a gate that needs at least four.
        img.setEnabled(false);

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                // Fires when a box goes on while six picks are already counted. It unchecks the
                // box, stores false and shows the four-to-six dialog.
                if (b && numberOfCheckboxesChecked >= 6) {

                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    exitByBackKey1();

                }
                // The counter moves by one per change, as in Hard mode.
                else if (b) {
                    pref_key_south_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    pref_key_south_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();

                }

                // True whenever the count is 3 or less, so img is enabled only at four or more.
                // For example, 3 keeps it off and 4, 5 or 6 turn it on.
                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        // Same Complex scheme, keyed to pref_key_north_america. Here the flag is stored before the
        // box is unchecked.
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= 6) {

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    pref_key_north_america.setChecked(false);
                    exitByBackKey1();

                }
                else if (b) {
                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    pref_key_north_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                }

                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same Complex scheme, keyed to pref_key_africa.
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= 6) {

                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    exitByBackKey1();
                }
                else if (b) {
                    pref_key_africa.setChecked(true);
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    pref_key_africa.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same Complex scheme, keyed to pref_key_asia. The off branch logs the count before
        // lowering it.
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= 6) {

                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    exitByBackKey1();
                }
                else if (b) {
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();
                } else {

                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same Complex scheme, keyed to pref_key_europe.
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= 6) {

                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    exitByBackKey1();

                }
                else if (b) {
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();
                } else {

                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        // Same Complex scheme, keyed to pref_key_oceania, and it also disables img in its limit
        // branch.
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b && numberOfCheckboxesChecked >= 6) {

                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    img.setEnabled(false);
                    exitByBackKey1();
                }
                else if (b) {
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();
                } else {

                    numberOfCheckboxesChecked--;
                    pref_key_oceania.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                }

                if (b && numberOfCheckboxesChecked <= 2 || numberOfCheckboxesChecked <= 3 || numberOfCheckboxesChecked == 0) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });
    }

    /*
    Alternative handling for the "COMPLEX" difficulty; checking oceania also checks the other regions except south america. Not called anywhere.
    */

    private void complex() {

        // Handlers here only store true when a box goes on. They write nothing when it goes off
        // and never change numberOfCheckboxesChecked, so the img test reads whatever count the
        // earlier modes left.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b) {

                    pref_key_south_america.setChecked(true);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", true);
                    editor.commit();

                }
                // A check with the count at 3 or less disables img. Any other change, including
                // every uncheck, enables it.
                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b) {
                    pref_key_north_america.setChecked(true);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();
                }
                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }
            }
        });

        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b) {

                    pref_key_africa.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();

                }

                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {

                    pref_key_asia.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();

                }
                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (b) {

                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();

                }
                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });

        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {

                if (b) {

                    pref_key_oceania.setChecked(true);
                    // Checking these four boxes runs each box's own handler, which stores that
                    // region's key as true, so the store ends with five keys set while this editor
                    // writes only Oceania.
                    pref_key_north_america.setChecked(true);
                    pref_key_asia.setChecked(true);
                    pref_key_africa.setChecked(true);
                    pref_key_europe.setChecked(true);


                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();

                }

                if (b && numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {

                    img.setEnabled(true);

                }
            }
        });
    }

    /**
     * Modal notice shown by the Hard handlers when a pick goes past three. The second setMessage
     * replaces the first, so the text shown is the three-region one.
     */
    protected void exitByBackKey() {
        /*this is the function call when we are maximum capacity*/
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setMessage("ALert Message");
        alertbox.setTitle("");
        alertbox.setMessage("Select Only Three Region");
        // Back and outside taps do not close it, so the OK button is the only way out. The empty
        // listener leaves closing to the dialog's default button behavior.
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
        // Non-blocking: the calling handler keeps running after this returns.
        alertbox.create().show();
    }

    /**
     * Complex-mode counterpart shown by the hardcom() handlers. Again the later message wins, and
     * only OK closes the dialog.
     */
    protected void exitByBackKey1() {
        /*this is the function call when we are maximum capacity*/
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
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
     * Calls the lifecycle method directly, which relaunches this screen at once.
     */
    public void refresh() {
        this.onRestart();
    }

    /**
     * The system calls this when the stopped activity returns to the front, for example after
     * MultiplayerQuiz. It starts a new CheckboxActivity and finishes this one, so the counter, the
     * boxes and the spinner start over, while the stored region flags stay in SharedPreferences.
     * super.onRestart() must run first, as Android requires for lifecycle overrides.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Intent intent = new Intent(CheckboxActivity.this, CheckboxActivity.class);
        startActivity(intent);
        finish();
    }
}
