// Stand-in for Cloud Firestore (not the real SDK): where a get() reads from. The stand-in's local cache
// always holds what its in-memory server holds, so CACHE differs only in the snapshot's isFromCache().
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
