/*
 * Turns a signed-in Firebase user into a Completable that deletes that account, as a reactive
 * mapping step for the profile-editing view model. The Firebase task becomes a Maybe, and its
 * value is dropped so only completion or error remains. The operation errors with a timeout after
 * 45 seconds.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.Task;
import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.MaybeSource;

public final class DeleteUserFunction implements ThrowingFunction {
    public final EditProfileViewModel viewModel;

    public DeleteUserFunction(EditProfileViewModel editProfileViewModel) {
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        EditProfileViewModel editProfileViewModel = this.viewModel;
        FirebaseUser user = (FirebaseUser) obj;
        Intrinsics.checkNotNullParameter(editProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        // Only confirms the repository is present; the deletion runs directly on the user.
        Objects.requireNonNull(editProfileViewModel.authorizationRepository);
        Intrinsics.checkNotNullParameter(user, "user");
        Task task = user.delete();
        Intrinsics.checkNotNullExpressionValue(task, "user.delete()");
        MaybeSource maybe = TaskConverters.toMaybe(task);
        // 45000 ms is 45 seconds; a task still running then ends the Completable with a timeout
        // error.
        Completable s = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(s, "user.delete()\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return s;
    }
}
