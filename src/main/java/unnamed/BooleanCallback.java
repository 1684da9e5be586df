/*
 * Callback interface that receives a single boolean enabled state.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
