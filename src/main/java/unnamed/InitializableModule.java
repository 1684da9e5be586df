/*
 * Base for modules that must be set up exactly once. Construction bumps the owner's registered
 * count. initialize() runs onInitialize and then bumps the initialized count.
 */
package unnamed;

public abstract class InitializableModule
		extends ItemViewHolder2 {

	public boolean initialized;

	public InitializableModule(ModuleContext initialContext) {
		super(initialContext);
		owner.registeredCount++;
	}

	public final void checkInitialized() {
		if (!initialized) {
			throw new IllegalStateException("Not initialized");
		}
	}

	public final void initialize() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// The result is ignored. If this throws, the flag stays false and the count is not raised,
		// so initialize may be retried.
		onInitialize();
		owner.initializedCount++;
		initialized = true;
	}

	// Module-specific setup, run once from initialize().
	public abstract boolean onInitialize();
}
