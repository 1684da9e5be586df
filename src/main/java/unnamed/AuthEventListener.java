/*
 * Adapts events from the remote listener stub into calls on four local handlers: activity resume
 * and app foreground go to the lifecycle handler, clicks to the click listeners, connect and stop
 * to the lifecycle listener set, and reward events to the reward listener set.
 */
package unnamed;

import android.os.Bundle;

public final class AuthEventListener extends EventListenerStub {
    public final LifecycleHandler lifecycleHandler;
    public final ClickListenerSet clickListeners;
    public final ListenerSet listeners;
    public final RewardListenerSet rewardListeners;

    public AuthEventListener(LifecycleHandler lifecycleHandler, ClickListenerSet clickListeners, ListenerSet listeners, RewardListenerSet rewardListeners) {
        this.lifecycleHandler = lifecycleHandler;
        this.clickListeners = clickListeners;
        this.listeners = listeners;
        this.rewardListeners = rewardListeners;
    }

    /**
     * Paused, event-ended, result-code, session-started and session-ended events are accepted and
     * ignored.
     */
    @Override
    public final void onActivityPaused(WrappedObject context) {
    }

    @Override
    public final void onActivityResumed(WrappedObject context) {
        this.lifecycleHandler.handleResume();
    }

    @Override
    public final void onAdClicked(WrappedObject context) {
        this.clickListeners.forEachListener(ClickTarget::onClicked);
    }

    @Override
    public final void onAppForegrounded(WrappedObject context) {
        this.lifecycleHandler.handleForeground();
    }

    @Override
    public final void onConnected(WrappedObject context) {
        this.listeners.forEachListener(AdLifecycleListener::onConnected);
    }

    @Override
    public final void onEventEnded(WrappedObject context) {
    }

    @Override
    public final void onResultCode(WrappedObject context, int i) {
    }

    @Override
    public final void onRewardCleared(WrappedObject context) {
        // Clearing a reward resets the reward listener set rather than notifying its listeners.
        this.rewardListeners.reset();
    }

    @Override
    public final void onRewardEarned(WrappedObject context, RewardInfo rewardInfo) {
        // One RewardEvent wrapping the received RewardInfo is built and handed to forEachListener.
        this.rewardListeners.forEachListener(new RewardEvent(rewardInfo));
    }

    @Override
    public final void onSessionEnded(Bundle bundle) {
    }

    @Override
    public final void onSessionStarted(WrappedObject context, int i) {
    }

    @Override
    public final void onStopped(WrappedObject context) {
        this.listeners.forEachListener(AdLifecycleListener::onStopped);
    }
}
