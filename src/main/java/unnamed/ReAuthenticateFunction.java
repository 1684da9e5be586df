/*
 * Turns a signed-in Firebase user into a Completable that re-authenticates that user, as a
 * reactive mapping step for the re-authentication view model. The view model and credential are
 * fixed per instance, and only the user comes from the stream. The Firebase task becomes a Maybe,
 * and its value is dropped so only completion or error remains. The operation errors with a
 * timeout after 45 seconds.
 */
package unnamed;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.Task;;
import android.text.TextUtils;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateViewModel;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.MaybeSource;

public final class ReAuthenticateFunction implements ThrowingFunction {
    public final ReAuthenticateViewModel viewModel;
    public final AuthCredential credential;

    public ReAuthenticateFunction(ReAuthenticateViewModel reAuthenticateViewModel, AuthCredential authCredential) {
        this.viewModel = reAuthenticateViewModel;
        this.credential = authCredential;
    }

    @Override
    public final Object apply(Object obj) {
        ReAuthenticateViewModel reAuthenticateViewModel = this.viewModel;
        AuthCredential authCredential = this.credential;
        FirebaseUser user = (FirebaseUser) obj;
        Intrinsics.checkNotNullParameter(reAuthenticateViewModel, "this$0");
        // The captured credential is checked here, on every call, because the constructor accepts
        // it without a check.
        Intrinsics.checkNotNullParameter(authCredential, "$credential");
        Intrinsics.checkNotNullParameter(user, "user");
        // Only confirms the repository is present; the call goes directly to the user object.
        Objects.requireNonNull(reAuthenticateViewModel.repository);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(authCredential, "credential");
        Task task2 = user.reauthenticate(authCredential);
        Intrinsics.checkNotNullExpressionValue(task2, "user.reauthenticate(credential)");
        MaybeSource maybe = TaskConverters.toMaybe(task2);
        // 45000 ms is 45 seconds; a re-authentication still running then ends with a timeout error
        // instead of waiting further.
        Completable s = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(s, "user.reauthenticate(credential)\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return s;
    }
}
