/*
 * Annotation set that recognizes exactly one fully qualified name: o returns
 * EnhancedTypeDescriptor.INSTANCE for that name and null for any other. isEmpty always answers
 * false, and the iterator yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class SingleFqNameAnnotations implements Annotations {
    public final FqName fqNameToMatch;

    @Override
    public StatusHolder o(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        if (Intrinsics.a(fqName, this.fqNameToMatch)) {
            return EnhancedTypeDescriptor.INSTANCE;
        }
        return null;
    }

    public SingleFqNameAnnotations(FqName fqNameToMatch) {
        Intrinsics.f(fqNameToMatch, "fqNameToMatch");
        this.fqNameToMatch = fqNameToMatch;
    }

    @Override
    public boolean L(FqName fqName) {
        Intrinsics.f(fqName, "fqName");
        // L does not compare names itself; it passes this set and the name to
        // TypeRegistry.hasAnnotation.
        return TypeRegistry.hasAnnotation(this, fqName);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<StatusHolder> iterator() {
        return Collections2.EMPTY_ITERATOR;
    }
}
