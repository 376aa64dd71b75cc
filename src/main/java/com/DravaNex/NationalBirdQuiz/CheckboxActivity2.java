/*
 * Presents a region picker for the quiz: a spinner chooses Easy, Hard or Complex, and six region
 * check boxes are then limited to one, two or three, or four to six selections. Picking a mode
 * first unchecks every box while the previous mode's listeners are still attached, then calls
 * easy(), hard() or hardcom(), which replace all six box listeners. Those listeners mirror each
 * box into the default SharedPreferences under a key equal to its field name, and enable or
 * disable the img view, whose tap opens MapActivityOld. The Hard and Complex listeners share
 * numberOfCheckboxesChecked, and a refused check shows a non-cancelable alert. Coming back to the
 * activity after it was stopped relaunches it as a new instance.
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

public class CheckboxActivity2 extends AppCompatActivity {
    /**
     * Spinner entries. onItemSelected compares the chosen text against these exact strings, so a
     * renamed entry also needs the matching equals check changed, or the selection falls through
     * to the final else branch.
     */
    String[] values = new String[]{"Easy", "Hard","Complex"};
    /**
     * Prompt telling how many regions the current mode wants. The spinner listener rewrites it
     * after each mode switch.
     */
    TextView settext;
    /**
     * Running count of checked boxes, kept only by the hard() and hardcom() listeners: an accepted
     * check adds one and any uncheck subtracts one. Nothing assigns it directly after
     * construction. Leaving Hard or Complex brings it down because the spinner listener unchecks
     * the boxes while the old counting listeners are still attached, which gives one decrement per
     * box that was on. Example: three boxes on in Hard, then Complex is picked, and the three
     * unchecks take the count from 3 to 0. easy() never reads or changes it.
     */
    int numberOfCheckboxesChecked = 0;
    Button btn;
    /**
     * Text of the spinner entry picked last. It drives the mode branches in onItemSelected.
     */
    String selected;
    /**
     * Shows the name of the chosen mode.
     */
    TextView tvArea;
    /**
     * Copy of selected, written on every spinner choice.
     */
    String tt;
    /**
     * Serves as the start control. A tap opens the map screen, and the mode listeners switch its
     * enabled state so that it accepts taps only while the current selection fits the mode.
     */
    TextView img;
    /**
     * The six region boxes. Each box's preference key is the same text as its field name. Each box
     * gets a fresh OnCheckedChangeListener every time a mode is chosen, and that listener replaces
     * the one from the previous mode.
     */
    private CheckBox pref_key_south_america;
    private CheckBox pref_key_north_america;
    private CheckBox pref_key_africa;
    private CheckBox pref_key_asia;
    private CheckBox pref_key_europe;
    private CheckBox pref_key_oceania;



    /**
     * Finds the views, fills the spinner from values, makes img open the map and lets the spinner
     * choice set the mode. No region listener is attached here, so the boxes report nothing until
     * easy(), hard() or hardcom() has run once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below expects its id in this layout. The casts assume the view types
        // shown.
        setContentView(R.layout.cheksnewdata2);
        pref_key_south_america=(CheckBox)findViewById(R.id.pref_key_south_america);
        pref_key_north_america=(CheckBox)findViewById(R.id.pref_key_north_america);
        pref_key_africa=(CheckBox)findViewById(R.id.pref_key_africa);
        pref_key_asia=(CheckBox)findViewById(R.id.pref_key_asia);
        pref_key_europe=(CheckBox)findViewById(R.id.pref_key_europe);
        pref_key_oceania=(CheckBox)findViewById(R.id.pref_key_oceania);
        tvArea = (TextView) findViewById(R.id.tvArea);
        img = (TextView) findViewById(R.id.img);
        // Logs the TextView object itself, not its text.
        Log.e("hh", "  " + tvArea);
        settext = (TextView) findViewById(R.id.practice_mapsh);
        final Spinner spin = (Spinner) findViewById(R.id.spinner);
        // Keeps the current typeface family and only adds bold.
        img.setTypeface(img.getTypeface(), Typeface.BOLD);

        // The closed spinner draws its entries with spinner_item, while the open list uses the
        // platform's simple dropdown row set on the next line.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter);
        // Default preference store captured by the spinner listener. The mode methods fetch the
        // same store again for their own listeners.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // A disabled view does not respond to taps, so this handler runs only when the mode
        // listeners have enabled img. The handler itself checks neither the count nor the stored
        // flags.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the application context for the intent. The new screen goes on top of this
                // one.
                Intent togglescreen = new Intent(getApplicationContext(), MapActivityOld.class);
                startActivity(togglescreen);
            }
        });
        // Runs for each spinner choice. Each branch follows the same order. Boxes are unchecked
        // first, so the listeners of the previous mode see those changes; for Hard and Complex
        // this is what lowers numberOfCheckboxesChecked. Only then are the new mode's listeners
        // installed, so they start from six boxes off.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Reads the entry through spin rather than parent or position; both refer to the
                // entry just picked.
                selected = spin.getSelectedItem().toString();
                System.out.println(selected);
                Log.e("tv", "  " + selected);
                // The mode name is shown, and tt keeps a copy of it.
                tvArea.setText(selected);
                tt = selected;
                Log.e("tt1", "  " + tvArea);
                Log.e("tt1", "  " + selected);

                // Easy path. Unchecking a box that is already off fires no listener, so only boxes
                // that were on reach the old mode's handlers.
                if (selected.equals("Easy")) {

                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    // Stores all six flags as false in one commit. This also covers boxes that
                    // were already off and whose listeners therefore did not run.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    // Installs the single-choice listeners and leaves img disabled until one box
                    // is checked.
                    easy();
                    // Prompt for the one-region rule that easy() enforces.
                    settext.setText("Select one Region to Start");
                }
                else if (selected.equals("Hard")) {

                    // Hard path. It uses the same reset, and after it hard() installs counting
                    // listeners that accept up to three boxes and enable img at two or three.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    // The same six false flags, committed together, so storage matches the cleared
                    // boxes before the new listeners start.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    hard();
                    settext.setText("Select Two OR Three Region to Start");


                } else if (selected.equals("Complex")) {

                    // Complex path. It uses the same reset, followed by hardcom(), whose listeners
                    // accept up to six boxes and enable img from four upward.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    // The same clearing commit as the other two branches.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    hardcom();
                    settext.setText("Select Four to Six Region to Start");

                }
                else {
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
                            editor.putBoolean("pref_key_north_america",false);
                            editor.putBoolean("pref_key_south_america",false);
                            editor.putBoolean("pref_key_asia",false);
                            editor.putBoolean("pref_key_africa",false);
                            editor.putBoolean("pref_key_europe",false);
                            editor.putBoolean("pref_key_oceania",false);
                        }
                    });
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });


    }

    /**
     * Single-choice mode. When a box is checked, its listener unchecks the other five and stores
     * only its own flag as true. When a box is unchecked, its listener stores its flag as false
     * and disables img. Starting from all boxes off, img is enabled exactly while one box is on.
     */
    private void easy() {
        // Right after a mode switch nothing is checked, so the start control begins disabled.
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        pref_key_south_america.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img.setEnabled(true);
                if (isChecked){
                    state = true;
                    // Unchecking a box that was on runs that box's own listener, so at most one
                    // box stays on after this block.
                    pref_key_north_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    // Also writes false for the other five. This catches boxes that were already
                    // off and whose listeners never fired, so one commit leaves storage with one
                    // flag true.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", true);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    // Must come after the setChecked(false) calls above. If another box was on,
                    // its listener has just disabled img, and this call turns it back on for the
                    // new single choice.
                    img.setEnabled(true);
                }
                else{
                    // Checking any box clears the rest, so after an uncheck no box is on and img
                    // must be disabled.
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }

            }
        });



        // North America uses the same single-choice pattern as South America.
        pref_key_north_america.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            img.setEnabled(true);

                if (isChecked){
                state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // The box is already off from the line above, so this second call changes
                    // nothing and fires no listener.
                    pref_key_oceania.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    // Only this box's flag ends true; the other five are written false in the same
                    // commit.
                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();
                    img.setEnabled(true);
                }
                else{
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }
        }
        });
        // Africa uses the same single-choice pattern. Its other five flags are written in a
        // different order, but the single commit stores them all as false.
        pref_key_africa.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img.setEnabled(true);
                if (isChecked){
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(true);
                }
                else{
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });
        // Asia uses the same single-choice pattern. Unchecking a box that was on again runs that
        // box's listener before img is re-enabled at the end.
        pref_key_asia.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img.setEnabled(true);
                if (isChecked){
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(true);
                }
                else{
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });
        // Europe uses the same single-choice pattern as the boxes above.
        pref_key_europe.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img.setEnabled(true);
                if (isChecked){
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_oceania.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(true);
                }

                else{
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    img.setEnabled(false);

                }
            }
        });
        // Oceania uses the same single-choice pattern, which is the last of the six.
        pref_key_oceania.setOnCheckedChangeListener( new CheckBox.OnCheckedChangeListener() {
            private boolean state = false;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                img.setEnabled(true);
                if (isChecked){
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                    img.setEnabled(true);
                }
                else{
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });

    }

    /**
     * Two-or-three mode. The listeners share numberOfCheckboxesChecked. A check is accepted and
     * counted while the count is below three, any uncheck lowers the count, and a check at a count
     * of three is undone, stored as false and answered with the three-region alert. After every
     * event img is recomputed from the count.
     */
    private void hard() {
        // Nothing is checked after a mode switch, so img starts disabled and is enabled once the
        // count reaches two.
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A fourth check is refused. setChecked(false) inside the listener does not fire
                // this same listener again, so the box is left off and not counted.
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_south_america.setChecked(false);
                    // Stores the refused box as off. The count stays as it was because this check
                    // was never added to it.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();

                    // show() returns at once, so the enable check at the end of this listener
                    // still runs while the alert is open.
                    exitByBackKey();



                }

                else if (b){
                    // The box is already on, so this call changes nothing and fires no listener.
                    pref_key_south_america.setChecked(true);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();
                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();

                }

                // Parsed as (b && count <= 1) || count >= 4 || count == 1 || count == 0, so counts
                // 0 and 1 disable img and counts 2 and 3 enable it. Example: a second box is
                // checked, the count becomes 2, every term is false and img is enabled. After a
                // refused fourth check the count is still 3, so img stays enabled.
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);

                }
            }

        });

        // North America uses the same counting pattern as South America.
        pref_key_north_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The limit test comes before the increment, so three boxes can be accepted and
                // the fourth is refused.
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_north_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                    // Custom Alert Dialog
                    exitByBackKey();




                }

                else if (b){
                    pref_key_north_america.setChecked(true);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();

                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    Log.e("rs","----"+numberOfCheckboxesChecked);
                    // The box is already off when this runs, so the call fires no listener and
                    // does not decrement a second time.
                    pref_key_north_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();


                }

                // Same enable rule as above. Example: unchecking one of three boxes leaves 2 and
                // keeps img enabled, and unchecking another leaves 1 and disables it.
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });

        // Africa uses the same counting pattern as South America.
        pref_key_africa.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();

                    exitByBackKey();

                }

                else if (b){
                    pref_key_africa.setChecked(true);
                    // Logs before incrementing, so the value shown is the count without this box.
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();

                }
                else{
                    // This uncheck lowers the shared count no matter which mode's box was checked
                    // first; the reset on a mode switch relies on this.
                    numberOfCheckboxesChecked--;

                    Log.e("rs","----"+numberOfCheckboxesChecked);
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                }
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Asia uses the same counting pattern as South America.
        pref_key_asia.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();

                    exitByBackKey();

                }

                else if (b){
                    pref_key_asia.setChecked(true);
                    // Here too the count is logged before this box is added.
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();

                }
                else{
                    // Here the flag is committed before the box call, which finds the box already
                    // off, so the order has no effect.
                    numberOfCheckboxesChecked--;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();

                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_asia.setChecked(false);


                }
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Europe uses the same counting pattern as South America.
        pref_key_europe.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();

                    exitByBackKey();

                }

                else if (b){
                    pref_key_europe.setChecked(true);
                    // Logs before the increment, so the count shown leaves out this box.
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();

                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();

                }
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Oceania uses the same counting pattern as the boxes above.
        pref_key_oceania.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 3)){
                    // Limit reached: undo this check and warn.
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                    img.setEnabled(false);


                    exitByBackKey();

                }

                else if (b){
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();

                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();

                }

                // The same enable rule: after this event img is disabled at counts 0 and 1 and
                // enabled at 2 and 3.
                if (b && (numberOfCheckboxesChecked <= 1) || (numberOfCheckboxesChecked >= 4) || (numberOfCheckboxesChecked==1)||(numberOfCheckboxesChecked==0)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);
                }
            }
        });

    }

    // Complex mode: four to six regions may be selected.
    private void hardcom() {
        // Uses the same counting scheme as hard() with a ceiling of six: a check is counted while
        // the count is below six, and img is enabled only at counts of four or more. The refusal
        // branch shows the four-to-six alert through exitByBackKey1() instead of the three-region
        // one.
        img.setEnabled(false);
        // The same default store as in onCreate, captured by all six listeners below.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A check is refused at a count of six or more. The "Select four to six Region"
                // dialog follows.
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();

                    exitByBackKey1();
                }

                else if (b){
                    // The box is already on, so this call fires nothing and only the increment
                    // below changes the count.
                    pref_key_south_america.setChecked(true);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();
                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    // The box is already off, so this call is a no-op and the count drops exactly
                    // once.
                    pref_key_south_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",false);
                    editor.commit();
                }

                // Parsed as (b && count <= 2) || count <= 3, which reduces to count <= 3, so img
                // is off for counts 0 to 3 and on for 4 to 6. Example: checking the fourth box
                // makes the count 4, both terms are false and img is enabled; unchecking one of
                // them drops it to 3 and disables img.
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);
                }
            }

        });

        // North America uses the same counting pattern as South America in this mode.
        pref_key_north_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                    pref_key_north_america.setChecked(false);

                    exitByBackKey1();
                }

                else if (b){
                    pref_key_north_america.setChecked(true);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();
                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    pref_key_north_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",false);
                    editor.commit();
                }

                // Same rule as above: img is enabled only at counts of four to six.
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });

        // Africa uses the same counting pattern as South America in this mode.
        pref_key_africa.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();

                    exitByBackKey1();
                }

                else if (b){
                    pref_key_africa.setChecked(true);
                    // Logs before incrementing, so the count shown leaves out this box.
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();
                }
                else{
                    numberOfCheckboxesChecked--;
                    pref_key_africa.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",false);
                    editor.commit();
                }
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Asia uses the same counting pattern as South America in this mode.
        pref_key_asia.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();

                    exitByBackKey1();
                }

                else if (b){
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();
                }
                else{
                    // Logs before decrementing, so the count shown still includes this box.
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",false);
                    editor.commit();
                }
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Europe uses the same counting pattern as South America in this mode.
        pref_key_europe.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();

                    exitByBackKey1();
                }

                else if (b){
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();
                }
                else{
                    // As with Asia, the count is logged before this box is removed from it.
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",false);
                    editor.commit();
                }
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        // Oceania uses the same counting pattern as South America in this mode.
        pref_key_oceania.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && (numberOfCheckboxesChecked >= 6)){
                    // Limit reached: undo this check and warn.
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                    img.setEnabled(false);

                    exitByBackKey1();
                }

                else if (b){
                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    //Add to the count because a checkbox is checked/selected.
                    numberOfCheckboxesChecked++;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();
                }
                else{
                    //Remove from the count because a checkbox is unchecked/unselected.
                    numberOfCheckboxesChecked--;
                    pref_key_oceania.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",false);
                    editor.commit();
                }

                // Same rule as above. Example: six boxes on gives a count of 6 and img is enabled;
                // removing three leaves 3 and disables it.
                if (b && (numberOfCheckboxesChecked <= 2) || (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);
                }
            }
        });

    }

    /**
     * A listener set that leaves numberOfCheckboxesChecked unchanged. A check stores that box's
     * flag as true, and an uncheck stores nothing. img follows b && count <= 3 using whatever
     * count the counting modes left behind, so any uncheck enables img.
     */
    private void complex() {
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    // Re-asserting true on a box that is already checked fires no listener, so the
                    // commit below runs once per check.
                    pref_key_south_america.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america",true);
                    editor.commit();
                }


                // Example: with the count at 0, a check disables img, and an uncheck enables it
                // because b is false.
                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);
                }
            }

        });

        pref_key_north_america.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b){
                    // Same check-only pattern as South America, with no store on uncheck.
                    pref_key_north_america.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america",true);
                    editor.commit();
                }

                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });

        pref_key_africa.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    // Africa uses the same check-only pattern.
                    pref_key_africa.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa",true);
                    editor.commit();
                }
                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        pref_key_asia.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b){
                    // Asia uses the same check-only pattern.
                    pref_key_asia.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia",true);
                    editor.commit();
                }

                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        pref_key_europe.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    // Europe uses the same check-only pattern.
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe",true);
                    editor.commit();
                }

                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });

        pref_key_oceania.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    pref_key_oceania.setChecked(true);
                    // Checking Oceania also checks North America, Asia, Africa and Europe, but not
                    // South America. Each of those boxes that was off runs its own listener here,
                    // which stores its flag as true, so after this commit those five flags are
                    // true.
                    pref_key_north_america.setChecked(true);
                    pref_key_asia.setChecked(true);
                    pref_key_africa.setChecked(true);
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania",true);
                    editor.commit();
                }

                // The same rule as the other listeners in this set. After the nested checks above,
                // img ends disabled when the count is three or less.
                if (b && (numberOfCheckboxesChecked <= 3)) {
                    img.setEnabled(false);
                }
                else{
                    img.setEnabled(true);
                }
            }
        });

    }


    /**
     * Shows the three-region alert from the Hard listeners. The second setMessage replaces the
     * first, so only "Select Only Three Region" appears. setCancelable(false) means a back press
     * or an outside tap does not close it. The empty OK handler is enough, because an AlertDialog
     * button dismisses the dialog by itself.
     */
    protected void exitByBackKey() {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setMessage("ALert Message");
        alertbox.setTitle("");
        alertbox.setMessage("Select Only Three Region");
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });

        // Builds and shows the dialog without waiting, so the caller continues at once.
        alertbox.create().show();

    }
    /**
     * Same modal alert with the four-to-six message, shown by the hardcom() listeners when the
     * count is already six.
     */
    protected void exitByBackKey1() {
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

        // Like the three-region alert, this returns immediately, and only OK closes it.
        alertbox.create().show();

    }

    /**
     * Relaunches the screen by running the same steps as onRestart().
     */
    public void refresh() {
        onRestart();
    }
    /**
     * Runs when the activity comes back after being stopped. It starts a new CheckboxActivity2 and
     * finishes this one, so the user gets a fresh instance: the count starts at 0 and the boxes
     * have no listeners until a mode is chosen again.
     */
    @Override
    protected void onRestart()
    {
        // The framework requires the superclass call in this lifecycle method, so it stays first.
        super.onRestart();
        Intent intent = new Intent(this, CheckboxActivity2.class);
        startActivity(intent);
        // Finishing after startActivity removes this instance, so only the new instance remains.
        finish();
    }





}
