// Stand-in for Firebase Auth (not the real SDK): the account is gone or does not match, e.g.
// ERROR_USER_NOT_FOUND or ERROR_USER_MISMATCH.
package com.google.firebase.auth;

public final class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String code, String message) {
        super(code, message);
    }
}
