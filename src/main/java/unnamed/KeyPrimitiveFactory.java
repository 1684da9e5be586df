/*
 * Base class for factories that turn a KeyT key into a PrimitiveT, keeping the primitive's class
 * for callers and throwing GeneralSecurityException when creation fails.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

    public KeyPrimitiveFactory(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
