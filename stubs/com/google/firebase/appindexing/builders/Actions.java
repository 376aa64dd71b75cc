/* Stand-in for Firebase App Indexing's Actions: newView makes a view Action from a name and url. */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class Actions {

    public static Action newView(String name, String url) {
        return new Action(name, url);
    }
}
