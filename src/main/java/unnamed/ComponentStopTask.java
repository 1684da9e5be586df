/*
 * A runnable action that stops the held component's lifecycle each time it runs.
 */
package unnamed;

public final class ComponentStopTask implements RunnableAction {
    public final ComponentHolder holder;

    public ComponentStopTask(ComponentHolder componentHolder) {
        this.holder = componentHolder;
    }

    @Override
    public final void run() {
        this.holder.lifecycle.stop();
    }
}
