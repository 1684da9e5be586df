/*
 * Binder interface with four calls, each taking a ResultCallback5 for its reply. Three take a
 * RequestData and one takes a string id.
 */
package unnamed;

import android.os.IInterface;

public interface IAppCallbackService extends IInterface {
    void submitRequest(RequestData request, ResultCallback5 callback);
    void sendMessage(String id, ResultCallback5 callback);
    void processRequest(RequestData request, ResultCallback5 callback);
    void handleRequest(RequestData request, ResultCallback5 callback);
}
