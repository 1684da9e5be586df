/*
 * RxJava error consumer for the pack items screen. It logs the throwable with Timber and, when the
 * fragment still has a view, shows the error through UiMessages on that view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PackItemsErrorConsumer implements Consumer {
    public final PackItemsFragment fragment;

    @Override
    public final void accept(Object o) {
        Fragment f = this.fragment;
        // The cast assumes the consumer is used only for errors; any non-Throwable value throws
        // ClassCastException.
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
        View view = f.getView();
        // With no view, because the fragment's view is not created or already destroyed, the error
        // is only logged.
        if (view != null) {
            UiMessages.showError(view, throwable, null, 0, 12);
        }

    }

    public PackItemsErrorConsumer(PackItemsFragment fragment) {
        this.fragment = fragment;
    }

}
