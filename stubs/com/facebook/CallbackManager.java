package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook callback manager: hands an activity result to the callback registered
 * for its request code. RESULT_OK goes to onSuccess with what the registration reads from the
 * result's extras, RESULT_CANCELED to onCancel, any other code to onError.
 */
public class CallbackManager {
    private final Map<Integer, Registration<?>> registrations = new HashMap<Integer, Registration<?>>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /** Reads a successful result from the screen's answer. */
    public interface ResultReader<R> {
        R read(Intent data);
    }

    public <R> void register(int requestCode, FacebookCallback<R> callback, ResultReader<R> reader) {
        registrations.put(requestCode, new Registration<R>(callback, reader));
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = registrations.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data == null ? new Intent() : data);
        return true;
    }

    private static class Registration<R> {
        private final FacebookCallback<R> callback;
        private final ResultReader<R> reader;

        Registration(FacebookCallback<R> callback, ResultReader<R> reader) {
            this.callback = callback;
            this.reader = reader;
        }

        void deliver(int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(reader.read(data));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("result code " + resultCode));
            }
        }
    }
}
