/*
 * Relays ad lifecycle events to a replaceable ErrorListener delegate and reports load outcomes to
 * an EventLogger handed over through onResult. Every method is synchronized on this object, so
 * setDelegate, onResult and the event methods never interleave. An event that arrives while no
 * delegate is set is dropped. Failure and load events also lock the EventLogger itself while
 * updating it, always after taking this object's lock.
 */
package unnamed;

import android.os.Bundle;

public final class SynchronizedForwardingCallback extends AdListenerBase implements ResultCallback19 {
    /**
     * Target for every event; may be null, in which case events are ignored.
     */
    public ErrorListener delegate;
    /**
     * Set by onResult; receives failure and load outcomes in addition to the delegate.
     */
    public EventLogger listener;

    /**
     * Forwards to the delegate, then marks the logger failed and passes on the code and message
     * under the logger's lock, so its flag and callback change together.
     */
    @Override
    public final synchronized void onFailedWithError(int errorCode, String message) {
        if (this.delegate != null) {
            this.delegate.onFailedWithError(errorCode, message);
        }
        if (this.listener != null) {
            synchronized (this.listener) {
                this.listener.failed = true;
                this.listener.onFailure(errorCode, message);
            }
        }
    }

    @Override
    public final synchronized void onClicked() {
        if (this.delegate != null) {
            this.delegate.onClicked();
        }
    }

    @Override
    public final synchronized void onClosed() {
        if (this.delegate != null) {
            this.delegate.onClosed();
        }
    }

    /**
     * Works like onFailedWithError, but the logger gets a null message because only a code is
     * known.
     */
    @Override
    public final synchronized void onFailedWithCode(int errorCode) {
        if (this.delegate != null) {
            this.delegate.onFailedWithCode(errorCode);
        }
        if (this.listener != null) {
            synchronized (this.listener) {
                this.listener.failed = true;
                this.listener.onFailure(errorCode, null);
            }
        }
    }

    @Override
    public final synchronized void onOpened() {
        if (this.delegate != null) {
            this.delegate.onOpened();
        }
    }

    @Override
    public final synchronized void onImpression() {
        if (this.delegate != null) {
            this.delegate.onImpression();
        }
    }

    @Override
    public final synchronized void onTextEvent(String text) {
        if (this.delegate != null) {
            this.delegate.onTextEvent(text);
        }
    }

    @Override
    public final synchronized void onLeftApplication() {
        if (this.delegate != null) {
            this.delegate.onLeftApplication();
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        if (this.delegate != null) {
            this.delegate.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onServiceEvent(RemoteServiceInterface remoteServiceInterface, String text) {
        if (this.delegate != null) {
            this.delegate.onServiceEvent(remoteServiceInterface, text);
        }
    }

    @Override
    public final synchronized void onTextUpdate(String text) {
        if (this.delegate != null) {
            this.delegate.onTextUpdate(text);
        }
    }

    @Override
    public final synchronized void onRewardInfo(RewardInfo rewardInfo) {
        if (this.delegate != null) {
            this.delegate.onRewardInfo(rewardInfo);
        }
    }

    @Override
    public final synchronized void onVideoPaused() {
        if (this.delegate != null) {
            this.delegate.onVideoPaused();
        }
    }

    @Override
    public final synchronized void onCallbackInfo(CallbackInfo callbackInfo) {
        if (this.delegate != null) {
            this.delegate.onCallbackInfo(callbackInfo);
        }
    }

    @Override
    public final synchronized void onNamedEvent(String name, String data) {
        if (this.delegate != null) {
            this.delegate.onNamedEvent(name, data);
        }
    }

    @Override
    public final synchronized void onMetadata(Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onMetadata(bundle);
        }
    }

    @Override
    public final synchronized void onSwiped() {
        if (this.delegate != null) {
            this.delegate.onSwiped();
        }
    }

    @Override
    public final synchronized void onProgress(int value) {
        if (this.delegate != null) {
            this.delegate.onProgress(value);
        }
    }

    @Override
    public final synchronized void onMobileAdsService(MobileAdsService mobileAdsService) {
        if (this.delegate != null) {
            this.delegate.onMobileAdsService(mobileAdsService);
        }
    }

    @Override
    public final synchronized void onVideoCompleted() {
        if (this.delegate != null) {
            this.delegate.onVideoCompleted();
        }
    }

    /**
     * Only stores the logger; later failure or load events use it, while earlier ones never reach
     * it.
     */
    @Override
    public final synchronized void onResult(EventLogger eventLogger) {
        this.listener = eventLogger;
    }

    /**
     * After notifying the delegate, sets the logger's result to null under the logger's lock.
     */
    @Override
    public final synchronized void onLoaded() {
        if (this.delegate != null) {
            this.delegate.onLoaded();
        }
        if (this.listener != null) {
            synchronized (this.listener) {
                this.listener.result.set(null);
            }
        }
    }

    @Override
    public final synchronized void onVideoResumed() {
        if (this.delegate != null) {
            this.delegate.onVideoResumed();
        }
    }

    /**
     * Synchronized so that a delegate swap cannot happen partway through a forwarded event.
     */
    public final synchronized void setDelegate(ErrorListener adListener) {
        this.delegate = adListener;
    }
}
