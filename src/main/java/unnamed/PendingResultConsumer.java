/*
 * Dispatches a stored pair to a target that must be a ReportLogger; logVerbose gets the pair's
 * first element as zzdkr and its second element.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdkr;

public final class PendingResultConsumer implements ResultDispatcher
{
    public final Item2 pending;

    public PendingResultConsumer(Item2 pending) {
        this.pending = pending;
    }

    @Override
    public final void dispatch(Object target) {
        Item2 pending = this.pending;
        ((ReportLogger) target).logVerbose((zzdkr) pending.first, pending.second);
    }
}
