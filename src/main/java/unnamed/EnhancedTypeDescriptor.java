/*
 * A stateless singleton StatusHolder whose presence is what matters: toString and getIdentifier
 * answer normally, while the other three accessors throw IllegalStateException through
 * unsupported().
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements StatusHolder {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override
    public String toString() {
        return "[EnhancedType]";
    }

    @Override
    public TypeModel getConfig() {
        unsupported();
        // Never reached; unsupported() is declared to return Void, so the compiler needs this
        // throw to end the method.
        throw null;
    }

    @Override
    public SourceHolder getSnapshot() {
        unsupported();
        throw null;
    }

    @Override
    public Map<SimpleName, ArgumentValue<?>> getCacheMap() {
        unsupported();
        throw null;
    }

    public final Void unsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public QualifiedName getIdentifier() {
        return CollectionUtils.qualifiedNameOf(this);
    }
}
