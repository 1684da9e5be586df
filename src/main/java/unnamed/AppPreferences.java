package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppPreferences extends PreferenceStore {

    public AppPreferences(Context context) {
        // All keys below live in the "AppPreferences" store.
        super(context, "AppPreferences", 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getFcmToken() {
        return PreferenceStore.getString$default(this, "fcm_token", null, 2, null);
    }

    public final void setAnonymous(boolean isAnonymous) {
        // Each setter logs the new value at debug level before storing it.
        Timber.d(Intrinsics.stringPlus("Setting isAnonymous: ", Boolean.valueOf(isAnonymous)));
        setBoolean("is_anonymous", isAnonymous);
    }

    public final void setShouldShowWizard(boolean z) {
        Timber.d(Intrinsics.stringPlus("Setting shouldShowWizard: ", Boolean.valueOf(z)));
        setBoolean("should_show_wizard", z);
    }

    public final boolean getShouldShowWizard() {
        // Defaults to true, so the wizard shows until it is explicitly turned off.
        return getBoolean2("should_show_wizard", true);
    }

    /** The version whose "what's new" pages were shown last; before the first launch, the current version. */
    public final int getLastDescribedVersionCode() {
        return getInt("last_described_version_code", BuildConfig.VERSION_CODE);
    }

    public final void setLastDescribedVersionCode(int lastDescribedVersionCode) {
        Timber.d(Intrinsics.stringPlus("Setting lastDescribedVersionCode: ", Integer.valueOf(lastDescribedVersionCode)));
        setInt("last_described_version_code", lastDescribedVersionCode);
    }

    public final void setChangePasswordStamp(String changePasswordStamp) {
        Timber.d(Intrinsics.stringPlus("Setting changePasswordStamp: ", changePasswordStamp));
        setString("change_password_stamp", changePasswordStamp);
    }

    public final void setChangeEmailStamp(String changeEmailStamp) {
        Timber.d(Intrinsics.stringPlus("Setting changeEmailStamp: ", changeEmailStamp));
        setString("change_email_stamp", changeEmailStamp);
    }

    /** The email stamp of the signed-in user's Firestore document, as last saved ("" before any). */
    public final String getChangeEmailStamp() {
        return PreferenceStore.getStringWithDefaults(this, "change_email_stamp", "", 0, null);
    }

    /** The password stamp of the signed-in user's Firestore document, as last saved ("" before any). */
    public final String getChangePasswordStamp() {
        return PreferenceStore.getStringWithDefaults(this, "change_password_stamp", "", 0, null);
    }

    /* setAnonymous and getShouldShowWizard under the names the sign-in screen calls them by. */

    public final void setAuthorizationSkipped(boolean isAnonymous) {
        setAnonymous(isAnonymous);
    }

    public final boolean isWizardRequired() {
        return getShouldShowWizard();
    }
}
