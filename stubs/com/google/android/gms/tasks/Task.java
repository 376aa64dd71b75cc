/*
 * Stand-in for Google Play services' Task: an outcome (a result or an exception) set once by
 * whoever made it. Listeners added before the outcome are called when it is set; listeners added
 * after are called at once. The activity argument is not used.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnSuccessListener<? super T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    /** Completes the task successfully with the given result. */
    public void setResult(T result) {
        this.result = result;
        complete = true;
        for (OnSuccessListener<? super T> listener : successListeners) {
            listener.onSuccess(result);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    /** Completes the task with a failure. */
    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        for (OnFailureListener listener : failureListeners) {
            listener.onFailure(exception);
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
