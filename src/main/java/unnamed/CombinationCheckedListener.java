/*
 * Reacts to a compound button toggle by recording the checked flag on the combination held by the
 * fragment's view model. It looks for the value whose shopId equals the view model's selected
 * valueId and updates that value's defaultOnCombination flag in place. When the values list is
 * absent or holds no match, it adds a new value carrying the flag.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final ProductCombinationEditFragment fragment;

	public CombinationCheckedListener(ProductCombinationEditFragment fragment) {
		this.fragment = fragment;
	}

	// Stores the checked state on the option of the selected value, adding the option if missing.
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		ProductCombinationEditFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		ProductCombinationEditViewModel combinationEditViewModel = fragment.getViewModel();
		boolean checked = isChecked;
		Long selectedValueId = combinationEditViewModel.valueId;
		// With no selected value, -1 is used as the id, so both the lookup and any new value use
		// -1.
		long valueId = selectedValueId == null ? -1L : selectedValueId.longValue();
		CombinationDto combinationDto = combinationEditViewModel.combinationDto;
		// combinationDto must be assigned before any toggle; otherwise each access throws
		// UninitializedPropertyAccessException.
		if (combinationDto == null) {
			Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
			throw null;
		}
		// A null values list is replaced by a new mutable list holding only the new value, so
		// later toggles take the search path below.
		if (combinationDto.getValues() == null) {
			CombinationDto currentDto = combinationEditViewModel.combinationDto;
			if (currentDto == null) {
				Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
				throw null;
			}
			CombinationValueDto[] elements = new CombinationValueDto[1];
			CombinationValueDto option1 = new CombinationValueDto(valueId, null, checked,
					null, null, null, null, null,
					null, null, null, null, 4090
			);
			elements[0] = option1;
			List<CombinationValueDto> options = CollectionsKt.mutableListOf(elements);
			currentDto.setValues(options);
			return;
		}
		CombinationDto currentDto = combinationEditViewModel.combinationDto;
		if (currentDto == null) {
			Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
			throw null;
		}
		List<CombinationValueDto> g = currentDto.getValues();
		Intrinsics.checkNotNull(g);
		CombinationValueDto option = null;
		// Linear search by shopId; when several values share an id, the first match wins.
		for (CombinationValueDto option2 : g) {
			if (option2.getShopId() == valueId) {
				option = option2;
				break;
			}
		}
		if (option == null) {
			CombinationDto combinationDto2 = combinationEditViewModel.combinationDto;
			if (combinationDto2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
				throw null;
			}
			List<CombinationValueDto> list = combinationDto2.getValues();
			Intrinsics.checkNotNull(list);
			CombinationValueDto option3 = new CombinationValueDto(
					valueId, null, checked, null,
					null, null, null, null,
					null, null, null, null, 4090
			);
			// The new value goes at the end of the list, because the search loop found no entry
			// with this shopId.
			list.add(option3);
			return;
		}
		option.setDefaultOnCombination(checked);
	}
}
