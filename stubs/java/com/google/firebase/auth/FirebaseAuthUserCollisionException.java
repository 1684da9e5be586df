// Stand-in for Firebase Auth (not the real SDK): the e-mail or provider account already belongs to another
// user, e.g. ERROR_EMAIL_ALREADY_IN_USE or ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL.
package com.google.firebase.auth;

public final class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
