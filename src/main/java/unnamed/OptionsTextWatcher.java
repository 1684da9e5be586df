/*
 * Copies the text of an edited field into the options held by the view model, filed under the view
 * model's current language id. Only afterTextChanged acts; the other two callbacks do nothing. The
 * options must be loaded before any edit, or the first change throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsTextWatcher implements TextWatcher {
    public final ProductOptionsEditFragment fragment;

    public OptionsTextWatcher(ProductOptionsEditFragment productOptionsEditFragment) {
        this.fragment = productOptionsEditFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProductOptionsEditViewModel viewModel = this.fragment.getViewModel();
        // A null editable, or one with null text, is stored as an empty string instead of being
        // skipped.
        String str = "";
        if (editable != null) {
            String obj = editable.toString();
            if (obj != null) {
                str = obj;
            }
        }
        ProductOptionsDto productOptionsDto = viewModel.optionsDto;
        if (productOptionsDto != null) {
            // The tags text belongs to the language being edited: its entry is updated, or added.
            if (productOptionsDto.getTranslations() == null) {
                // A null translations list is replaced with a new empty one, so the first edit has
                // somewhere to add its entry.
                productOptionsDto.setTranslations(new java.util.ArrayList<>());
            }
            TranslationDto entry = null;
            for (TranslationDto translation : productOptionsDto.getTranslations()) {
                // Only the first entry with a matching language id is updated; any later
                // duplicates are left as they were.
                if (translation.getLanguageId() == viewModel.languageId) {
                    entry = translation;
                    break;
                }
            }
            if (entry == null) {
                // Example: editing under language 2 when only language 1 exists appends a second
                // entry for language 2 that holds the text.
                productOptionsDto.getTranslations().add(new TranslationDto(viewModel.languageId, str));
            } else {
                entry.setText(str);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
