package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The name field of the product editor's basic tab: the text is stored as the product's name in the
 * selected language (an entry for that language is added when the product has none yet).
 */
public final class ProductNameTextWatcher implements TextWatcher {
    public final ProductEditBasicFragment fragment;

    public ProductNameTextWatcher(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProductEditSharedViewModel sharedViewModel = fragment.getSharedViewModel();
        Result2<Language2> selected = sharedViewModel.getLanguageLive().getValue();
        Language2 language = selected == null ? null : selected.getData();
        ProductBasicDto productBasicDto = sharedViewModel.productBasicDto;
        // Without a selected language or a product there is nothing to store the name under.
        if (language == null || productBasicDto == null) {
            return;
        }
        String name = editable == null ? "" : editable.toString();
        List<ProductBasicLanguageValuesDto> values = productBasicDto.getLanguageValues();
        if (values == null) {
            values = new ArrayList<>();
            productBasicDto.setLanguageValues(values);
        }
        for (ProductBasicLanguageValuesDto value : values) {
            if (value.getLanguageId() == language.languageId) {
                value.setProductName(name);
                return;
            }
        }
        // A new entry carries only the name; its other values stay unset (mask bits 4..64).
        values.add(new ProductBasicLanguageValuesDto(language.languageId, name, null, null, null, null, null, 124));
    }
}
