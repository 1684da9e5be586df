/*
 * Immutable holder for an executor, a tracker stored as session and an animation manager stored as
 * repository.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;

    public final ViewAnimationManager repository;

    public final ActiveViewTracker session;

    public ExecutorBundle(Executor executor, ActiveViewTracker activeViewTracker, ViewAnimationManager bitmapCache) {
        this.executor = executor;
        this.repository =  bitmapCache;
        this.session =  activeViewTracker;

    }
}
