package unnamed;

import androidx.lifecycle.Lifecycle;

public class LifecycleHolder implements vd {
    public wd lifecycle = null;

    // Created lazily on first request.
    @Override
    public Lifecycle d() {
        if (this.lifecycle == null) {
            // Every later call returns this same wd, which is tied to this holder.
            this.lifecycle = new wd(this);
        }
        return this.lifecycle;
    }
}
