/*
 * Adds reward handling to the ad event forwarder by routing the detach, resume, pause and reward
 * hooks to a RewardEventDispatcher. Resume and pause dispatch the same
 * RewardCallbacks::notifyListener action. Both reward hooks wrap the reward in a
 * RewardEventCallback.
 */
package unnamed;

public class ConfigurablePresenter extends AdEventForwarder {
    public RewardEventDispatcher presenter;

    public ConfigurablePresenter(ClickEventEmitter clickEmitter, ImpressionEventEmitter impressionEmitter, LoadEventEmitter loadEmitter, AppEventEmitter appEventEmitter, AdOpenEventEmitter adOpenEmitter, VideoEventEmitter videoEmitter, RewardEventEmitter rewardEmitter, AdMetadataEmitter metadataEmitter, RewardEventDispatcher rewardEventDispatcher, AdLifecycleEmitter lifecycleEmitter) {
        // The superclass takes the emitters in a different order than this constructor receives
        // them: adOpenEmitter goes last and metadataEmitter comes before rewardEmitter. Keep this
        // mapping aligned when editing either signature.
        super(clickEmitter, impressionEmitter, loadEmitter, appEventEmitter, videoEmitter, metadataEmitter, rewardEmitter, lifecycleEmitter, adOpenEmitter);
        this.presenter = rewardEventDispatcher;
    }

    @Override // unnamed.AdEventForwarder
    public final void onDetach() {
        this.presenter.detach();
    }

    @Override // unnamed.AdEventForwarder
    public final void onResume() {
        this.presenter.dispatch(RewardCallbacks::notifyListener);
    }

    @Override // unnamed.AdEventForwarder
    public final void onPause() {
        this.presenter.dispatch(RewardCallbacks::notifyListener);
    }

    @Override // unnamed.AdEventForwarder
    public final void onItemSelected(RewardInfo rewardInfo) {
        this.presenter.dispatch(new RewardEventCallback(rewardInfo));
    }

    @Override // unnamed.AdEventForwarder
    public final void onItemChanged(RewardItem rewardItem) {
        // The RewardItem is turned into a RewardInfo built from its type and amount, so both
        // reward hooks dispatch the same callback type.
        this.presenter.dispatch(new RewardEventCallback(new RewardInfo(rewardItem.getType(), rewardItem.getAmount())));
    }
}
