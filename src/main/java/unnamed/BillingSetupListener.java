package unnamed;

/**
 * Both callbacks clear the owner's in-progress flag before notifying, so the callback can start a
 * new connection.
 */
public final class BillingSetupListener implements BillingStateListener {
    public final PurchaseRepository owner;
    public final OneArgFunction<Integer, UnitValue> callback;

    public BillingSetupListener(PurchaseRepository purchaseRepository, OneArgFunction<? super Integer, UnitValue> callback) {
        this.owner = purchaseRepository;
        this.callback = (OneArgFunction<Integer,UnitValue>) callback;
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.owner.connectionInProgress = false;
        // -1 reports a disconnect. Setup results pass the billing response code instead.
        this.callback.invoke(-1);
    }

    @Override
    public void onBillingSetupFinished(BillingResponse billingResult) {
        NullChecks.checkNotNullParameter(billingResult, "billingResult");
        this.owner.connectionInProgress = false;
        this.callback.invoke(billingResult.responseCode);
    }
}
