/*
 * Maps a signed-in user to the call that saves the captured connection state under that user's uid
 * in the Firestore repository.
 */
package unnamed;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserBundleMapper implements ThrowingFunction {
    public final AddConnectionViewModel viewModel;
    public final ConnectionStateHolder bundle;

    public UserBundleMapper(AddConnectionViewModel addConnectionViewModel, ConnectionStateHolder connection_state_holder) {
        this.viewModel = addConnectionViewModel;
        this.bundle = connection_state_holder;
    }

    @Override
    public final Object apply(Object obj) {
        AddConnectionViewModel addConnectionViewModel = this.viewModel;
        // The holder is read through its ComponentResult supertype, and its value is cast to
        // ComponentResult for saving.
        ComponentResult connection_state_holder = this.bundle;
        AuthUser user = (AuthUser) obj;
        Intrinsics.checkNotNullParameter(addConnectionViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connection_state_holder, "$newBundle");
        Intrinsics.checkNotNullParameter(user, "user");
        FirestoreUserRepository firestoreUserRepository = addConnectionViewModel.firestoreRepository;
        String uid = user.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
        // Mask 4 leaves the third argument, passed as null, at its default value; whatever
        // saveConnections returns becomes the mapped result.
        return FirestoreUserRepository.saveConnections$default(firestoreUserRepository, uid, (ComponentResult) connection_state_holder.value, null, 4);
    }
}
