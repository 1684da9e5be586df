package unnamed;

/**
 * Error handler for a page load; reports the failure together with its params and callback.
 */
public final class ErrorResultConsumer13 implements rfc {
    public final AbstractPagingSource viewModel;
    public final ag.f params;
    public final ag.a callback;

    public ErrorResultConsumer13(AbstractPagingSource abstractPagingSource, ag.f pageParams, ag.a pageLoadCallback) {
        this.viewModel = abstractPagingSource;
        this.params = pageParams;
        this.callback = pageLoadCallback;
    }

    @Override
    public final void accept(Object object) {
        AbstractPagingSource source = this.viewModel;
        ag.f params = this.params;
        ag.a callback = this.callback;
        Throwable error = (Throwable) object;
        vlc events = source.events;
        // The failure goes to events first, then to failures; each stream gets its own Failure
        // instance.
        events.onNext(new PagingState.Event.Failure<>(params, callback, error));
        source.failures.onNext(new PagingState.Event.Failure<>(params, callback, error));
    }
}
