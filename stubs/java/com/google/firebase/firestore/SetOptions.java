// Stand-in for Cloud Firestore (not the real SDK): set() options; merge() keeps the fields of the stored
// document that the new data does not name (nested maps are merged too).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
