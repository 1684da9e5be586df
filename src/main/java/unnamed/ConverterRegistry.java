package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores and provides access to converters from one type of resource to another.
 */
public class ConverterRegistry {
    /**
     * A value class representing a converter and the Class of data it produces.
     */
    public static final class ConverterEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> targetType;
        public final ResourceConverter<Z, R> converter;

        public ConverterEntry(Class<Z> sourceClass, Class<R> targetClass, ResourceConverter<Z, R> resourceConverter) {
            sourceType = sourceClass;
            targetType = targetClass;
            converter = resourceConverter;
        }

        /**
         * Returns true if the given resource and desired Class of data matches the requested
         * resource and desired Class of data.
         *
         * @param candidateSourceClass a resource Class we might not have an exact match with that we might be able to convert
         * @param candidateTargetClass a requested target data to convert to
         */
        public boolean matches(Class<?> candidateSourceClass, Class<?> candidateTargetClass) {
            // The source matches when it is a subtype of the stored source. The target matches
            // when the stored target is a subtype of the requested one.
            return this.sourceType.isAssignableFrom(candidateSourceClass)
                    && candidateTargetClass.isAssignableFrom(this.targetType);
        }
    }

    public final List<ConverterEntry<?, ?>> converters = new ArrayList<>();

    /**
     * Synchronized on the registry, so lookups see a consistent converters list against other
     * synchronized access.
     */
    public synchronized <Z, R> List<Class<R>> findConverterClasses(
            Class<Z> sourceClass, Class<R> targetClass) {
        List<Class<R>> converterClasses = new ArrayList<>();
        // A source already assignable to the target needs no converter, so the list holds just
        // targetClass.
        if (targetClass.isAssignableFrom(sourceClass)) {
            converterClasses.add(targetClass);
            return converterClasses;
        }
        for (ConverterEntry<?, ?> entry : converters) {
            if (entry.matches(sourceClass, targetClass)) {
                // Adds one targetClass per matching entry, so the list can repeat a class; it is
                // empty when nothing matches.
                converterClasses.add(targetClass);
            }
        }
        return converterClasses;
    }
}
