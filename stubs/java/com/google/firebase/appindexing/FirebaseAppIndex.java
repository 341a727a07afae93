// A plain stand-in for Google's App Indexing service, not served: it keeps what it is given.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the indexed pages in memory and answers each update with a finished Task.
 */
public class FirebaseAppIndex {
    private static final FirebaseAppIndex ourInstance = new FirebaseAppIndex();
    private final List<Indexable> indexables = new ArrayList<>();

    public static FirebaseAppIndex getInstance() {
        return ourInstance;
    }

    public Task<Void> update(Indexable... pages) {
        indexables.addAll(Arrays.asList(pages));
        return Tasks.forResult(null);
    }

    /**
     * The pages handed to update, oldest first.
     */
    public List<Indexable> getIndexables() {
        return indexables;
    }
}
