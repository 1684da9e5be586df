/*
 * Error consumer for the selected-categories view model. It logs the throwable with Timber and
 * posts it as a Result2.Failure to the page-keys live data.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SelectedCategoriesErrorHandler implements Consumer {

    public final SelectedProductCategoriesViewModel viewModel;

    public SelectedCategoriesErrorHandler(SelectedProductCategoriesViewModel selectedProductCategoriesViewModel) {

        this.viewModel = selectedProductCategoriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SelectedProductCategoriesViewModel selectedProductCategoriesViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(selectedProductCategoriesViewModel, "this$0");

        Timber.e(th);
        MutableLiveData<Result2<Integer>> latestValueLiveData = selectedProductCategoriesViewModel.getPageKeys();
        // A null throwable throws here, after logging and before anything is posted.
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // The same Failure arguments (null, null, 6) are used by the other error consumers in
        // these files, so results built here match theirs.
        latestValueLiveData.postValue(new Result2.Failure<>(th, null, null, 6));
    }
}
