/*
 * Keeps a delivery time option's quantity in step with a quantity field. After each edit the text
 * is parsed as an int and written into the shared view model's product data, on the option whose
 * shop id matches the selected id. If no option matches, a new one is added with that id and
 * quantity. Only afterTextChanged acts; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuantityTextWatcher implements TextWatcher {
    public final ProductEditBasicFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        boolean isEmpty = false;
        // A null or empty field leaves the stored quantity unchanged, so clearing the field does
        // not reset it to zero.
        if (editable == null || editable.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            ProductEditBasicFragment fragment = this.fragment;
            ProductEditSharedViewModel sharedViewModel = fragment.getSharedViewModel();
            String text = editable.toString();
            // Non-numeric text, or a value outside int range, is ignored and the stored quantity is kept.
            int quantity;
            try {
                // parseInt accepts a leading sign, so "-5" stores -5 and "+5" stores 5.
                quantity = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return;
            }
            ProductBasicDto productBasicDto = sharedViewModel.productBasicDto;
            // The list is created on first use, so the search and the add below always have a list
            // to work on.
            if (productBasicDto.getDeliveryTimeOptions() == null) {
                productBasicDto.setDeliveryTimeOptions(new ArrayList<>());
            }
            // A null result, a null wrapper or a null wrapped value all leave the default below in
            // place.
            Result2 result = (Result2) sharedViewModel.getSelectedId().getValue();
            BundleWrapper bundleWrapper = result == null ? null : (BundleWrapper) result.getData();
            // -1 when no option is selected
            long longValue = -1;
            if (bundleWrapper != null) {
                Long bundledData = (Long) bundleWrapper.value;
                if (bundledData != null) {
                    longValue = bundledData;
                }
            }
            Iterable<DeliveryTimeOption> deliveryTimeOptions = productBasicDto.getDeliveryTimeOptions();
            Iterator it = deliveryTimeOptions.iterator();
            Object option;
            // This is a linear search for the first option with that shop id, so later duplicates
            // are never touched. For example, with selected id 3 and options for shops 1 and 3,
            // the second option is updated.
            while (true) {
                if (!it.hasNext()) {
                    option = null;
                    break;
                }
                option = it.next();
                if (((DeliveryTimeOption) option).getShopId() == longValue) {
                    break;
                }
            }
            DeliveryTimeOption deliveryTimeOption = (DeliveryTimeOption) option;
            // With no match, the new option carries the selected id, which is -1 when nothing is
            // selected, and the parsed quantity. The return skips the setQuantity call on a null
            // option.
            if (deliveryTimeOption == null) {
                List<DeliveryTimeOption> options = productBasicDto.getDeliveryTimeOptions();
                options.add(new DeliveryTimeOption(longValue, null, Integer.valueOf(quantity), null, null, null, 58));
                return;
            }
            deliveryTimeOption.setQuantity(Integer.valueOf(quantity));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public QuantityTextWatcher(ProductEditBasicFragment productEditBasicFragment) {
        this.fragment = productEditBasicFragment;
    }
}
