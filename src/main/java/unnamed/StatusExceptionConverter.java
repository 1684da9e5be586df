/*
 * Implements i76 by passing each Status to o16.E and returning the exception it yields.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements i76 {
    @Override
    public Exception a(Status status) {
        return o16.E(status);
    }
}
