/*
 * Handles toolbar clicks on the product combination edit screen. Delete and save each create a
 * MutableLiveData and run an Rx chain from the current connection set on the io scheduler,
 * observed on main. The chain posts loading, success or error into that LiveData, which the
 * fragment observes with a screen-specific observer. Before saving, the listener checks whether
 * the combination DTO has any field set, and shows an error snackbar instead when none is. Other
 * item ids are left unhandled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ProductCombinationMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductCombinationEditFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductCombinationEditFragment fragment = this.fragment;
        int REQUEST_ANIMATION_KEY = ProductCombinationEditFragment.REQUEST_ANIMATION_KEY;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The method returns true for delete and save, including the no-changes case, and false
        // for any other item, so that click is reported as unhandled.
        int itemId = item.getItemId();
        if (itemId != R.id.action_delete) {
            if (itemId == R.id.action_save) {
                ProductCombinationEditViewModel viewModel = fragment.getViewModel();
                CombinationDto combinationDto = viewModel.combinationDto;
                // combinationDto must be set on the view model before saving; when it is null,
                // UninitializedPropertyAccessException is thrown.
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                // Any field that is set counts as an unsaved change
                boolean hasChanges = combinationDto.getReference() != null
                        || combinationDto.getEan13() != null
                        || combinationDto.getUpc() != null
                        || combinationDto.getIsbn() != null
                        || combinationDto.getLocation() != null
                        || combinationDto.getImageIds() != null
                        || combinationDto.getValues() != null;
                if (!hasChanges) {
                    View view = fragment.getView();
                    // The snackbar is skipped when the fragment has no view.
                    if (view != null) {
                        String message = fragment.getString(R.string.no_changes_to_save);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_changes_to_save)");
                        UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                    }
                } else {
                    ProductCombinationEditViewModel viewModel2 = fragment.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    MutableLiveData liveData = new MutableLiveData<>();
                    // Chain order: connection check, then CombinationPriceSaver, then
                    // CombinationDatabaseSaver as a Completable. PackItemLoadingPoster posts
                    // loading on subscribe, and the two subscribers post success or error to
                    // liveData.
                    AppUtils.checkConnectionSingle(viewModel2.connectionManager.getCurrentConnectionSet()).flatMap(new CombinationPriceSaver(viewModel2)).flatMapCompletable(new CombinationDatabaseSaver(viewModel2)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new PackItemLoadingPoster(liveData)).subscribe(new SuccessResultPoster(liveData), new ErrorResultConsumer(liveData));
                    // LiveData keeps its latest value, so a state posted before observeState is
                    // called is still delivered to the observer.
                    fragment.observeState(liveData, new ProductCombinationStateObserver(fragment));
                }
            } else {
                return false;
            }
        } else {
            ProductCombinationEditViewModel viewModel3 = fragment.getViewModel();
            Objects.requireNonNull(viewModel3);
            MutableLiveData liveData = new MutableLiveData<>();
            // Delete runs the same chain with CombinationEditDeleteFunction and
            // ProductCombinationCountMapper in place of the save steps, and
            // CombinationDeleteObserver handles the result.
            AppUtils.checkConnectionSingle(viewModel3.connectionManager.getCurrentConnectionSet()).flatMap(new CombinationEditDeleteFunction(viewModel3)).flatMapCompletable(new ProductCombinationCountMapper(viewModel3)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new PackItemLoadingPoster(liveData)).subscribe(new SuccessResultPoster(liveData), new ErrorResultConsumer(liveData));
            fragment.observeState(liveData, new CombinationDeleteObserver(fragment));
        }
        return true;
    }

    public ProductCombinationMenuListener(ProductCombinationEditFragment productCombinationEditFragment) {
        this.fragment = productCombinationEditFragment;
    }
}
