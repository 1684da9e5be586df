/*
 * Holds an AdCallback as a ServiceBinder and adds no behaviour of its own.
 */
package unnamed;

public final class ServiceWrapper implements ServiceBinder {
    public final AdCallback service;

    public ServiceWrapper(AdCallback adCallback) {
        this.service = adCallback;
    }
}
