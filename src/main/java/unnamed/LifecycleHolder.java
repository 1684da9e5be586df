/*
 * Acts as a LifecycleOwner backed by one LifecycleRegistry that it owns itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleHolder implements LifecycleOwner {
    /**
     * Stays null until getLifecycle first runs, so other code should read it through that method.
     */
    public LifecycleRegistry lifecycle = null;

    // Created lazily on first request.
    @Override
    public Lifecycle getLifecycle() {
        if (this.lifecycle == null) {
            this.lifecycle = new LifecycleRegistry(this);
        }
        return this.lifecycle;
    }
}
