package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed display timer of the sync view is only logged; the view stays as it is.
 */
public final class HideOnTimerError implements Consumer<Throwable> {
    public final SyncView syncView;

    public HideOnTimerError(SyncView syncView) {
        this.syncView = syncView;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
