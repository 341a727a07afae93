// A plain stand-in for Google's App Indexing service, not served: makes the actions it records.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public class Actions {
    public static final String VIEW_ACTION = "ViewAction";

    public static Action newView(String name, String url) {
        return new Action(VIEW_ACTION, name, url);
    }
}
