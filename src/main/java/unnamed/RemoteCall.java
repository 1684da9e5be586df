/*
 * Maps an input to a zt8 of the output; execute may throw several checked exceptions.
 */
package unnamed;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface RemoteCall<I, O> {
    zt8<O> execute(I obj) throws RemoteException, IOException, JSONException, jl6, k58, l08, ol8, q37, uk8;
}
