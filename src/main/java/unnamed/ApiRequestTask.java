/*
 * Runs a three-string store query as a Callable, so it can be handed to an executor or a reactive
 * wrapper. At call time it first has the owner's service check readiness, then checks that the
 * store is initialized, and only then queries.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ApiRequestTask implements Callable<Object> {

    public final String first;
    public final String second;
    public final String third;
    public final ServiceConnector owner;

    public ApiRequestTask(ServiceConnector serviceConnector, String first, String second, String third) {
        this.owner = serviceConnector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // The check runs on each call, not at construction, so it sees the service's state when
        // the task runs rather than when it was built.
        this.owner.service.verifyReady();
        DataStore dataStore = this.owner.service.store;
        ModuleContext.checkInitialized(dataStore);
        // The strings go to the query in constructor order, and its result is the Callable's value
        // as-is.
        return dataStore.query(this.first, this.second, this.third);
    }
}
