/*
 * Key for a class loader that does not keep the loader reachable. It holds a weak reference and
 * captures the identity hash when it is built.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference<ClassLoader> loaderRef;
    public final int identityHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        this.loaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public boolean equals(final Object obj) {
        // Referents are compared by identity. Two keys whose loaders have both been collected
        // compare equal, because get() returns null for both.
        return obj instanceof ClassLoaderKey && loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public int hashCode() {
        // The hash is fixed at construction, so it stays stable after the loader has been
        // collected.
        return identityHash;
    }

    @Override
    public String toString() {
        final ClassLoader l = loaderRef.get();
        if (l == null) {
            return "<null>";
        } else {
            final String s = l.toString();
            return s == null ? "<null>" : s;
        }
    }
}
