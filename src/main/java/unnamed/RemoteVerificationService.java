/*
 * Binder interface for a remote authentication service. Every method returns void, so each call
 * sends one request and reports its outcome through the AuthCallbacks argument. Older variants
 * built from plain strings, tokens or standalone credentials are marked deprecated, next to
 * methods that take a single request object.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteVerificationService extends IInterface
{
    void handleProfileRequest(ProfileRequest request, AuthCallbacks callbacks);
    @Deprecated
    void submitPhoneCredential(w1b credential, AuthCallbacks callbacks);
    @Deprecated
    void exchangePair(String first, String second, AuthCallbacks callbacks);
    void handleTokenData(ParcelableTokenData request, AuthCallbacks callbacks);
    @Deprecated
    void confirmPair(String first, String second, AuthCallbacks callbacks);
    void handleStringPairParcelable(StringPairParcelable request, AuthCallbacks callbacks);
    @Deprecated
    void applyUserChange(String token, UserChange change, AuthCallbacks callbacks);
    @Deprecated
    void updateValue(String first, String second, AuthCallbacks callbacks);
    @Deprecated
    void requestByToken(String token, AuthCallbacks callbacks);
    @Deprecated
    void verifyPair(String first, String second, AuthCallbacks callbacks);
    void handleUpdateRequest(UpdateRequest request, AuthCallbacks callbacks);
    /**
     * Takes the EmailVerificationRequest that SendEmailVerificationCall builds from a token and
     * settings.
     */
    void sendEmailVerification(EmailVerificationRequest request, AuthCallbacks callbacks);
    void handleStringParcelable(StringParcelable request, AuthCallbacks callbacks);
    void handleActionRequest(ActionRequest request, AuthCallbacks callbacks);
    @Deprecated
    void linkValues(String first, String second, AuthCallbacks callbacks);
    void handleCodeRequest(CodeRequest request, AuthCallbacks callbacks);
    void handleParcelablePair(ParcelablePair request, AuthCallbacks callbacks);

    @Deprecated
    void submitEmailCredential(c1b credential, AuthCallbacks callbacks);
    /**
     * Deprecated token-plus-settings form. The same token and y0b settings pair is carried inside
     * EmailVerificationRequest.
     */
    @Deprecated
    void sendWithSettings(String token, y0b settings, AuthCallbacks callbacks);
    @Deprecated
    void sendLinkWithSettings(String token, y0b settings, AuthCallbacks callbacks);

    void handleCredentialRequest(CredentialRequest request, AuthCallbacks callbacks);
    @Deprecated
    void lookupByToken(String token, AuthCallbacks callbacks);
    @Deprecated
    void linkPhoneCredential(String token, w1b credential, AuthCallbacks callbacks);

    @Deprecated
    void updateWithValues(String first, String second, String third, AuthCallbacks callbacks);

    void handleSessionRequest(SessionRequest request, AuthCallbacks callbacks);
    void handleStringPair(StringPair2 request, AuthCallbacks callbacks);
    @Deprecated
    void submitUserChange(UserChange change, AuthCallbacks callbacks);

    void handleLinkRequest(LinkRequest request, AuthCallbacks callbacks);
    void handleStringParcel(StringParcel request, AuthCallbacks callbacks);
    @Deprecated
    void refreshByToken(String token, AuthCallbacks callbacks);
    void handleStateRequest(StateRequest request, AuthCallbacks callbacks);
    void handleAccountRequest(AccountRequest request, AuthCallbacks callbacks);
}
