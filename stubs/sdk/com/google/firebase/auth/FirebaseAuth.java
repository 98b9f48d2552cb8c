/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth), which is not
 * served by any reachable registry. The app signs in by mobile number against the shop server
 * and only calls signOut() here, which drops the signed-in state.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private boolean signedIn;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
        signedIn = false;
    }
}
