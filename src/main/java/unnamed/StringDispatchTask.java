/*
 * Hands its stored string to the host's dispatcher when run, so the dispatch happens on whatever
 * thread executes the task.
 */
package unnamed;

public final class StringDispatchTask implements Runnable {

    public final DispatchHost host;

    public final String value;

    public StringDispatchTask(DispatchHost dispatchHost, String value) {
        this.host = dispatchHost;
        this.value = value;
    }

    @Override
    public final void run() {
        this.host.dispatcher.dispatch(this.value);
    }
}
