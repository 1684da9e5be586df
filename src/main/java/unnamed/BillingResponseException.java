package unnamed;

/**
 * A Play Billing call answered with a response code other than OK (0); -1 stands for a lost
 * connection to the billing service.
 */
public final class BillingResponseException extends Exception {
    public final int responseCode;

    public BillingResponseException(int responseCode) {
        super("Billing response code " + responseCode);
        this.responseCode = responseCode;
    }
}
