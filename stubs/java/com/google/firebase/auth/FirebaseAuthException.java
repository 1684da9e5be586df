// Stand-in for Firebase Auth (not the real SDK): the base of the auth errors; getErrorCode() gives the
// "ERROR_..." code that the app maps to its messages.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String code, String message) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
