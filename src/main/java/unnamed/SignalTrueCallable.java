/*
 * Marks the ads initializer as complete when run by setting its initCompletion to TRUE. It returns
 * null because there is no result to report.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SignalTrueCallable implements Callable {
    public final MobileAdsInitializer owner;

    public SignalTrueCallable(MobileAdsInitializer mobileAdsInitializer) {
        this.owner = mobileAdsInitializer;
    }

    @Override
    public final Object call() {
        this.owner.initCompletion.set(Boolean.TRUE);
        return null;
    }
}
