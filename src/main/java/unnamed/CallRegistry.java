/*
 * Contract for creating calls from requests and for registering or unregistering calls.
 */
package unnamed;

public interface CallRegistry {

    void registerCall(Call p0);

    void unregisterCall(Call p0);

    Call createCall(Call.Request p0);
}
