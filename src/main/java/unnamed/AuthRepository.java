/*
 * Wraps a FirebaseAuth instance in RxJava types. The signed-in user is read at once into a Maybe.
 * The two email requests turn their Task into a Completable that keeps only success or failure and
 * gives up after 45 seconds. Signing out is deferred into a Completable built from a callable. The
 * instance is set once in the constructor and shared by every method, and no call order is
 * required.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeJust;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.Completable;

public final class AuthRepository {
    public final FirebaseAuth firebaseAuth;

    /**
     * Reads the current user when this method is called, not when the Maybe is subscribed, so a
     * later sign-in or sign-out is not reflected. A null user gives an empty Maybe that completes
     * without a value.
     */
    public final Maybe<FirebaseUser> getCurrentUser() {
        FirebaseUser currentUser = this.firebaseAuth.getCurrentUser();
        Maybe observable;
        if (currentUser != null) {
            observable = new MaybeJust<>(currentUser);
        } else {
            observable = MaybeEmpty.INSTANCE;
        }
        Intrinsics.checkNotNullExpressionValue(observable, "currentUser.let { if (it != null) Maybe.just(it) else Maybe.empty() }");
        return observable;
    }

    public final Completable sendEmailVerification(FirebaseUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Task task = user.sendEmailVerification();
        Intrinsics.checkNotNullExpressionValue(task, "user.sendEmailVerification()");
        Maybe maybe = TaskConverters.toMaybe(task);
        // ignoreElement drops any value the task yields. If neither success nor failure arrives
        // within 45000 ms (45 s), the Completable fails with a TimeoutException.
        Completable completable = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completable, "user.sendEmailVerification()\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completable;
    }

    public final Completable sendPasswordResetEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        FirebaseAuth apply = this.firebaseAuth;
        Objects.requireNonNull(apply);
        // Rejects an empty email with an exception before any request is sent.
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str);
        Task task = apply.sendPasswordResetEmail(str);
        Intrinsics.checkNotNullExpressionValue(task, "firebaseAuth.sendPasswordResetEmail(email)");
        Maybe maybe = TaskConverters.toMaybe(task);
        Completable completable = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completable, "firebaseAuth.sendPasswordResetEmail(email)\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completable;
    }

    /**
     * Nothing runs until subscription, and each subscriber runs the callable built with this
     * repository again.
     */
    public final Completable signOut() {
        CompletableFromCallable completable2 = new CompletableFromCallable(new SignOutTask(this));
        Intrinsics.checkNotNullExpressionValue(completable2, "fromCallable {\n            firebaseAuth.signOut()\n        }");
        return completable2;
    }

    public AuthRepository(FirebaseAuth firebaseAuth) {
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        this.firebaseAuth = firebaseAuth;
    }
}
