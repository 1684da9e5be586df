// Stand-in for Firebase Auth (not the real SDK): a Google credential carrying the token that Google Sign-In
// returned (the ID token, or else the access token).
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    String token() {
        return idToken != null ? idToken : accessToken;
    }
}
