/*
 * Supplies a paged list of one product's features (DbProductFeature rows) and checks the current
 * connection before feature changes are sent. An instance initializer takes the connection manager
 * and the feature repository from the application component. createListSource fetches the features
 * of productId and hands them, with the connection set, to FeatureSaver; provideDataSource2 builds
 * the paging source for the same productId. productId must therefore be assigned before loadData
 * runs. checkFeaturesSupported does its work on the io scheduler and reports on the main one
 * through a LiveData it returns.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel;

import androidx.lifecycle.LiveData;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BooleanResultConsumer;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorResultHandler;
import unnamed.FeatureSaver;
import unnamed.FeatureChangesMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import unnamed.AbstractPagingSource;
import unnamed.ProductFeatureItem;
import unnamed.ProductFeatureRepository;
import unnamed.ProductFeaturesDataSource;
import io.reactivex.Single;
import unnamed.Result2;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductFeaturesViewModel extends SimpleDataProvider<ProductFeatureItem> {
    public final ConnectionSelectionManager connectionManager;
    public final ProductFeatureRepository repository;
    /**
     * Read by provideDataSource2, createListSource and loadData; the default 0 is used when
     * nothing assigns it first.
     */
    public long productId;
    public boolean loaded;
    public int nextPageKey;

    // Resolves the connection manager and the repository from the application component.
    {
        // Instance initializers run right after the superclass constructor, so the component
        // holder must be filled before any instance is made; otherwise this throws.
        AppComponent component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        AppComponent repositoryComponent = AppComponentHolder.appComponent;
        if (repositoryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Taken from a lazy holder, so the first view model to ask creates the repository.
        ProductFeatureRepository featureRepository = (ProductFeatureRepository) repositoryComponent.getComponents().productFeatureRepository.getValue();
        Intrinsics.checkNotNullParameter(manager, "connectionManager");
        Intrinsics.checkNotNullParameter(featureRepository, "repository");
        this.connectionManager = manager;
        this.repository = featureRepository;
        // Paging keys start at 1 rather than 0.
        this.nextPageKey = 1;
    }

    public ProductFeaturesViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbProductFeature.class), null, null, 6);
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
        DbConnection oldConnection;
        DbConnection newConnection;
        Set<DbConnectionState.Issue> set = null;
        String id = (oldSet == null || (oldConnection = oldSet.first) == null) ? null : oldConnection.id;
        String newId = (newSet == null || (newConnection = newSet.first) == null) ? null : newConnection.id;
        if (Intrinsics.areEqual(id, newId)) {
            Set<DbConnectionState.Issue> oldIssues = (oldSet == null || oldSet.third == null) ? null : oldSet.third.issues;
            if (newSet != null && newSet.third != null) {
                set = newSet.third.issues;
            }
            if (Intrinsics.areEqual(oldIssues, set)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Single<AbstractPagingSource<ProductFeatureItem>> provideDataSource2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, long maxItemCountToLoad) {
        Intrinsics.checkNotNullParameter(set, "set");
        ProductFeaturesDataSource productFeaturesDataSource = new ProductFeaturesDataSource(set, productId, initialPageKey, null, null, 24);
        return new SingleJust(productFeaturesDataSource);
    }

    public final LiveData<Result2<Boolean>> checkFeaturesSupported() {
        MutableLiveData<Result2<Boolean>> liveData = new MutableLiveData<>();
        // The connection check and the mapping run on io, and the result or error is set into the
        // returned LiveData on the main thread; the subscription is registered so it is disposed
        // with the view model.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()).flatMap(new FeatureChangesMapper(this)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new BooleanResultConsumer(liveData), new ErrorResultHandler(liveData));
        addDisposables(disposable);
        return liveData;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long key, int size) {
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // key and size are not used: the whole feature list for productId is fetched, then
        // FeatureSaver turns it into the Completable for this connection set.
        return repository.fetchProductFeatures(connectionSet, productId).flatMapCompletable(new FeatureSaver(this, connectionSet));
    }

    /** Whether the product's features were taken from the shop since this view model was made. */
    public boolean fetched;

    /**
     * The save menu's first step: whether any feature was removed on this screen (a Success of true), so
     * that the removals are sent to the shop; false when nothing changed.
     */
    public final LiveData<Result2<Boolean>> saveFeatures() {
        // Each call returns a new LiveData, so the caller must observe the one returned.
        return checkFeaturesSupported();
    }

    /**
     * Takes the product's features from the shop into the database once per view model (the list reads
     * the database); a refresh (observeCount) takes them again.
     */
    public final void loadData() {
        // The flag is set before observeCount and never cleared, so later calls on this view model
        // do nothing.
        if (!fetched) {
            fetched = true;
            observeCount(productId);
        }
    }
}
