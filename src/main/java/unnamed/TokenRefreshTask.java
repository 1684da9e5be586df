/*
 * Runnable that looks up the FirebaseApp registered under appName. When that app's FirebaseAuth
 * has a non-null f, it calls f with it and true, logs the start and attaches a failure listener;
 * success is not observed here.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshTask implements Runnable {
    public final String appName;
    public final TokenHelper tokenHelper;

    public TokenRefreshTask(TokenHelper tokenHelper, String appName) {
        this.tokenHelper = tokenHelper;
        // Rejects a null or empty app name when the task is created rather than when it runs.
        GmsHelpers.checkNotEmpty(appName);
        this.appName = appName;
    }

    @Override
    public final void run() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance(appName);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(firebaseApp);
        AuthUser currentUser = firebaseAuth.f;
        if (currentUser != null) {
            PendingTask<TokenResult> tokenTask = firebaseAuth.f(currentUser, true);
            TokenHelper.logger.log("Token refreshing started");
            tokenTask.addFailureListener(new TokenRefreshFailureListener(this));
        }
    }
}
