/*
 * Collects settable properties for one bean type and turns them into a BeanDeserializer.
 * Properties are added with addProperty and names to skip with addIgnoredPropertyName. The
 * optional parts are set through the public fields. buildDeserializer is then called once to fix
 * member access, resolve aliases and build the indexed property map.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.MapperFeature;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertyCollector2 {
    public final BeanDescription classDef;
    public final DeserializationContext collectorConfig;
    public final DeserializationConfig mapperConfig;
    /**
     * Keyed by simple property name; LinkedHashMap keeps insertion order, which sets the order of
     * the built property map.
     */
    public final Map<String, SettableBeanProperty> properties;
    public di5 anySetter;
    public boolean allowOpenType;
    public SettableAnyProperty objectIdReader;
    public ObjectIdReader objectIdInfo;
    public List<hj5> creatorProperties;
    public AnnotatedMethod valueInstantiatorBuilder;
    public HashSet<String> ignoredPropertyNames;
    public HashMap<String, SettableBeanProperty> anyGetters;

    public PropertyCollector2(BeanDescription classDef, DeserializationContext collectorConfig) {
        this.properties = new LinkedHashMap<>();
        this.classDef = classDef;
        this.collectorConfig = collectorConfig;
        this.mapperConfig = collectorConfig._config;
    }

    /**
     * Returns a map from property name to alias names. It is empty when there is no introspector
     * or no property has aliases. Properties with an empty alias list are left out.
     */
    public Map<String, List<PropertyName>> collectPropertyAnnotations(Collection<SettableBeanProperty> collection) {
        AnnotationIntrospector intr = this.mapperConfig.getAnnotationIntrospector();
        Map<String, List<PropertyName>> aliases = null;
        if (intr != null) {
            for (SettableBeanProperty property : collection) {
                List<PropertyName> names = intr.findPropertyAliases(property.getMember());
                if (names != null && !names.isEmpty()) {
                    if (aliases == null) {
                        aliases = new HashMap<>();
                    }
                    aliases.put(property._propName._simpleName, names);
                }
            }
        }

        if (aliases == null) {
            return Collections.emptyMap();
        }

        return aliases;
    }

    /**
     * Makes the members of every property accessible. Where set, it does the same for the setter
     * of objectIdReader and for valueInstantiatorBuilder, honoring
     * OVERRIDE_PUBLIC_ACCESS_MODIFIERS.
     */
    public void fixPropertyAccess(Collection<SettableBeanProperty> collection) {
        for (SettableBeanProperty property : collection) {
            property.fixAccess(this.mapperConfig);
        }

        SettableAnyProperty objectIdReader = this.objectIdReader;
        if (objectIdReader != null) {
            MapperConfig<?> config = this.mapperConfig;
            objectIdReader._setter.fixAccess(config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }

        AnnotatedMember valueInstantiatorBuilder = this.valueInstantiatorBuilder;
        if (valueInstantiatorBuilder != null) {
            valueInstantiatorBuilder.fixAccess(this.mapperConfig.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }

    }

    public void addProperty(SettableBeanProperty property) {
        // Adding the same instance twice is allowed. A different property under an existing name
        // throws, but only after it has replaced the earlier entry in the map.
        SettableBeanProperty previous = this.properties.put(property._propName._simpleName, property);
        if (previous != null && previous != property) {
            throw new IllegalArgumentException(new StringBuilder().append("Duplicate property '")
                    .append(property._propName._simpleName).append("' for ").append(this.classDef._type).toString());
        }
    }

    public JsonDeserializer<?> buildDeserializer() {
        Collection<SettableBeanProperty> collection = this.properties.values();
        // Access is fixed before the map is built, so the map holds properties that are ready to
        // use.
        this.fixPropertyAccess(collection);
        boolean caseInsensitive = this.mapperConfig.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        Map<String, List<PropertyName>> aliases = this.collectPropertyAnnotations(collection);
        BeanPropertyMap propertyMap = new BeanPropertyMap(caseInsensitive, collection, aliases);
        propertyMap.assignIndexes();
        // Views are on when default view inclusion is disabled. Otherwise they are on only if some
        // property declares views; for example, with inclusion enabled and no property having
        // views, the result is false.
        boolean anyViews = !this.mapperConfig.isEnabled(MapperFeature.DEFAULT_VIEW_INCLUSION);
        if (!anyViews) {
            for (SettableBeanProperty property : collection) {
                if (property.hasViews()) {
                    anyViews = true;
                    break;
                }
            }
        }

        // With object id info set, an extra required property that reads the object id is added to
        // the map.
        BeanPropertyMap finalMap = this.objectIdInfo != null
                ? propertyMap.withProperty(new ObjectIdValueProperty(this.objectIdInfo, PropertyMetadata.STD_REQUIRED))
                : propertyMap;
        return new BeanDeserializer(this, this.classDef, finalMap, this.anyGetters, this.ignoredPropertyNames, this.allowOpenType, anyViews);
    }

    /**
     * The set is created on first use, so it stays null when no name is ever ignored.
     */
    public void addIgnoredPropertyName(String name) {
        if (this.ignoredPropertyNames == null) {
            this.ignoredPropertyNames = new HashSet<>();
        }

        this.ignoredPropertyNames.add(name);
    }
}
