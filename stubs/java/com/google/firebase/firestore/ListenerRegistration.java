// Stand-in for Cloud Firestore (not the real SDK): stops a snapshot listener; no event reaches it afterwards.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
