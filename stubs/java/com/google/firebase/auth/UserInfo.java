// Stand-in for Firebase Auth (not the real SDK): what one sign-in provider knows of a user (an entry of
// FirebaseUser.getProviderData(), or the user itself under provider id "firebase").
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();

    boolean isEmailVerified();
}
