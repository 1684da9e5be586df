/*
 * Android IInterface that sends a RequestParcel and returns a ResponseParcel.
 */
package unnamed;

import android.os.IInterface;

public interface IRequestService extends IInterface {
    ResponseParcel sendRequest(RequestParcel request);
}
