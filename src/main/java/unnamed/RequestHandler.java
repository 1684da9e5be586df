/*
 * Contract for turning ClassDescriptor3 descriptors into T, naming and describing them, and
 * choosing, normalizing and applying TypeModel values.
 */
package unnamed;

import java.util.Collection;

public interface RequestHandler<T> {

    T convert(ClassDescriptor3 descriptor);

    String describe(ClassDescriptor3 descriptor);

    TypeModel pickBest(Collection<TypeModel> type);

    String getName(ClassDescriptor3 descriptor);

    TypeModel normalize(TypeModel type);

    boolean isReady();

    void apply(TypeModel type, ClassDescriptor3 klass);
}
