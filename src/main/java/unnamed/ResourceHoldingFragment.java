package unnamed;

import androidx.fragment.app.Fragment;

public class ResourceHoldingFragment extends Fragment {
    public ResourceSet pendingResources = new ResourceSet(null);

    @Override // androidx.fragment.app.Fragment
    public void Z1() {
        this.U = true;
        ResourceSet resources;
        // Swap the pending set under the lock, release it outside.
        synchronized (this.pendingResources) {
            resources = this.pendingResources;
            // Later additions go to a fresh set, not the one being released.
            this.pendingResources = new ResourceSet(null);
        }
        // Releasing outside the lock keeps release work out of the critical section.
        resources.release();
    }
}
