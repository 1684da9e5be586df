/*
 * Marks the held HostActivity as no longer loading whenever a value arrives, ignoring the value
 * itself.
 */
package unnamed;

import com.melvirix.assistant.ui.HostActivity;

public final class HostActivityLoadingConsumer implements ValueConsumer {
    public final HostActivity activity;

    public HostActivityLoadingConsumer(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        activity.isLoading = false;
    }
}
