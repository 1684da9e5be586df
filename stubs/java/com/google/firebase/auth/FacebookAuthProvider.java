// Stand-in for Firebase Auth (not the real SDK): makes Facebook credentials from a Facebook access token.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        Preconditions.checkNotEmpty(accessToken);
        return new FacebookAuthCredential(accessToken);
    }
}
