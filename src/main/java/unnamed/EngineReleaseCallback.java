/*
 * For any result, which it ignores, passes a fixed message to o16.f3 and then releases the engine
 * reference held by the given holder.
 */
package unnamed;

public final class EngineReleaseCallback implements ResultCallback8 {

    public final EngineReferenceHolder engineHolder;

    public EngineReleaseCallback(EngineReferenceHolder engineHolder) {
        this.engineHolder = engineHolder;
    }

    @Override
    public final void onResult(Object result) {
        o16.f3("Releasing engine reference.");
        engineHolder.engineReference.release();
    }
}
