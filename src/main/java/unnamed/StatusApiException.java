/*
 * ApiException subtype built from a Play services Status, which it hands straight to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusApiException extends ApiException
{
    public StatusApiException(final Status status) {
        super(status);
    }
}
