// A plain stand-in for Google's App Indexing service, not served: it keeps the actions that start.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the started user actions in memory and answers each call with a finished Task.
 */
public class FirebaseUserActions {
    private static final FirebaseUserActions ourInstance = new FirebaseUserActions();
    private final List<Action> started = new ArrayList<>();

    public static FirebaseUserActions getInstance() {
        return ourInstance;
    }

    public Task<Void> start(Action action) {
        started.add(action);
        return Tasks.forResult(null);
    }

    public Task<Void> end(Action action) {
        return Tasks.forResult(null);
    }

    public List<Action> getStarted() {
        return started;
    }
}
