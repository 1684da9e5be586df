/*
 * Runnable that calls TaskHost.runPending with the host given at construction each time it is run.
 */
package unnamed;

public final class MainThreadRunnable implements Runnable {

    public final TaskHost owner;

    public MainThreadRunnable(TaskHost host) {
        owner = host;
    }

    @Override
    public final void run() {
        TaskHost.runPending(owner);
    }
}
