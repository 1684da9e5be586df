/*
 * When run, it first lets the host prepare for loading and then pushes the presenter's current
 * state into the host's adapter; the state is skipped if the state or the adapter is null.
 */
package unnamed;

import java.util.Objects;

/**
 * Prepares the host for loading and applies the presenter's current state to the host's adapter.
 */
public final class ScreenRefreshTask implements Runnable {
    public final ScreenPresenter presenter;
    public final WebViewHost fragment;

    public ScreenRefreshTask(ScreenPresenter presenter, WebViewHost fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ScreenPresenter presenter = this.presenter;
        WebViewHost host = this.fragment;

        // A null presenter throws before the host is touched.
        Objects.requireNonNull(presenter);
        host.prepareForLoad();
        ScreenAdapter adapter = host.getAdapter();
        ScreenState state = presenter.stateHolder.value;
        if (state != null && adapter != null) {
            adapter.applyState(state);
        }
    }
}
