/*
 * Rethrows unchecked throwables. When the class loads, it reaches the JDK's internal
 * JavaLangAccess through reflection, and javaLangAccess stays null on runtimes without it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ThrowablesSupport {
    /**
     * Rethrows the argument if it is a RuntimeException or an Error. For a checked exception it
     * returns normally, so the caller must handle that case itself.
     */
    public static void propagate(Throwable throwable) {
        Objects.requireNonNull(throwable);
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }

    public static final Object javaLangAccess = fetchJavaLangAccess();

    // Returns the JDK's JavaLangAccess via reflection, or null where it is unavailable
    public static Object fetchJavaLangAccess() {
        try {
            // A null loader means the bootstrap loader, and false skips static initialization of
            // the class looked up.
            Class<?> sharedSecrets = Class.forName("sun.misc.SharedSecrets", false, null);
            return sharedSecrets.getMethod("getJavaLangAccess").invoke(null);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Looks the method up on the JavaLangAccess interface and returns null when the class or
     * method is absent.
     */
    public static Method findJavaLangMethod(String name, Class<?>... params) {
        try {
            return Class.forName("sun.misc.JavaLangAccess", false, null).getMethod(name, params);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable t) {
            return null;
        }
    }

    static {
        // Both lookups run only when JavaLangAccess was found; otherwise class loading does
        // nothing more.
        if (javaLangAccess != null) {
            findJavaLangMethod("getStackTraceElement", Throwable.class, Integer.TYPE);
        }
        if (javaLangAccess != null) {
            try {
                Method method = findJavaLangMethod("getStackTraceDepth", Throwable.class);
                if (method != null) {
                    // Calls getStackTraceDepth on a fresh Throwable through a second fetch of
                    // JavaLangAccess. The result is discarded, and the three listed reflective
                    // failures are ignored.
                    method.invoke(fetchJavaLangAccess(), new Throwable());
                }
            } catch (UnsupportedOperationException | IllegalAccessException | InvocationTargetException e) {
            }
        }
    }
}
