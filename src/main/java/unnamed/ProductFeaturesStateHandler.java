/*
 * Handles a Result2 state for the product features screen. A success carrying true starts a save
 * chain on the fragment's view model: connection check, then the FeatureSetMapper,
 * FeaturesSaveMapper and FeaturesResultMapper steps. The chain runs on the io scheduler and
 * reports on main into a fresh LiveData that the fragment observes with a retrying observer. A
 * success carrying false navigates up, and a failure shows an error snackbar if the fragment still
 * has a view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class ProductFeaturesStateHandler extends Lambda implements Function1 {
    public final ProductFeaturesFragment fragment;

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");

        if (state instanceof Result2.Success) {
            // The success payload is cast to Boolean, so a non-Boolean payload throws
            // ClassCastException and a null one throws NullPointerException on unboxing.
            if ((Boolean) ((Result2.Success) state).data) {
                ProductFeaturesFragment fragment = this.fragment;

                ProductFeaturesViewModel model = fragment.getFeaturesViewModel();
                Objects.requireNonNull(model);

                // Each save gets its own holder, which the loading notifier, success consumer and
                // error consumer all write to.
                MutableLiveData liveData = new MutableLiveData<>();
                // subscribeOn puts the chain's work on the io scheduler, and observeOn delivers
                // results to the consumers on main.
                AppUtils.checkConnectionSingle(model.connectionManager.getConnection())
                        .flatMap(new FeatureSetMapper(model))
                        .flatMap(new FeaturesSaveMapper(model))
                        .flatMapCompletable(new FeaturesResultMapper(model))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                        .doOnSubscribe(new FeaturesLoadingNotifier(liveData))
                        .subscribe(new FeaturesSuccessConsumer(liveData), new FeaturesErrorConsumer(liveData));

                // The fragment starts observing right after subscribing, on the same holder the
                // consumers write to.
                fragment.observeStateAndRetry(liveData, new ProductFeaturesSaveStateObserver(fragment));
            } else {
                NavHostFragment.findNavController(this.fragment).navigateUp();
            }
        } else if (state instanceof Result2.Failure) {
            View rootView = this.fragment.getView();
            // getView returns null when the fragment has no view, and then the error is dropped
            // without a message; any other state type does nothing.
            if (rootView != null) {
                UiMessages.showErrorSnackbar(rootView, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public ProductFeaturesStateHandler(ProductFeaturesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
