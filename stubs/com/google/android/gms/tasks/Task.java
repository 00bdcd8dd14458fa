package com.google.android.gms.tasks;

/**
 * Stand-in for a finished Google task: successful when it has a result.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }

    public T getResult() {
        return result;
    }
}
