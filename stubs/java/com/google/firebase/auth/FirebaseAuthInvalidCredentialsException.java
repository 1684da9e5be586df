// Stand-in for Firebase Auth (not the real SDK): a credential (e-mail, password or provider token) that is
// malformed or does not authenticate the user, e.g. ERROR_WRONG_PASSWORD or ERROR_INVALID_EMAIL.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code, message);
    }
}
