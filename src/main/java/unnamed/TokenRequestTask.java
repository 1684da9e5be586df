/*
 * Runnable that reads the stored token from preferences and completes the future with it, or with
 * an exception when there is no token.
 */
package unnamed;

import android.text.TextUtils;

public final class TokenRequestTask implements Runnable {

    public final SettableListenableFuture callback;

    public TokenRequestTask(MobileAdsInitializer mobileAdsInitializer, SettableListenableFuture callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SettableListenableFuture settableListenableFuture = this.callback;
        String token = ((PreferencesStore) ServiceLocator.instance.preferences.get()).getSettings().token;
        // TextUtils.isEmpty treats null and the empty string alike, so both complete the future
        // with an exception.
        if (TextUtils.isEmpty(token)) {
            settableListenableFuture.setException(new Exception());
        } else {
            settableListenableFuture.setValue(token);
        }
    }
}
