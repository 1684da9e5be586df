/*
 * Builds the quantity-settings subscription for the view model when invoked. It watches the
 * connection manager's selected set, switches to a new inner stream on each distinct change, and
 * returns the Disposable so the caller can cancel it.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class QuantitySettingsStreamFactory extends Lambda implements Function0 {
    public final ProductQuantitySettingsEditViewModel this_ProductQuantitySettingsEditViewModel;

    public QuantitySettingsStreamFactory(ProductQuantitySettingsEditViewModel productQuantitySettingsEditViewModel) {
        super(0);
        this.this_ProductQuantitySettingsEditViewModel = productQuantitySettingsEditViewModel;
    }

    @Override
    public Object invoke() {
        // The comparator drops repeated values so switchMap restarts only on real changes,
        // dropping the previous inner stream; work runs on io, and results and errors reach the
        // handler and error consumer on main.
        Disposable disposable = this.this_ProductQuantitySettingsEditViewModel.connectionManager.selectedSet.distinctUntilChanged(ConnectionStateComparator.INSTANCE).switchMap(new QuantitySettingsSwitchMapper(this.this_ProductQuantitySettingsEditViewModel)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new QuantitySettingsNotificationHandler(this.this_ProductQuantitySettingsEditViewModel), new QuantitySettingsLoadErrorConsumer(this.this_ProductQuantitySettingsEditViewModel));
        return disposable;
    }
}
