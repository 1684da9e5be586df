/*
 * An Rx error consumer for the customer filter menu. It logs the throwable at debug level, then
 * shows an error toast only if the owner's main fragment still has a context.
 */
package unnamed;

import android.content.Context;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorConsumer implements Consumer {
    public final CustomerFilterMenuController owner;

    public ErrorConsumer(CustomerFilterMenuController customerFilterMenuController) {
        this.owner = customerFilterMenuController;
    }

    @Override
    public final void accept(Object obj) {
        CustomerFilterMenuController owner = this.owner;
        Throwable ex = (Throwable) obj;
        Timber.d(ex);
        Context context = owner.mainFragment.getContext();
        if (context != null) {
            UiMessages.showErrorToast(context, ex, 0, 4);
        }
    }
}
