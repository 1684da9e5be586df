/*
 * Immutable serialization settings layered on MapperConfigBase: a bitmask of enabled
 * SerializationFeature values, four further flag ints and a shared cache object. The settings
 * constructor starts from the features' defaults with the other flags at zero. The copy
 * constructor, reached through p(), yields a new instance with different mapper features and
 * carries every other field over, so existing configs are never mutated. getOrCreateSerializer
 * looks up a cached description of a type, building and caching one on a miss.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.Serializable;

public final class MapperSerializationConfig extends MapperConfigBase implements Serializable {
    public static final ConstantsHolder4 DEFAULT_CACHE = new SeparatorPrettyPrinter();
    public final ConstantsHolder4 cache;
    public final int features;
    public final int attributeFlags;
    public final int propertyFlags;
    public final int handlerFlags;
    public final int rootFlags;

    public <T extends BeanAnnotationSource> T getOrCreateSerializer(JavaType javaType) {
        // On a cache miss a standard description is tried first. Properties are collected only
        // when that also returns null, and the result is stored, so later calls for the same type
        // hit the cache.
        CachingClassIntrospector introspector = (CachingClassIntrospector) r.q;
        BeanDescriptionImpl description = introspector.findCached(javaType);
        if (description == null) {
            description = introspector.findStandard(this, javaType);
            if (description == null) {
                PropertyCollector collector = introspector.collectProperties(this, javaType, this, true, "set");
                description = new BeanDescriptionImpl(collector);
            }
            introspector.descriptionCache.put(javaType, description);
        }
        // Unchecked cast: the description is returned as whatever T the caller expects, and a
        // mismatch surfaces only where the caller uses it.
        return (T) description;
    }

    public MapperSerializationConfig(MapperSerializationConfig base, int mapperFeatures, int features, int attributeFlags, int propertyFlags, int handlerFlags, int rootFlags) {
        super(base, mapperFeatures);
        this.features = features;
        // The cache object is shared with the base config, not copied.
        this.cache = base.cache;
        this.attributeFlags = attributeFlags;
        this.propertyFlags = propertyFlags;
        this.handlerFlags = handlerFlags;
        this.rootFlags = rootFlags;
    }

    public MapperSerializationConfig(ConfigSettings settings, SubtypeResolverImpl subtypeResolver, MixInResolver mixInResolver, RootNameCache rootNames, ConfigOverridesImpl overrides) {
        super(settings, subtypeResolver, mixInResolver, rootNames, overrides);
        this.features = FeatureConfig.collectDefaults(SerializationFeature.class);
        this.cache = DEFAULT_CACHE;
        this.attributeFlags = 0;
        this.propertyFlags = 0;
        this.handlerFlags = 0;
        this.rootFlags = 0;
    }

    public final boolean isEnabled(SerializationFeature serializationFeature) {
        // Example: with a feature mask of 4 and features 6, 4 & 6 = 4, which is non-zero, so the
        // feature is enabled.
        return (serializationFeature.getMask() & this.features) != 0;
    }

    @Override
    public MapperConfigBase p(int mapperFeatures) {
        return new MapperSerializationConfig(this, mapperFeatures, this.features, this.attributeFlags, this.propertyFlags, this.handlerFlags, this.rootFlags);
    }
}
