package unnamed;

import android.app.Fragment;

public class DisposingFragment extends Fragment
{
    public DisposableSet disposables;

    public DisposingFragment() {
        this.disposables = new DisposableSet(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        final DisposableSet disposables;
        // Swapping under the lock gives later additions a fresh set; disposal runs outside the
        // lock.
        synchronized (this.disposables) {
            disposables = this.disposables;
            this.disposables = new DisposableSet(null);
        }
        disposables.dispose();
    }
}
