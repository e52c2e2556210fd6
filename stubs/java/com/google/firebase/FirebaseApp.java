/*
 * Stand-in for Firebase's app object (com.google.firebase:firebase-common, an outside service):
 * initialising it sets up nothing, as there is no Firebase project here.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
