/*
 * Lists stored notifications from DatabaseHelper, newest at the bottom, and opens FinalMessage
 * with the tapped entry's message, title, date and banner. onCreate replaces the static title,
 * message and date lists from the database. NotiAdapter reads those lists by position and
 * refetches the banner list on every row, which the click handler then reads. The menu's delete
 * action runs only once ids() reports at least 20.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class NotificationForDisplay extends AppCompatActivity {
    /**
     * These are static, so the lists are shared by all instances of the activity; onCreate
     * replaces them with fresh lists from the database.
     */
    static ArrayList<String> msgArray = new ArrayList<String>();
    static ArrayList<String> titleArray = new ArrayList<String>();
    static ArrayList<String> dateTime = new ArrayList<String>();
    static ArrayList<String> imageArray = new ArrayList<String>();
    private static final String TAG = "Storage#DownloadService";
    ListView lv_fullnoti;
    /**
     * The helper is created while the activity object is being constructed, before onCreate, with
     * the activity as its context.
     */
    DatabaseHelper dbhelper = new DatabaseHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(android.R.style.Theme_Light);
        setContentView(R.layout.activity_menu);
        MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID"); //banner ad

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        lv_fullnoti = (ListView) findViewById(R.id.lv_fullnoti);
        titleArray = dbhelper.getTitleArray();
        msgArray = dbhelper.getMessageArray();
        dateTime = dbhelper.getDateArray();
        NotiAdapter notiAdapter = new NotiAdapter(NotificationForDisplay.this, R.layout.notichildlayout, titleArray, msgArray, dateTime);
        lv_fullnoti.setAdapter(notiAdapter);

        // Stacking from the bottom with always-scroll transcript mode keeps the last list entries
        // in view and jumps to the end whenever the data changes.
        lv_fullnoti.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        lv_fullnoti.setStackFromBottom(true);
        lv_fullnoti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int possition, long id) {
                // The database lookups use position + 1, so list position 0 maps to key 1. This
                // assumes the stored keys run consecutively from 1 in list order.
                String final_message = dbhelper.getMessage(possition + 1);
                String final_title = dbhelper.getTitle(possition + 1);
                String final_date = dbhelper.getDate(possition + 1);
                // imageArray is only filled by NotiAdapter.getView, so this reads the banner list
                // as of the most recently drawn row.
                String final_banner = imageArray.get(possition);
                Intent i = new Intent(getApplicationContext(), FinalMessage.class);
                i.putExtra("finalMessage", final_message);
                i.putExtra("finalTitle", final_title);
                i.putExtra("finalDate", final_date);
                i.putExtra("finalBanner", final_banner);
                startActivity(i);
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                int ids = dbhelper.ids();
                // For example, 19 shows the toast and 20 calls delete1, which also empties the list
                // on screen and the arrays behind it.
                if (ids >= 20) {
                    dbhelper.delete1();
                    ((NotiAdapter) lv_fullnoti.getAdapter()).clear();
                    msgArray.clear();
                    dateTime.clear();
                    imageArray.clear();
                } else {
                    Toast.makeText(getApplicationContext(), "you can delete after 20 notifications...", Toast.LENGTH_LONG).show();

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public class NotiAdapter extends ArrayAdapter<String> {
        Context context;

        /**
         * Only titleArray reaches the superclass, so the row count follows the number of titles.
         * getView reads the static message and date lists, which must be at least as long.
         */
        public NotiAdapter(Activity context, int resourceId, ArrayList<String> titleArray, ArrayList<String> msgArray,ArrayList<String> dateTime) {
            super(context, resourceId, titleArray);
            this.context = context;
        }

        class ViewHolder {
            ImageView icon;
            TextView title;
            TextView desc;
            TextView date;
            public ImageView banner;
        }

        @Override
        public View getView(int position, View itemView, ViewGroup parent) {
            // A fresh holder is created each time, but for recycled rows it is replaced by the one
            // stored in the view's tag.
            ViewHolder holder = new ViewHolder();
            View rowView = itemView;
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.notichildlayout, parent, false);
                holder.icon = rowView.findViewById(R.id.icon);
                holder.title = rowView.findViewById(R.id.title);
                holder.desc = rowView.findViewById(R.id.description);
                holder.date = rowView.findViewById(R.id.date);
                holder.banner = rowView.findViewById(R.id.banner);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) rowView.getTag();
            }
            holder.icon.setImageResource(R.drawable.nticon);
            holder.title.setText(titleArray.get(position));
            holder.desc.setText(msgArray.get(position));
            holder.date.setText(dateTime.get(position));
            // The banner list is fetched from the database again for every row bound, and is
            // stored in the static field that the click handler reads.
            imageArray = dbhelper.getBannerArray();
            // Loads the banner image for this position into the row's banner view through
            // GlideUtil.
            GlideUtil.loadImage(imageArray.get(position),holder.banner);
            return rowView;
        }
    }
}
