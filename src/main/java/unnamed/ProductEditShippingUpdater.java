/*
 * Fills the product-edit shipping screen from a Result2 state. On success it writes dimensions,
 * weight, shipping fee, delivery-time texts and carriers into the fragment's binding, and on
 * failure it shows an error placeholder. A value stored in the shared view model's productBasicDto
 * takes precedence, and the ProductEditShippingData from the state supplies the fallback when that
 * value is null. Each field is updated with its listener detached first and reattached afterwards,
 * and each unit or currency label is measured before its edit text uses that width as padding. The
 * binding and productBasicDto must be initialized before invoke runs, or it throws.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductEditShippingUpdater extends Lambda implements Function1 {
    public final ProductEditShippingFragment fragment;

    public ProductEditShippingUpdater(ProductEditShippingFragment productEditShippingFragment) {
        super(1);
        this.fragment = productEditShippingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The state must be a non-null Result2. A null value fails the parameter check, and any
        // other type fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((Result2) obj, "state");
        // Only Success and Failure are handled. Any other Result2 state leaves the screen
        // untouched and just returns Unit.
        boolean isSuccess = obj instanceof Result2.Success;
        // Stays null unless the carriers list holds a ShippingCarriersAdapter, and that decides
        // whether the carrier update near the end runs.
        BaseListAdapter baseListAdapter = null;
        if (isSuccess) {
            ProductEditShippingFragment stateSavingFragment = this.fragment;
            DownloadRecord quadruple = (DownloadRecord) ((Result2.Success) obj).data;
            int initialState = ProductEditShippingFragment.INITIAL_STATE;
            Objects.requireNonNull(stateSavingFragment);
            // The success payload is a DownloadRecord of four values: the fallback shipping data,
            // the currency for the fee label, a version string that decides whether the
            // delivery-time block is shown, and the carrier list, later read as a List of Carrier.
            ProductEditShippingData productEditShippingData = (ProductEditShippingData) quadruple.first;
            DbCurrency dbCurrency = (DbCurrency) quadruple.second;
            String str = (String) quadruple.third;
            List list = (List) quadruple.fourth;
            QuantitySettingsBinding quantitySettingsBinding = stateSavingFragment.binding;
            // binding is re-read before every use. While it is null,
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached. The same guard repeats throughout this method.
            if (quantitySettingsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = quantitySettingsBinding.widthUnitTextView;
            textView.setText(productEditShippingData.dimensionUnit);
            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth() reports the label's
            // natural width for the new unit text. This must run before the matching edit text
            // copies that width into its padding.
            textView.measure(0, 0);
            QuantitySettingsBinding quantitySettingsBinding2 = stateSavingFragment.binding;
            if (quantitySettingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = quantitySettingsBinding2.heightUnitTextView;
            textView2.setText(productEditShippingData.dimensionUnit);
            textView2.measure(0, 0);
            QuantitySettingsBinding quantitySettingsBinding3 = stateSavingFragment.binding;
            if (quantitySettingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = quantitySettingsBinding3.depthUnitTextView;
            textView3.setText(productEditShippingData.dimensionUnit);
            textView3.measure(0, 0);
            QuantitySettingsBinding quantitySettingsBinding4 = stateSavingFragment.binding;
            if (quantitySettingsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = quantitySettingsBinding4.weightUnitTextView;
            textView4.setText(productEditShippingData.weightUnit);
            textView4.measure(0, 0);
            QuantitySettingsBinding quantitySettingsBinding5 = stateSavingFragment.binding;
            if (quantitySettingsBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = quantitySettingsBinding5.widthEditText;
            // The watcher is detached before setText and reattached only after the padding is set,
            // so the programmatic text change is not reported to it. Lazy.getValue() returns the
            // same instance each time, so the remove and add calls act on one watcher.
            editText.removeTextChangedListener((ShippingFieldWatcher) stateSavingFragment.shippingFieldWatcherLazy.getValue());
            ProductEditSharedViewModel sharedViewModel = stateSavingFragment.getSharedViewModel();
            ProductBasicDto productBasicDto = sharedViewModel.productBasicDto;
            if (productBasicDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Float width = productBasicDto.getWidth();
            // A stored width in productBasicDto wins, and only a null one falls back to the
            // state's default. For example, getWidth() null with a default of 12.5f shows "12.5",
            // while a stored 10f shows "10.0", because String.valueOf(float) prints the decimal
            // part.
            editText.setText(String.valueOf(width == null ? productEditShippingData.width : width.floatValue()));
            int paddingLeft = editText.getPaddingLeft();
            int paddingTop = editText.getPaddingTop();
            QuantitySettingsBinding quantitySettingsBinding6 = stateSavingFragment.binding;
            if (quantitySettingsBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the right padding changes, set to the width unit label's measured width; left,
            // top and bottom keep their current values.
            editText.setPadding(paddingLeft, paddingTop, quantitySettingsBinding6.widthUnitTextView.getMeasuredWidth(), editText.getPaddingBottom());
            editText.addTextChangedListener((ShippingFieldWatcher) stateSavingFragment.shippingFieldWatcherLazy.getValue());
            QuantitySettingsBinding quantitySettingsBinding7 = stateSavingFragment.binding;
            if (quantitySettingsBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText2 = quantitySettingsBinding7.heightEditText;
            // Height, depth and weight repeat the width steps, each with its own unit label and
            // watcher: detach, set the stored value or the default, pad on the right by the
            // label's width, reattach.
            editText2.removeTextChangedListener((HeightTextWatcher) stateSavingFragment.deliveryTimeListenerLazy.getValue());
            ProductEditSharedViewModel sharedViewModel2 = stateSavingFragment.getSharedViewModel();
            ProductBasicDto productBasicDto2 = sharedViewModel2.productBasicDto;
            if (productBasicDto2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Float height = productBasicDto2.getHeight();
            editText2.setText(String.valueOf(height == null ? productEditShippingData.height : height.floatValue()));
            int paddingLeft2 = editText2.getPaddingLeft();
            int paddingTop2 = editText2.getPaddingTop();
            QuantitySettingsBinding quantitySettingsBinding8 = stateSavingFragment.binding;
            if (quantitySettingsBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editText2.setPadding(paddingLeft2, paddingTop2, quantitySettingsBinding8.heightUnitTextView.getMeasuredWidth(), editText2.getPaddingBottom());
            editText2.addTextChangedListener((HeightTextWatcher) stateSavingFragment.deliveryTimeListenerLazy.getValue());
            QuantitySettingsBinding quantitySettingsBinding9 = stateSavingFragment.binding;
            if (quantitySettingsBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText3 = quantitySettingsBinding9.depthEditText;
            editText3.removeTextChangedListener((DepthTextWatcher) stateSavingFragment.packageDimensionListenerLazy.getValue());
            ProductEditSharedViewModel sharedViewModel3 = stateSavingFragment.getSharedViewModel();
            ProductBasicDto productBasicDto3 = sharedViewModel3.productBasicDto;
            if (productBasicDto3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Float depth = productBasicDto3.getDepth();
            editText3.setText(String.valueOf(depth == null ? productEditShippingData.depth : depth.floatValue()));
            int paddingLeft3 = editText3.getPaddingLeft();
            int paddingTop3 = editText3.getPaddingTop();
            QuantitySettingsBinding quantitySettingsBinding10 = stateSavingFragment.binding;
            if (quantitySettingsBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editText3.setPadding(paddingLeft3, paddingTop3, quantitySettingsBinding10.depthUnitTextView.getMeasuredWidth(), editText3.getPaddingBottom());
            editText3.addTextChangedListener((DepthTextWatcher) stateSavingFragment.packageDimensionListenerLazy.getValue());
            QuantitySettingsBinding quantitySettingsBinding11 = stateSavingFragment.binding;
            if (quantitySettingsBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText4 = quantitySettingsBinding11.weightEditText;
            editText4.removeTextChangedListener((ShippingWeightWatcher) stateSavingFragment.shippingFeesListenerLazy.getValue());
            ProductEditSharedViewModel sharedViewModel4 = stateSavingFragment.getSharedViewModel();
            ProductBasicDto productBasicDto4 = sharedViewModel4.productBasicDto;
            if (productBasicDto4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Float weight = productBasicDto4.getWeight();
            editText4.setText(String.valueOf(weight == null ? productEditShippingData.weight : weight.floatValue()));
            int paddingLeft4 = editText4.getPaddingLeft();
            int paddingTop4 = editText4.getPaddingTop();
            QuantitySettingsBinding quantitySettingsBinding12 = stateSavingFragment.binding;
            if (quantitySettingsBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            editText4.setPadding(paddingLeft4, paddingTop4, quantitySettingsBinding12.weightUnitTextView.getMeasuredWidth(), editText4.getPaddingBottom());
            editText4.addTextChangedListener((ShippingWeightWatcher) stateSavingFragment.shippingFeesListenerLazy.getValue());
            QuantitySettingsBinding quantitySettingsBinding13 = stateSavingFragment.binding;
            if (quantitySettingsBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView5 = quantitySettingsBinding13.shippingFeesCurrencyTextView;
            textView5.setText(dbCurrency.symbol);
            // The currency symbol label is measured here because the fee field below is padded by
            // its width on the left, not on the right as the dimension fields are.
            textView5.measure(0, 0);
            QuantitySettingsBinding quantitySettingsBinding14 = stateSavingFragment.binding;
            if (quantitySettingsBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText5 = quantitySettingsBinding14.shippingFeesEditText;
            // The fee field's watcher comes from heightListenerLazy. It is detached for the text
            // update and reattached only after the left padding is set.
            editText5.removeTextChangedListener((ShippingFeesTextWatcher) stateSavingFragment.heightListenerLazy.getValue());
            ProductEditSharedViewModel sharedViewModel5 = stateSavingFragment.getSharedViewModel();
            Result2 result = (Result2) sharedViewModel5.getSelectedIdLive().getValue();
            Intrinsics.checkNotNull(result);
            BundleWrapper bundleWrapper = (BundleWrapper) result.getData();
            Intrinsics.checkNotNull(bundleWrapper);
            Long selectedId = (Long) bundleWrapper.value;
            // The selected shop id comes from getSelectedIdLive(), and checkNotNull throws if the
            // LiveData has no value or its data is null. A null inner id becomes -1L, which
            // matches only an option whose getShopId() is -1.
            long longValue = selectedId == null ? -1L : selectedId.longValue();
            ProductBasicDto productBasicDto5 = sharedViewModel5.productBasicDto;
            if (productBasicDto5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            Iterable shippingFees = productBasicDto5.getDeliveryTimeOptions();
            Float shippingFee = null;
            if (shippingFees != null) {
                // The first option whose shop id matches wins, and the loop stops there. For
                // example, with id 3 and options (shopId 1, cost 2.0) and (shopId 3, cost 4.5),
                // the field shows "4.5".
                for (Object option : shippingFees) {
                    if (((DeliveryTimeOption) option).getShopId() == longValue) {
                        shippingFee = ((DeliveryTimeOption) option).getAdditionalShippingCost();
                        break;
                    }
                }
            }
            // The state's additionalShippingCost is used when there are no options, none matches,
            // or the matching option's cost is null.
            editText5.setText(String.valueOf(shippingFee == null ? productEditShippingData.additionalShippingCost : shippingFee.floatValue()));
            QuantitySettingsBinding quantitySettingsBinding15 = stateSavingFragment.binding;
            if (quantitySettingsBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fee field keeps its right padding and takes the currency label's measured width
            // as left padding.
            editText5.setPadding(quantitySettingsBinding15.shippingFeesCurrencyTextView.getMeasuredWidth(), editText5.getPaddingTop(), editText5.getPaddingRight(), editText5.getPaddingBottom());
            editText5.addTextChangedListener((ShippingFeesTextWatcher) stateSavingFragment.heightListenerLazy.getValue());
            // When AppUtils.compareVersions ranks str below "1.7.5", the delivery-time block is
            // hidden (GONE) and its fields and radio group are not filled. Otherwise it
            // is shown and populated.
            if (AppUtils.compareVersions(str, "1.7.5") < 0) {
                QuantitySettingsBinding quantitySettingsBinding16 = stateSavingFragment.binding;
                if (quantitySettingsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = quantitySettingsBinding16.deliveryTimeContainerLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.deliveryTimeContainerLayout");
                // Only the container's visibility changes on this path. The delivery-time fields
                // and radio group keep their current text, checked button and listeners.
                view.setVisibility(View.GONE);
            } else {
                QuantitySettingsBinding quantitySettingsBinding17 = stateSavingFragment.binding;
                if (quantitySettingsBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = quantitySettingsBinding17.deliveryTimeContainerLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.deliveryTimeContainerLayout");
                view2.setVisibility(View.VISIBLE);
                QuantitySettingsBinding quantitySettingsBinding18 = stateSavingFragment.binding;
                if (quantitySettingsBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText6 = quantitySettingsBinding18.deliveryTimeInStockEditText;
                editText6.removeTextChangedListener((InStockTextWatcher) stateSavingFragment.weightListenerLazy.getValue());
                ProductEditSharedViewModel sharedViewModel6 = stateSavingFragment.getSharedViewModel();
                // The current language comes from getLanguageLive(), and checkNotNull throws if it
                // has no value or its data is null. Its languageId selects which entry of
                // getLanguageValues() supplies the in-stock text.
                Result2 result2 = (Result2) sharedViewModel6.getLanguageLive().getValue();
                Intrinsics.checkNotNull(result2);
                Language2 productInfo = (Language2) result2.getData();
                Intrinsics.checkNotNull(productInfo);
                long productId = productInfo.languageId;
                ProductBasicDto productBasicDto6 = sharedViewModel6.productBasicDto;
                if (productBasicDto6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                Iterable deliveryTimes = productBasicDto6.getLanguageValues();
                String inStockText = null;
                if (deliveryTimes != null) {
                    // The first entry with a matching language id wins, even if its
                    // getDeliveryInStock() is null; in that case the state's deliveryInStock is
                    // used below. A null list or no match gives the same fallback.
                    for (Object attribute : deliveryTimes) {
                        if (((ProductBasicLanguageValuesDto) attribute).getLanguageId() == productId) {
                            inStockText = ((ProductBasicLanguageValuesDto) attribute).getDeliveryInStock();
                            break;
                        }
                    }
                }
                if (inStockText == null) {
                    inStockText = productEditShippingData.deliveryInStock;
                }
                // Unlike the numeric fields, the text is set as given and no padding is changed.
                editText6.setText(inStockText);
                editText6.addTextChangedListener((InStockTextWatcher) stateSavingFragment.weightListenerLazy.getValue());
                QuantitySettingsBinding quantitySettingsBinding19 = stateSavingFragment.binding;
                if (quantitySettingsBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The out-of-stock field repeats the in-stock steps with its own watcher. It reads
                // the language again and uses getDeliveryOutOfStock(), with deliveryOutOfStock as
                // the fallback.
                EditText editText7 = quantitySettingsBinding19.deliveryTimeOutOfStockEditText;
                editText7.removeTextChangedListener((OutOfStockTextWatcher) stateSavingFragment.widthListenerLazy.getValue());
                ProductEditSharedViewModel sharedViewModel7 = stateSavingFragment.getSharedViewModel();
                Result2 result3 = (Result2) sharedViewModel7.getLanguageLive().getValue();
                Intrinsics.checkNotNull(result3);
                Language2 productInfo2 = (Language2) result3.getData();
                Intrinsics.checkNotNull(productInfo2);
                long productId2 = productInfo2.languageId;
                ProductBasicDto productBasicDto7 = sharedViewModel7.productBasicDto;
                if (productBasicDto7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                Iterable deliveryTimes2 = productBasicDto7.getLanguageValues();
                String outOfStockText = null;
                if (deliveryTimes2 != null) {
                    for (Object attribute : deliveryTimes2) {
                        if (((ProductBasicLanguageValuesDto) attribute).getLanguageId() == productId2) {
                            outOfStockText = ((ProductBasicLanguageValuesDto) attribute).getDeliveryOutOfStock();
                            break;
                        }
                    }
                }
                if (outOfStockText == null) {
                    outOfStockText = productEditShippingData.deliveryOutOfStock;
                }
                editText7.setText(outOfStockText);
                editText7.addTextChangedListener((OutOfStockTextWatcher) stateSavingFragment.widthListenerLazy.getValue());
                QuantitySettingsBinding quantitySettingsBinding20 = stateSavingFragment.binding;
                if (quantitySettingsBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioGroup radioGroup = quantitySettingsBinding20.deliveryTimeRadioGroup;
                // The checked-change listener is cleared before check() so the programmatic
                // selection does not reach it, and restored afterwards from depthListenerLazy.
                radioGroup.setOnCheckedChangeListener(null);
                ProductEditSharedViewModel sharedViewModel8 = stateSavingFragment.getSharedViewModel();
                ProductBasicDto productBasicDto8 = sharedViewModel8.productBasicDto;
                if (productBasicDto8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                Integer deliveryTimeType = productBasicDto8.getDeliveryTime();
                // A stored delivery time type wins, and a null one falls back to the state's
                // deliveryTime.
                int intValue = deliveryTimeType == null ? productEditShippingData.deliveryTime : deliveryTimeType.intValue();
                int checkedId;
                // 0, 1 and 2 map to the none, default and product-specific buttons. Any other
                // value gives -1, and RadioGroup.check(-1) clears the selection; for example, a
                // stored 5 leaves no button checked.
                if (intValue == 0) {
                    checkedId = com.melvirix.assistant.prestashop.R.id.noneRadioButton;
                } else if (intValue == 1) {
                    checkedId = com.melvirix.assistant.prestashop.R.id.defaultDeliveryTimeRadioButton;
                } else if (intValue == 2) {
                    checkedId = com.melvirix.assistant.prestashop.R.id.specificDeliveryTimeToThisProductRadioButton;
                } else {
                    checkedId = -1;
                }
                radioGroup.check(checkedId);
                // The listener is reattached only in this visible branch, because the hidden
                // branch never detaches it.
                radioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) stateSavingFragment.depthListenerLazy.getValue());
            }
            QuantitySettingsBinding quantitySettingsBinding21 = stateSavingFragment.binding;
            if (quantitySettingsBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Carriers are pushed only when the list's adapter is a ShippingCarriersAdapter. Otherwise the
            // carrier list from the state is not shown.
            RecyclerView.Adapter adapter = quantitySettingsBinding21.carriersRecyclerView.getAdapter();
            if (adapter instanceof ShippingCarriersAdapter) {
                baseListAdapter = (ShippingCarriersAdapter) adapter;
            }
            // The carrier step runs after the version check on both paths, whether or not the
            // delivery-time block is shown.
            if (baseListAdapter != null) {
                // Carriers whose id is in getSelectedOptionIds() are marked selected in place. No
                // flag is set to false here, so a carrier already marked stays marked, and with a
                // null id list nothing is marked.
                List<Long> selectedCarrierIds = stateSavingFragment.getSharedViewModel().getSelectedOptionIds();
                if (selectedCarrierIds != null) {
                    // Each element of the state's list is cast to Carrier, and any other element
                    // type throws ClassCastException.
                    for (Carrier carrier : (List<Carrier>) list) {
                        if (selectedCarrierIds.contains(carrier.carrierId)) {
                            carrier.selected = true;
                        }
                    }
                }
                // The adapter receives the same list object whose flags were just changed.
                baseListAdapter.replaceAll(list);
            }
        } else if (obj instanceof Result2.Failure) {
            StateSavingFragment stateSavingFragment2 = this.fragment;
            Throwable throwable = ((Result2.Failure) obj).throwable;
            int initialState = ProductEditShippingFragment.INITIAL_STATE;
            // On failure only the placeholder changes. With no ContentManager nothing is shown,
            // and the bound fields keep their old values.
            ContentManager contentManager = stateSavingFragment2.getContentManager();
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
