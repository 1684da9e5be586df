/*
 * Declares three named feature entries, each with a version number, and gathers them in VERSIONS
 * in declaration order.
 */
package unnamed;

/**
 * Feature versions supported by the Firebase Auth API.
 */
public final class FirebaseAuthVersions {

    public static final Feature2 FIREBASE_AUTH =
            new Feature2("firebase_auth", 11L);

    public static final Feature2 FIREBASE_AUTH_AIDL_MIGRATION =
            new Feature2("firebase_auth_aidl_migration", 1L);

    public static final Feature2 FIREBASE_AUTH_MULTI_FACTOR =
            new Feature2("firebase_auth_multi_factor_auth", 1L);

    public static final Feature2[] VERSIONS =
            new Feature2[]{FIREBASE_AUTH, FIREBASE_AUTH_AIDL_MIGRATION, FIREBASE_AUTH_MULTI_FACTOR};
}
