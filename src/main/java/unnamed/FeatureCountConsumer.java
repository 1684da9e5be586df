package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The features list's append side: each state of the next page goes to the adapter's append row; a failed page is
 * logged and, once the list's size is known, shown as a snackbar.
 */
public final class FeatureCountConsumer implements Consumer<PagingState.AdjacentState> {
    public final ProductFeatureAdapter adapter;
    public final ProductFeaturesDataSource dataSource;
    public final ProductFeaturesFragment fragment;

    public FeatureCountConsumer(ProductFeatureAdapter adapter, ProductFeaturesDataSource dataSource, ProductFeaturesFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public void accept(PagingState.AdjacentState state) {
        if (state instanceof PagingState.AdjacentState.AdjacentFailure) {
            Throwable error = ((PagingState.AdjacentState.AdjacentFailure) state).throwable;
            Timber.d(error);
            View view = fragment.getView();
            if (dataSource.counted && view != null) {
                UiMessages.showErrorSnackbar(view, error, null, 0, 12);
            }
        }
        adapter.setAppendState(state);
    }
}
