package unnamed;

import android.os.Bundle;

/**
 * Reading navigation arguments out of a fragment's bundle.
 */
public final class ArgsUtils {

    private ArgsUtils() {
    }

    /**
     * Whether the bundle holds the argument key. The bundle's class loader is first set to the one
     * of the arguments class, so values of the app's own classes can be read from it.
     */
    public static boolean containsArgument(Class<?> argsClass, Bundle bundle, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
