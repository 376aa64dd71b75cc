/*
 * Shows a closing message screen from four string extras of the starting Intent. Three of them
 * fill the description, title and date text views, and the fourth is loaded as a URL into a
 * WebView that has JavaScript and built-in zoom controls enabled.
 */
package com.DravaNex.NationalBirdQuiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

public class FinalMessage extends AppCompatActivity {

    WebView webView_desc;
    TextView date;
    TextView desc;
    TextView title;
    String string_message,string_date,string_title,string_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_message);

        webView_desc=(WebView)findViewById(R.id.wv);

        webView_desc.getSettings().setJavaScriptEnabled(true);
        webView_desc.getSettings().setBuiltInZoomControls(true);//this enable zoom

        Bundle data = getIntent().getExtras();
        desc=(TextView)findViewById(R.id.desc_final);
        title=(TextView)findViewById(R.id.title_final);
        date=(TextView)findViewById(R.id.date_final);

        string_message = data.getString("finalMessage");
        string_title = data.getString("finalTitle");
        string_date=data.getString("finalDate");
        string_banner=data.getString("finalBanner");

        desc.setText(string_message);
        title.setText(string_title);
        date.setText(string_date);

        // The banner extra goes straight to loadUrl, so the sender has to pass a complete URL for
        // the WebView to show anything.
        webView_desc.loadUrl(string_banner);


    }
}
