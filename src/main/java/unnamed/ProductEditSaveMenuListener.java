/*
 * Handles the toolbar save action of the product edit screen: it validates the shared product data
 * and then starts the save. The checks run in order: a product name longer than 128 characters in
 * any language, then a blank name in any language, then a pack product with no pack items. The
 * first check that fails shows its error and stops the save. When all checks pass, the save runs
 * only if the shared view model reports pending changes; otherwise a snackbar says there is
 * nothing to save.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public final class ProductEditSaveMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ProductEditFragment fragment;

    public ProductEditSaveMenuListener(ProductEditFragment productEditFragment) {
        this.fragment = productEditFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i;
        ProductType productType;
        ProductTypeItem productTypeItem2;
        ProductEditFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        // Only the save item is consumed; any other item returns false so other handlers can
        // process it.
        if (menuItem.getItemId() == R.id.action_save) {
            ProductBasicDto productBasicDto = this$0.getSharedViewModel().productBasicDto;
            // The DTO is a late-initialised property, so clicking save before it is set throws an
            // uninitialised-property exception.
            if (productBasicDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                throw null;
            }
            List<ProductBasicLanguageValuesDto> f = productBasicDto.getLanguageValues();
            ProductBasicLanguageValuesDto productBasicLanguageValuesDto = null;
            if (f != null) {
                Iterator<ProductBasicLanguageValuesDto> it = f.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ProductBasicLanguageValuesDto next = it.next();
                    String productName = next.getProductName();
                    // A null name counts as length 0. The loop stops at the first language whose
                    // name is over 128 characters; for example, a 129-character name in the second
                    // language is picked even if a later language is also too long.
                    if ((productName == null ? 0 : productName.length()) > 128) {
                        productBasicLanguageValuesDto = next;
                        break;
                    }
                }
            }
            if (productBasicLanguageValuesDto != null) {
                ((ProductEditBasicFragment) this$0.getBasicTab().getSecond()).isFirstLoad = false;
                // Switches the editor to the offending language so that the error shown next
                // belongs to the visible name.
                this$0.selectCurrentProduct(productBasicLanguageValuesDto);
                ProductEditBasicFragment productEditBasicFragment = (ProductEditBasicFragment) this$0.getBasicTab().getSecond();
                // The limit 128 is also passed as the message's format argument, so the check and
                // the text must be changed together.
                String string = this$0.getString(R.string.value_too_long, 128);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.value_too_long, MAX_PRODUCT_NAME_LENGTH)");
                productEditBasicFragment.showErrorMessage(string);
            } else {
                ProductBasicDto productBasicDto2 = this$0.getSharedViewModel().productBasicDto;
                if (productBasicDto2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                List<ProductBasicLanguageValuesDto> f2 = productBasicDto2.getLanguageValues();
                ProductBasicLanguageValuesDto productBasicLanguageValuesDto2 = null;
                if (f2 != null) {
                    Iterator<ProductBasicLanguageValuesDto> it2 = f2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        ProductBasicLanguageValuesDto next2 = it2.next();
                        String productName2 = next2.getProductName();
                        // Null names are skipped here, so only names that are empty or
                        // whitespace-only count as missing; this check is reached only after every
                        // name has passed the length check.
                        if (productName2 != null && StringsKt.isBlank(productName2)) {
                            productBasicLanguageValuesDto2 = next2;
                            break;
                        }
                    }
                }
                if (productBasicLanguageValuesDto2 != null) {
                    this$0.selectCurrentProduct(productBasicLanguageValuesDto2);
                    ProductEditBasicFragment productEditBasicFragment2 = (ProductEditBasicFragment) this$0.getBasicTab().getSecond();
                    String string2 = this$0.getString(R.string.required);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.required)");
                    productEditBasicFragment2.showErrorMessage(string2);
                } else {
                    Result2 d = this$0.getSharedViewModel().getProductTypeLive().getValue();
                    // The pack check runs only when the product type LiveData already holds data;
                    // when no type has been loaded, the check is skipped.
                    if (!(d == null || (productTypeItem2 = (ProductTypeItem) d.getData()) == null)) {
                        productType = productTypeItem2.productType;
                        if (productType == ProductType.PACK) {
                            Result2 d2 = this$0.getSharedViewModel().getPackProductCountData().getValue();
                            if (d2 != null) {
                                Integer num = (Integer) d2.getData();
                                // A missing result or a null count is treated as 0 pack items,
                                // which fails the check below.
                                i = num == null ? 0 : num.intValue();
                            } else {
                                i = 0;
                            }
                            // A pack with no items is rejected. If the fragment has no view, the
                            // click is still consumed but no message is shown.
                            if (i < 1) {
                                View view = this$0.getView();
                                if (view == null) {
                                    return true;
                                }
                                String string3 = this$0.getString(R.string.no_pack_product_added);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no_pack_product_added)");
                                UiMessages.showSnackbar(view, string3, R.attr.colorErrorSnackbar, null, 0, 24);
                                return true;
                            }
                        }
                    }
                    // When there are no pending changes, the save chain below is never started.
                    if (this$0.getSharedViewModel().hasPendingChanges()) {
                        ProductEditViewModel viewModel = this$0.getViewModel();
                        ProductBasicDto productBasicDto3 = this$0.getSharedViewModel().productBasicDto;
                        if (productBasicDto3 != null) {
                            // The empty-product flag, the new image list, the local image changes
                            // and the new-product flag are read from the shared view model at
                            // click time and passed into the save chain.
                            boolean r = this$0.getSharedViewModel().isProductEmpty();
                            List<NewImage> list = this$0.getSharedViewModel().newImages;
                            Map<String, LocalImageChangesDto> map = this$0.getSharedViewModel().localImageChanges;
                            boolean z2 = this$0.getSharedViewModel().isNewProduct;
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(productBasicDto3, "data");
                            Intrinsics.checkNotNullParameter(list, "newImages");
                            Intrinsics.checkNotNullParameter(map, "changedNewImages");
                            // Each click creates a new LiveData, which carries that save's
                            // loading, success and error states to the fragment.
                            MutableLiveData liveData = new MutableLiveData();
                            // Work is subscribed on the io scheduler and results are observed on
                            // the single scheduler. The loading state is posted to the LiveData as
                            // soon as the chain is subscribed, and the outcome is posted by the
                            // success or error consumer.
                            AppUtils.checkConnectionSingle(viewModel.connectionManager.getConnection()).flatMap(new ProductBasicSaveFunction(r, viewModel, productBasicDto3)).flatMap(new ProductEditSetMapper(viewModel)).flatMap(new ProductSaveFunction(list, viewModel, map, productBasicDto3, z2)).map(new ProductSaveResultMapper(viewModel)).subscribeOn(Schedulers.io()).observeOn(Schedulers.single()).doOnSubscribe(new SaveLoadingConsumer(liveData)).subscribe(new SaveSuccessConsumer(liveData), new ProductSaveErrorConsumer(liveData));
                            // The fragment observes this LiveData, so the save outcome reaches the
                            // screen through ProductEditSaveStateObserver.
                            this$0.observeState(liveData, new ProductEditSaveStateObserver(this$0));
                            return true;
                        }
                        // This is reached only if the DTO is null when it is read again for the
                        // save.
                        Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                        throw null;
                    }
                    View view2 = this$0.getView();
                    if (view2 == null) {
                        return true;
                    }
                    String string4 = this$0.getString(R.string.no_changes_to_save);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.no_changes_to_save)");
                    UiMessages.showSnackbar(view2, string4, R.attr.colorErrorSnackbar, null, 0, 24);
                }
            }
        } else {
            z = false;
        }
        // This is true whenever the save item was clicked, even when validation failed, so that
        // click is always consumed.
        return z;
    }
}
