// Stand-in for Firebase Auth (not the real SDK): a credential made by EmailAuthProvider, GoogleAuthProvider
// or FacebookAuthProvider, used to sign in, link or re-authenticate.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    /** The provider id: "password", "google.com" or "facebook.com". */
    public abstract String getProvider();

    /** The sign-in method; for these providers the same as the provider id. */
    public String getSignInMethod() {
        return getProvider();
    }
}
