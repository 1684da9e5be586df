/*
 * Contract for turning a RequestOptions, a marker type without members, into an nsd.
 */
package unnamed;

public interface RequestFactory {
    interface RequestOptions { }

    nsd createRequest(RequestOptions requestOptions);
}
