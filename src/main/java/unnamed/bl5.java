/*
 * Declares an abstract set of lookups and fills the shared instance a once, in the static
 * initializer. The initializer loads class cl5 by name and passes it to as5.g. Any throwable
 * during this step is logged as a warning and leaves a null.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Optional JDK7 support, loaded reflectively; null where it cannot be loaded.
 */
public abstract class bl5 {
    public static final bl5 a;
    static {
        bl5 impl = null;
        try {
            impl = (bl5) as5.g(Class.forName("cl5"), false);
        } catch (Throwable t) {
            Logger.getLogger(bl5.class.getName()).warning(
                    "Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");
        }
        a = impl;
    }

    public abstract jg5 a(rl5 p0);

    public abstract Boolean b(gl5 p0);

    public abstract ag5<?> c(Class<?> p0);

    public abstract eg5<?> d(Class<?> p0);

    public abstract Boolean e(gl5 p0);
}
