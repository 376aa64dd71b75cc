/* Stand-in for the YouTube player API's YouTubeIntents: asks the YouTube app to search. */
package com.google.android.youtube.player;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

public class YouTubeIntents {

    public static Intent createSearchIntent(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_SEARCH);
        intent.setPackage("com.google.android.youtube");
        intent.putExtra(SearchManager.QUERY, query);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
