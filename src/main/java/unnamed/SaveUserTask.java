/*
 * Action that writes an FsUser into Firestore at users/{userId} with the captured SetOptions,
 * which decide whether the write merges into the document or replaces it.
 */
package unnamed;

import com.google.firebase.firestore.SetOptions;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUserTask implements io.reactivex.functions.Action {
    public final FirestoreUserRepository repository;

    public final String userId;

    public final FsUser fsUser;

    public final SetOptions options;

    public SaveUserTask(FirestoreUserRepository repository, String userId, FsUser fsUser, SetOptions options) {
        this.repository = repository;
        this.userId = userId;
        this.fsUser = fsUser;
        this.options = options;
    }

    @Override
    public final void run() {
        FirestoreUserRepository firestoreUserRepository = this.repository;
        String userId = this.userId;
        FsUser fsUser = this.fsUser;
        SetOptions options = this.options;
        // Each captured value is checked first, and any null throws before Firestore is touched.
        Intrinsics.checkNotNullParameter(firestoreUserRepository, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId");
        Intrinsics.checkNotNullParameter(fsUser, "$fsUser");
        Intrinsics.checkNotNullParameter(options, "$options");
        // The Task returned by set is not awaited, so run returns once the write is started and a
        // failed write is not reported by this action.
        firestoreUserRepository.firestore.collection("users").document(userId).set(fsUser, options);
    }
}
