/*
 * Stand-in for Firebase App Indexing's FirebaseUserActions: keeps the view actions that are
 * running (start adds, end removes); nothing is sent. Ending an action that is not running fails.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUserActions {

    private static FirebaseUserActions instance;

    private final List<Action> running = new ArrayList<>();

    public static FirebaseUserActions getInstance() {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    public Task<Void> start(Action action) {
        running.add(action);
        Task<Void> task = new Task<>();
        task.setResult(null);
        return task;
    }

    public Task<Void> end(Action action) {
        Task<Void> task = new Task<>();
        if (running.remove(action)) {
            task.setResult(null);
        } else {
            task.setException(new IllegalStateException("Action is not running"));
        }
        return task;
    }

    /** The actions started and not yet ended, oldest first. */
    public List<Action> getRunning() {
        return running;
    }
}
