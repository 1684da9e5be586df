/*
 * Serves a paged list of FieldWithLanguage items for one product and refreshes the stored data
 * behind it. Both the page source and the refresh first resolve a shop id from the current
 * connection set, then pass it to helper objects that get this view model and the set. The refresh
 * runs a fixed chain: CustomizationFieldsLoader, then CustomizationFieldsDatabaseCleaner, then
 * CustomizationFieldsSaver. The page count is always reported as zero, and areSetsEqual decides
 * when a new connection set counts as a change.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;

import java.util.Objects;

import unnamed.AbstractPagingSource;
import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import io.reactivex.Completable;
import unnamed.ConnectionSelectionManager;
import unnamed.CustomizationFieldsDatabaseCleaner;
import unnamed.CustomizationFieldsLoader;
import unnamed.CustomizationFieldsSaver;
import unnamed.CustomizationFieldsSourceMapper;
import unnamed.DefaultShopIdResolver;
import unnamed.FieldWithLanguage;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableJust;
import unnamed.BundleWrapper;
import unnamed.ProductCustomizationFieldsRepository;
import kotlin.jvm.internal.Reflection;
import unnamed.ShopRepository;
import io.reactivex.Single;
import unnamed.ConnectionSet;

public final class ProductCustomizationFieldsViewModel extends PageViewModel<FieldWithLanguage, Integer> {
    public boolean isInitialized;
    public long productId;
    /**
     * Boxed so it can stay null until a shop is assigned; productId and languageId instead default
     * to 0 until set.
     */
    public Long shopId;
    public long languageId;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public final ProductCustomizationFieldsRepository repository;

    public ProductCustomizationFieldsViewModel() {
        // Hands the paging base the Kotlin class of DbProductCustomizationField; the other
        // arguments are passed as written.
        super(Reflection.getOrCreateKotlinClass(DbProductCustomizationField.class), null, null, 6);
        ConnectionSelectionManager connectionManager =
                AppComponentHolder.component.getComponents().getConnectionSelectionManager();
        ShopRepository shopsRepository = AppComponentHolder.component.getComponents().getShopRepository();
        ProductCustomizationFieldsRepository repository = (ProductCustomizationFieldsRepository)
                AppComponentHolder.component.getComponents().productCustomizationFieldsRepository.getValue();
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        this.repository = repository;
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set1,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set2) {
        // A null set reads as a null id and null issues on both axes, so two null sets are equal.
        // The settings element (second) is never compared, so a change that touches only settings
        // does not count as a new set. Example: both sets on connection id 7 with equal issues
        // give true; connection 7 versus 8 gives false.
        DbConnection connection1 = set1 != null ? set1.first : null;
        DbConnection connection2 = set2 != null ? set2.first : null;
        DbConnectionState state1 = set1 != null ? set1.third : null;
        DbConnectionState state2 = set2 != null ? set2.third : null;
        return Objects.equals(connection1 != null ? connection1.id : null, connection2 != null ? connection2.id : null)
                && Objects.equals(state1 != null ? state1.issues : null, state2 != null ? state2.issues : null);
    }

    @Override
    public Flowable<BundleWrapper<Integer>> createTotalsSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery) {
        // Emits one wrapper holding 0 for any set or query and then completes, so the total never
        // changes.
        return new FlowableJust<>(new BundleWrapper<>(0));
    }

    @Override
    public Single<AbstractPagingSource<FieldWithLanguage>> provideDataSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            int initialPageKey,
            String searchQuery) {
        // The source is built only after the shop id resolves; an error from getShopId reaches the
        // subscriber and no source is created.
        return getShopId().map(new CustomizationFieldsSourceMapper(set, this, initialPageKey));
    }

    @Override
    public Completable createListSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchQuery,
            int position) {
        // Each stage starts only after the previous one emits, so the cleaner never runs if
        // loading fails. The first error ends the Completable and skips the remaining stages.
        return getShopId()
                .flatMap(new CustomizationFieldsLoader(this, set))
                .flatMap(new CustomizationFieldsDatabaseCleaner(this, set))
                .flatMapCompletable(new CustomizationFieldsSaver(this, set));
    }

    // Falls back to the default shop of the selected connection when no shop id is set yet.
    public final Single<Long> getShopId() {
        // The connection check runs first, and the resolver is reached only if it emits a value,
        // so a failed check fails the whole Single.
        return AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .flatMap(new DefaultShopIdResolver(this));
    }

    /**
     * Loads the product's fields from the shop and stores them (createListSource, through PageViewModel.observeCount);
     * the stored change reloads the list. Called from CustomizationRefreshListener.
     */
    public final androidx.lifecycle.LiveData<unnamed.Result2<Object>> loadFields(String searchQuery) {
        // Returns whatever observeCount builds for this query; each call starts a separate
        // observation.
        return observeCount(searchQuery);
    }
}
