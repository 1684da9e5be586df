/*
 * Supplies a product's combinations list for one shop connection on top of SimpleDataProvider, for
 * the product DbProductCombination entity. Its collaborators come from the app component at
 * construction, and the caller-set shopId and productId feed both paths. createListSource
 * refreshes by fetching the first page from the repository, passing the result through
 * ProductCombinationsMapper and then SaveCombinationsAction. provideDataSource2 hands back the
 * paging source the list reads through. areSetsEqual compares connection sets only by connection
 * id and state issues.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCombination;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.FragmentSubscriptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProductCombinationInList;
import unnamed.ProductCombinationRepository;
import unnamed.ProductCombinationsMapper;
import unnamed.ProductCombinationsRepository;
import io.reactivex.Single;
import unnamed.SaveCombinationsAction;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductCombinationsViewModel extends SimpleDataProvider<ProductCombinationInList> {
    public final ConnectionSelectionManager connectionManager;
    public final ProductCombinationsRepository repository;
    public final ProductCombinationRepository editCombinationRepository;
    /**
     * Nullable and passed through unchanged to the repository fetch and the paging source.
     */
    public Long shopId;
    /**
     * Defaults to 0 until the caller sets it; it is read on every fetch, so it must be set first.
     */
    public long productId;

    {
        ConnectionSelectionManager connectionManager;
        ProductCombinationsRepository repository;
        ProductCombinationRepository editCombinationRepository;
        // Each lookup throws UninitializedPropertyAccessException naming "component" if the holder
        // is empty, so the app component must be ready before this view model is created.
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        if (appComponent2 != null) {
            connectionManager = appComponent2.getComponents().getConnectionManager();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent != null) {
            repository = (ProductCombinationsRepository) appComponent.getComponents().productCombinationsRepository.getValue();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        AppComponent appComponent1 = AppComponentHolder.appComponent;
        if (appComponent1 != null) {
            editCombinationRepository = (ProductCombinationRepository) appComponent1.getComponents().productCombinationRepository.getValue();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        this.connectionManager = connectionManager;
        this.repository = repository;
        this.editCombinationRepository = editCombinationRepository;
    }

    public ProductCombinationsViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbProductCombination.class), null, null, 6);
    }

    /**
     * Null-safe on every level: a null set and a set without a connection both yield a null id.
     * For example, two null sets compare equal, while two sets on connection 5 whose state issues
     * differ compare unequal.
     */
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set1,
                                ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set2) {
        return Intrinsics.areEqual(set1 == null || set1.getConnection() == null ? null : set1.getConnection().id,
                        set2 == null || set2.getConnection() == null ? null : set2.getConnection().id)
                && Intrinsics.areEqual(set1 == null || set1.getState() == null ? null : set1.getState().issues,
                set2 == null || set2.getState() == null ? null : set2.getState().issues);
    }

    /**
     * The result is a Single that emits at once. It wraps a FragmentSubscriptions built from the
     * set, the current shopId and productId, and the page key i. The long argument is not read.
     */
    @Override
    public Single<AbstractPagingSource<ProductCombinationInList>>
            provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int i,
                               long j) {
        Intrinsics.checkNotNullParameter(set, "set");
        FragmentSubscriptions fragmentSubscriptions = new FragmentSubscriptions(set, shopId, productId, i, null,
                null, 48);
        SingleJust just = new SingleJust<Object>(fragmentSubscriptions);
        Intrinsics.checkNotNullExpressionValue(just, "just(ProductCombinationsDataSource(set, shopId, productId, initialPageKey))");
        return just;
    }

    /**
     * Always fetches page 1, with i as the page size. ProductCombinationsMapper receives both this
     * view model and the set. The completion of SaveCombinationsAction ends the returned
     * Completable, so any failed step fails the whole refresh.
     */
    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                        long j, int i) {
        Intrinsics.checkNotNullParameter(set, "set");
        Completable saveCombinations = repository.fetchProductCombinations(set, shopId, productId, 1,
                        i)
                .flatMap(new ProductCombinationsMapper(this, set))
                .flatMapCompletable(new SaveCombinationsAction(this));
        Intrinsics.checkNotNullExpressionValue(saveCombinations, "repository.loadCombinations(set, shopId, productId, 1, pageSize)\n            .flatMap {\n                clearDatabase(set).toSingleDefault(set to it)\n            }\n            .flatMapCompletable { (set, data) ->\n                repository.saveCombinations(set.first.id, shopId, productId, data)\n            }");
        return saveCombinations;
    }
}
