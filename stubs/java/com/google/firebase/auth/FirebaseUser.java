// Stand-in for Firebase Auth (not the real SDK): a signed-in user of the in-memory AuthBackend. It shows the
// account's current e-mail, verification state and linked providers; changes go to the account at once.
// updateEmail, updatePassword and delete need a sign-in or re-authentication within the last five minutes
// (else FirebaseAuthRecentLoginRequiredException), as with the real service.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user over the in-memory AuthBackend rather than the auth server: each call runs synchronously
 * under AuthBackend.LOCK and returns an already-completed Task, whereas the real SDK completes its
 * tasks only after a network round trip. It also offers only part of the public class; members
 * such as getIdToken, reload and getMetadata are not here.
 */
public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final AuthBackend.Account account;
    /** Time of the last sign-in or re-authentication of this session. */
    private long authTime;

    FirebaseUser(FirebaseAuth auth, AuthBackend.Account account) {
        this.auth = auth;
        this.account = account;
        // The recent-login clock starts when this object is made and is restarted only by
        // reauthenticate, all on this device's clock; the real service judges recency from the
        // sign-in time recorded in the user's ID token.
        this.authTime = AuthBackend.now();
    }

    @Override
    public String getUid() {
        return account.uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public String getDisplayName() {
        // Each getter reads the shared account live, so a change made to the same account
        // elsewhere shows here at once; the real SDK returns the profile cached on the
        // FirebaseUser object until reload() or an operation on that object refreshes it.
        synchronized (AuthBackend.LOCK) {
            return account.displayName;
        }
    }

    @Override
    public String getEmail() {
        synchronized (AuthBackend.LOCK) {
            return account.email;
        }
    }

    @Override
    public boolean isEmailVerified() {
        synchronized (AuthBackend.LOCK) {
            return account.emailVerified;
        }
    }

    /** The user itself (provider "firebase") followed by one entry per linked provider. */
    public List<? extends UserInfo> getProviderData() {
        synchronized (AuthBackend.LOCK) {
            List<UserInfo> data = new ArrayList<>();
            data.add(new ProviderInfo(account.uid, getProviderId(), account.displayName, account.email, account.emailVerified));
            for (AuthBackend.ProviderIdentity link : account.links.values()) {
                boolean verified = EmailAuthProvider.PROVIDER_ID.equals(link.providerId) ? account.emailVerified
                        : GoogleAuthProvider.PROVIDER_ID.equals(link.providerId) && link.email != null;
                data.add(new ProviderInfo(link.providerUid, link.providerId, link.displayName, link.email, verified));
            }
            return Collections.unmodifiableList(data);
        }
    }

    public Task<Void> sendEmailVerification() {
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                if (account.email == null) {
                    throw new FirebaseAuthException("ERROR_MISSING_EMAIL", "An email address must be provided.");
                }
                account.verificationPending = true;
                AuthBackend.send(account.email, AuthBackend.VERIFY_EMAIL);
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        Preconditions.checkNotNull(credential);
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                if (account.links.containsKey(credential.getProvider())) {
                    throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider.");
                }
                if (credential instanceof EmailAuthCredential) {
                    EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
                    AuthBackend.checkEmailFormat(emailCredential.email);
                    AuthBackend.checkPasswordStrength(emailCredential.password);
                    AuthBackend.Account owner = AuthBackend.findByEmail(emailCredential.email);
                    if (owner != null && owner != account) {
                        throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                                "The email address is already in use by another account.");
                    }
                    if (owner == null) {
                        account.email = AuthBackend.normalize(emailCredential.email);
                        account.emailVerified = false;
                        account.verificationPending = false;
                    }
                    account.password = emailCredential.password;
                    account.links.put(EmailAuthProvider.PROVIDER_ID,
                            new AuthBackend.ProviderIdentity(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
                } else {
                    AuthBackend.ProviderIdentity identity = AuthBackend.resolve(credential);
                    AuthBackend.Account owner = AuthBackend.findByLink(identity);
                    if (owner != null) {
                        throw new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                                "This credential is already associated with a different user account.");
                    }
                    account.links.put(identity.providerId, identity);
                    if (account.displayName == null) {
                        account.displayName = identity.displayName;
                    }
                }
            }
            return Tasks.<AuthResult>forResult(new FirebaseAuth.Result(this));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> unlink(String provider) {
        Preconditions.checkNotEmpty(provider);
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                if (account.links.remove(provider) == null) {
                    throw new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER",
                            "User was not linked to an account with the given provider.");
                }
                if (EmailAuthProvider.PROVIDER_ID.equals(provider)) {
                    account.password = null;
                }
            }
            return Tasks.<AuthResult>forResult(new FirebaseAuth.Result(this));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Checks the credential again; it must identify this same user (else ERROR_USER_MISMATCH). */
    public Task<Void> reauthenticate(AuthCredential credential) {
        Preconditions.checkNotNull(credential);
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                AuthBackend.Account identified;
                if (credential instanceof EmailAuthCredential) {
                    EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
                    identified = AuthBackend.findByEmail(emailCredential.email);
                    if (identified == null) {
                        throw AuthBackend.userNotFound();
                    }
                    if (identified == account) {
                        identified = FirebaseAuth.checkPassword(emailCredential.email, emailCredential.password);
                    }
                } else {
                    identified = AuthBackend.findByLink(AuthBackend.resolve(credential));
                }
                if (identified != account) {
                    throw new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user.");
                }
                authTime = AuthBackend.now();
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Changes the e-mail; the new address is not verified yet. */
    public Task<Void> updateEmail(String email) {
        Preconditions.checkNotEmpty(email);
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                checkRecentLogin();
                AuthBackend.checkEmailFormat(email);
                AuthBackend.Account owner = AuthBackend.findByEmail(email);
                if (owner != null && owner != account) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.");
                }
                account.email = AuthBackend.normalize(email);
                account.emailVerified = false;
                account.verificationPending = false;
                account.resetPending = false;
                if (account.links.containsKey(EmailAuthProvider.PROVIDER_ID)) {
                    account.links.put(EmailAuthProvider.PROVIDER_ID,
                            new AuthBackend.ProviderIdentity(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
                }
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Sets the password; a user without one (signed up with Google or Facebook) gets the "password" provider. */
    public Task<Void> updatePassword(String password) {
        Preconditions.checkNotEmpty(password);
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                checkRecentLogin();
                AuthBackend.checkPasswordStrength(password);
                if (account.email == null) {
                    throw new FirebaseAuthException("ERROR_MISSING_EMAIL", "An email address must be provided.");
                }
                account.password = password;
                account.links.put(EmailAuthProvider.PROVIDER_ID,
                        new AuthBackend.ProviderIdentity(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Deletes the account; if this is the signed-in user, it is signed out. */
    public Task<Void> delete() {
        try {
            synchronized (AuthBackend.LOCK) {
                checkExists();
                checkRecentLogin();
                AuthBackend.deleteAccount(account);
            }
            auth.onDeleted(this);
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    private void checkExists() throws FirebaseAuthException {
        if (account.deleted) {
            throw AuthBackend.userNotFound();
        }
    }

    private void checkRecentLogin() throws FirebaseAuthException {
        if (AuthBackend.now() - authTime > AuthBackend.RECENT_LOGIN_MILLIS) {
            throw new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
        }
    }

    private static final class ProviderInfo implements UserInfo {
        private final String uid;
        private final String providerId;
        private final String displayName;
        private final String email;
        private final boolean emailVerified;

        ProviderInfo(String uid, String providerId, String displayName, String email, boolean emailVerified) {
            this.uid = uid;
            this.providerId = providerId;
            this.displayName = displayName;
            this.email = email;
            this.emailVerified = emailVerified;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public boolean isEmailVerified() {
            return emailVerified;
        }
    }
}
