/*
 * Fragment that collects Rx subscriptions and disposes all of them in onStop.
 */
package unnamed;

import android.app.Fragment;
import io.reactivex.disposables.CompositeDisposable;

public class DisposingFragment extends Fragment
{
    public CompositeDisposable disposables;

    public DisposingFragment() {
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onStop() {
        super.onStop();
        final CompositeDisposable disposables;
        synchronized (this.disposables) {
            disposables = this.disposables;
            // A fresh container is swapped in first, because a disposed CompositeDisposable would
            // at once dispose anything added after the stop.
            this.disposables = new CompositeDisposable();
        }
        disposables.dispose();
    }
}
