/*
 * Holds a Context and offers a static lookup of the platform FingerprintManager, along with the
 * callback, result and crypto-wrapper types that a fingerprint authentication flow passes around.
 * The lookup checks the SDK level and, above API 23, the fingerprint system feature, returning
 * null when the test fails.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {
    public final Context context;

    public static abstract class AuthenticationCallback {
        public abstract void onAuthenticationError(int i, CharSequence charSequence);

        public abstract void onAuthenticationFailed();

        public abstract void onAuthenticationHelp(int i, CharSequence charSequence);

        public abstract void onAuthenticationSucceeded(AuthenticationResult authenticationResult);
    }

    public static final class AuthenticationResult {
        public AuthenticationResult(CryptoObjectWrapper cryptoObject) {
        }
    }

    /**
     * Each constructor sets exactly one of cipher, mac or signature and leaves the other two null,
     * so a reader has to check which field is non-null.
     */
    public static class CryptoObjectWrapper {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoObjectWrapper(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        // API 23 skips the feature check, and above 23 the package manager must report the
        // fingerprint feature. Below 23 the result is always null. For example, SDK 28 without the
        // feature gets null.
        if (Build.VERSION.SDK_INT == 23 || (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint"))) {
            return (FingerprintManager) context.getSystemService(FingerprintManager.class);
        }
        return null;
    }
}
