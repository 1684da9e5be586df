// Stand-in for Firebase Auth (not the real SDK): the result of a sign-in, sign-up, link or unlink.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
