/*
 * Holds the state of a screen that edits one description entry of a ProductDescriptionDto, chosen
 * by shop and language. descriptionDto must be assigned before findDescription,
 * isDescriptionChanged, getDescriptionDtoId or updateDescription run, since each dereferences it.
 * updateDescription writes the text into the matching entry and keeps the first non-null text as
 * the baseline that isDescriptionChanged compares with. A null shopId is stored and matched as
 * shop -1, and resolveShopId turns it into the connection's default shop when a real id is needed.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.ConnectionSet;
import unnamed.ProductsRepository;
import kotlin.Lazy;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.LiveDataFactory;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.ShopRepository;
import unnamed.ProductDescriptionDto;
import unnamed.ProductDescriptionLanguageDto;
import unnamed.BundleWrapper;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import unnamed.ShopFieldExtractor;

public final class ProductEditDescriptionViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductsRepository descriptionRepository;

    /**
     * Null when no shop is selected; entry lookups then use -1 and resolveShopId falls back to the
     * connection's default shop.
     */
    public Long shopId;
    public boolean ready = true;
    public long localeId;
    /**
     * Baseline for change detection; updateDescription sets it only while it is still null.
     */
    public String originalDescription;
    public String draftText;

    /** True when the screen edits the short description (navigation argument isShortDescription). */
    public boolean isShortDescription;

    /**
     * Built by LiveDataFactory on the first getLiveData call and reused afterwards.
     */
    public final Lazy liveData = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public ProductEditDescriptionViewModel() {
        ConnectionSelectionManager connectionManager = AppComponentHolder.appComponent.getComponents().getConnectionSelectionManager();
        ShopRepository shopsRepository = AppComponentHolder.appComponent.getComponents().getShopRepository();
        ProductsRepository descriptionRepository = (ProductsRepository) AppComponentHolder.appComponent.getComponents().productsRepository.getValue();

        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.descriptionRepository = descriptionRepository;
    }

    // Without a selected shop, the default shop of the connection is used
    public final Single<Long> resolveShopId(ConnectionSet<DbConnection, DbConnectionSettings,
            DbConnectionState> connectionSet) {
        Long shopId = ProductEditDescriptionViewModel.this.shopId;
        // Example: with shopId null the id comes from selectDefaultShop for
        // connectionSet.first.id, mapped by ShopFieldExtractor; with shopId 7 the Single emits 7
        // without a repository call.
        if (shopId == null) {
            Single<Long> single = ProductEditDescriptionViewModel.this.shopsRepository.selectDefaultShop(
                    connectionSet.first.id).map(ShopFieldExtractor.INSTANCE);
            return single;
        }
        Single<Long> single = new SingleJust<>(shopId);
        return single;
    }
    public final boolean isDescriptionChanged() {
        // Null-safe comparison: a missing entry against a null baseline counts as unchanged, while
        // a baseline "a" against a current "b" is a change.
        return !Intrinsics.areEqual(originalDescription, findDescription());
    }

    public ProductDescriptionDto descriptionDto;

    public final String findDescription() {
        Long shopId = ProductEditDescriptionViewModel.this.shopId;
        // -1 is the same key updateDescription writes for an unselected shop, so reads and writes
        // meet on one entry.
        long shopIdValue = shopId == null ? -1 : shopId;
        final List<ProductDescriptionLanguageDto> list = ProductEditDescriptionViewModel.this.descriptionDto.getLanguages();
        String description = null;
        if (list != null) {
            for (final ProductDescriptionLanguageDto dto : list) {
                // The first entry matching both shop and language is used; null comes back when
                // the list is null or has no match.
                if (dto.getShopId() == shopIdValue && dto.getLanguageId() == ProductEditDescriptionViewModel.this.localeId) {
                    description = dto.getDescription();
                    break;
                }
            }
        }
        return description;
    }

    public final MutableLiveData<Result2<BundleWrapper<String>>> getLiveData() {
        return (MutableLiveData<Result2<BundleWrapper<String>>>) liveData.getValue();
    }

    public final long getDescriptionDtoId() {
        return descriptionDto.getProductId();
    }

    public final void updateDescription(final String description) {
        Long shopId = ProductEditDescriptionViewModel.this.shopId;
        long shopIdValue = shopId == null ? -1 : shopId;
        // Only the first non-null text becomes the baseline; later calls leave it unchanged.
        if (originalDescription == null) {
            originalDescription = description;
        }

        // Example: with a null list, shopId null and localeId 2, a new mutable list holding the
        // entry (-1, 2, description) is set on the dto.
        if (descriptionDto.getLanguages() == null) {
            descriptionDto.setLanguages(CollectionsKt.mutableListOf(new ProductDescriptionLanguageDto(shopIdValue, localeId,
                    description)));
        } else {
            ProductDescriptionLanguageDto descriptionDto = null;
            final List<ProductDescriptionLanguageDto> list = this.descriptionDto.getLanguages();
            for (final ProductDescriptionLanguageDto dto : list) {
                if (dto.getShopId() == shopIdValue && dto.getLanguageId() == localeId) {
                    descriptionDto = dto;
                    break;
                }
            }

            // No entry for this shop and language yet, so one is appended; otherwise the first
            // match is overwritten in place.
            if (descriptionDto == null) {
                final List<ProductDescriptionLanguageDto> list2 = this.descriptionDto.getLanguages();
                list2.add(new ProductDescriptionLanguageDto(shopIdValue, localeId, description));
            } else {
                descriptionDto.setDescription(description);
            }
        }
    }

}
