/*
 * Accessor interface exposing a Name-to-constant map, a KotlinType, an FqName and a SourceHolder.
 */
package unnamed;

import java.util.Map;

public interface StatusHolder {
    Map<Name, ConstantValue<?>> getCacheMap();

    KotlinType getConfig();

    FqName getIdentifier();

    SourceHolder getSnapshot();
}
