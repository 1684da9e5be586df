package unnamed;

import com.melvirix.assistant.core.components.ui.views.SyncView;

import io.reactivex.functions.Consumer;

/**
 * When the sync view's display time is over, hides it with its default slide-up animation (on the
 * main thread: the timer ticks on a background scheduler).
 */
public final class HideOnTimerTick implements Consumer<Long> {
    public final SyncView syncView;

    public HideOnTimerTick(SyncView syncView) {
        this.syncView = syncView;
    }

    @Override
    public void accept(Long tick) {
        syncView.post(() -> SyncView.hide(syncView, null, 1));
    }
}
