/*
 * Reacts to a checkbox toggle by storing the checked state on the combination value that matches
 * the view model's current value id. It searches the combination's value list for that id and sets
 * the flag on the first match. If nothing matches, it appends a new value carrying the id and the
 * state. If the list itself is null, it replaces it with a new mutable list holding that one
 * value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final ProductCombinationEditFragment fragment;

  public CombinationCheckListener(ProductCombinationEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    ProductCombinationEditFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    ProductCombinationEditViewModel viewModel = fragment.getViewModel();
    boolean selected = checked;
    Long valueIdBox = viewModel.valueId;
    // A null value id falls back to -1, so the search then matches only entries whose shop id is
    // -1, and any new entry is created with id -1.
    long valueId = valueIdBox == null ? -1L : valueIdBox.longValue();
    CombinationDto combinationDto = viewModel.combinationDto;
    if (combinationDto == null) {
      // Kotlin's lateinit rule applies: reading combinationDto before it is set throws an
      // UninitializedPropertyAccessException instead of returning.
      Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
      throw null;
    }
    if (combinationDto.getValues() != null) {
      CombinationDto combinationDto2 = viewModel.combinationDto;
      if (combinationDto2 != null) {
        Iterable values2 = combinationDto2.getValues();
        Intrinsics.checkNotNull(values2);
        Iterator iterator = values2.iterator();
        Object found;
        // Look for the entry with the current value id
        while (true) {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
          // The search stops at the first entry whose shop id equals the value id, so later
          // duplicates with the same id are left unchanged.
          if (((CombinationValueDto) found).getShopId() == valueId) {
            break;
          }
        }
        CombinationValueDto value = (CombinationValueDto) found;
        if (value == null) {
          CombinationDto combinationDto3 = viewModel.combinationDto;
          if (combinationDto3 != null) {
            List<CombinationValueDto> values = combinationDto3.getValues();
            Intrinsics.checkNotNull(values);
            // The new entry gets the value id and the checked state, and the other constructor
            // arguments are null.
            CombinationValueDto valueDto = new CombinationValueDto(valueId, null, null, null, null, null, null, selected, null, null, null, null, 3966);
            // The new entry is added to the list already held by the DTO, so the list returned by
            // getValues must accept additions.
            values.add(valueDto);
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
            throw null;
          }
        }
        else {
          // An existing entry is updated in place, and no new entry is added.
          value.setLowStockAlert(selected);
        }
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
        throw null;
      }
    }
    else {
      CombinationDto combinationDto4 = viewModel.combinationDto;
      if (combinationDto4 != null) {
        // With no list yet, a fresh mutable list holding only the new entry is set, so a later
        // toggle for another id can add to it.
        combinationDto4.setValues(CollectionsKt.mutableListOf(new CombinationValueDto[] { new CombinationValueDto(valueId, null, null, null, null, null, null, selected, null, null, null, null, 3966) }));
      }
      else {
        Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
        throw null;
      }
    }
  }
}
