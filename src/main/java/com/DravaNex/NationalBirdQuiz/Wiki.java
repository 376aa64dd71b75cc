/*
 * Loads a Wikipedia article into a WebView that fills the screen. The plain WebViewClient keeps
 * followed links inside this view instead of handing them to a browser.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the Wikipedia article named by the extra "myFirstKey".
 */
public class Wiki extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String article = getIntent().getStringExtra("myFirstKey");
        // Spaces become underscores before encoding, so Great Bustard loads the page
        // Great_Bustard.
        webView.loadUrl("https://en.wikipedia.org/wiki/" + Uri.encode(article.replace(' ', '_')));
    }
}
