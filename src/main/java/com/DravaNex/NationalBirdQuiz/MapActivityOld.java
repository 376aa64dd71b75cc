/*
 * Shows a map beside a list of country rows filtered by continent preferences. Tapping a row flies
 * the camera to that row's stored latitude, longitude and zoom and drops a marker; long-pressing
 * opens a dialog offering a YouTube search, the Wiki screen or the full-screen image. onCreate
 * reseeds the database, builds one cursor from six preference flags and shares it between
 * ImageCursorAdapter and the long-press listener, which repositions it before every read.
 * ImageCursorAdapter starts a LoadImage task for each bound row. mMap is filled in asynchronously
 * by getMapAsync callbacks, and the list click handlers use it.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.youtube.player.YouTubeIntents;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MapActivityOld extends FragmentActivity implements AdapterView.OnItemLongClickListener {
    /**
     * Rebuilt on every YouTube choice in the long-press dialog; it holds the most recent search
     * intent.
     */
    Intent youtube_intent = null;
    private ImageCursorAdapter dataAdapter;
    /**
     * Stays null until one of the getMapAsync callbacks runs. The item-click listener ignores taps
     * until then.
     */
    private GoogleMap mMap;
    private CountriesDbAdapter dbHelper;
    private ImageButton up, down;
    private ListView listView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapold);
        // Only asks for the map asynchronously; mMap is not set when this returns. onResume calls
        // it again while mMap is still null.
        setUpMapIfNeeded();


        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        //banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested only when the inflated layout actually contains an adView.
        if (mAdView != null) {
            mAdView.loadAd(adRequest);
        }


        //open the database
        dbHelper = new CountriesDbAdapter(this);
        // The database must be open before the delete, insert and fetch calls below. Clearing and
        // reinserting on every onCreate means the list always starts from the seeded rows.
        dbHelper.open();
        //clean all the countries
        dbHelper.deleteAllCountries();
        //Add some countries
        dbHelper.insertSomeCountries();


        //Generate ListView from SQLite Database
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Each preference defaults to false when unset. A disabled continent keeps an empty-string
        // slot rather than being dropped, so the selection array always has six entries.
        String asian = "";
        if (sharedPref.getBoolean("pref_key_asia", false)) {
            asian = "Asia";
        }
        String african = "";
        if (sharedPref.getBoolean("pref_key_africa", false)) {
            african = "Africa";
        }
        String european = "";
        if (sharedPref.getBoolean("pref_key_europe", false)) {
            european = "Europe";
        }
        String north_american = "";
        if (sharedPref.getBoolean("pref_key_north_america", false)) {
            north_american = "North America";
        }
        String south_american = "";
        if (sharedPref.getBoolean("pref_key_south_america", false)) {
            south_american = "South America";
        }
        String oceania = "";
        if (sharedPref.getBoolean("pref_key_oceania", false)) {
            oceania = "Oceania";
        }
        // The order is fixed as Africa, Asia, Europe, North America, South America, Oceania,
        // independent of the order of the preference checks above.
        final String[] continentsSelection = new String[]{african, asian, european, north_american, south_american, oceania};
        final Cursor cursor = dbHelper.fetchCountriesBySelection(continentsSelection);
        // The cursor is used after this call, both by the adapter and by the long-press listener,
        // which captures it as a final local.
        dbHelper.closetransaction();
        dataAdapter = new ImageCursorAdapter(this, cursor);
        // With every continent preference off, or no matching rows, the long toast asks the user
        // to add a continent. Otherwise a short hint about long-pressing is shown.
        if (cursor.getCount() == 0) {
            Toast toast = Toast.makeText(MapActivityOld.this, R.string.addcontinent, Toast.LENGTH_LONG);
            // Assumes the toast's default view is a LinearLayout whose first child is the message
            // TextView, then enlarges the text to 20 sp in monospace.
            LinearLayout toastContainer = (LinearLayout) toast.getView();
            TextView toastMessage = (TextView) toastContainer.getChildAt(0);
            toastMessage.setTextSize(20);
            toastMessage.setTypeface(Typeface.MONOSPACE);
            toast.show();
        } else {
            Toast toast = Toast.makeText(MapActivityOld.this, R.string.longpressonlist, Toast.LENGTH_SHORT);
            LinearLayout toastContainer = (LinearLayout) toast.getView();
            TextView toastMessage = (TextView) toastContainer.getChildAt(0);
            toastMessage.setTextSize(20);
            toastMessage.setTypeface(Typeface.MONOSPACE);
            toast.show();
        }

        listView = (ListView) findViewById(R.id.listView1);
        up = (ImageButton) findViewById(R.id.up);
        down = (ImageButton) findViewById(R.id.down);
        // initially hide the show button
        up.setVisibility(View.INVISIBLE);

        // set a onclick listener for show button
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.setVisibility(View.VISIBLE);
                down.setVisibility(View.VISIBLE);
                up.setVisibility(View.INVISIBLE);
            }
        });
        // set a onclick listener for hide button
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listView.setVisibility(View.INVISIBLE);
                down.setVisibility(View.INVISIBLE);
                up.setVisibility(View.VISIBLE);
            }
        });
        listView.setAdapter(dataAdapter);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Centres the map on a location passed by the launching intent. If the extras exist but a
        // key is missing, Bundle.getFloat yields 0f; for example, no keys gives target 0,0 at zoom
        // 0.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    float lati = extras.getFloat("lat");
                    float zoomlevel = extras.getFloat("zoom");
                    float longi = extras.getFloat("long");
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(lati, longi))      // Sets the center of the map to the given location
                            .zoom(zoomlevel)                   // Sets the zoom
                            .bearing(0)                // Sets the orientation of the camera to north
                            .tilt(25)                   // Sets the tilt of the camera to 25 degrees
                            .build();                   // Creates a CameraPosition from the builder
                    // The animation runs over 3500 ms with no completion callback; clearing
                    // afterwards leaves only the new marker on the map.
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3500, null);

                    mMap.clear();
                    mMap.addMarker(new MarkerOptions().position(new LatLng(lati, longi)).title("Marker"));
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view,
                                    int position, long id) {
                // Before the map is delivered there is nothing to move or mark.
                if (mMap == null) {
                    return;
                }
                // Get the cursor, positioned to the corresponding row in the result set
                Cursor cursor = (Cursor) listView.getItemAtPosition(position);
                // The coordinates and zoom are read as strings and parsed; non-numeric text throws
                // NumberFormatException. For example, "48.85" becomes 48.85f.
                float lati = Float.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("latitude")));
                float longi = Float.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("longitude")));
                float zoomlevel = Float.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("zoom_level")));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(lati, longi))      // Sets the center of the map to the selected country
                        .zoom(zoomlevel)                   // Sets the zoom
                        .bearing(0)                // Sets the orientation of the camera to north
                        .tilt(25)                   // Sets the tilt of the camera to 25 degrees
                        .build();                   // Creates a CameraPosition from the builder
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 3500, null);
                // Clearing before adding keeps at most one marker on the map, whatever was tapped
                // earlier.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(new LatLng(lati, longi)).title("Marker"));
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> listView, View view,
                                           final int position, long id) {
                // Point the shared cursor at the pressed row
                cursor.moveToPosition(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(MapActivityOld.this);
                // A fresh three-entry options adapter is built for every long press.
                DialogAdapter dialogAdapter = new DialogAdapter();
// Set the dialog title
                builder.setTitle(cursor.getString(cursor.getColumnIndex("name")));
                try {
                    // The dialog icon is the asset file named in the "flower" column. If that
                    // asset can't be opened, the IOException is printed and the dialog simply has
                    // no icon.
                    builder.setIcon(Drawable.createFromStream(getAssets()
                                    .open(cursor.getString(cursor.getColumnIndex("flower"))),
                            null));
                } catch (IOException e) {
                    e.printStackTrace();
                }
// Specify the list of options and the listener that handles the chosen one
                builder.setAdapter(dialogAdapter, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The cursor is shared with the list adapter, which moves it while
                                // binding rows. Repositioning here makes the reads below come from
                                // the long-pressed row and not whichever row was bound last.
                                cursor.moveToPosition(position);
                                switch (id) {
                                    case 0:
                                        // Handle YouTube press
                                        youtube_intent = YouTubeIntents.createSearchIntent(getApplicationContext(), cursor.getString(cursor.getColumnIndex("name")) + " Tourism");
                                        startActivity(youtube_intent);
                                        break;
                                    case 1:
                                        // Handle wiki press
                                        Intent wiki;
                                        wiki = new Intent(getApplicationContext(), Wiki.class);
                                        // To pass any data to next activity
                                        wiki.putExtra("myFirstKey", cursor.getString(cursor.getColumnIndex("name")));
                                        // start your next activity
                                        startActivity(wiki);
                                        break;
                                    case 2:
                                        // Handle full screen press
                                        Intent full_screen;
                                        full_screen = new Intent(getApplicationContext(), FullScreenFlag.class);
                                        // To pass any data to next activity
                                        full_screen.putExtra("id", cursor.getString(cursor.getColumnIndex("flower")));
                                        // start your next activity
                                        startActivity(full_screen);

                                        break;
                                }
                            }
                        });
// Create the AlertDialog and show it unless the activity is finishing
                builder.create();
                // The dialog is only shown while the activity is not finishing, so it never
                // attaches to a window that is going away. Returning true consumes the long press,
                // so the ordinary item click doesn't also fire.
                if (!isFinishing()) builder.show();
                return true;
            }
        });

    }

    /**
     * Because the map arrives asynchronously, each call made before the first callback registers
     * another request. When one is delivered, it stores the map and runs setUpMap.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap map) {
                            mMap = map;
                            if (mMap != null) {
                                setUpMap();
                            }
                        }

                    });
        }
    }

    protected void onResume() {
        super.onResume();
        // If no map has been delivered yet, resuming requests it again; once mMap is set, this
        // does nothing.
        setUpMapIfNeeded();


    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list's cursor outlives the database connection closed in onCreate.
        dataAdapter.getCursor().close();

    }

    private void setUpMap() {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }


    /**
     * Binds each cursor row to a country_info view: the name goes into the text field, and the
     * flag asset is loaded off the main thread by LoadImage.
     */
    public class ImageCursorAdapter extends CursorAdapter {
        private int flag_path_index;
        private int country_index;
        private int capital_index;
        private LayoutInflater mInflater;

        /**
         * The column indexes are looked up once, here, from the first cursor. Any cursor bound
         * later must have the same column layout. getColumnIndex returns -1 for a missing column.
         */
        public ImageCursorAdapter(Context context, Cursor c) {
            // Pass in the database cursor
            super(context, c);
            // Pull out the indexes of the used columns

            flag_path_index = c.getColumnIndex("flag_path");
            country_index = c.getColumnIndex("name");
            capital_index = c.getColumnIndex("flower_name");

            mInflater = LayoutInflater.from(context);
        }

        @Override
        public void bindView(final View view, Context context, Cursor cursor) {

            TextView nametxt = (TextView) view.findViewById(R.id.name);
            TextView captxt = (TextView) view.findViewById(R.id.capital);
            final ImageView iv = (ImageView) view.findViewById(R.id.flag);

            nametxt.setText(cursor.getString(country_index));
            // The asset path is stored in the ImageView's tag because LoadImage receives only the
            // view and reads the path back from it.
            iv.setTag(cursor.getString(flag_path_index));
            new LoadImage().execute(iv);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Inflate a layout to hold each row
            View view = mInflater.inflate(R.layout.country_info, null);
            return view;
        }
    }

    /**
     * Receives an ImageView as its first argument and reads the asset path from its tag. It
     * decodes the bitmap on a background thread, then shows or hides the view on the UI thread.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private String path;
        private ImageView imv;

        @Override
        protected Bitmap doInBackground(Object... args) {
            Bitmap bitmap = null;
            InputStream inputStream = null;
            imv = (ImageView) args[0];
            // The tag must be set before execute; bindView sets it immediately beforehand. A null
            // tag would throw here.
            path = imv.getTag().toString();
            Log.d(path, "savan");
            try {
                Log.d(path, "savan2");
                // path is the asset file name stored in the view's tag
                inputStream = getAssets().open(path);
                final BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                // Closing the buffered wrapper also closes the underlying asset stream. On an
                // IOException the bitmap stays null.
                bufferedInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }


        protected void onPostExecute(Bitmap bitmap) {
            // A missing or undecodable asset yields null, and the image is removed from the row
            // layout with GONE. On success, VISIBLE is set again because a recycled row may have
            // been hidden earlier.
            if (bitmap != null && imv != null) {
                imv.setVisibility(View.VISIBLE);
                imv.setImageBitmap(bitmap);
            } else {
                imv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Supplies the three long-press dialog rows. items and icons are parallel arrays, so index 0,
     * 1 and 2 must stay aligned with the switch in the dialog's click listener.
     */
    public class DialogAdapter extends BaseAdapter {
        /**
         * The labels are resolved from the activity's resources when the adapter is constructed.
         */
        final String[] items = {MapActivityOld.this.getString(R.string.youtube), MapActivityOld.this.getString(R.string.wiki), MapActivityOld.this.getString(R.string.full_screen)};
        final int[] icons = {R.drawable.youtube_icon, R.drawable.wiki, R.drawable.full_screen};
        ViewHolder holder;

        class ViewHolder {
            ImageView icon;
            TextView title;

        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int item) {
            // Both the item and its id are just the position, which is what the dialog listener
            // switches on.
            return item;
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater) MapActivityOld.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // New rows are inflated once and cache their views in a ViewHolder tag; recycled rows
            // reuse the tag instead of calling findViewById again.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.dialog_item, null);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.title = (TextView) convertView.findViewById(R.id.title);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(items[position]);
            holder.icon.setImageResource(icons[position]);
            return convertView;
        }
    }
}
