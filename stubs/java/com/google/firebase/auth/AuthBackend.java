// Stand-in for Firebase Auth (not the real SDK): the in-memory account server behind FirebaseAuth. Accounts
// live for the process only. It also holds what the real service does outside the app: the Google and
// Facebook accounts whose tokens it accepts, the links in verification and password-reset e-mails, and the
// clock for the five-minute "recent sign-in" rule. Tests (or the app's start) drive those through the public
// static methods here.
package com.google.firebase.auth;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class AuthBackend {
    /** Kind of e-mail recorded by {@link #sentEmails(String)}. */
    public static final String VERIFY_EMAIL = "VERIFY_EMAIL";
    public static final String PASSWORD_RESET = "PASSWORD_RESET";

    static final long RECENT_LOGIN_MILLIS = 5 * 60 * 1000L;

    private static final Pattern EMAIL = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    static final Object LOCK = new Object();

    /** Accounts by uid. */
    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Provider tokens the stand-in Google/Facebook accept, by provider id then token. */
    private static final Map<String, Map<String, ProviderIdentity>> identities = new HashMap<>();
    /** E-mails sent, by lower-case address. */
    private static final Map<String, List<String>> outbox = new HashMap<>();
    private static long clockOffsetMillis;

    private AuthBackend() {
    }

    // ---- hooks for tests and the app's start ----

    /** Forgets every account, provider token, sent e-mail and clock shift; signed-in users stay as objects. */
    public static void reset() {
        synchronized (LOCK) {
            for (Account account : accounts.values()) {
                account.deleted = true;
            }
            accounts.clear();
            identities.clear();
            outbox.clear();
            clockOffsetMillis = 0L;
        }
    }

    /**
     * Makes the stand-in Google or Facebook accept {@code token} as a sign-in of the provider account
     * {@code providerUid} with that e-mail and name (as the real provider would after its own sign-in).
     */
    public static void registerProviderAccount(String providerId, String token, String providerUid, String email,
            String displayName) {
        synchronized (LOCK) {
            Map<String, ProviderIdentity> tokens = identities.get(providerId);
            if (tokens == null) {
                tokens = new HashMap<>();
                identities.put(providerId, tokens);
            }
            tokens.put(token, new ProviderIdentity(providerId, providerUid, email, displayName));
        }
    }

    /**
     * Follows the link of a verification e-mail: marks the account with that e-mail verified. Returns false
     * when no verification e-mail was sent to it.
     */
    public static boolean completeEmailVerification(String email) {
        synchronized (LOCK) {
            Account account = findByEmail(email);
            if (account == null || !account.verificationPending) {
                return false;
            }
            account.emailVerified = true;
            account.verificationPending = false;
            return true;
        }
    }

    /**
     * Follows the link of a password-reset e-mail and sets a new password. Returns false when no reset e-mail
     * was sent to that address or the password is shorter than six characters.
     */
    public static boolean completePasswordReset(String email, String newPassword) {
        synchronized (LOCK) {
            Account account = findByEmail(email);
            if (account == null || !account.resetPending || newPassword == null || newPassword.length() < 6) {
                return false;
            }
            account.password = newPassword;
            account.links.put(EmailAuthProvider.PROVIDER_ID,
                    new ProviderIdentity(EmailAuthProvider.PROVIDER_ID, account.email, account.email, null));
            account.resetPending = false;
            return true;
        }
    }

    /** The kinds of e-mail ({@link #VERIFY_EMAIL}, {@link #PASSWORD_RESET}) sent to an address, oldest first. */
    public static List<String> sentEmails(String email) {
        synchronized (LOCK) {
            List<String> sent = outbox.get(normalize(email));
            return sent == null ? Collections.<String>emptyList() : new ArrayList<>(sent);
        }
    }

    /** Moves the stand-in's clock on, e.g. past the five minutes after which sensitive changes need re-auth. */
    public static void advanceClock(long millis) {
        synchronized (LOCK) {
            clockOffsetMillis += millis;
        }
    }

    // ---- used by FirebaseAuth and FirebaseUser (callers hold LOCK) ----

    static long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    static String normalize(String email) {
        return email == null ? null : email.toLowerCase(Locale.ROOT);
    }

    static void checkEmailFormat(String email) throws FirebaseAuthException {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    static void checkPasswordStrength(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters");
        }
    }

    static Account findByEmail(String email) {
        String key = normalize(email);
        for (Account account : accounts.values()) {
            if (key != null && key.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    static Account findByLink(ProviderIdentity identity) {
        for (Account account : accounts.values()) {
            ProviderIdentity link = account.links.get(identity.providerId);
            if (link != null && link.providerUid.equals(identity.providerUid)) {
                return account;
            }
        }
        return null;
    }

    static Account createAccount(String email) {
        String uid;
        do {
            uid = randomId(28);
        } while (accounts.containsKey(uid));
        Account account = new Account(uid, normalize(email), now());
        accounts.put(uid, account);
        return account;
    }

    static void deleteAccount(Account account) {
        accounts.remove(account.uid);
        account.deleted = true;
    }

    static void send(String email, String kind) {
        String key = normalize(email);
        List<String> sent = outbox.get(key);
        if (sent == null) {
            sent = new ArrayList<>();
            outbox.put(key, sent);
        }
        sent.add(kind);
    }

    /** The provider account a Google or Facebook credential stands for; an unknown token is rejected. */
    static ProviderIdentity resolve(AuthCredential credential) throws FirebaseAuthException {
        String token = null;
        if (credential instanceof GoogleAuthCredential) {
            token = ((GoogleAuthCredential) credential).token();
        } else if (credential instanceof FacebookAuthCredential) {
            token = ((FacebookAuthCredential) credential).accessToken;
        }
        Map<String, ProviderIdentity> tokens = identities.get(credential.getProvider());
        ProviderIdentity identity = tokens == null || token == null ? null : tokens.get(token);
        if (identity == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired.");
        }
        return identity;
    }

    static FirebaseAuthException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    static String randomId(int length) {
        StringBuilder id = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            id.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return id.toString();
    }

    /** One user account of the stand-in service. */
    static final class Account {
        final String uid;
        final long createdAt;
        String email;
        String password;
        String displayName;
        boolean emailVerified;
        boolean verificationPending;
        boolean resetPending;
        boolean deleted;
        /** Linked providers by provider id ("password", "google.com", "facebook.com"), in link order. */
        final Map<String, ProviderIdentity> links = new LinkedHashMap<>();

        Account(String uid, String email, long createdAt) {
            this.uid = uid;
            this.email = email;
            this.createdAt = createdAt;
        }
    }

    /** An account at a sign-in provider (for "password": the e-mail). */
    static final class ProviderIdentity {
        final String providerId;
        final String providerUid;
        final String email;
        final String displayName;

        ProviderIdentity(String providerId, String providerUid, String email, String displayName) {
            this.providerId = providerId;
            this.providerUid = providerUid;
            this.email = email;
            this.displayName = displayName;
        }
    }
}
