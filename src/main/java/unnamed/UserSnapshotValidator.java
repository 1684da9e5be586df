package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.repositories.firestore.entities.FsUser;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;

/**
 * Checks each snapshot of the signed-in user's document: a missing (deleted) document, or an email or password
 * stamp that differs from the one saved at sign-in, means the account was changed on another device and turns
 * into an ExpectedException; a valid snapshot passes on.
 */
public final class UserSnapshotValidator implements Function<BundleWrapper<DocumentSnapshot>, Publisher<DocumentSnapshot>> {
    public final SyncManager syncManager;

    public UserSnapshotValidator(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public Publisher<DocumentSnapshot> apply(BundleWrapper<DocumentSnapshot> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$snapshot");
        DocumentSnapshot snapshot = wrapper.value;
        ExpectedException error = null;
        if (snapshot == null || !snapshot.exists() || snapshot.getData() == null) {
            error = new ExpectedException(ExpectedException.ErrorCode.ACCOUNT_HAS_BEEN_DELETED_FROM_ANOTHER_DEVICE);
        } else {
            FsUser fsUser = snapshot.toObject(FsUser.class);
            if (fsUser != null) {
                AppPreferences appPreferences = syncManager.appPreferences;
                if (!Intrinsics.areEqual(fsUser.getChangeEmailStamp(), appPreferences.getChangeEmailStamp())) {
                    error = new ExpectedException(ExpectedException.ErrorCode.EMAIL_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE);
                } else if (!Intrinsics.areEqual(fsUser.getChangePasswordStamp(), appPreferences.getChangePasswordStamp())) {
                    error = new ExpectedException(ExpectedException.ErrorCode.PASSWORD_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE);
                }
            }
        }
        if (error != null) {
            return Flowable.error(error);
        }
        return Flowable.just(snapshot);
    }
}
