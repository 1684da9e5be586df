/*
 * Sends an invoice availability request for the held connection set through the order status
 * changer's REST client mediator, using the token-retry wrapper with a ProductRequestFunction
 * built from the same request. The wrapper's result is returned unchanged.
 */
package unnamed;

public final class SettingsRequestFunction implements ThrowingFunction {
    public final OrderStatusChanger orderStatusChanger;
    public final ConnectionSet set;

    public SettingsRequestFunction(OrderStatusChanger orderStatusChangerImpl, ConnectionSet set) {
        this.orderStatusChanger = orderStatusChangerImpl;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        OrderStatusChanger orderStatusChangerImpl = this.orderStatusChanger;
        ConnectionSet set = this.set;
        InvoiceAvailabilityRequest invoiceAvailabilityRequest = (InvoiceAvailabilityRequest) obj;
        return RestCallWithTokenRetry.callWithTokenRetry$default(orderStatusChangerImpl.restClientMediator, set, invoiceAvailabilityRequest, null, null, new ProductRequestFunction(invoiceAvailabilityRequest), 12);
    }
}
