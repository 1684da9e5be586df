/*
 * Fills the edit screen for one product combination from a loaded result and switches the screen
 * between content and placeholders. invoke takes a Result2. A failure shows an error placeholder,
 * a success without details shows an empty placeholder, and a success with details fills every
 * field and then shows the content. Most fields take their value from the view model's
 * combinationDto, either from the value entry whose shop id equals the view model's valueId or
 * from the dto's own string getters, and fall back to the loaded CombinationDetails when that
 * gives null. Each field's watcher or checked listener is detached before the value is written and
 * attached again after.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function object, so it can be passed wherever a Function1 observer of the
 * load state is expected; all the state it touches lives on the fragment it holds.
 */
public final class ProductCombinationEditStateObserver extends Lambda implements Function1 {
    /**
     * Every view, the view model and each field's watcher or listener are reached through this
     * fragment on every call, so the observer only works while the fragment's binding and
     * combinationDto are set.
     */
    public final ProductCombinationEditFragment fragment;

    public ProductCombinationEditStateObserver(ProductCombinationEditFragment productCombinationEditFragment) {
        // Declares an arity of one to the Kotlin Lambda base, matching the single state argument
        // of invoke.
        super(1);
        this.fragment = productCombinationEditFragment;
    }

    // Fills the edit form from the loaded combination details; values already edited in the
    // combination dto for the current value id take precedence over the loaded ones.
    @Override
    public Object invoke(Object o) {
        // Any object that is not a Result2 fails this cast with a ClassCastException before any
        // view is touched.
        Result2 newState = (Result2) o;
        // A null state passes the cast above, so this check rejects it with an exception before
        // any branch runs.
        Intrinsics.checkNotNullParameter(newState, "state");
        if (newState instanceof Result2.Success) {
            ProductCombinationEditFragment productCombinationEditFragment = this.fragment;
            // The success payload must be a BundleWrapper holding a CombinationDetails or null;
            // any other type fails the casts with a ClassCastException.
            BundleWrapper bundleWrapper = (BundleWrapper) ((Result2.Success) newState).data;
            int animationKey = ProductCombinationEditFragment.REQUEST_ANIMATION_KEY;
            CombinationDetails combinationDetails = (CombinationDetails) bundleWrapper.value;
            // Null details mean there is nothing to show: the empty placeholder replaces the
            // content and no field is written.
            if (combinationDetails == null) {
                ContentManager contentManager = productCombinationEditFragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showPlaceholder(contentManager, null, null, 3);
                }
            } else {
                // Throws NullPointerException if the observer was built with a null fragment,
                // before any view is read.
                Objects.requireNonNull(productCombinationEditFragment);
                FragmentProductCombinationEditBinding binding;
                // These groups are shown only from version 1.7 on
                if (AppUtils.compareVersions(combinationDetails.cartVersion, "1.7") >= 0) {
                    binding = productCombinationEditFragment.binding;
                    // The binding is read and checked again before every view access; a null
                    // binding throws UninitializedPropertyAccessException, so the following throw
                    // null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View stockContainer = binding.stockContainer;
                    Intrinsics.checkNotNullExpressionValue(stockContainer, "binding.stockContainer");
                    stockContainer.setVisibility(View.VISIBLE);
                    binding = productCombinationEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View isbnGroup = binding.isbnGroup;
                    Intrinsics.checkNotNullExpressionValue(isbnGroup, "binding.isbnGroup");
                    isbnGroup.setVisibility(View.VISIBLE);
                    binding = productCombinationEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View unitPriceImpactGroup = binding.unitPriceImpactGroup;
                    Intrinsics.checkNotNullExpressionValue(unitPriceImpactGroup, "binding.unitPriceImpactGroup");
                    unitPriceImpactGroup.setVisibility(View.VISIBLE);
                } else {
                    // The groups are hidden explicitly so that an older cart never keeps them
                    // visible from an earlier state that showed them.
                    binding = productCombinationEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View stockContainer = binding.stockContainer;
                    Intrinsics.checkNotNullExpressionValue(stockContainer, "binding.stockContainer");
                    stockContainer.setVisibility(View.GONE);
                    binding = productCombinationEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View isbnGroup = binding.isbnGroup;
                    Intrinsics.checkNotNullExpressionValue(isbnGroup, "binding.isbnGroup");
                    isbnGroup.setVisibility(View.GONE);
                    binding = productCombinationEditFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View unitPriceImpactGroup = binding.unitPriceImpactGroup;
                    Intrinsics.checkNotNullExpressionValue(unitPriceImpactGroup, "binding.unitPriceImpactGroup");
                    unitPriceImpactGroup.setVisibility(View.GONE);
                }
                ProductCombinationEditViewModel viewModel = productCombinationEditFragment.getViewModel();
                Long availabilityDate = combinationDetails.dbAvailableDate;
                // A missing database date is stored as 0 rather than null, so the view model
                // always holds a primitive value here.
                viewModel.currentAvailableDate = availabilityDate == null ? 0L : availabilityDate.longValue();
                Intrinsics.checkNotNullParameter(productCombinationEditFragment, "<this>");
                // The toolbar title shows the combination name from the loaded details, not from
                // the dto.
                productCombinationEditFragment.toolbarHelper.getTitleView(productCombinationEditFragment).setText(combinationDetails.name);
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.imagesRecyclerView.getAdapter();
                BaseListAdapter combinationImageAdapter;
                // The image list is refilled only when the recycler holds a
                // CombinationImageAdapter; with any other adapter, or none, the images are skipped
                // without error.
                if (adapter instanceof CombinationImageAdapter) {
                    combinationImageAdapter = (CombinationImageAdapter) adapter;
                } else {
                    combinationImageAdapter = null;
                }
                if (combinationImageAdapter != null) {
                    // Clearing first keeps images from piling up when the state is delivered
                    // again; null images leave the list empty.
                    combinationImageAdapter.clear();
                    List<ProductCombinationImage> images = combinationDetails.images;
                    if (images != null) {
                        combinationImageAdapter.addAll(images);
                    }
                }

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CheckBox selectCheckBox = binding.defaultCombinationCheckBox;
                // Removing the listener first keeps the setChecked call below from reaching the
                // listener as if the user had tapped the box.
                selectCheckBox.setOnCheckedChangeListener(null);
                viewModel = productCombinationEditFragment.getViewModel();
                Long valueId = viewModel.valueId;
                // With no valueId the key becomes -1, which matches only a value entry whose shop
                // id is -1, so normally every field then falls back to the loaded details.
                long valueKey = valueId == null ? -1L : valueId.longValue();
                CombinationDto combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                // Null values give a null override, the same as finding no matching entry.
                Iterable values = combinationDto.getValues();
                Boolean selected;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    // The search stops at the first entry with the key, so a later entry with the
                    // same shop id is never read.
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    selected = match != null ? match.getDefaultOnCombination() : null;
                } else {
                    selected = null;
                }
                // An override of null falls back to the details flag. For example, with valueId 5
                // and entries for shop ids 3 and 5 where entry 5 has true, the box is checked
                // whatever combinationForDefaultProduct says.
                selectCheckBox.setChecked(selected == null ? combinationDetails.combinationForDefaultProduct : selected.booleanValue());
                // Attached only after the checked state is set, so later changes come from the
                // user alone.
                selectCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) productCombinationEditFragment.attributeAdapter.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText codeInput = binding.lowStockLevelEditText;
                // The watcher is detached so writing the text below is not handled as a user edit.
                codeInput.removeTextChangedListener((LowStockController) productCombinationEditFragment.lowStockController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Integer quantity;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    quantity = match != null ? match.getLowStockThreshold() : null;
                } else {
                    quantity = null;
                }
                // Example: valueId 5, entry 5 has a null low stock threshold, and the details hold
                // 10, so the field shows "10". If entry 5 had 3, it would show "3".
                codeInput.setText(String.valueOf(quantity == null ? combinationDetails.lowStockThreshold : quantity.intValue()));
                // Reattached after the text is written, so the watcher only sees edits made later.
                codeInput.addTextChangedListener((LowStockController) productCombinationEditFragment.lowStockController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText costInput = binding.minQuantityEditText;
                // The same detach, look up, fall back and reattach steps repeat for each numeric
                // field; only the dto getter and the details field change.
                costInput.removeTextChangedListener((StockController) productCombinationEditFragment.stockController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Integer cost;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    cost = match != null ? match.getMinQuantity() : null;
                } else {
                    cost = null;
                }
                // The value is written with String.valueOf, so an int like 1 shows as "1".
                costInput.setText(String.valueOf(cost == null ? combinationDetails.minQuantity : cost.intValue()));
                costInput.addTextChangedListener((StockController) productCombinationEditFragment.stockController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText nameInput = binding.availabilityDateEditText;
                // The selected value id from the view model is used as the date when present;
                // otherwise the loaded database date is used.
                Number date = productCombinationEditFragment.getViewModel().getSelectedValueId();
                if (date == null) {
                    date = combinationDetails.dbAvailableDate;
                }
                String formattedDate;
                if (date == null) {
                    formattedDate = null;
                } else {
                    long dateMillis = date.longValue();
                    // The number is read as milliseconds since the epoch and formatted in the
                    // short date style of the default locale, so the text depends on the device's
                    // locale and time zone.
                    formattedDate = DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(dateMillis));
                }
                // A null date writes null, which the TextView shows as an empty field.
                nameInput.setText(formattedDate);
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View clearAvailabilityDateImageView = binding.clearAvailabilityDateImageView;
                Intrinsics.checkNotNullExpressionValue(clearAvailabilityDateImageView, "binding.clearAvailabilityDateImageView");
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence dateText = binding.availabilityDateEditText.getText();
                // The clear icon follows the text that was just written: it is visible only for a
                // non-empty date and gone otherwise.
                clearAvailabilityDateImageView.setVisibility(dateText != null && dateText.length() != 0 ? View.VISIBLE : View.GONE);

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText skuInput = binding.ean13EditText;
                // No listener is attached to this field while its text is set, so the write below
                // does not reach the watcher.
                skuInput.removeTextChangedListener((ImagesController) productCombinationEditFragment.imagesController.getValue());
                combinationDto = productCombinationEditFragment.getViewModel().combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                String sku = combinationDto.getEan13();
                // The string fields read the dto's own getter instead of a value entry. Any
                // non-null dto string, even an empty one, is used over the details.
                skuInput.setText(sku == null ? combinationDetails.ean13 : sku);
                skuInput.addTextChangedListener((ImagesController) productCombinationEditFragment.imagesController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText weightInput = binding.referenceEditText;
                weightInput.removeTextChangedListener((CombinationTextWatcher) productCombinationEditFragment.isbnController.getValue());
                combinationDto = productCombinationEditFragment.getViewModel().combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                String isbn = combinationDto.getReference();
                // The dto reference is preferred over the details code whenever it is not null.
                weightInput.setText(isbn == null ? combinationDetails.code : isbn);
                weightInput.addTextChangedListener((CombinationTextWatcher) productCombinationEditFragment.isbnController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText priceInput = binding.quantityEditText;
                // This field follows the numeric pattern, with the value entry's quantity
                // overriding the loaded quantity.
                priceInput.removeTextChangedListener((ProductCombinationQuantityWatcher) productCombinationEditFragment.priceImpactController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Integer priceImpact;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    priceImpact = match != null ? match.getQuantity() : null;
                } else {
                    priceImpact = null;
                }
                priceInput.setText(String.valueOf(priceImpact == null ? combinationDetails.quantity : priceImpact.intValue()));
                priceInput.addTextChangedListener((ProductCombinationQuantityWatcher) productCombinationEditFragment.priceImpactController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CheckBox enabledCheckBox = binding.lowStockAlertCheckBox;
                // The listener is removed so setChecked below does not reach it as a user change.
                enabledCheckBox.setOnCheckedChangeListener(null);
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Boolean active;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    active = match != null ? match.getLowStockAlert() : null;
                } else {
                    active = null;
                }
                // A null override, or no entry matching the key, falls back to the loaded low
                // stock alert flag.
                enabledCheckBox.setChecked(active == null ? combinationDetails.lowStockAlert : active.booleanValue());
                // This checkbox gets the fragment's valueAdapter as its listener, and gets it back
                // only after the state is set.
                enabledCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) productCombinationEditFragment.valueAdapter.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleLabel = binding.currencyCostPriceTextView;
                // The same currency symbol goes to all three currency labels; each is measured at
                // once because its width is used as input padding below.
                titleLabel.setText(combinationDetails.currencySymbol);
                // Measuring with zero specs (unspecified mode) gives the label its natural width
                // even before layout, so getMeasuredWidth below is not zero just because no layout
                // pass has run yet.
                titleLabel.measure(0, 0);
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView subtitleLabel = binding.currencyPriceImpactTextTextView;
                subtitleLabel.setText(combinationDetails.currencySymbol);
                subtitleLabel.measure(0, 0);
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView hintLabel = binding.currencyUnitPriceImpactTextView;
                hintLabel.setText(combinationDetails.currencySymbol);
                hintLabel.measure(0, 0);
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView errorText = binding.unitWeightImpactTextView;
                // The weight unit label is measured the same way; its width becomes the right
                // padding of the weight impact input.
                errorText.setText(combinationDetails.weightUnit);
                errorText.measure(0, 0);

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText descriptionInput = binding.costPriceEditText;
                // Detached before the cost price text is written, and reattached after, like the
                // other numeric fields.
                descriptionInput.removeTextChangedListener((StockTitleController) productCombinationEditFragment.stockTitleController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Float weight;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    weight = match != null ? match.getWholesalePrice() : null;
                } else {
                    weight = null;
                }
                // Float values go through String.valueOf, so 12.5f shows as "12.5" and 12f as
                // "12.0".
                descriptionInput.setText(String.valueOf(weight == null ? combinationDetails.wholesalePrice : weight.floatValue()));
                descriptionInput.addTextChangedListener((StockTitleController) productCombinationEditFragment.stockTitleController.getValue());
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The left padding equals the currency label's measured width, so typed digits
                // start after the symbol; this depends on the label being measured above before
                // this line runs.
                descriptionInput.setPadding(binding.currencyCostPriceTextView.getMeasuredWidth(), descriptionInput.getPaddingTop(),
                        descriptionInput.getPaddingRight(), descriptionInput.getPaddingBottom());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText limitInput = binding.priceImpactEditText;
                // The price impact field follows the float pattern, with the entry's price impact
                // overriding the loaded one.
                limitInput.removeTextChangedListener((CombinationPriceWatcher) productCombinationEditFragment.stockLocationController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Float finalPrice;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    finalPrice = match != null ? match.getPriceImpact() : null;
                } else {
                    finalPrice = null;
                }
                limitInput.setText(String.valueOf(finalPrice == null ? combinationDetails.priceImpact : finalPrice.floatValue()));
                limitInput.addTextChangedListener((CombinationPriceWatcher) productCombinationEditFragment.stockLocationController.getValue());
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This is padded by the width of the price impact currency label measured earlier,
                // with the other three paddings kept.
                limitInput.setPadding(binding.currencyPriceImpactTextTextView.getMeasuredWidth(), limitInput.getPaddingTop(),
                        limitInput.getPaddingRight(), limitInput.getPaddingBottom());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText heightInput = binding.unitPriceImpactEditText;
                // The unit price impact field follows the same float pattern and padding step,
                // using the unit price impact currency label.
                heightInput.removeTextChangedListener((ProductCombinationPriceWatcher) productCombinationEditFragment.quantityController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Float height;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    height = match != null ? match.getUnitPriceImpact() : null;
                } else {
                    height = null;
                }
                heightInput.setText(String.valueOf(height == null ? combinationDetails.unitPriceImpact : height.floatValue()));
                heightInput.addTextChangedListener((ProductCombinationPriceWatcher) productCombinationEditFragment.quantityController.getValue());
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The width comes from the unit price impact label, which stays measured even when
                // its group is hidden for older carts.
                heightInput.setPadding(binding.currencyUnitPriceImpactTextView.getMeasuredWidth(), heightInput.getPaddingTop(),
                        heightInput.getPaddingRight(), heightInput.getPaddingBottom());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText lengthInput = binding.weightImpactEditText;
                // The weight impact field follows the float pattern, with the entry's weight
                // impact overriding the loaded one.
                lengthInput.removeTextChangedListener((UpcController) productCombinationEditFragment.upcController.getValue());
                viewModel = productCombinationEditFragment.getViewModel();
                valueId = viewModel.valueId;
                valueKey = valueId == null ? -1L : valueId.longValue();
                combinationDto = viewModel.combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                values = combinationDto.getValues();
                Float length;
                if (values != null) {
                    Iterator iterator = values.iterator();
                    CombinationValueDto match = null;
                    while (iterator.hasNext()) {
                        CombinationValueDto candidate = (CombinationValueDto) iterator.next();
                        if (candidate.getShopId() == valueKey) {
                            match = candidate;
                            break;
                        }
                    }
                    length = match != null ? match.getWeightImpact() : null;
                } else {
                    length = null;
                }
                lengthInput.setText(String.valueOf(length == null ? combinationDetails.weightImpact : length.floatValue()));
                lengthInput.addTextChangedListener((UpcController) productCombinationEditFragment.upcController.getValue());
                int paddingLeft = lengthInput.getPaddingLeft();
                int paddingTop = lengthInput.getPaddingTop();
                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike the currency fields, the unit label's width goes to the right padding,
                // keeping the left padding and top padding read just above.
                lengthInput.setPadding(paddingLeft, paddingTop, binding.unitWeightImpactTextView.getMeasuredWidth(), lengthInput.getPaddingBottom());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText quantityInput = binding.isbnEditText;
                // The ISBN field follows the string pattern: the dto's own ISBN wins over the
                // loaded one when it is not null.
                quantityInput.removeTextChangedListener((SpecificReferenceController) productCombinationEditFragment.specificReferenceController.getValue());
                combinationDto = productCombinationEditFragment.getViewModel().combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                String specificPrice = combinationDto.getIsbn();
                quantityInput.setText(specificPrice == null ? combinationDetails.isbn : specificPrice);
                quantityInput.addTextChangedListener((SpecificReferenceController) productCombinationEditFragment.specificReferenceController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText valueInput = binding.upcEditText;
                // The UPC field follows the string pattern, with its watcher detached while the
                // text is set.
                valueInput.removeTextChangedListener((DatePickerController) productCombinationEditFragment.datePickerController.getValue());
                combinationDto = productCombinationEditFragment.getViewModel().combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                String id = combinationDto.getUpc();
                valueInput.setText(id == null ? combinationDetails.upc : id);
                valueInput.addTextChangedListener((DatePickerController) productCombinationEditFragment.datePickerController.getValue());

                binding = productCombinationEditFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText widthInput = binding.stockLocationEditText;
                // The location field follows the string pattern: a non-null dto location is shown
                // over the loaded location.
                widthInput.removeTextChangedListener((WeightImpactController) productCombinationEditFragment.weightImpactController.getValue());
                combinationDto = productCombinationEditFragment.getViewModel().combinationDto;
                if (combinationDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
                    throw null;
                }
                String weightImpact = combinationDto.getLocation();
                widthInput.setText(weightImpact == null ? combinationDetails.location : weightImpact);
                widthInput.addTextChangedListener((WeightImpactController) productCombinationEditFragment.weightImpactController.getValue());

                ContentManager contentManager = productCombinationEditFragment.getContentManager();
                if (contentManager != null) {
                    // The content is shown only after every field above has been written, so the
                    // user never sees a partly filled form.
                    ContentManager.showContent(contentManager, null, null, 3);
                }
            }
        } else if (newState instanceof Result2.Failure) {
            StateSavingFragment stateSavingFragment = this.fragment;
            // A failure writes no field. It keeps whatever the form showed before and shows an
            // error placeholder built from the thrown error.
            Throwable throwable = ((Result2.Failure) newState).throwable;
            int animationKey = ProductCombinationEditFragment.REQUEST_ANIMATION_KEY;
            ContentManager contentManager = stateSavingFragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderBinder(throwable), 1);
            }
        }
        // Kotlin's Function1 needs a return value, so Unit is returned for every state, including
        // any Result2 that is neither a success nor a failure, which changes nothing.
        return Unit.INSTANCE;
    }
}
