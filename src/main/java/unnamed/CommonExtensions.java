package unnamed;

/**
 * The version comparison (AppUtils.compareVersions) under the name the product details screen
 * calls.
 */
public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static int compareVersions(String version1, String version2) {
        return AppUtils.compareVersions(version1, version2);
    }
}
