/*
 * Delegating type wrapper that reports itself as not reifiable and, when refined, wraps the new
 * delegate in another DelegatingWrapper, so the wrapping survives refinement.
 */
package unnamed;

public final class DelegatingWrapper extends DelegatingTypeBase {
    @Override
    public boolean getIsReifiable() {
        return false;
    }

    public DelegatingWrapper(IntegerType delegate) {
        super(delegate);
        Intrinsics.f(delegate, "delegate");
    }

    @Override
    public DelegatingRefinableType createRefinedType(IntegerType delegate) {
        Intrinsics.f(delegate, "delegate");
        return new DelegatingWrapper(delegate);
    }
}
