/*
 * Serializable holder of shared, zero-length handler arrays and a default source list containing
 * one JdkTypeDeserializers. The accessors expose the empty arrays.
 */
package unnamed;

import java.io.Serializable;

public class DataHolder implements Serializable {
    public static final PrimaryHandler[] emptyPrimary = new PrimaryHandler[0];
    public static final SecondaryHandler[] emptySecondary = new SecondaryHandler[0];
    public static final TertiaryHandler[] emptyTertiary = new TertiaryHandler[0];
    public static final QuaternaryHandler[] emptyQuaternary = new QuaternaryHandler[0];
    public static final HandlerSource[] defaultHandlers = {new JdkTypeDeserializers()};

    public Iterable<SecondaryHandler> secondaryItems() {
        // Each call returns a new iterable over the empty array, so iterating it yields no items.
        return new ArrayIterable<>(emptySecondary);
    }

    public boolean hasSecondary() {
        // Always false, because the shared array has length zero.
        return emptySecondary.length > 0;
    }

    public Iterable<PrimaryHandler> primaryItems() {
        return new ArrayIterable<>(emptyPrimary);
    }
}
