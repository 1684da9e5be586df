/*
 * Takes a context map and, only when ConfigManager.checkConfig accepts it for this manager, queues
 * a ConfigRunnable on the manager's executor. The handle argument is not used.
 */
package unnamed;

import java.util.Map;

public final class ConfigListener implements ContextMapConsumer<Object> {
    public final ConfigManager configManager;

    @Override
    public final void send(Object handle, Map<String, String> context) {
        if (!ConfigManager.checkConfig(this.configManager, context)) {
            return;
        }
        this.configManager.executor.execute(new ConfigRunnable(this));
    }

    public ConfigListener(ConfigManager configManager) {
        this.configManager = configManager;
    }
}
