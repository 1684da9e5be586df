/*
 * Enables or disables the held rewarded-video adapter and then asks its mediation adapter to show
 * the video. The Context argument is unused.
 */
package unnamed;

import android.content.Context;

public final class RewardedVideoPresenter implements ContextualToggle {
    public final RewardedAdapterHolder rewardedVideoHolder;

    @Override
    public final void applyToggle(boolean enable, Context context) throws DataException {
        RewardedAdapterHolder holder = this.rewardedVideoHolder;
        try {
            ((RewardedAdapterWrapper) holder.adapter).setEnabled(enable);
            RewardedAdapterWrapper wrapper = (RewardedAdapterWrapper) holder.adapter;
            // Any Throwable from showVideo is wrapped in AdapterException. The outer handler logs
            // it and rethrows it as DataException carrying the original cause, so callers see only
            // DataException.
            try {
                wrapper.mediationAdapter.showVideo();
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (AdapterException e) {
            AdLogger.warn("Cannot show rewarded video.", e);
            throw new DataException(e.getCause());
        }
    }

    public RewardedVideoPresenter(RewardedAdapterHolder rewardedVideoHolder) {
        this.rewardedVideoHolder = rewardedVideoHolder;
    }

}
