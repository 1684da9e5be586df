/*
 * Holds a class resolver, a Kotlin class finder and a concurrent map from ClassId to SchemaSource.
 * The constructor only stores the first two and starts the map empty.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassDataCache {
    public final ConcurrentHashMap<ClassId, SchemaSource> cache;
    public final ClassResolver resolver;
    public final KotlinClassFinder kotlinClassFinder;

    public ClassDataCache(ClassResolver resolver, KotlinClassFinder kotlinClassFinder) {
        this.resolver = resolver;
        this.kotlinClassFinder = kotlinClassFinder;
        this.cache = new ConcurrentHashMap<>();
    }
}
