/*
 * Lets the player pick a difficulty in a spinner and then choose world regions with six
 * checkboxes, saving each region's checked state as a boolean in the default SharedPreferences
 * under a key equal to the checkbox field's name. Each spinner choice clears every box and every
 * stored flag, then installs a fresh set of checkbox listeners: one region for Easy, a counted two
 * or three for Hard, and a counted four to six for Complex, with a dialog when a check would go
 * past the limit. The listeners share numberOfCheckboxesChecked and the img text view, which they
 * enable only while the current selection fits the rule. Clicking img opens HorizontalList. When
 * the activity is restarted it launches a new copy of itself and finishes, so it comes back with a
 * fresh layout, spinner and count.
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
 * The six region boxes are fields rather than locals so that every anonymous listener installed by
 * easy, hard and hardcom can check or clear the other boxes. Those listeners reach the activity
 * only through these fields and through the final local sharedPref each method creates.
 */
public class CheckboxActivity1 extends AppCompatActivity {
    /**
     * Text of the spinner's current item, set in onItemSelected and compared against the three
     * entries of values to decide which rule set to install.
     */
    String selected;
String tt;
/**
 * Instruction line (view practice_mapsh) whose text onItemSelected rewrites to state how many
 * regions the chosen difficulty needs.
 */
TextView settext;
/**
 * Clickable text view that opens HorizontalList. The checkbox listeners enable it only while the
 * checked regions fit the current difficulty, and a disabled view does not receive clicks, so this
 * is the gate that keeps an invalid choice from moving on.
 */
TextView img;
    /**
     * Running count of checked regions, kept only by the listeners from hard and hardcom: an
     * accepted check adds one and an uncheck subtracts one. The Easy listeners never touch it.
     * onItemSelected does not assign it; clearing the boxes there instead runs the unchecked
     * branch of each checked box's current listener, which is where the counted modes bring it
     * back down.
     */
    int numberOfCheckboxesChecked = 0;
    /**
     * Shows the chosen difficulty name, written from selected each time the spinner reports a
     * selection.
     */
    TextView tvArea;

    Button btn;
    /**
     * Each region field name is also the SharedPreferences key its state is stored under. For
     * example, pref_key_asia is saved as "pref_key_asia", so renaming a field does not rename the
     * stored key.
     */
    private CheckBox pref_key_north_america;
    private CheckBox pref_key_africa;
    private CheckBox pref_key_south_america; private CheckBox pref_key_oceania;
    private CheckBox pref_key_asia;
    private CheckBox pref_key_europe;

    /**
     * Spinner entries in display order, with position 0 being "Easy". onItemSelected compares the
     * chosen string to these exact texts, so changing an entry here also needs the matching equals
     * test changed.
     */
    String[] values = {"Easy", "Hard", "Complex"};


    /**
     * Binds the views, fills the spinner and wires up img and the spinner. The checkbox listeners
     * are not installed here; they are added later by easy, hard or hardcom once the spinner
     * reports a difficulty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Must run before any findViewById call, since every ID looked up below belongs to this
        // layout; a lookup before it would return null.
        setContentView(R.layout.cheksnewdata1);

        // Each lookup is cast to the type the code expects. If the layout held a different view
        // type under one of these IDs, the cast would throw ClassCastException at start-up.
        pref_key_south_america = (CheckBox) findViewById(R.id.pref_key_south_america);
        pref_key_north_america = (CheckBox) findViewById(R.id.pref_key_north_america);
          pref_key_africa = (CheckBox) findViewById(R.id.pref_key_africa);
          pref_key_asia = (CheckBox) findViewById(R.id.pref_key_asia);
          pref_key_europe = (CheckBox) findViewById(R.id.pref_key_europe);
          pref_key_oceania = (CheckBox) findViewById(R.id.pref_key_oceania);
          tvArea=(TextView) findViewById(R.id.tvArea);
         img=(TextView)findViewById(R.id.img);



        Log.e("hh","  "+tvArea);



        settext=(TextView)findViewById(R.id.practice_mapsh);

        // Keeps img's current typeface and only adds the bold style, so a font family set in the
        // layout is preserved.
        img.setTypeface(img.getTypeface(), Typeface.BOLD);


        // Final so that the anonymous selection listener below can read the spinner's selected
        // item.
        final Spinner spin = (Spinner) findViewById(R.id.spinner);

        // spinner_item styles the closed spinner, and the platform simple_spinner_dropdown_item
        // styles the rows of the open list.
        ArrayAdapter<String> adp1 = new ArrayAdapter<String>(this, R.layout.spinner_item, values);
        adp1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adp1);

        // Final so the selection listener can clear all six region flags through it. easy, hard
        // and hardcom each fetch the same default preferences file again for their own listeners.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Only reachable while img is enabled. The Intent carries no extras, so the region choice
        // exists only in the preference flags the checkbox listeners have committed.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in =new Intent(getApplicationContext(),HorizontalList.class);
                startActivity(in);
            }
        });

        // Choosing a difficulty clears all regions and installs the matching checkbox rules
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

            // A Spinner also reports its first selection once it is laid out, so on start this
            // runs with "Easy" and the single-choice rules are installed without any user action.
            public void onItemSelected(AdapterView<?> parent, View view, int position,long id)
            {


                // getSelectedItem returns the String from values at the selected position, so
                // toString gives the exact entry text.
                selected = spin.getSelectedItem().toString();
                System.out.println(selected);
                Log.e("tv", "  "+selected);
                tvArea.setText(selected);
               tt=selected;
                Log.e("tt1", "  "+tvArea);
                Log.e("tt1", "  "+selected);
                // All three branches follow the same order: uncheck the boxes, write every flag
                // false, install the new listeners, then set the instructions. Unchecking first
                // matters because the previous mode's listeners are still attached at that point,
                // so they update numberOfCheckboxesChecked and img for the old mode before being
                // replaced.
                if (selected.equals("Easy") ) {
                    // setChecked(false) fires a listener only for a box that is currently checked.
                    // For example, if Hard mode had Asia and Europe counted (count 2), these calls
                    // run those two listeners' unchecked branches and the count drops to 0.
                    pref_key_north_america.setChecked(false);
                    pref_key_south_america.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    // All six keys are written false, including boxes that were already unchecked,
                    // so no true value left over from an earlier mode survives. commit writes
                    // synchronously before the new listeners exist.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    // Each setOnCheckedChangeListener call inside easy replaces the box's previous
                    // listener, so from here on only the single-choice rules run.
                    easy();
                    settext.setText("Select one Region to Start");

                }

                else if (selected.equals("Hard") ) {
                    // Same clearing sequence as the Easy branch, so the old mode's listeners run
                    // for any checked box before hard replaces them.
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
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    // hard leaves img disabled until two regions are counted.
                    hard();
                    settext.setText("Select Two OR Three Region to Start");
                }
                else   if (selected.equals("Complex") ) {
                    // Same clearing sequence again, this time before the four-to-six rules are
                    // installed.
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
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    // The "Complex" entry maps to hardcom, whose listeners refuse a seventh check
                    // and enable img from four counted regions.
                    hardcom();
                    settext.setText("Select Four to Six Region to Start");
                }
                else {

                    spin.setOnClickListener(new View.OnClickListener() {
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
                            editor.putBoolean("pref_key_europe",false);
                            editor.putBoolean("pref_key_oceania", false);}
                    });


                }
            }
             // Required by the interface. It leaves the current boxes, flags and listeners as they
             // are.
             public void onNothingSelected(AdapterView<?> parent) {


             }

        });
    }

    // Easy mode: only one region may be checked at a time
    private void  easy() {
        // img starts disabled because onItemSelected has just cleared every box, so there is no
        // region to start with yet.
        img.setEnabled(false);
        // Local final reference so each anonymous listener below can write its flags through it.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Enforces single choice. Checking this box unchecks the other five and stores only this
        // key as true; unchecking it stores this key false and disables img.
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // This early enable is always overridden, because both branches below set img
                // again as their last step.
                img.setEnabled(true);

                if (b) {
                    state = true;
                    // Each of these calls runs the other box's own listener with b false if that
                    // box was checked, which stores its key false and disables img. For example,
                    // switching from Asia to South America first disables img through the Asia
                    // listener.
                    pref_key_north_america.setChecked(false);

                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // The other five keys are also written false here. This repeats what their own
                    // listeners just stored and also covers boxes that were already unchecked.
                    editor.putBoolean("pref_key_south_america", true);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    // Must come after the setChecked(false) calls above, since one of them may
                    // have run another box's unchecked branch and disabled img.
                    img.setEnabled(true);
                } else {
                    // When this box is cleared because another box was checked, that other
                    // listener re-enables img right afterwards. When the player clears it
                    // directly, no box is left checked, so img stays disabled.
                    state = false;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }
        });


        // Same single-choice rule as the South America listener, with North America as the box
        // that stays checked and the only key stored true.
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Overridden by the final setEnabled call in whichever branch runs.
                img.setEnabled(true);
                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);

                    pref_key_africa.setChecked(false);
                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);

                    // Written after the five false values; because each key appears once in this
                    // edit, the order inside one commit does not matter.
                    editor.putBoolean("pref_key_north_america", true);

                    editor.commit();

                    // Last step again, for the same reason as in the South America listener: the
                    // unchecks above may have disabled img through another listener.
                    img.setEnabled(true);
                }

                else {
                    // Reached either directly or while another box's listener is clearing this
                    // one; in the second case that listener re-enables img once it finishes.
                    state = false;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }

        });


        // Single-choice rule with Africa as the kept box: the other five are cleared and stored
        // false, and Africa is stored true.
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                img.setEnabled(true);
                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);

                    pref_key_asia.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // Only this key is stored true, so the preferences always hold at most one
                    // true region while Easy's listeners are installed.
                    editor.putBoolean("pref_key_africa", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                    img.setEnabled(true);
                }

                else {
                    // Stores Africa false and disables img; a following check elsewhere re-enables
                    // it at the end of that box's listener.
                    state = false;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }

        });
        // Single-choice rule with Asia as the kept box.
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                img.setEnabled(true);
                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);

                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // Asia is stored true and the other five false in one commit, matching the
                    // boxes' state after the unchecks above.
                    editor.putBoolean("pref_key_asia", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe",false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                    img.setEnabled(true);
                }

                else {
                    // Unchecking Asia leaves img disabled unless another box's listener caused
                    // this call and then re-enables it.
                    state = false;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }

        });
        // Single-choice rule with Europe as the kept box.
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                img.setEnabled(true);
                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);

                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // Europe is stored true and the other five false in one commit.
                    editor.putBoolean("pref_key_europe", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_oceania", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                    img.setEnabled(true);
                }

                else {
                    // Stores Europe false and disables img, following the same pattern as the
                    // other five boxes.
                    state = false;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }

        });

        // Single-choice rule with Oceania as the kept box.
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            private boolean state = false;

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                img.setEnabled(true);
                if (b) {
                    state = true;
                    pref_key_south_america.setChecked(false);
                    pref_key_north_america.setChecked(false);

                    pref_key_asia.setChecked(false);
                    pref_key_africa.setChecked(false);
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // Oceania is stored true and the other five false in one commit.
                    editor.putBoolean("pref_key_oceania", true);
                    editor.putBoolean("pref_key_south_america", false);
                    editor.putBoolean("pref_key_asia", false);
                    editor.putBoolean("pref_key_africa", false);
                    editor.putBoolean("pref_key_europe", false);
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                    img.setEnabled(true);
                }

                else {
                    // Stores Oceania false and disables img, following the same pattern as the
                    // other five boxes.
                    state = false;

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();
                    img.setEnabled(false);
                }
            }

        });


    }
    // Complex mode: four to six regions, counted in numberOfCheckboxesChecked
    private void hardcom (){
        // img stays disabled until at least four regions are counted.
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Each box gets the same handler. It refuses a check beyond six, counts an accepted check,
        // uncounts an uncheck, and then recomputes whether img is enabled from the new count.
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Six or more already counted means this check would be the seventh or later one, so
            // the box is unchecked again and the limit dialog is shown.
            if (b && numberOfCheckboxesChecked >= 6) {

                pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                exitByBackKey1();
            }

            else if(b){

                // When b is true the box is already checked, so this setChecked(true) changes
                // nothing and fires no second callback.
                pref_key_south_america.setChecked(true);
                numberOfCheckboxesChecked++;
                Log.e("r", "----" + numberOfCheckboxesChecked);
                SharedPreferences.Editor editor = sharedPref.edit();

                editor.putBoolean("pref_key_south_america", true);
                editor.commit();


            }else{
                // Unchecking subtracts one. This branch also runs when onItemSelected clears the
                // box for a new difficulty, which is how the count returns toward zero between
                // modes.
                numberOfCheckboxesChecked--;
                pref_key_south_america.setChecked(false);
                Log.e("rs", "----" + numberOfCheckboxesChecked);
                SharedPreferences.Editor editor = sharedPref.edit();

                editor.putBoolean("pref_key_south_america", false);
                editor.commit();

            }

        // In effect, img is disabled while the count is 3 or less and enabled from 4 up, since
        // count <= 3 already covers the other two tests. For example, checking a fourth region
        // moves the count from 3 to 4 and enables img; unchecking one of them drops it back to 3
        // and disables it.
        if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
            img.setEnabled(false);
        }else{
            img.setEnabled(true);
        }

            }
        });



        // Same counting rule and the same four-to-six enable test as the South America handler,
        // applied to North America.
        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Same upper-limit test as the South America handler: a check at a count of 6 or
                // more is refused.
                if (b && numberOfCheckboxesChecked >=6) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();
                    pref_key_north_america.setChecked(false);
                    exitByBackKey1();


                    }
                else if(b){

                    // A no-op on an already checked box, so the count below is incremented exactly
                    // once per accepted check.
                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();


                }else{

                    // Decrement for a direct uncheck, or for the clearing done in onItemSelected
                    // when the difficulty changes.
                    numberOfCheckboxesChecked--;
                    pref_key_north_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_north_america", false);
                    editor.commit();

                }
                // Same enable test as the South America handler: off for counts 0 to 3, on for 4
                // to 6.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }

    });


        // Same counting rule applied to Africa.
        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // A check at a count of 6 or more is refused and the four-to-six dialog is shown.
                if (b && numberOfCheckboxesChecked >= 6) {
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    exitByBackKey1();

                }
                else if(b){

                    pref_key_africa.setChecked(true);
                    // Logs the count before adding one, so the logged value here is one less than
                    // in the South America handler's log for the same check.
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();


                }else{
                    // Subtracts one and stores Africa false.
                    numberOfCheckboxesChecked--;
                    pref_key_africa.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                }

                // Off for counts 0 to 3, on from 4. For example, five counted boxes minus Africa
                // leaves 4, so img stays enabled.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });

        // Same counting rule applied to Asia.
        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // A check at a count of 6 or more is refused and the four-to-six dialog is shown.
                if (b && numberOfCheckboxesChecked >= 6) {
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    exitByBackKey1();

                }
                else if(b){

                    // Asia is already checked when b is true, so this call triggers no further
                    // callback.
                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();


                }else{
                    // Logs the count before subtracting one.
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_asia.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();

                }
                // Off for counts 0 to 3, on from 4.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });




        // Same counting rule applied to Europe.
        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // A check at a count of 6 or more is refused and the four-to-six dialog is shown.
                if (b && numberOfCheckboxesChecked >=6) {
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    exitByBackKey1();

                }
                else if(b){

                    // No-op on an already checked box; the count then rises by one.
                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();


                }else{
                    // Logs the count before subtracting one, then stores Europe false.
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();

                }
                // Off for counts 0 to 3, on from 4.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });



        // Same counting rule applied to Oceania. The limit branch also disables img directly
        // before showing the dialog.
        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // A check with six or more already counted is refused: the box is cleared, its key
                // stored false, and the four-to-six dialog is shown.
                if (b && numberOfCheckboxesChecked >= 6) {
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                    // The common enable test at the end of this handler runs after this line and
                    // sets img again from the count.
                    img.setEnabled(false);
                    exitByBackKey1();

                }
                else if(b){

                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    // One more counted region, stored true just below.
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();

                }else{
                    // Subtracts one and stores Oceania false.
                    numberOfCheckboxesChecked--;
                    pref_key_oceania.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                }
                // Off for counts 0 to 3, on from 4.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3|| numberOfCheckboxesChecked ==0){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });
    }

        // Hard mode: two or three regions, counted in numberOfCheckboxesChecked
        private void hard(){
        // img stays disabled until two regions are counted.
        img.setEnabled(false);
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            // Counted rule for two or three regions. A check made while the count is already 3 or
            // more is refused, and the three-region dialog from exitByBackKey is shown.
            pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Example: with three boxes counted, checking a fourth enters this branch, so
                    // that box is cleared again and its key is stored false.
                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_south_america.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_south_america", false);
                        editor.commit();
                        exitByBackKey();
                    }
                    else if(b){
                        // No-op on a box that is already checked; the count then rises by one.
                        pref_key_south_america.setChecked(true);

                        numberOfCheckboxesChecked++;

                        Log.e("r", "----" + numberOfCheckboxesChecked);
                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_south_america", true);
                        editor.commit();


                    }else{
                        // Unlike the other five handlers, this uncheck branch does not call
                        // setChecked(false). The box is already unchecked when b is false, so that
                        // call would change nothing anyway.
                        numberOfCheckboxesChecked--;
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_south_america", false);
                        editor.commit();

                    }

                    // Disabled when the count is 0, 1, or 4 and above; enabled for 2 or 3. For
                    // example, checking a second region makes the count 2, none of the tests
                    // match, and img is enabled; unchecking one drops the count to 1 and img is
                    // disabled again.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }
            });



            // Same two-or-three rule applied to North America.
            pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // At a count of 3, a fourth check is refused and the three-region dialog is
                    // shown.
                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_north_america.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_north_america", false);
                        editor.commit();

                        exitByBackKey();
                    }
                    else if(b){

                        pref_key_north_america.setChecked(true);
                        numberOfCheckboxesChecked++;
                        Log.e("r1", "----" + numberOfCheckboxesChecked);

                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_north_america", true);
                        editor.commit();


                    }else{

                        // Subtracts one, then clears the box and stores its key false.
                        numberOfCheckboxesChecked--;
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        pref_key_north_america.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_north_america", false);
                        editor.commit();

                    }

                    // Enabled only for counts 2 and 3.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }

            });

            // Same two-or-three rule applied to Africa.
            pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_africa.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_africa", false);
                        editor.commit();
                        exitByBackKey();
                    }
                    else if(b){

                        pref_key_africa.setChecked(true);
                        Log.e("r2", "----" + numberOfCheckboxesChecked);
                        // Counted after logging, so the log shows the value before this check.
                        numberOfCheckboxesChecked++;

                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_africa", true);
                        editor.commit();


                    }else{
                        // Subtracts one and stores Africa false.
                        numberOfCheckboxesChecked--;
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        pref_key_africa.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_africa", false);
                        editor.commit();

                    }
                    // Enabled only for counts 2 and 3.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }

            });

            // Same two-or-three rule applied to Asia.
            pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_asia.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_asia", false);
                        editor.commit();
                        exitByBackKey();
                    }
                    else if(b){

                        pref_key_asia.setChecked(true);
                        Log.e("r3", "----" + numberOfCheckboxesChecked);
                        // One more counted region, stored true just below.
                        numberOfCheckboxesChecked++;

                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_asia", true);
                        editor.commit();


                    }else{
                        // Subtracts one, then stores Asia false before clearing the box; the box
                        // is already unchecked when b is false, so the setChecked(false) that
                        // follows fires nothing.
                        numberOfCheckboxesChecked--;
                          SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_asia",false);
                        editor.commit();
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        pref_key_asia.setChecked(false);
                    }
                    // Enabled only for counts 2 and 3.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }

            });


            // Same two-or-three rule applied to Europe.
            pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_europe.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_europe", false);
                        editor.commit();
                        exitByBackKey();

                    }
                    else if(b){

                        pref_key_europe.setChecked(true);
                        Log.e("r4", "----" + numberOfCheckboxesChecked);
                        // One more counted region, stored true just below.
                        numberOfCheckboxesChecked++;

                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_europe", true);
                        editor.commit();


                    }else{
                        // Subtracts one and stores Europe false.
                        numberOfCheckboxesChecked--;
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        pref_key_europe.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_europe", false);
                        editor.commit();

                    }
                    // Enabled only for counts 2 and 3.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }

            });



            // Same two-or-three rule applied to Oceania. Its limit branch also disables img before
            // showing the dialog.
            pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (b && numberOfCheckboxesChecked >=3) {
                        pref_key_oceania.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_oceania", false);
                        editor.commit();

                        // The common enable test at the end of this handler runs afterwards and
                        // sets img again from the count.
                        img.setEnabled(false);
                        exitByBackKey();
                    }
                    else if(b){

                        pref_key_oceania.setChecked(true);
                        Log.e("r5", "----" + numberOfCheckboxesChecked);
                        // One more counted region, stored true just below.
                        numberOfCheckboxesChecked++;

                        SharedPreferences.Editor editor = sharedPref.edit();

                        editor.putBoolean("pref_key_oceania", true);
                        editor.commit();


                    }else{
                        // Subtracts one and stores Oceania false.
                        numberOfCheckboxesChecked--;
                        Log.e("rs", "----" + numberOfCheckboxesChecked);
                        pref_key_oceania.setChecked(false);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("pref_key_oceania", false);
                        editor.commit();

                    }

                    // Enabled only for counts 2 and 3. For example, a count of 3 passes every test
                    // as false, so img is on.
                    if((b && numberOfCheckboxesChecked <= 1)||(numberOfCheckboxesChecked >= 4)||numberOfCheckboxesChecked==1||numberOfCheckboxesChecked==0){
                        img.setEnabled(false);
                    }else{
                        img.setEnabled(true);
                    }
                }

            });

        }

    /**
     * Installs counted listeners on all six boxes that test a limit of five and show the
     * four-to-six dialog. The enable rule matches hardcom's: img is on only when the count is
     * above 3.
     */
    private void hardcoms() {
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && numberOfCheckboxesChecked >= 5) {

                    pref_key_south_america.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();
                    exitByBackKey1();

                }
                if(b){

                    pref_key_south_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_south_america", true);
                    editor.commit();


                }else{
                    numberOfCheckboxesChecked--;
                    pref_key_south_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_south_america", false);
                    editor.commit();

                }

                // img is enabled only when the count is 4 or more; count <= 3 already covers the
                // first test.
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });



        pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b && numberOfCheckboxesChecked >=5) {
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();
                    pref_key_north_america.setChecked(false);
                    exitByBackKey1();


                }
                if(b){

                    pref_key_north_america.setChecked(true);
                    numberOfCheckboxesChecked++;
                    Log.e("r1", "----" + numberOfCheckboxesChecked);

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();


                }else{
                    numberOfCheckboxesChecked--;
                    pref_key_north_america.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_north_america", true);
                    editor.commit();

                }
                if ((b && numberOfCheckboxesChecked <= 2) || numberOfCheckboxesChecked <= 3) {
                    img.setEnabled(false);
                } else {
                    img.setEnabled(true);
                }


            }

        });


        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b && numberOfCheckboxesChecked >= 5) {
                    pref_key_africa.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();
                    exitByBackKey1();

                }
                if(b){

                    pref_key_africa.setChecked(true);
                    Log.e("r2", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();


                }else{
                    numberOfCheckboxesChecked--;
                    pref_key_africa.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                }

                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }
            }

        });

        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b && numberOfCheckboxesChecked >= 5) {
                    pref_key_asia.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_asia", false);
                    editor.commit();
                    exitByBackKey1();

                }
                if(b){

                    pref_key_asia.setChecked(true);
                    Log.e("r3", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();


                }else{
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_asia.setChecked(false);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                }
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }


            }

        });




        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b && numberOfCheckboxesChecked >=5) {
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_europe", false);
                    editor.commit();
                    exitByBackKey1();

                }
                if(b){

                    pref_key_europe.setChecked(true);
                    Log.e("r4", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();


                }else{
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked--;
                    pref_key_europe.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                }
                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }


            }

        });



        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                if (b && numberOfCheckboxesChecked >= 5) {
                    pref_key_oceania.setChecked(false);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_oceania", false);
                    editor.commit();

                    img.setEnabled(false);
                    exitByBackKey1();
                }
                if(b){

                    pref_key_oceania.setChecked(true);
                    Log.e("r5", "----" + numberOfCheckboxesChecked);
                    numberOfCheckboxesChecked++;

                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();

                }else{
                    numberOfCheckboxesChecked--;
                    pref_key_oceania.setChecked(false);
                    Log.e("rs", "----" + numberOfCheckboxesChecked);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("pref_key_africa", false);
                    editor.commit();

                }

                if((b && numberOfCheckboxesChecked <= 2)||numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }

        });

    }


    /**
     * Installs listeners that store a box's key true when it is checked and enable img unless a
     * box is being checked while the count is 3 or less. These listeners never change
     * numberOfCheckboxesChecked.
     */
    private void complex() {
        img.setEnabled(false);
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
    pref_key_south_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if(b){
                pref_key_south_america.setChecked(true);
                SharedPreferences.Editor editor = sharedPref.edit();

                editor.putBoolean("pref_key_south_america", true);
                editor.commit();


            }
        if(b && numberOfCheckboxesChecked <= 3){
            img.setEnabled(false);
        }else{
            img.setEnabled(true);
        }
        }
    });



    pref_key_north_america.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if(b){
                pref_key_north_america.setChecked(true);
                SharedPreferences.Editor editor = sharedPref.edit();

                editor.putBoolean("pref_key_north_america", true);
                editor.commit();


            }
            if(b && numberOfCheckboxesChecked <= 3){
                img.setEnabled(false);
            }else{
                img.setEnabled(true);
            }


        }
    });


        pref_key_africa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    pref_key_africa.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_africa", true);
                    editor.commit();


                }
                if(b && numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }


            }
        });

        pref_key_asia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    pref_key_asia.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_asia", true);
                    editor.commit();


                }
                if(b && numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });




        pref_key_europe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_europe", true);
                    editor.commit();


                }
                if(b && numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });



        pref_key_oceania.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    pref_key_oceania.setChecked(true);
                    pref_key_north_america.setChecked(true);
                    pref_key_asia.setChecked(true);
                    pref_key_africa.setChecked(true);
                    pref_key_europe.setChecked(true);
                    SharedPreferences.Editor editor = sharedPref.edit();

                    editor.putBoolean("pref_key_oceania", true);
                    editor.commit();

                }
                if(b && numberOfCheckboxesChecked <= 3){
                    img.setEnabled(false);
                }else{
                    img.setEnabled(true);
                }

            }
        });


    }

    /**
     * Shows a modal notice for the Hard limit of three regions. It is used by the listeners from
     * hard when a check is refused.
     */
    protected void exitByBackKey() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("ALert Message");
        builder.setTitle("");
        // Replaces the message set two lines above, so the dialog shows only this text.
        builder.setMessage("Select Only Three Region");

        // Back presses and taps outside do not close the dialog; only the OK button does.
        builder.setCancelable(false);
        // Empty handler: an AlertDialog dismisses itself when a button is pressed, so OK only
        // closes the dialog.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                }
        );

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Same non-cancelable dialog as exitByBackKey, with the four-to-six text. It is used by the
     * listeners from hardcom and hardcoms when a check is refused.
     */
    protected void exitByBackKey1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("ALert Message");
        builder.setTitle("");
        // Replaces the earlier message, so only this text is shown.
        builder.setMessage("Select four to six Region");

        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                }
        );

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }



/**
 * Reuses the restart path below: a new CheckboxActivity1 is started and this instance is finished.
 */
public void refresh(){
    onRestart();

}

    /**
     * Called when the activity comes back to the foreground after being stopped, for example on
     * returning from HorizontalList. Starting a new instance and finishing this one gives a fresh
     * layout, a new spinner selection that reinstalls the Easy rules, and a count of zero, instead
     * of keeping the old boxes and listeners.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        this.startActivity(new Intent(this, CheckboxActivity1.class));
        // Closes this instance so only the freshly started one remains; the stored preference
        // flags are left as they were committed.
        finish();
    }



}
