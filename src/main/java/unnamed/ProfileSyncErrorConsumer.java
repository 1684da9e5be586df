/*
 * Error handler for profile editing. It ignores the error itself and restarts sync through the
 * view model's SyncManager for the signed-in user.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ProfileSyncErrorConsumer implements Consumer
{
    public final EditProfileViewModel viewModel;

    public ProfileSyncErrorConsumer(final EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final EditProfileViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)o;
        Intrinsics.checkNotNull(viewModel, "this$0");
        final FirebaseUser user = viewModel.authorizationRepository.firebaseAuth.getCurrentUser();
        // With no signed-in user nothing happens, and the error is dropped without a trace.
        if (user != null) {
            final SyncManager firestoreManager = viewModel.firestoreManager;
            final String uid = user.getUid();
            Intrinsics.checkNotNullExpressionValue(uid, "it.uid");
            firestoreManager.startSync(uid, false);
        }
    }
}
