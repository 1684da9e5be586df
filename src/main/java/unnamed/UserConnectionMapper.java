/*
 * RxJava mapping step in the add-connection flow. For each FirebaseUser it saves the Pair held in
 * a shared Ref.ObjectRef under that user's uid, through the view model's FirestoreUserRepository.
 * It returns whatever saveConnections$default returns.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Pair;
import io.reactivex.functions.Function;

public final class UserConnectionMapper implements Function {
    public final AddConnectionViewModel viewModel;

    /**
     * The ObjectRef is a mutable cell shared with its creator. Its element is read when apply
     * runs, so the Pair stored there at that moment is the one that gets saved.
     */
    public final Ref.ObjectRef newBundle;

    public UserConnectionMapper(AddConnectionViewModel addConnectionViewModel, Ref.ObjectRef connectionStateHolder) {
        this.viewModel = addConnectionViewModel;
        this.newBundle = connectionStateHolder;
    }

    @Override
    public final Object apply(Object obj) {
        AddConnectionViewModel addConnectionViewModel = this.viewModel;
        Ref.ObjectRef connectionStateHolder = this.newBundle;
        FirebaseUser user = (FirebaseUser) obj;
        Intrinsics.checkNotNullParameter(addConnectionViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionStateHolder, "$newBundle");
        Intrinsics.checkNotNullParameter(user, "user");
        FirestoreUserRepository firestoreUserRepository = addConnectionViewModel.firestoreRepository;
        String uid = user.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
        // The cast accepts a null element but throws if the element holds another type. The null
        // third argument with mask 4 leaves that parameter at its Kotlin default.
        return FirestoreUserRepository.saveConnections$default(firestoreUserRepository, uid, (Pair) connectionStateHolder.element, null, 4);
    }
}
