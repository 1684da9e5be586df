/*
 * Resets the manager's controller and then reloads it with the stored event and value; within one
 * run, the reset always comes first.
 */
package unnamed;

public final class ReloadTask implements Runnable {

    public final ReloadManager manager;

    public final ServiceEvent event;

    public final String value;

    @Override
    public final void run() {
        this.manager.controller.reset();
        this.manager.controller.reload(this.event, this.value);
    }

    public ReloadTask(ReloadManager reloadManager, ServiceEvent serviceEvent, String value) {
        this.manager = reloadManager;
        this.event = serviceEvent;
        this.value = value;
    }
}
