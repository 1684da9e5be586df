/*
 * Pages a product's customization fields with their languages for one connection, whose id is
 * always set.first.id. Counts and pages are read through the repository's databaseMediator. A
 * network fetch loads all fields for the product, runs ActiveFlagConsumer on the result and saves
 * it with SaveCustomizationFieldsFunction. It then serves the requested page from the database, so
 * both fetch paths return rows read from the database. getObservedTables exposes the change stream
 * of the constructor-resolved mediator for the product options and customization field tables.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;
import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class CustomizationFieldsDataSource extends RxPositionalSource<FieldWithLanguage> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long shopId;
    public final long categoryId;
    public final long productId;
    public final ProductCustomizationFieldsRepository repository;
    public final DatabaseMediator databaseMediator;

    /**
     * n2 is a bit mask: 0x20 takes the repository and 0x40 the database mediator from the app
     * component, which must already be set. A cleared bit leaves that value null and its check
     * below throws, so n2 = 0x20 fails on databaseMediator while 0x60 succeeds. n is passed on to
     * RxPositionalSource together with 1.
     */
    public CustomizationFieldsDataSource(ConnectionSet set, long shopId, long categoryId, long productId, int n, ProductCustomizationFieldsRepository productCustomizationFieldsRepository, DatabaseMediator databaseMediator, int n2) {
        super(1, n);
        ProductCustomizationFieldsRepository productCustomizationFieldsRepository2;
        if ((n2 & 0x20) != 0) {
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            productCustomizationFieldsRepository2 = (ProductCustomizationFieldsRepository) appComponent2.getComponents().productCustomizationFieldsRepository.getValue();
        } else {
            productCustomizationFieldsRepository2 = null;
        }
        DatabaseMediator databaseMediator2;
        if ((n2 & 0x40) != 0) {
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator2 = appComponent2.getComponents().getDatabaseMediator();
        } else {
            databaseMediator2 = null;
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(productCustomizationFieldsRepository2, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator2, "databaseMediator");
        this.set = set;
        this.shopId = shopId;
        this.categoryId = categoryId;
        this.productId = productId;
        this.repository = productCustomizationFieldsRepository2;
        this.databaseMediator = databaseMediator2;
    }

    /**
     * Both counts use only the connection id and product id, so shop and category do not narrow
     * them. The cached count runs CachedCustomizationFieldsCountQuery, while getExpectedCount
     * below runs CustomizationsCountLoader with the same two keys.
     */
    @Override
    public Single<Integer> getCachedCount() {
        ProductCustomizationFieldsRepository productCustomizationFieldsRepository = this.repository;
        String string = this.set.first.id;
        long l = this.productId;
        Objects.requireNonNull(productCustomizationFieldsRepository);
        Intrinsics.checkNotNullParameter(string, "connectionId");
        DatabaseMediator databaseMediator = productCustomizationFieldsRepository.databaseMediator;
        return databaseMediator.query(new CachedCustomizationFieldsCountQuery(string, l));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        ProductCustomizationFieldsRepository productCustomizationFieldsRepository = this.repository;
        String string = this.set.first.id;
        long l = this.productId;
        Objects.requireNonNull(productCustomizationFieldsRepository);
        Intrinsics.checkNotNullParameter(string, "connectionId");
        DatabaseMediator databaseMediator = productCustomizationFieldsRepository.databaseMediator;
        return databaseMediator.query(new CustomizationsCountLoader(string, l));
    }

    @Override
    public Single<List<FieldWithLanguage>> fetchFromDatabase2(int n, int n2) {
        ProductCustomizationFieldsRepository productCustomizationFieldsRepository = this.repository;
        String string = this.set.first.id;
        long l = this.shopId;
        long l2 = this.categoryId;
        long l4 = this.productId;
        Objects.requireNonNull(productCustomizationFieldsRepository);
        Intrinsics.checkNotNullParameter(string, "connectionId");
        DatabaseMediator databaseMediator = productCustomizationFieldsRepository.databaseMediator;
        // n is a 1-based page number and n2 the page size, so the offset is (n - 1) * n2: page 1
        // starts at row 0, and page 3 with size 20 starts at row 40. categoryId is used only by
        // this page query.
        return databaseMediator.query(new CustomizationFieldsPageQuery(string, l, l2, l4, n2, (n - 1) * n2));
    }

    @Override
    public Single<List<FieldWithLanguage>> fetchFromNetwork2(int n, int n2) {
        // The network load takes no page arguments; n and n2 only shape the database read chained
        // with andThen, which starts only after the save completes. An error from the load or the
        // save ends the Single with that error, and no page is read.
        Single<List<FieldWithLanguage>> reactiveSingle = this.repository.loadCustomizationFields(this.set, this.shopId, this.productId)
                .doOnSuccess(new ActiveFlagConsumer(this))
                .flatMapCompletable(new SaveCustomizationFieldsFunction(this))
                .andThen(this.fetchFromDatabase2(n, n2));
        Intrinsics.checkNotNullExpressionValue(reactiveSingle, "repository.loadCustomizationFields(set, shopId, productId)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable {\n                repository.saveCustomizationFields(set.first.id, productId, it)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return reactiveSingle;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // The set names DbProductOptions, DbProductCustomizationField and
        // DbProductCustomizationFieldToLanguage, and only these classes are passed to
        // observeChanges2.
        return this.databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(new KClass[] { Reflection.getOrCreateKotlinClass(DbProductOptions.class), Reflection.getOrCreateKotlinClass(DbProductCustomizationField.class), Reflection.getOrCreateKotlinClass(DbProductCustomizationFieldToLanguage.class) } ), false);
    }
}
