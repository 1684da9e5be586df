/*
 * Lifecycle listener that forwards start and stop to every listener in the held set. On start it
 * marks itself started and calls onDisconnected; on stop it calls onClose. Pause and resume do
 * nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PresenterLifecycle implements LifecycleListener {

  public final ListenerSet presenter;

  /**
   * Only onStart writes this flag; onStop leaves it set to true.
   */
  public AtomicBoolean started = new AtomicBoolean(false);

  public PresenterLifecycle(ListenerSet somePresenter) {
    this.presenter = somePresenter;
  }

  @Override
  public final void onPause() {}

  @Override
  public final void onResume() {}

  @Override
  public final void onStart() {
    this.started.set(true);
    this.presenter.forEach(SignalListener::onDisconnected);
  }

  @Override
  public final void onStop() {
    this.presenter.forEach(SignalListener::onClose);
  }
}
