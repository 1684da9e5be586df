// Stand-in for Firebase Auth (not the real SDK): makes Google credentials from the tokens of Google Sign-In.
package com.google.firebase.auth;

import android.text.TextUtils;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleAuthCredential(TextUtils.isEmpty(idToken) ? null : idToken,
                TextUtils.isEmpty(accessToken) ? null : accessToken);
    }
}
