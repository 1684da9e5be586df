/*
 * Keeps the state shared by the product editor's tabs: a ProductBasicDto holding the edited
 * fields, several lazily created LiveData streams (language, selected shop id, product type,
 * position, counts), and pending image edits. The selected-id stream is the hub: setPrice,
 * setDeliveryPrice, setImageCover, the option getters and the merged stream all key their work by
 * the shop id it holds. Cover and caption edits are first recorded in imageChanges (all-digits
 * image ids) or localImageChanges (other ids), and mergeChanges then folds them into the product's
 * image changes and into mergedImageChanges. setProductId must run before any method that reads
 * productBasicDto, which otherwise throws UninitializedPropertyAccessException.
 */
package com.melvirix.assistant.ui.products.edit.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.ChangedProductImageDto;
import kotlin.LazyKt;
import unnamed.DeliveryTimeOption;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import unnamed.ImageLanguageDto;
import unnamed.ImageShopDto;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.Language2;
import unnamed.LocalImageChangesDto;
import androidx.lifecycle.MediatorLiveData;
import unnamed.NewImage;
import kotlin.Pair;
import unnamed.ProductBasicDto;
import unnamed.ProductEditObserver;
import unnamed.ProductTypeItem;
import unnamed.Result2;
import unnamed.ProductInfoPairConsumer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ProductEditSharedViewModel extends BaseViewModel {
    /**
     * Each stream is built by its factory on the first call to its getter and cached from then on;
     * every factory returns a MutableLiveData created without a value, so each stream starts out
     * empty.
     */
    public final Lazy integerLazy$delegate = LazyKt.lazy(IntEventFactory.second);
    public final Lazy languageLazy$delegate = LazyKt.lazy(LanguageEventFactory.instance);
    public final Lazy positionLazy$delegate = LazyKt.lazy(IntEventFactory.first);
    public final Lazy mergedLazy$delegate;
    public final Lazy productTypeLazy$delegate = LazyKt.lazy(ValueEventFactory.instance);
    public final Lazy selectedIdLazy$delegate = LazyKt.lazy(ImageIdEventFactory.instance);
    /**
     * Null until setProductId assigns it. resetProduct also replaces it, but it needs an existing
     * record to take the id from.
     */
    public ProductBasicDto productBasicDto;
    /**
     * Null until the first setProductChanged call.
     */
    public Boolean isSaved;
    /**
     * Counted by hasPendingChanges and emptied by resetProduct.
     */
    public final List<NewImage> newImages = new ArrayList<>();
    /**
     * Output of mergeChanges for images whose id is not all digits, keyed by the same local id
     * string as localImageChanges; the LinkedHashMap keeps insertion order.
     */
    public final Map<String, LocalImageChangesDto> mergedImageChanges = new LinkedHashMap<>();
    /**
     * Pending cover and caption edits for images whose id is all digits, one entry per image local
     * id. mergeChanges copies them into the product but does not empty this list.
     */
    public final List<ChangedProductImageDto> imageChanges = new ArrayList<>();
    /**
     * Pending edits for images whose id is not all digits, keyed by the local id string.
     * mergeChanges folds them into mergedImageChanges without emptying this map.
     */
    public final Map<String, LocalImageChangesDto> localImageChanges = new LinkedHashMap<>();
    /**
     * False until setNew is called.
     */
    public boolean isNewProduct;

    public ProductEditSharedViewModel() {
        // Combines the selected id and the language into one stream
        final class MergedLiveDataInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // A MediatorLiveData relays its sources only while it has an active observer. Each
                // source callback receives both this model and the mediator itself.
                MediatorLiveData result = new MediatorLiveData<>();
                ProductEditSharedViewModel model = ProductEditSharedViewModel.this;
                // Calling these getters here also creates the selected-id and language streams if
                // they do not exist yet.
                result.addSource(model.getSelectedIdLive(), new ProductInfoPairConsumer(model, result));
                result.addSource(model.getLanguageLive(), new ProductEditObserver(result, model));
                return result;
            }

            public MergedLiveDataInitializer() {
                super(0);
            }
        }
        // Only the initializer is registered here; the mediator and its sources are built on the
        // first getMergedLiveData call.
        mergedLazy$delegate = LazyKt.lazy(new MergedLiveDataInitializer());
    }

    /**
     * Replaces the whole product record with a new one that holds only this id, so any fields set
     * earlier are dropped. Call it before anything that reads productBasicDto.
     */
    public final void setProductId(Long productId) {
        this.productBasicDto = new ProductBasicDto(productId, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 16382);
    }

    public final MutableLiveData<Result2<Language2>> getLanguageLive() {
        return (MutableLiveData) this.languageLazy$delegate.getValue();
    }

    public final void setLanguage(Language2 language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // Every call posts a new Success, even for the language already shown, so observers fire
        // each time; setProductType, by contrast, skips values equal to the current one.
        getLanguageLive().setValue(new Result2.Success<>(language, null, 2));
    }

    /**
     * Builds the mediator on the first call, using the constructor's initializer, and returns that
     * same instance on later calls.
     */
    public final LiveData<Result2<Pair<Long, Language2>>> getMergedLiveData() {
        return (MediatorLiveData) this.mergedLazy$delegate.getValue();
    }

    /**
     * Holds the shop the editor works on. setPrice and setDeliveryPrice read a missing value or a
     * null id as shop -1, while most other readers throw when no value has been set.
     */
    public final MutableLiveData<Result2<BundleWrapper<Long>>> getSelectedIdLive() {
        return (MutableLiveData) this.selectedIdLazy$delegate.getValue();
    }

    public final void setProductType(ProductTypeItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Result2<ProductTypeItem> latest = getProductTypeLive().getValue();
        // Compares the new value with the current data using equals, treating an empty stream as
        // null. Example: with A current, setting A posts nothing, while setting B posts one new
        // Success(B).
        if (!Intrinsics.areEqual((latest != null ? latest.getData() : null), value)) {
            getProductTypeLive().setValue(new Result2.Success<>(value, null, 2));
        }
    }

    public final MutableLiveData<Result2<ProductTypeItem>> getProductTypeLive() {
        return (MutableLiveData) this.productTypeLazy$delegate.getValue();
    }

    /**
     * Sets the price for the shop currently held in getSelectedIdLive. Shop id -1 is
     * used when nothing has been selected or the selected id is null. The options list and the
     * carrier's entry are created on first use.
     */
    public final void setPrice(Float deliveryTime) {
        // Creating the list first lets the lookup below run on an empty list instead of null. It
        // also makes isProductEmpty treat the product as changed from then on.
        if (getProductBasicDto().getDeliveryTimeOptions() == null) {
            getProductBasicDto().setDeliveryTimeOptions(new ArrayList<>());
        }
        Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
        BundleWrapper<Long> value = selected == null ? null : selected.getData();
        // Falls back to -1 when no shop is selected, so prices set before any selection share a
        // single entry under shop id -1.
        long carrierId = -1;
        if (value != null) {
            Long l = (Long) value.value;
            if (l != null) {
                carrierId = l;
            }
        }
        List<DeliveryTimeOption> options = getProductBasicDto().getDeliveryTimeOptions();
        Intrinsics.checkNotNull(options);
        DeliveryTimeOption carrier = null;
        Iterator<DeliveryTimeOption> iterator = options.iterator();
        while (iterator.hasNext()) {
            DeliveryTimeOption option = iterator.next();
            // The first match wins. Entries stay one per shop id as long as they are added only
            // through setPrice and setDeliveryPrice, because both add an entry only when no match
            // is found.
            if (option.getShopId() == carrierId) {
                carrier = option;
                break;
            }
        }
        if (carrier == null) {
            List<DeliveryTimeOption> optionList = getProductBasicDto().getDeliveryTimeOptions();
            Intrinsics.checkNotNull(optionList);
            // Example: with shop 3 selected and no entry for it, setPrice(9.5f) appends a new
            // option for shop 3 built with 9.5. A second call with 12f finds that entry and calls
            // setPrice(12f) on it.
            optionList.add(new DeliveryTimeOption(carrierId, null, null, deliveryTime, null, null, 54));
        } else {
            carrier.setPrice(deliveryTime);
        }
    }

    /**
     * Uses the same lookup as setPrice, including the -1 fallback and the list creation, but
     * stores the value as the entry's additional shipping cost. Both setters share one entry per
     * shop, so a price and a shipping cost for shop 3 end up on the same option.
     */
    public final void setDeliveryPrice(Float deliveryPrice) {
        if (getProductBasicDto().getDeliveryTimeOptions() == null) {
            getProductBasicDto().setDeliveryTimeOptions(new ArrayList<>());
        }
        Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
        BundleWrapper<Long> value = selected == null ? null : selected.getData();
        long carrierId = -1;
        if (value != null) {
            Long l = (Long) value.value;
            if (l != null) {
                carrierId = l;
            }
        }
        List<DeliveryTimeOption> options = getProductBasicDto().getDeliveryTimeOptions();
        Intrinsics.checkNotNull(options);
        DeliveryTimeOption carrier = null;
        Iterator<DeliveryTimeOption> iterator = options.iterator();
        while (iterator.hasNext()) {
            DeliveryTimeOption option = iterator.next();
            if (option.getShopId() == carrierId) {
                carrier = option;
                break;
            }
        }
        if (carrier == null) {
            List<DeliveryTimeOption> optionList = getProductBasicDto().getDeliveryTimeOptions();
            Intrinsics.checkNotNull(optionList);
            optionList.add(new DeliveryTimeOption(carrierId, null, null, null, deliveryPrice, null, 46));
        } else {
            carrier.setAdditionalShippingCost(deliveryPrice);
        }
    }

    /**
     * Unlike the setters, this requires a selected value: an empty stream or a null BundleWrapper
     * makes checkNotNull throw, and only a null id inside falls back to -1. Returns null when
     * there is no options list or no entry for the shop; otherwise returns that entry's carrier
     * ids.
     */
    public final List<Long> getSelectedOptionIds() {
        Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
        Intrinsics.checkNotNull(selected);
        BundleWrapper<Long> value = selected.getData();
        Intrinsics.checkNotNull(value);
        Long l = (Long) value.value;
        long carrierId = l == null ? -1L : l.longValue();
        List<DeliveryTimeOption> options = getProductBasicDto().getDeliveryTimeOptions();
        if (options != null) {
            DeliveryTimeOption carrier = null;
            for (DeliveryTimeOption option : options) {
                if (option.getShopId() == carrierId) {
                    carrier = option;
                    break;
                }
            }
            if (carrier == null) {
                return null;
            }
            return carrier.getCarrierIds();
        }
        return null;
    }

    /**
     * Uses the same lookup and preconditions as getSelectedOptionIds, returning the entry's
     * status, or null when there is no list or no entry for the shop.
     */
    public final Boolean getSelectedOptionEnabled() {
        Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
        Intrinsics.checkNotNull(selected);
        BundleWrapper<Long> value = selected.getData();
        Intrinsics.checkNotNull(value);
        Long l = (Long) value.value;
        long carrierId = l == null ? -1L : l.longValue();
        List<DeliveryTimeOption> options = getProductBasicDto().getDeliveryTimeOptions();
        if (options != null) {
            DeliveryTimeOption carrier = null;
            for (DeliveryTimeOption option : options) {
                if (option.getShopId() == carrierId) {
                    carrier = option;
                    break;
                }
            }
            if (carrier == null) {
                return null;
            }
            return carrier.getStatus();
        }
        return null;
    }

    /**
     * Exposes the stream built by IntEventFactory.second as read-only LiveData; setPosition writes
     * to a different stream, the one built by IntEventFactory.first.
     */
    public final LiveData<Result2<Integer>> getIntegerLiveData() {
        return (MutableLiveData) this.integerLazy$delegate.getValue();
    }

    /**
     * Each call posts a new Success holding the position, without comparing it to the current
     * value.
     */
    public final void setPosition(int position) {
        ((MutableLiveData) this.positionLazy$delegate.getValue()).setValue(new Result2.Success<>(position, null, 2));
    }

    /**
     * Records whether an image is the cover in the selected shop, leaving the product record alone
     * until mergeChanges runs. An all-digits imageId sends the edit to imageChanges, matched by
     * localImageId parsed as a long; any other imageId sends it to localImageChanges, keyed by the
     * localImageId string.
     */
    public final void setImageCover(String localImageId, String imageId, boolean isCover) {
        Intrinsics.checkNotNullParameter(localImageId, "localImageId");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        if (TextUtils.isDigitsOnly(imageId)) {
            // Both ids are parsed only on this branch, so localImageId must be numeric here or
            // Long.parseLong throws NumberFormatException.
            long imageLocalId = Long.parseLong(localImageId);
            long newImageId = Long.parseLong(imageId);
            ChangedProductImageDto newImage = null;
            Iterator<ChangedProductImageDto> it = this.imageChanges.iterator();
            while (it.hasNext()) {
                ChangedProductImageDto image = it.next();
                if (image.getImageLocalId() == imageLocalId) {
                    newImage = image;
                    break;
                }
            }
            // Requires a selected shop value, or checkNotNull throws; a null id inside becomes
            // shop -1.
            Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
            Intrinsics.checkNotNull(selected);
            BundleWrapper<Long> value = selected.getData();
            Intrinsics.checkNotNull(value);
            Long l = (Long) value.value;
            long shopId = l == null ? -1L : l.longValue();
            // An existing entry keeps the image id it was first recorded with; newImageId is used
            // only when the entry is created below.
            if (newImage != null) {
                if (newImage.getShops() == null) {
                    newImage.setShops(new ArrayList<>(ArraysKt.asList(new ImageShopDto[]{new ImageShopDto(shopId, isCover)})));
                } else {
                    List<ImageShopDto> shops = newImage.getShops();
                    Intrinsics.checkNotNull(shops);
                    ImageShopDto imageShop = null;
                    // Example: if image 7 has shops [3 → false], then setImageCover("7", "42",
                    // true) with shop 3 selected flips that entry to true, and with shop 5
                    // selected appends [5 → true].
                    for (ImageShopDto shop : shops) {
                        if (shop.getShopId() == shopId) {
                            imageShop = shop;
                            break;
                        }
                    }
                    if (imageShop == null) {
                        List<ImageShopDto> shopList = newImage.getShops();
                        Intrinsics.checkNotNull(shopList);
                        shopList.add(new ImageShopDto(shopId, isCover));
                    } else {
                        imageShop.setCover(isCover);
                    }
                }
            } else {
                this.imageChanges.add(new ChangedProductImageDto(imageLocalId, newImageId, new ArrayList<>(ArraysKt.asList(new ImageShopDto[]{new ImageShopDto(shopId, isCover)})), null));
            }
        } else {
            // Local images go through the same three cases as above: no entry, an entry without a
            // shop list, or a shop list searched by shop id.
            LocalImageChangesDto existingImageChanges = this.localImageChanges.get(localImageId);
            Result2<BundleWrapper<Long>> selected = getSelectedIdLive().getValue();
            Intrinsics.checkNotNull(selected);
            BundleWrapper<Long> value2 = selected.getData();
            Intrinsics.checkNotNull(value2);
            Long l2 = (Long) value2.value;
            long shopId2 = l2 == null ? -1L : l2.longValue();
            if (existingImageChanges == null) {
                this.localImageChanges.put(localImageId, new LocalImageChangesDto(new ArrayList<>(ArraysKt.asList(new ImageShopDto[]{new ImageShopDto(shopId2, isCover)})), null));
            } else if (existingImageChanges.getShops() == null) {
                existingImageChanges.setShops(new ArrayList<>(ArraysKt.asList(new ImageShopDto[]{new ImageShopDto(shopId2, isCover)})));
            } else {
                List<ImageShopDto> shops = existingImageChanges.getShops();
                Intrinsics.checkNotNull(shops);
                ImageShopDto imageShop2 = null;
                for (ImageShopDto shop : shops) {
                    if (shop.getShopId() == shopId2) {
                        imageShop2 = shop;
                        break;
                    }
                }
                if (imageShop2 == null) {
                    List<ImageShopDto> shopList = existingImageChanges.getShops();
                    Intrinsics.checkNotNull(shopList);
                    shopList.add(new ImageShopDto(shopId2, isCover));
                } else {
                    imageShop2.setCover(isCover);
                }
            }
        }
    }

    /**
     * The single access point to productBasicDto for the methods here; it throws
     * UninitializedPropertyAccessException until setProductId has assigned the record.
     */
    private final ProductBasicDto getProductBasicDto() {
        ProductBasicDto product = this.productBasicDto;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productBasicDto");
            throw null;
        }
        return product;
    }

    /**
     * Folds pending edits in two passes: imageChanges into the product's image changes, matched by
     * image local id, and then localImageChanges into mergedImageChanges, matched by key. Inside a
     * matched entry, shops are merged by shop id and languages by language id, with the pending
     * cover or caption overwriting the existing one. No entries are removed, and the source
     * collections are left unchanged.
     */
    public final void mergeChanges() {
        for (ChangedProductImageDto imageDto : this.imageChanges) {
            // The product list is created only when at least one edit is pending, so an empty
            // imageChanges leaves getImageChanges returning null.
            if (getProductBasicDto().getImageChanges() == null) {
                getProductBasicDto().setImageChanges(new ArrayList<>());
            }
            List<ChangedProductImageDto> productImages = getProductBasicDto().getImageChanges();
            Intrinsics.checkNotNull(productImages);
            ChangedProductImageDto existingChangedImage = null;
            for (ChangedProductImageDto image : productImages) {
                if (image.getImageLocalId() == imageDto.getImageLocalId()) {
                    existingChangedImage = image;
                    break;
                }
            }
            if (existingChangedImage == null) {
                List<ChangedProductImageDto> images = getProductBasicDto().getImageChanges();
                Intrinsics.checkNotNull(images);
                // Adds the pending object itself rather than a copy, so later setImageCover or
                // setImageCaption calls on that image also change the product's list directly.
                images.add(imageDto);
            } else {
                List<ImageShopDto> shops = imageDto.getShops();
                if (shops != null) {
                    if (existingChangedImage.getShops() == null) {
                        existingChangedImage.setShops(new ArrayList<>());
                    }
                    for (ImageShopDto shopDto : shops) {
                        List<ImageShopDto> existingShops = existingChangedImage.getShops();
                        Intrinsics.checkNotNull(existingShops);
                        ImageShopDto imageShopDto = null;
                        for (ImageShopDto shop : existingShops) {
                            if (shop.getShopId() == shopDto.getShopId()) {
                                imageShopDto = shop;
                                break;
                            }
                        }
                        if (imageShopDto == null) {
                            List<ImageShopDto> shopList = existingChangedImage.getShops();
                            Intrinsics.checkNotNull(shopList);
                            shopList.add(shopDto);
                        } else {
                            // Example: if the product has image 7 with shops [3 → false] and the
                            // pending entry has [3 → true, 5 → false], the product ends up with [3
                            // → true, 5 → false].
                            imageShopDto.setCover(shopDto.getCover());
                        }
                    }
                }
                List<ImageLanguageDto> languages = imageDto.getLanguages();
                if (languages != null) {
                    if (existingChangedImage.getLanguages() == null) {
                        existingChangedImage.setLanguages(new ArrayList<>());
                    }
                    for (ImageLanguageDto lang : languages) {
                        List<ImageLanguageDto> existingLanguages = existingChangedImage.getLanguages();
                        Intrinsics.checkNotNull(existingLanguages);
                        ImageLanguageDto imageLanguageDto = null;
                        for (ImageLanguageDto language : existingLanguages) {
                            if (language.getLanguageId() == lang.getLanguageId()) {
                                imageLanguageDto = language;
                                break;
                            }
                        }
                        if (imageLanguageDto == null) {
                            List<ImageLanguageDto> languageList = existingChangedImage.getLanguages();
                            Intrinsics.checkNotNull(languageList);
                            languageList.add(lang);
                        } else {
                            // Captions follow the same rule as covers: a matching language id gets
                            // the new caption, and an unmatched language is appended.
                            imageLanguageDto.setCaption(lang.getCaption());
                        }
                    }
                }
            }
        }
        // This pass reads no product fields, so it does not depend on productBasicDto.
        for (String key : this.localImageChanges.keySet()) {
            LocalImageChangesDto mergedLocalImageChanges = this.mergedImageChanges.get(key);
            LocalImageChangesDto localImageChanges2 = this.localImageChanges.get(key);
            Intrinsics.checkNotNull(localImageChanges2);
            if (mergedLocalImageChanges == null) {
                // The map stores the same LocalImageChangesDto that the pending map holds, so the
                // two entries stay linked for that key.
                this.mergedImageChanges.put(key, localImageChanges2);
            } else {
                List<ImageShopDto> shops = localImageChanges2.getShops();
                if (shops != null) {
                    if (mergedLocalImageChanges.getShops() == null) {
                        mergedLocalImageChanges.setShops(new ArrayList<>());
                    }
                    for (ImageShopDto shopDto : shops) {
                        List<ImageShopDto> mergedShops = mergedLocalImageChanges.getShops();
                        Intrinsics.checkNotNull(mergedShops);
                        ImageShopDto imageShopDto2 = null;
                        for (ImageShopDto shop : mergedShops) {
                            if (shop.getShopId() == shopDto.getShopId()) {
                                imageShopDto2 = shop;
                                break;
                            }
                        }
                        if (imageShopDto2 == null) {
                            List<ImageShopDto> shopList = mergedLocalImageChanges.getShops();
                            Intrinsics.checkNotNull(shopList);
                            shopList.add(shopDto);
                        } else {
                            imageShopDto2.setCover(shopDto.getCover());
                        }
                    }
                }
                List<ImageLanguageDto> languages = localImageChanges2.getLanguages();
                if (languages != null) {
                    if (mergedLocalImageChanges.getLanguages() == null) {
                        mergedLocalImageChanges.setLanguages(new ArrayList<>());
                    }
                    for (ImageLanguageDto lang : languages) {
                        List<ImageLanguageDto> mergedLanguages = mergedLocalImageChanges.getLanguages();
                        Intrinsics.checkNotNull(mergedLanguages);
                        ImageLanguageDto imageLanguageDto2 = null;
                        for (ImageLanguageDto language : mergedLanguages) {
                            if (language.getLanguageId() == lang.getLanguageId()) {
                                imageLanguageDto2 = language;
                                break;
                            }
                        }
                        if (imageLanguageDto2 == null) {
                            List<ImageLanguageDto> languageList = mergedLocalImageChanges.getLanguages();
                            Intrinsics.checkNotNull(languageList);
                            languageList.add(lang);
                        } else {
                            imageLanguageDto2.setCaption(lang.getCaption());
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the product's merged list, which can be null, and not the pending imageChanges that
     * getChangedImages returns.
     */
    public final List<ChangedProductImageDto> getImageChanges() {
        return getProductBasicDto().getImageChanges();
    }

    /**
     * Reads the product's image ids and turns each into a decimal string, for example [12, 40] →
     * ["12", "40"]. A missing list gives an empty result, never null.
     */
    public final List<String> getShopIds() {
        Iterable<Long> shopIds = getProductBasicDto().getImageIds();
        List list = null;
        if (shopIds != null) {
            // Pre-sizes the list to the collection's size, or to 10 when the iterable is not a
            // Collection.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shopIds, 10));
            for (Long shopId : shopIds) {
                list.add(String.valueOf(shopId.longValue()));
            }
        }
        // EmptyList is Kotlin's shared read-only empty list, so callers must not add to the result
        // in that case.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final Long getProductId() {
        return getProductBasicDto().getId();
    }

    public final String getProductName() {
        return getProductBasicDto().getName();
    }

    // True as soon as any product field has been set
    public final boolean isProductEmpty() {
        return (getProductBasicDto().getName() == null && getProductBasicDto().getProductType() ==
                null && getProductBasicDto().getReference() == null && getProductBasicDto()
                .getWidth() == null && getProductBasicDto().getManufacturerId() == null &&
                getProductBasicDto().getHeight() == null && getProductBasicDto()
                .getDepth() == null && getProductBasicDto().getWeight() == null &&
                getProductBasicDto().getLanguageValues() == null && getProductBasicDto()
                .getDeliveryTimeOptions() == null && getProductBasicDto().getDeliveryTime() == null && getProductBasicDto()
                .getImageChanges() == null && getProductBasicDto().getImageIds() == null) ? false : true;
    }

    /**
     * Creates the language values list only if it is missing and leaves an existing list and its
     * entries untouched. Once this runs, isProductEmpty returns true.
     */
    public final void initAttributes() {
        if (getProductBasicDto().getLanguageValues() == null) {
            ProductBasicDto product = getProductBasicDto();
            product.setLanguageValues(new ArrayList<>());
        }
    }

    public final boolean hasPendingChanges() {
        // Pending cover or caption edits count here only after mergeChanges has copied them into
        // the product's image changes; localImageChanges and deletedImages are not consulted.
        return isProductEmpty() || (this.newImages.isEmpty() ^ true);
    }

    /**
     * Both branches keep the product id. With clearOnlyData every other field is left null;
     * otherwise getProductName() is also passed to the new record. newImages and
     * mergedImageChanges are emptied, while imageChanges, localImageChanges, deletedImages and
     * changedImages keep their entries.
     */
    public final void resetProduct(boolean clearOnlyData) {
        this.productBasicDto = clearOnlyData ? new ProductBasicDto(getProductBasicDto().getId(), null,
                null, null, null, null, null, null, null, null, null, null, null, null, 16382) :
                new ProductBasicDto(getProductBasicDto().getId(), getProductName(), null, null,
                        null, null, null, null, null, null, null, null, null, null, 16380);
        this.newImages.clear();
        this.mergedImageChanges.clear();
    }

    /**
     * The combinations count of the product, shown beside the combinations tab's title.
     */
    public final MutableLiveData<Result2<Integer>> combinationsCount = new MutableLiveData<>();

    /**
     * The number of products in the pack, shown beside the pack tab's title; a pack with none
     * cannot be saved.
     */
    public final MutableLiveData<Result2<Integer>> packProductCount = new MutableLiveData<>();

    /**
     * The product type the user picked, with or without combinations; null while the user kept
     * the loaded one.
     */
    public Boolean hasCombinations;

    /**
     * Set while a pull-to-refresh reloads the product.
     */
    public boolean isRefreshing;

    /**
     * Wraps the count in a Success and posts it through setValue, so this must be called on the
     * main thread.
     */
    public final void setCombinationsCount(int count) {
        combinationsCount.setValue(new Result2.Success<>(count));
    }

    /**
     * Returns combinationsCount itself, the same object that setCombinationsCount writes to.
     */
    public final MutableLiveData<Result2<Integer>> getState() {
        return combinationsCount;
    }

    public final MutableLiveData<Result2<Integer>> getPackProductCountData() {
        return packProductCount;
    }

    /**
     * The shop the product is edited for; its value is what getSelectedIdLive holds.
     */
    public final MutableLiveData<Result2<BundleWrapper<Long>>> getShopIdData() {
        return getSelectedIdLive();
    }

    public final boolean isNew() {
        return isNewProduct;
    }

    public final void setNew(boolean isNew) {
        this.isNewProduct = isNew;
    }

    public final void setRefreshing(boolean refreshing) {
        this.isRefreshing = refreshing;
    }

    /**
     * Set once the product was saved, so the screens showing it know to load it again.
     */
    public final void setProductChanged(boolean changed) {
        this.isSaved = changed;
    }

    /**
     * The basic tab tells the editor that its image list changed (a new cover image) and that it refilled the list
     * (BasicStateRenderer). Nothing waits on it: the tab's image list is refilled from the merged changes
     * (mergeChanges, getChangedImages, newImages), so neither call keeps a state.
     */
    public final void notifyImagesChanged() {
    }

    public final void setImagesChanged(boolean imagesChanged) {
    }

    /** Ids of the product's images deleted in the editor (not yet saved). */
    public final List<String> deletedImages = new ArrayList<>();

    /**
     * Returns the list itself, not a copy, so a caller's changes to it are visible to this view
     * model.
     */
    public final List<String> getDeletedImageIds() {
        return deletedImages;
    }

    /** The pending cover changes of the product's existing images (setImageCover records them). */
    public final List<ChangedProductImageDto> getChangedImages() {
        return imageChanges;
    }

    /** The language the editor shows (the same data as getLanguageLive). */
    public final MutableLiveData<Result2<Language2>> getCurrentLanguage() {
        return getLanguageLive();
    }

    /** The shop whose quantity and price the basic tab edits (the same data as getSelectedIdLive). */
    public final MutableLiveData<Result2<BundleWrapper<Long>>> getCurrentQuantityPriceId() {
        return getSelectedIdLive();
    }

    /**
     * One of three getters for the selected-id stream, alongside getShopIdData and
     * getCurrentQuantityPriceId; all three return the same instance.
     */
    public final MutableLiveData<Result2<BundleWrapper<Long>>> getSelectedId() {
        return getSelectedIdLive();
    }

    /** Whether the product is active in the selected shop; null when that shop has no entry. */
    public final Boolean getActive() {
        // Carries the preconditions of getSelectedOptionEnabled, so it throws when no shop value
        // has been selected.
        return getSelectedOptionEnabled();
    }

    /**
     * Images whose cover or caption the image edit dialog changed while it was open; the dialog starts
     * with an empty list (its own record, apart from the editor's imageChanges).
     */
    public final List<ChangedProductImageDto> changedImages = new ArrayList<>();

    /** What the image edit dialog follows: the edited product with the language the editor shows. */
    public final LiveData<Result2<Pair<Long, Language2>>> getImageUpdates() {
        return getMergedLiveData();
    }

    /**
     * Records the caption of one image in one language, next to its cover changes (setImageCover):
     * an image with an all-digits id in imageChanges, any other in localImageChanges keyed by localImageId.
     * mergeChanges folds the captions into the product by language id.
     */
    public final void setImageCaption(String localImageId, String imageId, long languageId, String caption) {
        // Unlike setImageCover, this needs no selected shop. The branch below picks the language
        // list, which is then searched by language id.
        List<ImageLanguageDto> languages;
        if (TextUtils.isDigitsOnly(imageId)) {
            long imageLocalId = Long.parseLong(localImageId);
            ChangedProductImageDto changed = null;
            for (ChangedProductImageDto image : this.imageChanges) {
                if (image.getImageLocalId() == imageLocalId) {
                    changed = image;
                    break;
                }
            }
            if (changed == null) {
                // The image id is parsed only when a new entry is created; an existing entry keeps
                // the id it was first recorded with.
                changed = new ChangedProductImageDto(imageLocalId, Long.parseLong(imageId), null, null);
                this.imageChanges.add(changed);
            }
            if (changed.getLanguages() == null) {
                changed.setLanguages(new ArrayList<>());
            }
            languages = changed.getLanguages();
        } else {
            LocalImageChangesDto changes = this.localImageChanges.get(localImageId);
            if (changes == null) {
                changes = new LocalImageChangesDto(null, null);
                this.localImageChanges.put(localImageId, changes);
            }
            if (changes.getLanguages() == null) {
                changes.setLanguages(new ArrayList<>());
            }
            languages = changes.getLanguages();
        }
        // Example: with languages [1 → "Red"], a call for language 1 with "Blue" overwrites that
        // entry and returns, while a call for language 2 appends [2 → "Blue"].
        for (ImageLanguageDto language : languages) {
            if (language.getLanguageId() == languageId) {
                language.setCaption(caption);
                return;
            }
        }
        languages.add(new ImageLanguageDto(languageId, caption));
    }
}
