/*
 * Fills the basic tab of the product edit screen from a Result2 state. On success it reads a
 * ProductDefaults value and writes name, reference, quantity, price, status, description flags,
 * brand, categories, features, related products and images into the fragment's bound views, then
 * shows the content. Where the shared view model holds a value for the current language or the
 * current quantity/price id, that value wins and the defaults fill any gap. Each edit field's text
 * watcher is detached while its text is set and attached again afterwards. On failure it shows a
 * placeholder when no defaults came with the error, and otherwise an error message over the
 * existing content.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Renders one product-edit Result2 into the basic tab of the fragment. It takes one argument and
 * always returns UnitValue.INSTANCE.
 */
public final class BasicStateRenderer extends Lambda implements Function1 {

    /**
     * The fragment whose binding, lazy text watchers, isFirstLoad flag, shared view model and
     * content manager are read and written on every call; the constructor sets it once.
     */
    public final ProductEditBasicFragment fragment;

    /**
     * Casts the argument to Result2 first, so another type fails with ClassCastException, and a
     * null argument passes the cast only to be rejected by checkNotNullParameter. Only Success and
     * Failure are handled; any other Result2 falls through to the return and leaves the views
     * untouched.
     */
    @Override
    public Object invoke(Object obj) {
        Result2 state = (Result2) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isSuccess = state instanceof Result2.Success;
        // Starts null and is filled only in the images block, where the current id is read again
        // without throwing on missing values.
        BundleWrapper shopIdWrapper = null;
        if (isSuccess) {
            ProductEditBasicFragment fragment = this.fragment;
            // Success data must be a BundleWrapper. Its value, which may be null, is the
            // ProductDefaults that supplies every fallback below.
            ProductDefaults defaults = (ProductDefaults) ((BundleWrapper) ((Result2.Success) state).data).value;
            int defaultIndex = ProductEditBasicFragment.DEFAULT_INDEX;
            // With no defaults there is nothing to fall back on, so the content manager shows a
            // NoDataContent placeholder and no view is touched. If there is no content manager,
            // nothing is shown at all.
            if (defaults == null) {
                ContentManager contentManager = fragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showPlaceholder(contentManager, null, NoDataContent.INSTANCE, 1);
                }
            } else {
                // The binding is read from the fragment again before each view access. A null one
                // makes throwUninitializedPropertyAccessException throw, so the throw null after
                // it is never reached. The same guard repeats throughout the method.
                FragmentProductEditBasicBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText nameEditText = binding.nameEditText;
                // Detaching the watcher first keeps the setText below from reaching it. Detach and
                // attach both call getValue on the same lazy, so they act on the same watcher
                // object.
                nameEditText.removeTextChangedListener((TextWatcher) fragment.primaryHelperLazy.getValue());
                ProductEditSharedViewModel viewModel = fragment.getSharedViewModel();
                // Both the current language state and its data are required. If either is null,
                // checkNotNull throws NullPointerException and the rest of the render is skipped.
                Result2<Language2> languageState = (Result2) viewModel.getCurrentLanguage().getValue();
                Intrinsics.checkNotNull(languageState);
                Language2 language = languageState.getData();
                Intrinsics.checkNotNull(language);
                long langId = language.languageId;
                // productBasicDto must already be assigned on the shared view model. Its values
                // take precedence over the defaults for name, reference, quantity, price and
                // brand.
                ProductBasicDto dto = viewModel.productBasicDto;
                if (dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                // Searches linearly for the first language entry whose languageId equals the
                // current language id; running off the end sets item to null. For example, with
                // entries for ids 1 and 2 and current id 2, entry 2's name is used; with current
                // id 3, nothing matches.
                Iterable languageValues = dto.getLanguageValues();
                String name;
                if (languageValues != null) {
                    Iterator iterator = languageValues.iterator();
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (((ProductBasicLanguageValuesDto) item).getLanguageId() != langId);
                    ProductBasicLanguageValuesDto languageValue = (ProductBasicLanguageValuesDto) item;
                    if (languageValue != null) {
                        name = languageValue.getName();
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
                // No list, no matching entry, or an entry with a null name leaves name null, and
                // only then is defaults.name used. An empty string from the entry is kept as it
                // is.
                nameEditText.setText(name == null ? defaults.name : name);
                // The watcher is reattached only after setText, so the user's later edits reach it
                // again.
                nameEditText.addTextChangedListener((TextWatcher) fragment.primaryHelperLazy.getValue());
                // isFirstLoad is read here before it is assigned below, so this check sees the
                // value from before this render. When the field now holds non-blank text, the
                // error on the name input layout is cleared. Blank or null text leaves any error
                // as it is.
                if (fragment.isFirstLoad) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = binding.nameEditText.getText();
                    if (text != null && !StringsKt.isBlank(text)) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout nameInputLayout = binding.nameInputLayout;
                        nameInputLayout.setErrorEnabled(false);
                        nameInputLayout.setError(null);
                    }
                }
                // This assignment is unconditional and comes after the check, so once it has run,
                // the next render takes the branch above unless the flag is changed in between.
                fragment.isFirstLoad = true;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText referenceEditText = binding.referenceEditText;
                // The reference field uses the same detach, set, reattach order as the name field,
                // with the second lazy watcher.
                referenceEditText.removeTextChangedListener((TextWatcher) fragment.secondaryHelperLazy.getValue());
                dto = fragment.getSharedViewModel().productBasicDto;
                if (dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                String reference = dto.getReference();
                // Only a null reference falls back to defaults.reference; an empty reference from
                // the dto is shown as empty.
                referenceEditText.setText(reference == null ? defaults.reference : reference);
                referenceEditText.addTextChangedListener((TextWatcher) fragment.secondaryHelperLazy.getValue());
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText quantityEditText = binding.quantityEditText;
                quantityEditText.removeTextChangedListener((TextWatcher) fragment.tertiaryHelperLazy.getValue());
                viewModel = fragment.getSharedViewModel();
                // The current quantity/price id state must be present and its data non-null, or
                // checkNotNull throws. A null Long inside the wrapper becomes -1.
                Result2<BundleWrapper<Long>> idState = (Result2) viewModel.getCurrentQuantityPriceId().getValue();
                Intrinsics.checkNotNull(idState);
                BundleWrapper idWrapper = idState.getData();
                Intrinsics.checkNotNull(idWrapper);
                Long quantityIdValue = (Long) idWrapper.value;
                // Holds -1 until the images block overwrites it with the current id.
                long currentId = -1L;
                long quantityId = quantityIdValue == null ? -1L : quantityIdValue.longValue();
                dto = viewModel.productBasicDto;
                if (dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                // Finds the first delivery time option whose shopId equals that id. For example,
                // with no id selected the search looks for shopId -1, so unless an option carries
                // -1, the quantity comes from defaults.quantity.
                Iterable quantityOptions = dto.getDeliveryTimeOptions();
                Number quantity;
                if (quantityOptions != null) {
                    Iterator iterator = quantityOptions.iterator();
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (((DeliveryTimeOption) item).getShopId() != quantityId);
                    DeliveryTimeOption option = (DeliveryTimeOption) item;
                    if (option != null) {
                        quantity = option.getQuantity();
                    } else {
                        quantity = null;
                    }
                } else {
                    quantity = null;
                }
                // The chosen Number is shown through toString, so a Long 5 shows as 5. The default
                // long is boxed first so both branches take the same path.
                quantityEditText.setText((quantity == null ? Long.valueOf(defaults.quantity) : quantity).toString());
                quantityEditText.addTextChangedListener((TextWatcher) fragment.tertiaryHelperLazy.getValue());
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText priceEditText = binding.priceEditText;
                priceEditText.removeTextChangedListener((TextWatcher) fragment.quaternaryHelperLazy.getValue());
                viewModel = fragment.getSharedViewModel();
                // The id is read from the view model again rather than reused, with the same null
                // checks and the same -1 fallback.
                idState = (Result2) viewModel.getCurrentQuantityPriceId().getValue();
                Intrinsics.checkNotNull(idState);
                idWrapper = idState.getData();
                Intrinsics.checkNotNull(idWrapper);
                Long priceIdValue = (Long) idWrapper.value;
                long priceId = priceIdValue == null ? -1L : priceIdValue.longValue();
                dto = viewModel.productBasicDto;
                if (dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                // Runs the same search as for quantity, but takes the matching option's price.
                Iterable priceOptions = dto.getDeliveryTimeOptions();
                Float price;
                if (priceOptions != null) {
                    Iterator iterator = priceOptions.iterator();
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (((DeliveryTimeOption) item).getShopId() != priceId);
                    DeliveryTimeOption option = (DeliveryTimeOption) item;
                    if (option != null) {
                        price = option.getPrice();
                    } else {
                        price = null;
                    }
                } else {
                    price = null;
                }
                // String.valueOf on a float always prints a decimal part, so a price of 10 shows
                // as 10.0 and 12.5 as 12.5. A missing option or a null price uses defaults.price.
                priceEditText.setText(String.valueOf(price == null ? defaults.price : price.floatValue()));
                priceEditText.addTextChangedListener((TextWatcher) fragment.quaternaryHelperLazy.getValue());
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView statusTextView = binding.statusTextView;
                // The view model's active flag wins over defaults.active. The label and the switch
                // below each read it with the same fallback: true gives the online text and a
                // checked switch.
                Boolean activeForText = fragment.getSharedViewModel().getActive();
                statusTextView.setText((activeForText == null ? defaults.active : activeForText.booleanValue())
                        ? R.string.online
                        : R.string.offline);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchCompat statusSwitch = binding.statusSwitch;
                Boolean activeForSwitch = fragment.getSharedViewModel().getActive();
                statusSwitch.setChecked(activeForSwitch == null ? defaults.active : activeForSwitch.booleanValue());
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView descriptionStatusTextView = binding.descriptionStatusTextView;
                // Both description labels read only the defaults, not the view model. filled holds
                // the filled string id so the short description line can reuse it.
                boolean descriptionFilled = defaults.descriptionFilled;
                int filled = R.string.filled;
                descriptionStatusTextView.setText(descriptionFilled ? R.string.filled : R.string.not_filled);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shortDescriptionStatusTextView.setText(!defaults.shortDescriptionFilled ? R.string.not_filled : filled);
                dto = fragment.getSharedViewModel().productBasicDto;
                if (dto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                    throw null;
                }
                // The edited brand name wins, and defaults.brandName is used only when it is null.
                // A null or empty result shows the add_brand title and hides the name view with
                // GONE; any other value shows the brand title.
                String brandName = dto.brandName;
                if (brandName == null) {
                    brandName = defaults.brandName;
                }
                if (brandName == null || brandName.length() == 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.brandTitleTextView.setText(R.string.add_brand);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View brandNameView = binding.brandNameTextView;
                    Intrinsics.checkNotNullExpressionValue(brandNameView, "binding.brandNameTextView");
                    brandNameView.setVisibility(View.GONE);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.brandTitleTextView.setText(R.string.brand);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView brandNameTextView = binding.brandNameTextView;
                    dto = fragment.getSharedViewModel().productBasicDto;
                    if (dto == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
                        throw null;
                    }
                    String dtoBrandName = dto.brandName;
                    // The name is taken from the dto again with the same fallback, so it equals
                    // the value just checked. It is passed to StringUtils2.setTextOrHide along
                    // with the same view, an empty string and 0.
                    StringUtils2.setTextOrHide(brandNameTextView, dtoBrandName == null ? defaults.brandName : dtoBrandName,
                            brandNameTextView, "", 0);
                }
                // A positive count shows the categories title and a plural subtitle. Zero or a
                // negative count takes the else branch, which shows the assign title and hides the
                // subtitle.
                if (defaults.categoriesCount > 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.categoriesTitleTextView.setText(R.string.categories);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView categoriesSubtitleTextView = binding.categoriesSubtitleTextView;
                    Resources resources = categoriesSubtitleTextView.getResources();
                    int categoriesCount = defaults.categoriesCount;
                    // getQuantityString picks the plural form for the count and also formats the
                    // count into it. For example, a count of 3 selects the form for 3 and inserts
                    // 3.
                    StringUtils2.setTextOrHide(categoriesSubtitleTextView,
                            resources.getQuantityString(R.plurals.assigned_categories_count,
                                    categoriesCount, Integer.valueOf(categoriesCount)), categoriesSubtitleTextView, "", 0);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.categoriesTitleTextView.setText(R.string.assign_categories);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View categoriesSubtitleView = binding.categoriesSubtitleTextView;
                    Intrinsics.checkNotNullExpressionValue(categoriesSubtitleView, "binding.categoriesSubtitleTextView");
                    categoriesSubtitleView.setVisibility(View.GONE);
                }
                // Follows the same layout as the categories block: a positive count shows the
                // features title with a plural count, and otherwise the add title with a hidden
                // subtitle.
                if (defaults.featuresCount > 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.featuresTitleTextView.setText(R.string.features);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView featuresSubtitleTextView = binding.featuresSubtitleTextView;
                    Resources resources = featuresSubtitleTextView.getResources();
                    int featuresCount = defaults.featuresCount;
                    StringUtils2.setTextOrHide(featuresSubtitleTextView,
                            resources.getQuantityString(R.plurals.added_features_count,
                                    featuresCount, Integer.valueOf(featuresCount)), featuresSubtitleTextView, "", 0);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.featuresTitleTextView.setText(R.string.add_feature);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View featuresSubtitleView = binding.featuresSubtitleTextView;
                    Intrinsics.checkNotNullExpressionValue(featuresSubtitleView, "binding.featuresSubtitleTextView");
                    featuresSubtitleView.setVisibility(View.GONE);
                }
                // Follows the same layout again for related products, driven only by
                // defaults.relatedProductsCount.
                if (defaults.relatedProductsCount > 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.relatedProductsTitleTextView.setText(R.string.related_products);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView relatedProductsSubtitleTextView = binding.relatedProductsSubtitleTextView;
                    Resources resources = relatedProductsSubtitleTextView.getResources();
                    int relatedProductsCount = defaults.relatedProductsCount;
                    StringUtils2.setTextOrHide(relatedProductsSubtitleTextView,
                            resources.getQuantityString(R.plurals.added_products_count,
                                    relatedProductsCount, Integer.valueOf(relatedProductsCount)),
                            relatedProductsSubtitleTextView, "", 0);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.relatedProductsTitleTextView.setText(R.string.add_related_product);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View relatedProductsSubtitleView = binding.relatedProductsSubtitleTextView;
                    Intrinsics.checkNotNullExpressionValue(relatedProductsSubtitleView, "binding.relatedProductsSubtitleTextView");
                    relatedProductsSubtitleView.setVisibility(View.GONE);
                }
                // Existing images come only from the defaults. The view model's changed, new and
                // deleted image collections are merged into them below.
                Iterable images = defaults.images;
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.imagesRecyclerView.getAdapter();
                BaseListAdapter listAdapter;
                // The image list is rebuilt only when the recycler view's adapter is an
                // ImageAdapter. With any other adapter or none, the block is skipped and the
                // images-changed flag keeps its value.
                if (adapter instanceof ImageAdapter) {
                    listAdapter = (ImageAdapter) adapter;
                } else {
                    listAdapter = null;
                }
                if (listAdapter != null) {
                    // Unlike the field lookups above, a missing state or null data here does not
                    // throw, and currentId then stays -1.
                    Result2<BundleWrapper<Long>> currentIdState = (Result2) fragment.getSharedViewModel().getCurrentQuantityPriceId().getValue();
                    if (currentIdState != null) {
                        shopIdWrapper = currentIdState.getData();
                    }
                    if (shopIdWrapper != null) {
                        Long currentIdValue = (Long) shopIdWrapper.value;
                        if (currentIdValue != null) {
                            currentId = currentIdValue;
                        }
                    }
                    // newImages is iterated directly below and deletedImageIds is queried with
                    // contains, so neither may be null. A null changedImages is allowed and simply
                    // skips the selection lookup.
                    Iterable changedImages = fragment.getSharedViewModel().getChangedImages();
                    Iterable newImages = fragment.getSharedViewModel().newImages;
                    List<String> deletedImageIds = fragment.getSharedViewModel().getDeletedImageIds();
                    ArrayList items = new ArrayList<>();
                    if (images != null) {
                        // Keep images that were not deleted and apply the selection stored for the current id
                        for (FeatureItem image : (Iterable<FeatureItem>) images) {
                            // Deleted ids are held as strings, so the numeric image id is
                            // converted before the lookup. An image whose id is listed is left out
                            // of the adapter entirely.
                            if (!deletedImageIds.contains(String.valueOf(image.id))) {
                                ImageAdapter.ImageItem.ProductImageItem imageItem = new ImageAdapter.ImageItem.ProductImageItem(image);
                                Iterable shops;
                                // The lookup has two levels. It first finds the changed-image
                                // entry with this image's id, then, in that entry's shops, the
                                // first one whose shopId equals currentId. The item's checked flag
                                // is overwritten with that entry's selection only when both exist;
                                // otherwise it keeps the value the ProductImageItem was built
                                // with.
                                if (changedImages != null) {
                                    Iterator iterator = changedImages.iterator();
                                    Object item;
                                    do {
                                        if (!iterator.hasNext()) {
                                            item = null;
                                            break;
                                        }
                                        item = iterator.next();
                                    } while (((ChangedProductImageDto) item).getImageId() != image.id);
                                    ChangedProductImageDto changedImage = (ChangedProductImageDto) item;
                                    if (changedImage != null) {
                                        shops = changedImage.getShops();
                                    } else {
                                        shops = null;
                                    }
                                } else {
                                    shops = null;
                                }
                                if (shops != null) {
                                    Iterator iterator = shops.iterator();
                                    Object item;
                                    do {
                                        if (!iterator.hasNext()) {
                                            item = null;
                                            break;
                                        }
                                        item = iterator.next();
                                    } while (((ImageShopDto) item).getShopId() != currentId);
                                    ImageShopDto shopImage = (ImageShopDto) item;
                                    if (shopImage != null) {
                                        boolean selected = shopImage.isSelected();
                                        imageItem.image.checked = selected;
                                    }
                                }
                                // Kept images are added in the order of defaults.images.
                                items.add(imageItem);
                            }
                        }
                    }
                    // Every new image is appended after all existing ones, so the adapter lists
                    // kept images first and new images last.
                    for (NewImage newImage : (Iterable<NewImage>) newImages) {
                        items.add(new ImageAdapter.ImageItem.NewImageItem(newImage));
                    }
                    // replaceAll receives the merged list. The images-changed flag is reset to
                    // false only after the list has been rebuilt.
                    listAdapter.replaceAll(items);
                    fragment.getSharedViewModel().setImagesChanged(false);
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // notifyDataSetChanged runs for any adapter, not only an ImageAdapter, and also
                // when the list above was not rebuilt.
                RecyclerView.Adapter recyclerAdapter = binding.imagesRecyclerView.getAdapter();
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                // The content is shown only after every view has been filled. Without a content
                // manager this step is skipped.
                ContentManager contentManager = fragment.getContentManager();
                if (contentManager != null) {
                    ContentManager.showContent(contentManager, null, null, 3);
                }
            }
        } else if (state instanceof Result2.Failure) {
            // A failure state may still carry data. When it holds defaults, the views keep what
            // they show and only an error message is raised; otherwise the whole content is
            // replaced by an error placeholder.
            ProductEditBasicFragment fragment = this.fragment;
            Throwable error = ((Result2.Failure) state).error;
            // Unlike the success branch, a null wrapper is allowed here and counts as missing
            // defaults.
            BundleWrapper wrapper = (BundleWrapper) state.getData();
            ProductDefaults defaults = wrapper == null ? null : (ProductDefaults) wrapper.value;
            int defaultIndex = ProductEditBasicFragment.DEFAULT_INDEX;
            if (defaults == null) {
                ContentManager contentManager = fragment.getContentManager();
                if (contentManager != null) {
                    // The placeholder receives an ErrorPlaceholderAction built from the error.
                    // Without a content manager nothing is shown.
                    ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(error), 1);
                }
            } else {
                // getView is null when the fragment has no view, and then the error message is not
                // shown at all.
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showError(view, error, null, 0, 12);
                }
            }
        }
        // Every path ends here, including unhandled states and both placeholder cases.
        return Unit.INSTANCE;
    }

    /**
     * Stores the fragment for every later invoke. super(1) gives the Lambda an arity of one,
     * matching the single argument of Function1.
     */
    public BasicStateRenderer(ProductEditBasicFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
