// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (a hosted service that cannot
// be had here): the id is a random UUID made once per installation, kept in the app's
// SharedPreferences ("firebase_iid_stand_in") once FirebaseApp.initializeApp has run, and for the
// process before that.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String PREFS = "firebase_iid_stand_in";
    private static final String KEY_ID = "id";
    private String processId;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getId() {
        Context context = null;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException notInitialized) {
            // no app yet: the id lives for this process
        }
        if (context == null) {
            if (processId == null) {
                processId = UUID.randomUUID().toString();
            }
            return processId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = processId != null ? processId : UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
