/*
 * View model for the customer details screen that takes its connection manager and the details,
 * orders and addresses repositories from the app-wide component at construction. It exposes a
 * lazily created live data of paged results, each wrapped in a bundle. customerId, initialized and
 * loaded are public mutable fields that other code reads and sets; this class only writes
 * initialized.
 */
package com.melvirix.assistant.ui.customers.details;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.CustomerDetailsAddressesRepository;
import unnamed.CustomerDetailsOrdersRepository;
import unnamed.CustomerDetailsRepository;
import unnamed.CustomerDetailsUi;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.LiveDataFactory;
import unnamed.BundleWrapper;
import unnamed.Result2;

public final class CustomerDetailsViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;

    public final CustomerDetailsRepository customerDetailsRepository;

    public final CustomerDetailsOrdersRepository customerDetailsOrdersRepository;

    public final CustomerDetailsAddressesRepository customerDetailsAddressesRepository;

    public boolean initialized;

    public long customerId;

    public boolean loaded;

    public final Lazy pagedData;

    public CustomerDetailsViewModel() {
        super();

        // Each dependency re-reads AppComponentHolder.component and throws if it is unset. The
        // component must therefore be initialized before this view model is created, or
        // construction fails with an uninitialized-property exception.
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        ConnectionSelectionManager connectionSelectionManager = component.getComponents().getConnectionManager();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        // The repository comes from a Kotlin Lazy, so this getValue may be the call that creates
        // it. The cast is needed because the Lazy is untyped.
        CustomerDetailsRepository detailsRepository =
                (CustomerDetailsRepository) component.getComponents().customerDetailsRepositoryLazy.getValue();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        CustomerDetailsOrdersRepository ordersRepository =
                (CustomerDetailsOrdersRepository) component.getComponents().customerDetailsOrdersRepositoryLazy.getValue();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        CustomerDetailsAddressesRepository customerDetailsAddressesRepository = component.getComponents().getCustomerDetailsAddressesRepository();
        // Fails fast if any dependency came back null, before any field is assigned.
        Intrinsics.checkNotNullParameter(connectionSelectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(detailsRepository, "customerDetailsRepository");
        Intrinsics.checkNotNullParameter(ordersRepository, "customerDetailsOrdersRepository");
        Intrinsics.checkNotNullParameter(customerDetailsAddressesRepository, "customerDetailsAddressesRepository");
        this.connectionManager = connectionSelectionManager;
        this.customerDetailsRepository = detailsRepository;
        this.customerDetailsOrdersRepository = ordersRepository;
        this.customerDetailsAddressesRepository = customerDetailsAddressesRepository;
        // Only the initializer is stored here; the live data itself is built on first access.
        this.pagedData = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    /**
     * The first call runs the LiveDataFactory initializer and later calls return the same
     * instance, so every observer shares one live data.
     */
    public final MutableLiveData<Result2<BundleWrapper<CustomerDetailsUi>>> getPagedData() {
        return (MutableLiveData) this.pagedData.getValue();
    }

    /**
     * Marks the view model as set up for the customer in customerId (the screen sets the id first). From then on a
     * failed read of the stored details no longer keeps the details read before (CustomerDetailsResultConsumer).
     */
    public final void initialize() {
        initialized = true;
    }
}
