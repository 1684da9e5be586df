package unnamed;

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
        AuthUser user = (AuthUser) obj;
        Intrinsics.checkNotNullParameter(editProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(user, "user");
        Objects.requireNonNull(editProfileViewModel.authorizationRepository);
        Intrinsics.checkNotNullParameter(user, "user");
        // Uses the FirebaseAuth instance of the user's own app, not the default one.
        FirebaseAuth instance = FirebaseAuth.getInstance(user.getApp());
        Objects.requireNonNull(instance);
        AuthApiClient api = instance.e;
        // One callback handles both the success and the error results of the delete operation.
        DeleteUserCallback callback = new DeleteUserCallback(instance, user);
        Objects.requireNonNull(api);
        AuthOperation operation = new DeleteUserOperation();
        operation.setUser(user);
        operation.setResultCallback(callback);
        operation.setErrorCallback(callback);
        Task2 task = api.execute(operation).continueWithTask(new ApiResultContinuation(api, operation));
        Intrinsics.checkNotNullExpressionValue(task, "user.delete()");
        MaybeSource maybe = AppUtils.fromListeners(task);
        // Completes when the delete task does; fails if it runs longer than 45000 ms, i.e. 45
        // seconds.
        Completable s = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(s, "user.delete()\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return s;
    }
}
