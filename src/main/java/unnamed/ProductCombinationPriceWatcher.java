/*
 * Copies the price typed into a product combination field into the view model's combination data
 * after every text change. afterTextChanged parses the text, then finds the combination value for
 * the view model's valueId and sets its unit price impact. It adds a value when none matches, and
 * creates the list when it is null. The other two callbacks do nothing. The fragment's view model
 * must already have combinationDto set, or any edit throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCombinationPriceWatcher implements TextWatcher {
    public final ProductCombinationEditFragment fragment;

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public ProductCombinationPriceWatcher(ProductCombinationEditFragment productCombinationEditFragment) {
        this.fragment = productCombinationEditFragment;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        float parseFloat;
        ProductCombinationEditViewModel viewModel = this.fragment.getViewModel();
        // An empty field or a lone "." counts as 0, so clearing the field or starting a decimal
        // resets the price instead of being skipped.
        if ((s == null || s.length() == 0) || Intrinsics.areEqual(s.toString(), ".")) {
            parseFloat = 0.0F;
        } else {
            try {
                parseFloat = Float.parseFloat(s.toString());
            } catch (NumberFormatException e) {
                // Unparseable text such as "1.2." or "-" leaves the data unchanged; "12.5" parses
                // to 12.5.
                return;
            }
        }
        Long l = viewModel.valueId;
        // A null valueId becomes -1. That value is compared with the shop ids below and is passed
        // first to any value added.
        long longValue = l == null ? -1 : l.longValue();
        CombinationDto combinationDto = viewModel.combinationDto;
        CombinationValueDto found = null;
        if (combinationDto == null) {
            // Reading combinationDto while it is unset throws UninitializedPropertyAccessException
            // instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
        } else if (combinationDto.getValues() != null) {
            CombinationDto currentDto = viewModel.combinationDto;
            if (currentDto != null) {
                List<CombinationValueDto> values = currentDto.getValues();
                Intrinsics.checkNotNull(values);
                Iterator<CombinationValueDto> it = values.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CombinationValueDto next = it.next();
                        // The first value whose shop id equals the id wins; later entries with the
                        // same id are ignored.
                        if (next.getShopId() == longValue) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                CombinationValueDto combinationValueDto = found;
                if (combinationValueDto == null) {
                    CombinationDto targetDto = viewModel.combinationDto;
                    if (targetDto != null) {
                        List<CombinationValueDto> targetValues = targetDto.getValues();
                        Intrinsics.checkNotNull(targetValues);
                        // With no match, a new value carrying the id and the parsed price is
                        // appended. The list must be mutable for add to succeed.
                        targetValues.add(new CombinationValueDto(longValue, null, null, null, null, null, null, null, null, null, parseFloat, null, 3070));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                // The matched entry is changed in place, so the update shows through the same list
                // the view model holds.
                combinationValueDto.setUnitPriceImpact(parseFloat);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
        } else {
            CombinationDto emptyDto = viewModel.combinationDto;
            if (emptyDto != null) {
                CombinationValueDto[] combinationValueDtos = new CombinationValueDto[1];
                combinationValueDtos[0] = new CombinationValueDto(longValue, null, null, null, null, null, null, null, null, null, parseFloat, null, 3070);
                // A null list is replaced by a mutable one holding just the new entry, so later
                // edits can append to it.
                emptyDto.setValues(CollectionsKt.mutableListOf(combinationValueDtos));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
        }
    }
}
