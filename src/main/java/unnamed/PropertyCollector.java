/*
 * Gathers the types reachable from a base class by following the introspector's findSubtypes
 * recursively and using findTypeName to give unnamed entries a name. collectFromClass and
 * collectWithMixIns share collectAll, which records named entries in an insertion-ordered map
 * keyed by name and every visited class in a set. filterResults then returns those named entries,
 * plus an unnamed pm5 for each visited class that got no name, leaving out an abstract base.
 * collectFromType instead uses addProperties, which keys a HashMap by the pm5 itself. The set and
 * maps are created per call and mutated in place down the recursion.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PropertyCollector extends qm5 implements Serializable {
    public PropertyCollector() {
        super();
    }

    @Override
    public Collection<pm5> collectFromClass(dh5<?> config, hl5 annotatedClass) {
        // annotatedClass.r is the raw class used both as the root entry and as the base in
        // filterResults.
        Class<?> rawType = annotatedClass.r;
        HashSet<Class<?>> typesHandled = new HashSet<>();
        LinkedHashMap<String, pm5> byName = new LinkedHashMap<>();
        this.collectAll(annotatedClass, new pm5(rawType, null), config, typesHandled, byName);
        return this.filterResults(rawType, typesHandled, byName);
    }

    @Override
    public Collection<pm5> collectFromType(dh5<?> config, nl5 property, JavaType baseType) {
        AnnotationIntrospector introspector = config.e();
        // When baseType is null the raw class comes from the property, so at least one of the two
        // must be non-null.
        Class<?> rawBase = baseType == null ? property.e() : baseType.p;
        HashMap<pm5, pm5> collected = new HashMap<>();
        // Subtypes declared on the property are added before the base class's own hierarchy.
        if (property != null) {
            Collection<pm5> subtypes = (Collection<pm5>) introspector.findSubtypes(property);
            if (subtypes != null) {
                for (pm5 subtype : subtypes) {
                    this.addProperties(AnnotatedClassInfo.forClass(config, subtype.p), subtype, config, introspector, collected);
                }
            }
        }

        pm5 rootType = new pm5(rawBase, null);
        this.addProperties(AnnotatedClassInfo.forClass(config, rawBase), rootType, config, introspector, collected);
        // The order follows HashMap iteration, not the order in which types were found.
        return new ArrayList<>(collected.values());
    }

    @Override
    public Collection<pm5> collectWithMixIns(dh5<?> config, nl5 property, JavaType baseType) {
        AnnotationIntrospector introspector = config.e();
        Class<?> rawBase = baseType.p;
        HashSet<Class<?>> typesHandled = new HashSet<>();
        LinkedHashMap<String, pm5> byName = new LinkedHashMap<>();
        pm5 rootType = new pm5(rawBase, null);
        // Here the base hierarchy is walked first and the property's subtypes after it, into the
        // same set, so a class already walked is not walked again.
        this.collectAll(AnnotatedClassInfo.forClass(config, rawBase), rootType, config, typesHandled, byName);
        if (property != null) {
            Collection<pm5> subtypes = (Collection<pm5>) introspector.findSubtypes(property);
            if (subtypes != null) {
                for (pm5 subtype : subtypes) {
                    this.collectAll(AnnotatedClassInfo.forClass(config, subtype.p), subtype, config, typesHandled, byName);
                }
            }
        }

        return this.filterResults(rawBase, typesHandled, byName);
    }

    public void addProperties(hl5 annotatedType, pm5 namedType, dh5<?> config, AnnotationIntrospector introspector, HashMap<pm5, pm5> collected) {
        // When a() is false, a name from findTypeName, if there is one, gives a new pm5 for the
        // same class.
        if (!namedType.a()) {
            String name = introspector.findTypeName(annotatedType);
            if (name != null) {
                namedType = new pm5(namedType.p, name);
            }
        }

        // A key already present ends the walk for this branch; only the replacement below can
        // change the stored entry.
        if (collected.containsKey(namedType)) {
            // A named entry replaces an unnamed one for the same type
            if (namedType.a() && !collected.get(namedType).a()) {
                collected.put(namedType, namedType);
            }
            return;
        }

        collected.put(namedType, namedType);
        Collection<pm5> subtypes = (Collection<pm5>) introspector.findSubtypes(annotatedType);
        // Recurses depth-first, resolving each subtype to its own annotated class first.
        if (subtypes != null && !subtypes.isEmpty()) {
            for (pm5 subtype : subtypes) {
                this.addProperties(AnnotatedClassInfo.forClass(config, subtype.p), subtype, config, introspector, collected);
            }
        }
    }

    public void collectAll(hl5 annotatedType, pm5 namedType, dh5<?> config, Set<Class<?>> typesHandled, Map<String, pm5> byName) {
        AnnotationIntrospector introspector = config.e();
        if (!namedType.a()) {
            String name = introspector.findTypeName(annotatedType);
            if (name != null) {
                namedType = new pm5(namedType.p, name);
            }
        }

        if (namedType.a()) {
            // A later entry with the same name overwrites the earlier one but keeps its insertion
            // position in the LinkedHashMap.
            byName.put(namedType.r, namedType);
        }

        // Subtypes are only walked the first time a type is seen
        if (typesHandled.add(namedType.p)) {
            Collection<pm5> subtypes = (Collection<pm5>) introspector.findSubtypes(annotatedType);
            if (subtypes != null && !subtypes.isEmpty()) {
                for (pm5 subtype : subtypes) {
                    this.collectAll(AnnotatedClassInfo.forClass(config, subtype.p), subtype, config, typesHandled, byName);
                }
            }
        }
    }

    public Collection<pm5> filterResults(Class<?> rawBase, Set<Class<?>> typesHandled, Map<String, pm5> byName) {
        // Named entries come first, in byName order.
        ArrayList<pm5> result = new ArrayList<>(byName.values());
        for (pm5 namedType : byName.values()) {
            // Classes that received a name are removed from the set passed in, so the caller's set
            // is changed by this call.
            typesHandled.remove(namedType.p);
        }

        // Example: an abstract unnamed base Animal with a named Dog and an unnamed Cat yields
        // Dog's entry, then an unnamed Cat entry; Animal is left out.
        for (Class<?> type : typesHandled) {
            // An abstract base type is left out
            if (type == rawBase && Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            result.add(new pm5(type, null));
        }

        return result;
    }
}
