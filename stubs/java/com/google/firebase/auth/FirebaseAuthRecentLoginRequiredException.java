// Stand-in for Firebase Auth (not the real SDK): a sensitive change (e-mail, password, deletion) asked for
// when the last sign-in or re-authentication of the user is older than five minutes.
package com.google.firebase.auth;

public final class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(String code, String message) {
        super(code, message);
    }
}
