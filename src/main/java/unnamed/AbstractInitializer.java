/*
 * Base for components that register with the shared AppContext when built and later run a one-time
 * setup step. initialize() calls performInit(); a false result marks the object initialized and
 * bumps the context's initialized counter, and checkInitialized() rejects use before that.
 */
package unnamed;

public abstract class AbstractInitializer extends AppComponent {
    public boolean initialized;

    public AbstractInitializer(AppContext appContext) {
        super(appContext);
        AppContext context = this.appContext;
        // Every constructed initializer is counted here, whether or not it ever finishes
        // initializing.
        context.initializerCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean performInit();

    public final void initialize() {
        if (!this.initialized) {
            // A true result leaves the object uninitialized and uncounted, so initialize can be
            // called again later.
            if (!performInit()) {
                this.appContext.initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
