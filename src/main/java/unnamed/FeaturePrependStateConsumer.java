package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The features list's prepend side (a list restored from a later page): each state of the page before goes to the
 * adapter's prepend row; a failed page is logged and, once the list's size is known, shown as a snackbar.
 */
public final class FeaturePrependStateConsumer implements Consumer<PagingState.PageState> {
    public final ProductFeatureAdapter adapter;
    public final ProductFeaturesDataSource dataSource;
    public final ProductFeaturesFragment fragment;

    public FeaturePrependStateConsumer(ProductFeatureAdapter adapter, ProductFeaturesDataSource dataSource, ProductFeaturesFragment fragment) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.fragment = fragment;
    }

    @Override
    public void accept(PagingState.PageState state) {
        if (state instanceof PagingState.PageState.PageFailure) {
            Throwable error = ((PagingState.PageState.PageFailure) state).throwable;
            Timber.d(error);
            View view = fragment.getView();
            if (dataSource.counted && view != null) {
                UiMessages.showErrorSnackbar(view, error, null, 0, 12);
            }
        }
        adapter.setPrependState(state);
    }
}
