/*
 * Adapts the platform FingerprintManager authentication callback to the app's
 * FingerprintHelper.AuthenticationCallback. Error, failure and help events are forwarded
 * unchanged. A success result is rebuilt with its crypto object rewrapped in a
 * FingerprintHelper.CryptoObjectWrapper.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    public final FingerprintHelper.AuthenticationCallback listener;

    public FingerprintAuthCallback(FingerprintHelper.AuthenticationCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onAuthenticationSucceeded(new FingerprintHelper.AuthenticationResult(
                wrapCryptoObject(result.getCryptoObject())));
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        listener.onAuthenticationHelp(helpCode, helpString);
    }

    /**
     * Checks the cipher, then the signature, then the MAC, and wraps the first one that is
     * non-null. It returns null when authentication carried no crypto object or none of the three
     * is set, so listeners must accept a null wrapper in the success result.
     */
    private FingerprintHelper.CryptoObjectWrapper wrapCryptoObject(
            FingerprintManager.CryptoObject cryptoObject) {
        FingerprintHelper.CryptoObjectWrapper cryptoObjectWrapper = null;
        if (cryptoObject != null) {
            if (cryptoObject.getCipher() != null) {
                cryptoObjectWrapper = new FingerprintHelper.CryptoObjectWrapper((cryptoObject.getCipher()));
            } else if (cryptoObject.getSignature() != null) {
                cryptoObjectWrapper = new FingerprintHelper.CryptoObjectWrapper(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoObjectWrapper = new FingerprintHelper.CryptoObjectWrapper(cryptoObject.getMac());
            }
        }
        return cryptoObjectWrapper;
    }
}
