// Stand-in for Cloud Firestore (not the real SDK): checks slash-separated paths; a collection path has an
// odd number of segments, a document path an even number.
package com.google.firebase.firestore;

final class Paths {
    private Paths() {
    }

    static String collection(String path) {
        int segments = segments(path, "collection");
        if (segments % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + path + " has " + segments);
        }
        return path;
    }

    static String document(String path) {
        int segments = segments(path, "document");
        if (segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + segments);
        }
        return path;
    }

    static String child(String parent, String relative) {
        if (relative == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        return parent.isEmpty() ? relative : parent + "/" + relative;
    }

    private static int segments(String path, String kind) {
        if (path == null) {
            throw new NullPointerException("Provided " + kind + " path must not be null.");
        }
        // A leading or trailing slash counts here as an empty segment and throws, unlike the SDK,
        // which rejects only // and drops empty segments at the ends.
        String[] parts = path.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them "
                        + "and must not be empty.");
            }
        }
        return parts.length;
    }
}
