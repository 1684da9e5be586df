/*
 * Paged source of a product's attached files on one connection, built on RxPositionalSource. Both
 * counts and every page are read from the local database through the repository's
 * DatabaseMediator, keyed by set.first.id and the product id. A network fetch loads the product's
 * files from the repository, saves them and then reads the requested page back from the database,
 * so every page returned comes from that database read. getObservedTables returns change
 * notifications for the attached-file and file-to-language tables from the source's own mediator.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class ProductAttachedFilesSource extends RxPositionalSource<Item> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final long pageSize;
    public final ProductAttachedFilesRepository repository;
    public final DatabaseMediator databaseMediator;

    public ProductAttachedFilesSource(ConnectionSet connectionSet, long productId, long pageSize, int i, ProductAttachedFilesRepository productAttachedFilesRepository, DatabaseMediator databaseMediator, int i2) {
        super(1, i);
        // Bits 0x10 and 0x20 of the mask select the default repository and mediator from the app component
        ProductAttachedFilesRepository repository;
        // The component is read only when its bit is set, and it must already be initialised by
        // then or construction throws an uninitialized-property exception. With i2 = 0x30 both
        // values come from the component; with 0x10 only the repository does, and the passed
        // mediator is kept.
        if ((i2 & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            repository = (ProductAttachedFilesRepository) component.getComponents().productAttachedFilesRepository.getValue();
        } else {
            repository = productAttachedFilesRepository;
        }
        DatabaseMediator mediator;
        if ((i2 & 0x20) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().databaseMediator();
        } else {
            mediator = databaseMediator;
        }
        // These checks run after the defaults are chosen, so a null argument is accepted when its
        // bit is set but throws when the bit is clear.
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        this.set = connectionSet;
        this.productId = productId;
        this.pageSize = pageSize;
        this.repository = repository;
        this.databaseMediator = mediator;
    }

    @Override
    public Single<Integer> getCachedCount() {
        ProductAttachedFilesRepository repository = this.repository;
        String connectionId = set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Queries go through repository.databaseMediator, while getObservedTables uses
        // this.databaseMediator; when both are passed in, they can be different objects.
        return repository.databaseMediator.query(new AttachedFilesCountFactory(connectionId, productId));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        ProductAttachedFilesRepository repository = this.repository;
        String connectionId = set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.query(new ProductFilesCountQuery(connectionId, productId));
    }

    @Override
    public Single<List<Item>> fetchFromDatabase2(int pageKey, int pageSize) {
        ProductAttachedFilesRepository repository = this.repository;
        String connectionId = set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // pageKey is 1-based: with pageKey 3 and pageSize 20 the offset is (3 - 1) * 20 = 40, and
        // pageKey 0 would give -20. The field this.pageSize and the parameter pageSize are
        // separate values, and both are passed.
        return repository.databaseMediator.query(new AttachedFilesPageQuery(
                connectionId,
                productId,
                this.pageSize,
                pageSize,
                (pageKey - 1) * pageSize
        ));
    }

    @Override
    public Single<List<Item>> fetchFromNetwork2(int pageKey, int pageSize) {
        // The network load covers the whole product, not one page; pageKey and pageSize reach only
        // the final database read. That read runs only after the save Completable completes, so an
        // error in the load or in the save fails the Single without reading the database.
        Single result = repository.loadProductAttachedFiles(set, productId)
                .doOnSuccess(new IgnoreNextChangeSetter(this))
                .flatMapCompletable(new SaveAttachedFilesAction(this))
                .andThen(fetchFromDatabase2(pageKey, pageSize));
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.loadProductAttachedFiles(set, productId)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable {\n                repository.saveProductAttachedFilesWithCount(set.first.id, productId, it)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return result;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(
                SetsKt.<KClass<?>>setOf(new KClass[]{
                        Reflection.getOrCreateKotlinClass(DbProductAttachedFile.class),
                        Reflection.getOrCreateKotlinClass(DbProductAttachedFileToLanguage.class)
                }),
                false
        );
    }

}
