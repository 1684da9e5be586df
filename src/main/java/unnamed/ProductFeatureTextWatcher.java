/*
 * Copies the text of a product-feature field into the view model's productFeatureDto each time the
 * text changes. The text is stored in the custom-values entry whose language id equals
 * viewModel.index. If the list is missing it is created first. If no entry matches, a new one is
 * appended. The dto must be set before any typing, or Kotlin's uninitialized-property exception is
 * thrown. The other two TextWatcher hooks do no work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeatureTextWatcher implements TextWatcher {
    public final EditProductFeatureFragment fragment;

    public ProductFeatureTextWatcher(EditProductFeatureFragment editProductFeatureFragment) {
        this.fragment = editProductFeatureFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No work happens before a change; the value is read only in afterTextChanged, once the
        // edit has been applied.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditProductFeatureFragment editProductFeatureFragment = this.fragment;
        int i = EditProductFeatureFragment.INITIAL_STATE;
        EditProductFeatureViewModel viewModel = editProductFeatureFragment.getViewModel();
        // A null editable leaves text null, and it is stored as an empty string below.
        String text = editable == null ? null : editable.toString();
        ProductFeatureSaveDto productFeatureDto = viewModel.productFeatureDto;
        ProductFeatureToLanguageDto productFeatureToLanguageDto = null;
        if (productFeatureDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
            throw null;
        } else if (productFeatureDto.getCustomValues() == null) {
            ProductFeatureSaveDto productFeatureDto2 = viewModel.productFeatureDto;
            if (productFeatureDto2 != null) {
                productFeatureDto2.setCustomValues(new ArrayList());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
                throw null;
            }
        }

        ProductFeatureSaveDto productFeatureDto3 = viewModel.productFeatureDto;
        if (productFeatureDto3 != null) {
            List<ProductFeatureToLanguageDto> customValues = productFeatureDto3.getCustomValues();
            Intrinsics.checkNotNull(customValues);
            // A linear search keeps the first entry whose languageId equals viewModel.index. For
            // example, with index 2 and entries for languages 1 and 2, the second entry is the one
            // updated.
            for (ProductFeatureToLanguageDto productFeatureToLanguageDto2 : customValues) {
                if ((productFeatureToLanguageDto2.getLanguageId() == viewModel.index ? (char) 1 : 0) != 0) {
                    productFeatureToLanguageDto = productFeatureToLanguageDto2;
                    break;
                }
            }

            ProductFeatureToLanguageDto productFeatureToLanguageDto3 = productFeatureToLanguageDto;
            // There is no entry for this language yet, so one is appended, and later keystrokes
            // will find and update it instead of adding another.
            if (productFeatureToLanguageDto3 == null) {
                ProductFeatureSaveDto productFeatureDto4 = viewModel.productFeatureDto;
                if (productFeatureDto4 != null) {
                    List<ProductFeatureToLanguageDto> customValues2 = productFeatureDto4.getCustomValues();
                    Intrinsics.checkNotNull(customValues2);
                    String str = text;
                    if (text == null) {
                        str = "";
                    }
                    customValues2.add(new ProductFeatureToLanguageDto(viewModel.index, str));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
                throw null;
            }
            String str2 = text;
            if (text == null) {
                str2 = "";
            }
            // The matching entry is changed in place, so the dto's list holds the latest text
            // without being replaced.
            productFeatureToLanguageDto3.setValue(str2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
        throw null;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
