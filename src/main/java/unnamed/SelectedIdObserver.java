package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import kotlin.Pair;

/**
 * Feeds the product editor's merged stream (ProductEditSharedViewModel.getMergedLiveData) when the
 * selected shop changes: the new shop id is paired with the current language. Nothing is posted
 * while no language is chosen.
 */
public final class SelectedIdObserver implements Observer<Result2<BundleWrapper<Long>>> {
    public final ProductEditSharedViewModel viewModel;
    public final MediatorLiveData<Result2<Pair<Long, Language2>>> result;

    public SelectedIdObserver(ProductEditSharedViewModel viewModel, MediatorLiveData result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onChanged(Result2<BundleWrapper<Long>> selected) {
        Result2<Language2> languageResult = viewModel.getLanguageLive().getValue();
        Language2 language = languageResult == null ? null : languageResult.getData();
        if (language != null) {
            BundleWrapper<Long> wrapper = selected == null ? null : selected.getData();
            Long id = wrapper == null ? null : wrapper.value;
            result.setValue(new Result2.Success<>(new Pair<>(id, language)));
        }
    }
}
