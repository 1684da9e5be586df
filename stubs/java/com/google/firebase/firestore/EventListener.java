// Stand-in for Cloud Firestore (not the real SDK): receives snapshots (or an error) from addSnapshotListener,
// on the main thread.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
