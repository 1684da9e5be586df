/*
 * Receives an object and a string map, and queues a FlushRunnable on the manager's executor when
 * ConfigManager.isEnabled accepts the map; the object is ignored.
 */
package unnamed;

import java.util.Map;

public final class ExecutorEventListener implements ContextMapConsumer<Object> {
    public final ConfigManager manager;

    @Override
    public final void send(Object obj, Map<String, String> map) {
        ConfigManager configManager = this.manager;
        // Nothing is queued when the check fails.
        if (ConfigManager.isEnabled(configManager, map)) {
            configManager.executor.execute(new FlushRunnable(this));
        }
    }

    public ExecutorEventListener(ConfigManager configManager) {
        this.manager = configManager;
    }
}
