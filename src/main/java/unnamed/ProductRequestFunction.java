/*
 * Kotlin lambda class that, given a StoreApiClient receiver, calls
 * checkDownloadOrderInvoiceAvailability with the captured request and returns its result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRequestFunction extends Lambda implements Function1 {
    public final InvoiceAvailabilityRequest $request;

    public ProductRequestFunction(InvoiceAvailabilityRequest invoiceAvailabilityRequest) {
        super(1);
        this.$request = invoiceAvailabilityRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        InvoiceAvailabilityRequest invoiceAvailabilityRequest = this.$request;
        // The constructor stores the request unchecked, so a null request is only rejected here,
        // when invoke runs.
        Intrinsics.checkNotNullExpressionValue(invoiceAvailabilityRequest, "request");
        return storeApiClient.checkDownloadOrderInvoiceAvailability(invoiceAvailabilityRequest);
    }
}
