package unnamed;

/**
 * On completion, schedules a follow-up engine task built from the captured load state's loader,
 * listener and engine.
 */
public final class DelayedPostRunnable implements CompletionListener {
    public final JsEngineLoadState state;

    @Override
    public final void onComplete() {
        JsEngineLoadState state = this.state;
        // Runs the follow-up task on the main thread after ten seconds.
        MainThread.handler.postDelayed(new DelayedEngineTask(state.loader, state.listener, state.engine), 10000);
    }

    public DelayedPostRunnable(JsEngineLoadState state) {
        this.state = state;
    }
}
