/*
 * Given the loaded FsUser, builds a Completable that updates email and password and then saves the
 * user. Each changed field calls the matching FirebaseUser update, fails after 45 seconds, and on
 * success writes a new stamp. An unchanged field gets an already-completed Completable instead.
 * The two run merged, and the save starts only after both finish, so stamps written on success are
 * in fsUser before it is saved. Any failure or timeout ends the chain with that error, and no save
 * happens.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;

public final class UpdateEmailAndPasswordFunction implements ThrowingFunction {
    public final boolean emailChanged;
    public final EditProfileViewModel viewModel;
    public final FirebaseUser user;
    public final String email;
    public final boolean passwordChanged;
    public final String password;

    /**
     * email and password must be non-null even when unchanged, because apply checks both.
     */
    public UpdateEmailAndPasswordFunction(boolean emailChanged, EditProfileViewModel viewModel, FirebaseUser user, String email, boolean passwordChanged, String password) {
        this.emailChanged = emailChanged;
        this.viewModel = viewModel;
        this.user = user;
        this.email = email;
        this.passwordChanged = passwordChanged;
        this.password = password;
    }

    @Override
    public final Object apply(Object value) {
        boolean emailChanged = this.emailChanged;
        EditProfileViewModel viewModel = this.viewModel;
        FirebaseUser user = this.user;
        String email = this.email;
        boolean passwordChanged = this.passwordChanged;
        String password = this.password;
        FsUser fsUser = (FsUser) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(fsUser, "fsUser");
        // Slot 0 is for email and slot 1 for password. Both are always filled, so merge always
        // gets exactly two sources.
        Completable[] completables = new Completable[2];
        if (emailChanged) {
            Objects.requireNonNull(viewModel.authorizationRepository);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(email, "email");
            // An empty email makes this throw inside apply, before any request is sent.
            Preconditions.checkNotEmpty(email);
            Task updateEmail = user.updateEmail(email);
            Intrinsics.checkNotNullExpressionValue(updateEmail, "user.updateEmail(email)");
            Maybe maybe = TaskConverters.toMaybe(updateEmail);
            // Ignoring the element turns both success and an empty result into completion. After
            // 45000 ms with no result the Completable fails with a TimeoutException instead.
            Completable timedOut = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(timedOut, "user.updateEmail(email)\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
            // doOnComplete runs only on success, so a failed or timed-out update writes no stamp.
            Completable updated = timedOut.doOnComplete(new ChangeEmailStampAction(viewModel, fsUser));
            Intrinsics.checkNotNullExpressionValue(updated, "authorizationRepository.updateEmail(user, email)\n            .doOnComplete {\n                UUID.randomUUID().toString().let { stamp ->\n                    appPreferences.changeEmailStamp = stamp\n                    fsUser.changeEmailStamp = stamp\n                }\n            }");
            completables[0] = updated;
        } else {
            Completable complete = CompletableEmpty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(complete, "{\n                                    Completable.complete()\n                                }");
            completables[0] = complete;
        }
        if (passwordChanged) {
            Objects.requireNonNull(viewModel.authorizationRepository);
            Intrinsics.checkNotNullParameter(user, "user");
            Intrinsics.checkNotNullParameter(password, "password");
            // An empty password is rejected here in the same way as an empty email.
            Preconditions.checkNotEmpty(password);
            Task updatePassword = user.updatePassword(password);
            Intrinsics.checkNotNullExpressionValue(updatePassword, "user.updatePassword(password)");
            Maybe maybe = TaskConverters.toMaybe(updatePassword);
            Completable timedOut = new MaybeIgnoreElementCompletable<>(maybe).timeout(45000L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(timedOut, "user.updatePassword(password)\n            .toMaybe()\n            .ignoreElement()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
            Completable updated = timedOut.doOnComplete(new ChangePasswordStampAction(viewModel, fsUser));
            Intrinsics.checkNotNullExpressionValue(updated, "authorizationRepository.updatePassword(user, password)\n            .doOnComplete {\n                UUID.randomUUID().toString().let { stamp ->\n                    appPreferences.changePasswordStamp = stamp\n                    fsUser.changePasswordStamp = stamp\n                }\n            }");
            completables[1] = updated;
        } else {
            Completable complete = CompletableEmpty.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(complete, "{\n                                    Completable.complete()\n                                }");
            completables[1] = complete;
        }
        List list = CollectionsKt.listOf(completables);
        // merge subscribes to both at once and completes when both have completed; an error from
        // either ends it with that error. Example: email changed and password unchanged, so slot 1
        // is already complete and the result completes when the email update does.
        Completable combined = Completable.merge(list);
        FirestoreUserRepository firestoreRepository = viewModel.firestoreRepository;
        String uid = user.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
        // andThen subscribes to the save only after the merged updates complete, under the user's
        // uid; null and 4 are passed to saveUser as they are.
        return combined.andThen(FirestoreUserRepository.saveUser(firestoreRepository, uid, fsUser, null, 4));
    }
}
