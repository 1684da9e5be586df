/*
 * Maps the signed-in Firebase user to a Completable that links the captured credential to that
 * account. The link task is turned into a Maybe and bounded by a timeout. Its AuthResult is then
 * discarded, so subscribers see only success or failure.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;

public final class LinkCredentialMapper implements ThrowingFunction {
    public final AuthCredential credential;
    public final EditProfileViewModel viewModel;

    public LinkCredentialMapper(EditProfileViewModel editProfileViewModel, AuthCredential navigable) {
        this.viewModel = editProfileViewModel;
        this.credential = navigable;
    }

    @Override
    public final Object apply(Object obj) {
        EditProfileViewModel editProfileViewModel = this.viewModel;
        AuthCredential navigable = this.credential;
        FirebaseUser user = (FirebaseUser) obj;
        Intrinsics.checkNotNullParameter(editProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(navigable, "$credential");
        Intrinsics.checkNotNullParameter(user, "user");
        // Only checks that the view model holds a repository; the link itself is made on the user
        // object directly.
        Objects.requireNonNull(editProfileViewModel.authorizationRepository);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(navigable, "credential");
        Task<AuthResult> linkTask = user.linkWithCredential(navigable);
        Intrinsics.checkNotNullExpressionValue(linkTask, "user.linkWithCredential(credential)");
        // If the link has not finished within 45000 ms (45 seconds), the Maybe fails with a
        // timeout error instead.
        Maybe timedLink = TaskConverters.toMaybe(linkTask).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(timedLink, "user.linkWithCredential(credential)\n            .toMaybe()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        // Completes when the link succeeds and errors when the link or the timeout fails, with no
        // value passed on.
        return new MaybeIgnoreElementCompletable(timedLink);
    }
}
