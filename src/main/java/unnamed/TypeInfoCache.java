/*
 * Cache from a class to its type name reference. A lookup returns the cached ReferenceUri if there
 * is one; otherwise it asks the annotation reader for the class's type name, falls back to the
 * class's simple name, and stores the result under a key built from the class.
 */
package unnamed;

import java.io.Serializable;

public class TypeInfoCache implements Serializable {
    public transient BoundedCache<ClassCacheKey, ReferenceUri> cache = new BoundedCache<>(20, 200);

    public ReferenceUri getTypeInfo(Class<?> cls, TypeConfig<?> config) {
        ClassCacheKey key = new ClassCacheKey(cls);
        ReferenceUri referenceUri = this.cache.map.get(key);
        if (referenceUri != null) {
            return referenceUri;
        }
        TypeDescription description = config.describe(cls);
        ReferenceUri referenceUri2 = config.getAnnotationReader().findTypeName(((BasicTypeDescription) description).classInfo);
        // A missing name or one without a path falls back to the simple name; for a class Order
        // this parses "Order".
        if (referenceUri2 == null || !referenceUri2.hasPath()) {
            referenceUri2 = ReferenceUri.parse(cls.getSimpleName());
        }
        // Each result is stored whether it came from the annotation or the fallback, so later
        // lookups of the same class skip both steps.
        this.cache.put(key, referenceUri2);
        return referenceUri2;
    }

    // The cache is transient, so deserialization yields a fresh, empty instance
    public Object readResolve() {
        return new TypeInfoCache();
    }
}
