/*
 * Loads a product's attached files into a paged list kept in a lazily created live data,
 * publishing Result2 states for loading, success and error. loadPage rebinds that live data to
 * load(true), which takes the current connection set, has SaveAttachedFilesFunction store the
 * shop's files, sets fetched, and then maps the set through ProductAttachedFilesMapper and
 * AttachedFilesMapper into the list. The work runs on the io scheduler and the result is published
 * on the main one. Once fetched is set, reloadList binds ObserveListReference instead, so the shop
 * step is skipped. onCleared invalidates the data source of the last published list.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel;

import unnamed.ObserveListReference;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import unnamed.Item;
import kotlin.Lazy;
import unnamed.AppComponent;
import unnamed.AppSchedulers;
import unnamed.BackgroundExecutor;
import unnamed.MainThreadExecutor;
import unnamed.ProductAttachedFilesSource;
import unnamed.RxUtils;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import unnamed.ConnectionSet;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.ProductAttachedFilesRepository;
import androidx.paging.DataSource;
import unnamed.ProductEditLiveDataFactory;
import unnamed.SaveAttachedFilesFunction;
import unnamed.ProductAttachedFilesMapper;
import unnamed.AttachedFilesMapper;
import unnamed.AttachedFilesErrorHandler;
import io.reactivex.Completable;

public final class ProductAttachedFilesViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ProductAttachedFilesRepository repository;
    /**
     * Built by ProductEditLiveDataFactory on first use; getPagingData casts the value to the typed
     * live data.
     */
    public final Lazy pagingData;
    /**
     * Starts at 1 in the constructor.
     */
    public int currentPage;
    public boolean hasChanges;
    /**
     * Null until the first addAttachedFileId, so hasSelection turns true as soon as any id is
     * added.
     */
    public List<Long> attachedFileIds;
    public long lastAttachedId;
    public long lastFileId;

    /**
     * cacheConfig, factory and FACTORY below all refer to this same config object.
     */
    public static final PagedList.Config DEFAULT_CONFIG =
            AppUtilsKt.createPagedListConfig(true, 20);
    /** The paged list config (the name the screen's pieces use). */
    public static final PagedList.Config cacheConfig = DEFAULT_CONFIG;
    public static final PagedList.Config factory = DEFAULT_CONFIG;
    public static final PagedList.Config FACTORY = DEFAULT_CONFIG;

    /**
     * AppComponentHolder.component must be set before the view model is built; otherwise the
     * uninitialized-property exception is thrown.
     */
    public ProductAttachedFilesViewModel() {
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager =
                component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ProductAttachedFilesRepository repository =
                (ProductAttachedFilesRepository) component1.getComponents().productAttachedFilesRepository.getValue();

        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        // The live data is created only when getPagingData is first called.
        pagingData = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
        currentPage = 1;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Invalidate the data source behind the current page list
        Result2<PagedList<Item>> result = getPagingData().getValue();
        PagedList<Item> data = result != null ? result.getData() : null;
        if (data != null) {
            DataSource factory = data.getDataSource();
            // Invalidating the source stops the finished list from loading more pages from it once
            // the view model is gone.
            if (factory != null) factory.invalidate();
        }
    }

    /**
     * Keeps ids unique: adding 5 twice leaves the list as [5].
     */
    public final void addAttachedFileId(long id) {
        if (attachedFileIds == null) {
            attachedFileIds = new ArrayList<Long>();
        }
        List<Long> list = attachedFileIds;
        Intrinsics.checkNotNull(list);
        // contains boxes id and scans the list linearly.
        if (!list.contains(id)) {
            List<Long> list2 = attachedFileIds;
            Intrinsics.checkNotNull(list2);
            list2.add(Long.valueOf(id));
        }
    }

    public final boolean hasSelection() {
        return attachedFileIds != null;
    }

    public final MutableLiveData<Result2<PagedList<Item>>> getPagingData() {
        return (MutableLiveData) pagingData.getValue();
    }

    /** The shown list has waited for the screen's enter animation once. */
    public boolean loaded;
    /** The language the files' titles are shown in (0: the shop's default language). */
    public long languageId;

    /**
     * Loads the product's (lastAttachedId) attached files from the shop into the database, then shows them from
     * currentPage.
     */
    public final void loadPage() {
        // Unbinding first ensures only the new subscription feeds the live data.
        unbind(getPagingData());
        bind(getPagingData(), () -> load(true));
    }

    /** The product's files were loaded from the shop and stored. */
    private volatile boolean fetched;

    /**
     * Shows the stored files again from currentPage (the stored rows changed, or the language); while the files are not
     * loaded from the shop yet, loads them (a list built from the database would miss them).
     */
    public final void reloadList() {
        if (!fetched) {
            loadPage();
            return;
        }
        unbind(getPagingData());
        bind(getPagingData(), new ObserveListReference(this));
    }

    /**
     * Removes the product's stored files and their language rows, before the shop's files are stored again.
     */
    public final Completable clearDatabase(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // set.first.id selects the connection and lastAttachedId selects the product whose rows
        // are removed.
        return repository.clearProductAttachedFiles(set.first.id, lastAttachedId);
    }

    private Disposable load(final boolean fromShop) {
        final MutableLiveData<Result2<PagedList<Item>>> results = getPagingData();
        Result2<PagedList<Item>> previous = results.getValue();
        // Loading carries the previous list, so the screen can keep showing it until the new one
        // arrives.
        results.setValue(new Result2.Loading<>(previous != null ? previous.getData() : null));
        return RxUtils.toSingle(connectionManager.getCurrentConnectionSet())
                .flatMap(set -> (fromShop
                        ? ((Completable) new SaveAttachedFilesFunction(this).apply(set))
                            .doOnComplete(() -> fetched = true)
                            .andThen(Single.just(set))
                        : Single.just(set)))
                .map(new ProductAttachedFilesMapper(this))
                .map(AttachedFilesMapper.instance)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(list -> results.setValue(new Result2.Success<>((PagedList<Item>) list)), new AttachedFilesErrorHandler(this));
    }
}
