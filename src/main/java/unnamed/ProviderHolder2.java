package unnamed;

/**
 * Extends HolderBase with access to a delegate type projection.
 */
public interface ProviderHolder2
        extends HolderBase {
        TypeProjection getDelegate();
}
