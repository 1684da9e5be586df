// Stand-in for Firebase Auth (not the real SDK): a Facebook credential carrying the Facebook access token.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    final String accessToken;

    FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return FacebookAuthProvider.PROVIDER_ID;
    }
}
