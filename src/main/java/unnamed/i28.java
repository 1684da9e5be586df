/*
 * Declares load and create over a request, an ad response and an adapter wrapper; create returns
 * the AdT.
 */
package unnamed;

public interface i28<AdT, AdapterT, ListenerT extends ResultCallback19> {
    void load(RequestPair request, AdResponse2 response, AdapterWrapper<AdapterT, ListenerT> adapter) throws AdapterException;

    AdT create(RequestPair request, AdResponse2 response, AdapterWrapper<AdapterT, ListenerT> adapter) throws NamedLevel, AdapterException;
}
