package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the product's SEO fields for the selected language: each field shows the edit not yet saved
 * (in the shared view model's product DTO) or else the stored value. The fragment's watchers are
 * taken off while the text is set, so binding is not recorded as an edit. A failure keeps the data it
 * carries on screen and shows the error.
 */
public final class SeoStateObserver extends Lambda<Unit> implements Function1<Result2<ProductEditMetaData>, Unit> {

    public final ProductEditSeoFragment fragment;

    public SeoStateObserver(ProductEditSeoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<ProductEditMetaData> state) {
        ProductEditSeoFragment fragment = this.fragment;
        FragmentProductEditSeoBinding binding = fragment.binding;
        // Before the view exists there is nothing to show.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        ProductEditMetaData data = state.getData();
        if (data != null) {
            ProductBasicLanguageValuesDto pending = findPendingValues(fragment.getSharedViewModel());
            setText(binding.metaTitleEditText, (TextWatcher) fragment.contentWatcher.getValue(),
                    pending != null && pending.getMetaTitle() != null ? pending.getMetaTitle() : data.getMetaTitle());
            setText(binding.metaDescriptionEditText, (TextWatcher) fragment.titleWatcher.getValue(),
                    pending != null && pending.getMetaDescription() != null ? pending.getMetaDescription() : data.getMetaDescription());
            setText(binding.friendlyUrlEditText, (TextWatcher) fragment.urlWatcher.getValue(),
                    pending != null && pending.getLinkRewrite() != null ? pending.getLinkRewrite() : data.getLinkRewrite());
        }
        Throwable error = state.getThrowable();
        View view = fragment.getView();
        if (error != null && view != null) {
            UiMessages.showErrorSnackbar(view, error, null, 0, 12);
        }
        return Unit.INSTANCE;
    }

    private static void setText(EditText editText, TextWatcher watcher, String text) {
        editText.removeTextChangedListener(watcher);
        editText.setText(text);
        editText.addTextChangedListener(watcher);
    }

    /** The unsaved language values of the selected language, null when there are none. */
    private static ProductBasicLanguageValuesDto findPendingValues(ProductEditSharedViewModel sharedViewModel) {
        Result2<Language2> selected = sharedViewModel.getLanguageLive().getValue();
        Language2 language = selected == null ? null : selected.getData();
        ProductBasicDto product = sharedViewModel.productBasicDto;
        List<ProductBasicLanguageValuesDto> values = product == null ? null : product.getLanguageValues();
        if (language == null || values == null) {
            return null;
        }
        for (ProductBasicLanguageValuesDto value : values) {
            if (value.getLanguageId() == language.languageId) {
                return value;
            }
        }
        return null;
    }
}
