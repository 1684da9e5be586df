package unnamed;

import android.text.Editable;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The combination edit screen's change entry for the selected shop (the view model's valueId, -1 for all shops):
 * the first entry of the combination's shop list with that shop id, added (all fields unset) when there is none.
 * The field watchers write the edited value into it; unset fields are not sent.
 */
public final class CombinationShopValue {
    private CombinationShopValue() {
    }

    public static CombinationValueDto of(ProductCombinationEditViewModel viewModel) {
        long shopId = viewModel.valueId == null ? -1L : viewModel.valueId.longValue();
        CombinationDto combinationDto = viewModel.combinationDto;
        List<CombinationValueDto> values = combinationDto.getValues();
        if (values == null) {
            values = new ArrayList<>();
            combinationDto.setValues(values);
        }
        for (CombinationValueDto value : values) {
            if (value.getShopId() == shopId) {
                return value;
            }
        }
        CombinationValueDto value = new CombinationValueDto(shopId, null, null, null, null, null, null, null, null, null, null, null, 0);
        values.add(value);
        return value;
    }

    /** The field's whole number; an empty field is 0, and text that is no whole number (a lone "-") leaves it unset. */
    public static Integer intOf(Editable editable) {
        try {
            return editable == null || editable.length() == 0 ? Integer.valueOf(0) : Integer.valueOf(Integer.parseInt(editable.toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The field's decimal number; an empty field or a lone "." is 0, and other text that is no number (a lone "-") leaves it unset. */
    public static Float floatOf(Editable editable) {
        if (editable == null || editable.length() == 0 || ".".equals(editable.toString())) {
            return Float.valueOf(0.0f);
        }
        try {
            return Float.valueOf(Float.parseFloat(editable.toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The field's text; null stays "". */
    public static String textOf(Editable editable) {
        return editable == null ? "" : editable.toString();
    }
}
