// A plain stand-in for Google's App Indexing service, not served: a user action on a page.
package com.google.firebase.appindexing;

/**
 * What the user did (e.g. "ViewAction") on the page with this name and URL.
 */
public class Action {
    private final String type;
    private final String name;
    private final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
