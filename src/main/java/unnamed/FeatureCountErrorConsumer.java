/*
 * The onError side of the append-state subscription. Unlike FeatureCountConsumer, it logs at error
 * level and shows the snackbar without waiting for dataSource.counted.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An error of the features list's append-state stream: logged and shown as a snackbar.
 */
public final class FeatureCountErrorConsumer implements Consumer<Throwable> {
    public final ProductFeaturesFragment fragment;

    public FeatureCountErrorConsumer(ProductFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        View view = fragment.getView();
        // getView is null before the view is created or after it is destroyed; the error is then
        // only logged.
        if (view != null) {
            UiMessages.showErrorSnackbar(view, error, null, 0, 12);
        }
    }
}
