package unnamed;

import io.reactivex.functions.Consumer;

public final class ActivityEventConsumer implements Consumer {
    public ActivityEventConsumer(com.melvirix.assistant.ui.HostActivity activity) {
        this.activity = activity;
    }

    @java.lang.Override
    public final void accept(java.lang.Object obj) {
        com.melvirix.assistant.ui.HostActivity activity = this.activity;

        Resource result = (Resource) obj;
        // Only errors reach the activity; every other Resource is ignored.
        if (result instanceof Resource.Error) {
            activity.showError(((Resource.Error) result).error);
        }
    }

    public final com.melvirix.assistant.ui.HostActivity activity;
}
