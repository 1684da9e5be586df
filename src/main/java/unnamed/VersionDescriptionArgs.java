package unnamed;

/**
 * Arguments of VersionDescriptionFragment (the nav graph's required boolean isSignedIn): whether the
 * user who reached the "what's new" pages is signed in. Its click listeners read the flag from the
 * fragment's arguments with this class's class loader.
 */
public final class VersionDescriptionArgs {
    public final boolean isSignedIn;

    public VersionDescriptionArgs(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }
}
