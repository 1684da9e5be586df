/*
 * Copies every edit of a text field into the reference of the combination held by the
 * ProductCombinationEditFragment view model. Only afterTextChanged does real work; the other two
 * callbacks only run a null check on this.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationTextWatcher implements TextWatcher {

    public final ProductCombinationEditFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        ProductCombinationEditViewModel viewModel = fragment.getViewModel();
        // A null Editable is stored as an empty reference rather than as null.
        String str = "";
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                str = text;
            }
        }
        CombinationDto combinationDto = viewModel.combinationDto;
        // combinationDto must be set on the view model before the first edit arrives. Otherwise an
        // UninitializedPropertyAccessException is thrown and the text is not stored.
        if (combinationDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
        }
        combinationDto.setReference(str);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        Intrinsics.checkParameterIsNotNull(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(this, "this");
    }

    public CombinationTextWatcher(ProductCombinationEditFragment fragment) {
        this.fragment = fragment;
    }
}
