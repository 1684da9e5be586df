/*
 * Text watcher that copies the quantity typed into a field onto the view model's combination.
 * After each edit it parses the text, then looks for the combination value whose shop id equals
 * the view model's selected value id and sets its quantity. If none matches, it appends a new
 * value, and if the combination has no value list yet, it creates one holding only that value. The
 * other two watcher callbacks only check the receiver.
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

public final class ProductCombinationQuantityWatcher implements TextWatcher {
  public final ProductCombinationEditFragment fragment;

  @Override
  public void afterTextChanged(Editable editable) {
    ProductCombinationEditViewModel viewModel = this.fragment.getViewModel();
    // Empty or null text gives 0. Non-digit text (a lone "-") or a number beyond int range is
    // ignored, and the stored quantity is kept.
    Integer quantity;
    try {
      quantity = Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE) ? Integer.valueOf(Integer.parseInt(editable.toString())) : 0;
    } catch (NumberFormatException e) {
      return;
    }
    Long storedId = viewModel.valueId;
    // With no selected value id, -1 is used, so both the lookup and any new value use shop id -1.
    if (storedId == null) {
      storedId = -1L;
    }
    long valueId = storedId.longValue();
    CombinationDto combinationDto = viewModel.combinationDto;
    // An unset combinationDto throws Kotlin's uninitialized-property exception; the same check is
    // repeated before each later read.
    if (combinationDto == null) {
      Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
      throw null;
    } else if (combinationDto.getValues() != null) {
      CombinationDto combinationDto2 = viewModel.combinationDto;
      if (combinationDto2 != null) {
        Iterator<CombinationValueDto> it = combinationDto2.getValues().iterator();
        CombinationValueDto match = null;
        while (it.hasNext()) {
          CombinationValueDto next = it.next();
          // The first match wins; e.g. text "12" with value id 7 sets quantity 12 on the first
          // value whose shop id is 7, and later duplicates are left alone.
          if (next.getShopId() == valueId) {
            match = next;
            break;
          }
        }
        if (match != null) {
          // Updated in place, then return, so the list keeps its size.
          match.setQuantity(quantity);
          return;
        }
        CombinationDto combinationDto3 = viewModel.combinationDto;
        if (combinationDto3 != null) {
          List<CombinationValueDto> list = combinationDto3.getValues();
          // The new value carries only the id and the quantity; the other fields passed are null.
          list.add(new CombinationValueDto(valueId, null, null, null, null, null, quantity, null, null, null, null, null, 4030));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
        throw null;
      }
    } else {
      CombinationDto combinationDto4 = viewModel.combinationDto;
      if (combinationDto4 != null) {
        // A mutable list is created here because later edits append to it with add.
        combinationDto4.setValues(CollectionsKt.mutableListOf(new CombinationValueDto[]{new CombinationValueDto(valueId, null, null, null, null, null, quantity, null, null, null, null, null, 4030)}));
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
      throw null;
    }
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(this, "this");
  }

  public ProductCombinationQuantityWatcher(ProductCombinationEditFragment productCombinationEditFragment) {
    this.fragment = productCombinationEditFragment;
  }
}
