/* Stand-in for Google Mobile Ads' AdView: a plain view that keeps the last request; no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    /** The request last handed to loadAd, or null if none was. */
    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
