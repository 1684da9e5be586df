/*
 * Represents an iterable collection of StatusHolder annotations that can be searched by FqName.
 * Companion.create returns the shared EMPTY object for an empty list and wraps any other list in
 * AnnotationsImpl. Callers can therefore compare against EMPTY and avoid allocating empty
 * wrappers.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface Annotations extends Iterable<StatusHolder>, KMappedMarker {
    public static final Companion INSTANCE = Companion.$$INSTANCE;

    boolean hasAnnotation(FqName fqName);

    boolean isEmpty();

    StatusHolder findAnnotation(FqName fqName);

    public static final class Companion {
        /**
         * Shared instance for no annotations. It iterates over nothing and reports isEmpty as
         * true. findAnnotation always returns null after checking its argument for null.
         */
        public static final Annotations EMPTY = new Annotations() {
            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public Iterator<StatusHolder> iterator() {
                return EmptyIterator.INSTANCE;
            }

            @Override
            public boolean hasAnnotation(FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return CollectionUtils.hasAnnotation(this, fqName);
            }

            @Override
            public StatusHolder findAnnotation(FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return null;
            }

            @Override
            public String toString() {
                return "EMPTY";
            }
        };
        public static final Companion $$INSTANCE = new Companion();

        public final Annotations create(List<? extends StatusHolder> annotations) {
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            return annotations.isEmpty() ? EMPTY : new AnnotationsImpl(annotations);
        }
    }
}
