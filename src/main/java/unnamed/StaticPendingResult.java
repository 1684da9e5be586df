/*
 * Pending result holding a fixed result object; whenever the base class asks for a failed result,
 * it returns that stored object, whatever status is given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StaticPendingResult<R extends StatusResult> extends BasePendingResult<R>
{
    public final R result;

    public StaticPendingResult(final ApiClient apiClient, final R result) {
        super(apiClient);
        this.result = result;
    }

    @Override
    public final R createFailedResult(final Status status) {
        return this.result;
    }
}
