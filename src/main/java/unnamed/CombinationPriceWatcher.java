/*
 * Text watcher that writes the typed price into the combination being edited in the fragment's
 * view model. After each change it parses the field to a float. It then finds the value entry
 * whose shop id equals the view model's valueId and sets that entry's price impact, or adds a new
 * entry when there is no match.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class CombinationPriceWatcher implements TextWatcher {

    public final ProductCombinationEditFragment fragment;

    public CombinationPriceWatcher(ProductCombinationEditFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        final ProductCombinationEditViewModel viewModel = fragment.getViewModel();

        final float price;

        // An empty field counts as price 0, and so does a lone "." (the first key of ".5"), which
        // parseFloat would reject. Other text that parseFloat rejects, such as "1.2.", returns
        // early and leaves the model unchanged.
        if (s == null || s.length() == 0 || s.toString().equals(".")) {
            price = 0.0F;
        } else {
            try {
                price = Float.parseFloat(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
        }

        // A null valueId becomes -1, and that -1 is then matched against each entry's shop id like
        // any other id.
        long optionId = viewModel.valueId == null ? -1 : viewModel.valueId;

        final CombinationDto combination = viewModel.combinationDto;

        // Only the first entry whose shop id equals optionId is updated. For example, with valueId
        // 5 and entries with shop ids 3 and 5, typing "12.5" sets the second entry's price impact
        // to 12.5f and adds nothing.
        if (combination.getValues() != null) {
            CombinationValueDto existingOption = null;
            Iterator<CombinationValueDto> iterator = Objects.requireNonNull(combination.getValues()).iterator();
            while (iterator.hasNext()) {
                CombinationValueDto option = iterator.next();
                if (option.getShopId() == optionId) {
                    existingOption = option;
                    break;
                }
            }

            // With no match, a new entry carrying only the id and the price is appended, so the
            // existing list must be mutable.
            if (existingOption == null) {
                List<CombinationValueDto> options = combination.getValues();
                Objects.requireNonNull(options);
                options.add(new CombinationValueDto(
                        optionId, null, null, null, null, null, null,
                        null, null, null, null, price, 2046));
            } else {
                existingOption.setPriceImpact(price);
            }
        } else {
            CombinationValueDto newOption = new CombinationValueDto(
                    optionId, null, null, null, null, null, null,
                    null, null, null, null, price, 2046);

            // A null values list is replaced by a fresh mutable one-element list, so later
            // keystrokes can update that entry in place or append to the list.
            combination.setValues(CollectionsKt.mutableListOf(new CombinationValueDto[]{newOption}));
        }
    }
}
