/*
 * Abstract base that joins HolderBase with RemoteBillingService; DEFAULT_MODE is zero.
 */
package unnamed;

public abstract class BaseHolder extends HolderBase implements RemoteBillingService {
    public static final int DEFAULT_MODE = 0;
}
