package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class SaveCategoriesMenuListener implements Toolbar.OnMenuItemClickListener {

    public final ProductCategoriesFragment fragment;

    public SaveCategoriesMenuListener(ProductCategoriesFragment productCategoriesFragment) {
        fragment = productCategoriesFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductCategoriesFragment fragment = this.fragment;
        int i = ProductCategoriesFragment.defaultState;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Other items return false, leaving them unhandled for other menu handlers.
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        ProductCategoriesViewModel categoriesViewModel = fragment.getCategoriesViewModel();
        Objects.requireNonNull(categoriesViewModel);
        MutableLiveData liveData = new MutableLiveData();
        // Checks the connection, then runs both mapping steps on IO. The result or error is
        // delivered on the single scheduler into liveData.
        Disposable f = AppUtils.checkConnectionSingle(categoriesViewModel.connectionManager6.current()).flatMap(new CategorySetMapper(categoriesViewModel)).flatMap(new SaveCategoriesMapper(categoriesViewModel)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.SINGLE).subscribe(new ResultConsumer7(liveData), new SaveErrorConsumer(liveData));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(f, "it");
        disposables[0] = f;
        // The subscription is handed to the view model rather than kept by the fragment.
        categoriesViewModel.addDisposables(disposables);
        fragment.observeResult(liveData, new SaveResultHandler(fragment));
        // Returns true once the save has started, not when it finishes.
        return true;
    }
}
