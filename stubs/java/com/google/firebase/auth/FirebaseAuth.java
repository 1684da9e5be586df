// Stand-in for Firebase Auth (not the real SDK): signs users up and in against the in-memory AuthBackend
// (e-mail/password, Google and Facebook credentials), keeps the signed-in user for the process and tells
// auth-state listeners on the main thread. Results are play-services Tasks that are already complete when
// returned; their listeners run on the main thread as with the real SDK. Errors are the real exception types
// with the real "ERROR_..." codes.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each sign-in path checks or creates the account under AuthBackend.LOCK and then goes through
 * signedIn, which sets the current user and queues one callback per listener; a listener removed
 * before its callback runs is skipped. The signed-in user is held only in memory, so it is gone
 * after the process restarts. The real SDK instead keeps the signed-in user on the device and
 * restores it on the next start.
 */
public class FirebaseAuth {
    /** Called on the main thread when it is registered and whenever a user signs in or out. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.getName(), auth);
            }
            return auth;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        try {
            FirebaseUser user;
            synchronized (AuthBackend.LOCK) {
                AuthBackend.checkEmailFormat(email);
                AuthBackend.checkPasswordStrength(password);
                if (AuthBackend.findByEmail(email) != null) {
                    throw new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account.");
                }
                AuthBackend.Account account = AuthBackend.createAccount(email);
                account.password = password;
                account.links.put(EmailAuthProvider.PROVIDER_ID,
                        new AuthBackend.ProviderIdentity(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
                user = new FirebaseUser(this, account);
            }
            return Tasks.forResult(signedIn(user));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        try {
            FirebaseUser user;
            synchronized (AuthBackend.LOCK) {
                user = new FirebaseUser(this, checkPassword(email, password));
            }
            return Tasks.forResult(signedIn(user));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Signs in with an e-mail, Google or Facebook credential. A provider account seen for the first time
     * gets a new user, unless its e-mail already belongs to another user
     * (ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL). Google vouches for its e-mails; Facebook does not.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        Preconditions.checkNotNull(credential);
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential emailCredential = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(emailCredential.email, emailCredential.password);
        }
        try {
            FirebaseUser user;
            synchronized (AuthBackend.LOCK) {
                AuthBackend.ProviderIdentity identity = AuthBackend.resolve(credential);
                AuthBackend.Account account = AuthBackend.findByLink(identity);
                if (account == null) {
                    if (identity.email != null && AuthBackend.findByEmail(identity.email) != null) {
                        throw new FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                                "An account already exists with the same email address but different sign-in credentials. "
                                        + "Sign in using a provider associated with this email address.");
                    }
                    account = AuthBackend.createAccount(identity.email);
                    account.displayName = identity.displayName;
                    account.emailVerified = identity.email != null && GoogleAuthProvider.PROVIDER_ID.equals(identity.providerId);
                    account.links.put(identity.providerId, identity);
                }
                user = new FirebaseUser(this, account);
            }
            return Tasks.forResult(signedIn(user));
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        Preconditions.checkNotEmpty(email);
        try {
            synchronized (AuthBackend.LOCK) {
                AuthBackend.checkEmailFormat(email);
                AuthBackend.Account account = AuthBackend.findByEmail(email);
                if (account == null) {
                    throw AuthBackend.userNotFound();
                }
                account.resetPending = true;
                AuthBackend.send(account.email, AuthBackend.PASSWORD_RESET);
            }
            return Tasks.forResult(null);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    public void addAuthStateListener(final AuthStateListener listener) {
        listeners.add(listener);
        MainThread.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- shared with FirebaseUser ----

    /** The account an e-mail and password identify; caller holds AuthBackend.LOCK. */
    static AuthBackend.Account checkPassword(String email, String password) throws FirebaseAuthException {
        AuthBackend.checkEmailFormat(email);
        AuthBackend.Account account = AuthBackend.findByEmail(email);
        if (account == null) {
            throw AuthBackend.userNotFound();
        }
        if (account.password == null || !account.password.equals(password)) {
            throw AuthBackend.wrongPassword();
        }
        return account;
    }

    private AuthResult signedIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
        return new Result(user);
    }

    /** After the user's account was deleted through it. */
    void onDeleted(FirebaseUser user) {
        if (currentUser == user) {
            currentUser = null;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (final AuthStateListener listener : listeners) {
            MainThread.INSTANCE.execute(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onAuthStateChanged(FirebaseAuth.this);
                    }
                }
            });
        }
    }

    static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
