/* Stand-in for Firebase App Indexing's FirebaseAppIndex: keeps what was indexed; sends nothing. */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirebaseAppIndex {

    private static FirebaseAppIndex instance;

    private final List<Indexable> indexed = new ArrayList<>();

    public static FirebaseAppIndex getInstance() {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    public Task<Void> update(Indexable... indexables) {
        indexed.addAll(Arrays.asList(indexables));
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }

    /** Everything handed to update so far, oldest first. */
    public List<Indexable> getIndexed() {
        return indexed;
    }
}
