/*
 * Pairs a fixed ActivityPauseHost with an ActivityPauseConfig field that starts null.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ActivityPauseHost backgroundManager;
    public ActivityPauseConfig handler;

    public ConfigHolder2(ActivityPauseHost manager) {
        this.backgroundManager = manager;
    }
}
