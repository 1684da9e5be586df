/*
 * When an engine load finishes, installs the loaded engine as the holder's current one under the
 * holder's lock. It also resets the holder's init state to 0, and marks a different, previously
 * held engine destroyable.
 */
package unnamed;

public final class JsEngineLoadListener implements ResultCallback8<EngineLoadResult> {
    public final LazyInitTaskHolder engineHolder;
    public final JsEngine loadedEngine;

    public JsEngineLoadListener(LazyInitTaskHolder initTaskHolder, JsEngine loadedEngine) {
        this.engineHolder = initTaskHolder;
        this.loadedEngine = loadedEngine;
    }

    @Override
    public final void onResult(EngineLoadResult result) {
        synchronized (engineHolder.lock) {
            LazyInitTaskHolder clearAndGetEngine = engineHolder;
            clearAndGetEngine.initState = 0;
            // Reloading the engine that is already held skips the marking, so the live engine is
            // never flagged for destruction.
            if (clearAndGetEngine.initTask != null && loadedEngine != clearAndGetEngine.initTask) {
                o16.f3("New JS engine is loaded, marking previous one as destroyable.");
                clearAndGetEngine.initTask.markDestroyable();
            }
            engineHolder.initTask = loadedEngine;
        }
    }
}
