/*
 * Starts the shared AppCore and then queues a ConnectTask on its executor. Any Exception from
 * either step is passed to AppServices.logger instead of leaving run.
 */
package unnamed;

public final class StartupTask implements Runnable {

  @Override
  public final void run() {
    try {
      AppServices.core.start();
      AppCore core = AppServices.core;
      core.executor.execute(new ConnectTask(core));
    } catch (Exception e) {
      AppServices.logger.log(2001, -1L, e);
    }
  }
}
